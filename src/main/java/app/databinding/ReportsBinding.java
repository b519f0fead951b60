/*
 * Holds typed references to the views of a reports screen so callers reach them as fields instead
 * of looking them up by id. The views include a pie chart and legend, four recycler lists, action
 * buttons, three toggle groups, day, week and month chips, date range buttons, and summary, header
 * and empty-state text. The constructor only assigns each view it receives to the matching final
 * field. The one bindable input is the boolean taken by the abstract setExpanded, and the
 * protected isLoading field is there for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class ReportsBinding extends ViewDataBinding {
    /**
     * The fields are public and final: each is assigned once in the constructor and never
     * replaced, so references that callers hold stay valid.
     */
    public final MaterialButton primaryButton;

    public final RecyclerView recentList;

    public final AppBarLayout appBar;

    public final LinearLayout chartContainer;

    public final MaterialButton secondaryButton;

    public final ImageView iconView;

    public final RecyclerView firstList;

    public final RecyclerView secondList;

    public final MaterialButton exportButton;

    /**
     * The chart view comes from the imported charting library; this class only stores the
     * reference and gives it no data.
     */
    public final PieChart pieChart;

    public final MaterialButton shareButton;

    public final MaterialButton printButton;

    public final LinearLayout summaryLayout;

    public final MaterialCardView summaryCard;

    public final ConstraintLayout filterLayout;

    public final TextView summaryText;

    public final TextView totalText;

    /**
     * The chip group and its three chips are separate fields, so a chip can be reached directly
     * without searching the group.
     */
    public final ChipGroup chipGroup;

    public final MaterialButton filterButton;

    public final MaterialButton sortButton;

    public final CoordinatorLayout coordinatorLayout;

    public final LinearLayout footerLayout;

    public final MaterialButton dateButton;

    public final MaterialButton startDateButton;

    public final MaterialButton endDateButton;

    public final LinearLayout headerLayout;

    public final TextView headerText;

    public final TextView subtitleText;

    public final MaterialButton weekButton;

    public final MaterialButton monthButton;

    public final MaterialButton yearButton;

    public final TextView emptyText;

    public final LinearLayout legendLayout;

    public final Chip chipDay;

    public final Chip chipWeek;

    public final Chip chipMonth;

    public final MaterialButton retryButton;

    public final RecyclerView detailList;

    /**
     * Three MaterialButtonToggleGroup fields; each group tracks which of its buttons are checked.
     */
    public final MaterialButtonToggleGroup typeToggle;

    public final MaterialButtonToggleGroup periodToggle;

    public final MaterialButtonToggleGroup sortToggle;

    public final MaterialButton cancelButton;

    public final MaterialButton confirmButton;

    /**
     * Protected so subclasses can read it; this class never reads it.
     */
    protected boolean isLoading;

    /**
     * Each argument is stored without checks in the field matching its position. The parameter
     * types catch only mismatches between different view classes, so two buttons passed in swapped
     * order would silently swap fields.
     */
    protected ReportsBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton primaryButton, RecyclerView recentList, AppBarLayout appBar, LinearLayout chartContainer, MaterialButton secondaryButton, ImageView iconView, RecyclerView firstList, RecyclerView secondList, MaterialButton exportButton, PieChart pieChart, MaterialButton shareButton, MaterialButton printButton, LinearLayout summaryLayout, MaterialCardView summaryCard, ConstraintLayout filterLayout, TextView summaryText, TextView totalText, ChipGroup chipGroup, MaterialButton filterButton, MaterialButton sortButton, CoordinatorLayout coordinatorLayout, LinearLayout footerLayout, MaterialButton dateButton, MaterialButton startDateButton, MaterialButton endDateButton, LinearLayout headerLayout, TextView headerText, TextView subtitleText, MaterialButton weekButton, MaterialButton monthButton, MaterialButton yearButton, TextView emptyText, LinearLayout legendLayout, Chip chipDay, Chip chipWeek, Chip chipMonth, MaterialButton retryButton, RecyclerView detailList, MaterialButtonToggleGroup typeToggle, MaterialButtonToggleGroup periodToggle, MaterialButtonToggleGroup sortToggle, MaterialButton cancelButton, MaterialButton confirmButton) {
        // The base constructor receives the binding component, the root and the count of observed
        // local fields before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryButton = primaryButton;
        this.recentList = recentList;
        this.appBar = appBar;
        this.chartContainer = chartContainer;
        this.secondaryButton = secondaryButton;
        this.iconView = iconView;
        this.firstList = firstList;
        this.secondList = secondList;
        this.exportButton = exportButton;
        this.pieChart = pieChart;
        this.shareButton = shareButton;
        this.printButton = printButton;
        this.summaryLayout = summaryLayout;
        this.summaryCard = summaryCard;
        this.filterLayout = filterLayout;
        this.summaryText = summaryText;
        this.totalText = totalText;
        this.chipGroup = chipGroup;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.coordinatorLayout = coordinatorLayout;
        this.footerLayout = footerLayout;
        this.dateButton = dateButton;
        this.startDateButton = startDateButton;
        this.endDateButton = endDateButton;
        this.headerLayout = headerLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.weekButton = weekButton;
        this.monthButton = monthButton;
        this.yearButton = yearButton;
        this.emptyText = emptyText;
        this.legendLayout = legendLayout;
        this.chipDay = chipDay;
        this.chipWeek = chipWeek;
        this.chipMonth = chipMonth;
        this.retryButton = retryButton;
        this.detailList = detailList;
        this.typeToggle = typeToggle;
        this.periodToggle = periodToggle;
        this.sortToggle = sortToggle;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /**
     * Abstract, so each concrete binding decides how a new value reaches its views.
     */
    public abstract void setExpanded(boolean Expanded);
}
