/*
 * Holds direct references to the views inside an app bar layout so callers can reach them without
 * repeated lookups. The static bind method is the only way to build one: it looks up each required
 * child by resource id in a fixed order, and the private constructor just stores the results. If
 * any child is absent, bind throws instead of returning a partly filled binding, so every public
 * field is non-null once an instance exists. MainBinding calls bind on the app bar view it finds
 * in the main layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import app.res.ResourceIds;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable once built: every field is final and is assigned exactly once by the private
 * constructor, which only bind calls.
 */
public final class AppBarBinding {

    /**
     * The root view passed to bind, cast to AppBarLayout; bind fails with ClassCastException if
     * the root is any other view type.
     */
    @NonNull
    private final AppBarLayout appBar;

    /**
     * Field names do not match their resource ids (this one comes from cardFirst), so match fields
     * to the layout by the id used in bind, not by the field name.
     */
    @NonNull
    public final MaterialCardView selectAccountsButton;

    @NonNull
    public final LinearLayout extraPanel;

    @NonNull
    public final LinearLayout filterDivider;

    @NonNull
    public final ImageView typeIcon;

    @NonNull
    public final MaterialCardView periodButton;

    @NonNull
    public final TextView accountsText;

    @NonNull
    public final MaterialCardView resetFilterButton;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final MaterialCardView typeFilterButton;

    @NonNull
    public final TextView categoryCount;

    @NonNull
    public final ImageView imageSecond;

    @NonNull
    public final TextView totalText;

    @NonNull
    public final TextView textFifth;

    @NonNull
    public final TextView textSixth;

    @NonNull
    public final TextView textSeventh;

    @NonNull
    public final TabLayout tabs;

    /**
     * Filled from the textEighth id, not from an id called title.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Receives views that bind has already checked for null; it does no lookups or checks of its
     * own.
     */
    private AppBarBinding(
            @NonNull AppBarLayout appBar,
            @NonNull MaterialCardView selectAccountsButton,
            @NonNull LinearLayout extraPanel,
            @NonNull LinearLayout filterDivider,
            @NonNull ImageView typeIcon,
            @NonNull MaterialCardView periodButton,
            @NonNull TextView accountsText,
            @NonNull MaterialCardView resetFilterButton,
            @NonNull TextView periodText,
            @NonNull LinearLayout layoutThird,
            @NonNull MaterialCardView typeFilterButton,
            @NonNull TextView categoryCount,
            @NonNull ImageView imageSecond,
            @NonNull TextView totalText,
            @NonNull TextView textFifth,
            @NonNull TextView textSixth,
            @NonNull TextView textSeventh,
            @NonNull TabLayout tabs,
            @NonNull TextView title,
            @NonNull MaterialToolbar toolbar) {
        this.appBar = appBar;
        this.selectAccountsButton = selectAccountsButton;
        this.extraPanel = extraPanel;
        this.filterDivider = filterDivider;
        this.typeIcon = typeIcon;
        this.periodButton = periodButton;
        this.accountsText = accountsText;
        this.resetFilterButton = resetFilterButton;
        this.periodText = periodText;
        this.layoutThird = layoutThird;
        this.typeFilterButton = typeFilterButton;
        this.categoryCount = categoryCount;
        this.imageSecond = imageSecond;
        this.totalText = totalText;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.tabs = tabs;
        this.title = title;
        this.toolbar = toolbar;
    }

    /**
     * Walks the required ids one at a time and casts each found view to its field's type, so a
     * view that exists under an id but has another class causes ClassCastException rather than the
     * missing-view error.
     */
    @NonNull
    public static AppBarBinding bind(@NonNull View rootView) {
        // Always holds the id currently being looked up, so after a break it names the first child
        // that was not found.
        int id;
        // Labeled block: any break jumps past the return to the error code below, giving all
        // nineteen lookups one shared failure path.
        missingId:
        {
            id = ResourceIds.cardFirst;
            // findChildViewById searches the descendants of rootView's children, so rootView
            // itself is never matched, and it returns null when no such view has the id.
            MaterialCardView selectAccountsButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (selectAccountsButton == null) {
                break missingId;
            }

            // Lookups run in this order, so when several views are missing the exception reports
            // only the earliest one in the sequence.
            id = ResourceIds.layoutFirst;
            LinearLayout extraPanel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (extraPanel == null) {
                break missingId;
            }

            id = ResourceIds.layoutSecond;
            LinearLayout filterDivider = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterDivider == null) {
                break missingId;
            }

            id = ResourceIds.imageFirst;
            ImageView typeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            id = ResourceIds.cardSecond;
            MaterialCardView periodButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (periodButton == null) {
                break missingId;
            }

            id = ResourceIds.textFirst;
            TextView accountsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (accountsText == null) {
                break missingId;
            }

            id = ResourceIds.cardThird;
            MaterialCardView resetFilterButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (resetFilterButton == null) {
                break missingId;
            }

            id = ResourceIds.textSecond;
            TextView periodText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (periodText == null) {
                break missingId;
            }

            id = ResourceIds.layoutThird;
            LinearLayout layoutThird = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = ResourceIds.cardFourth;
            MaterialCardView typeFilterButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (typeFilterButton == null) {
                break missingId;
            }

            id = ResourceIds.textThird;
            TextView categoryCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (categoryCount == null) {
                break missingId;
            }

            id = ResourceIds.imageSecond;
            ImageView imageSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }

            id = ResourceIds.textFourth;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            id = ResourceIds.textFifth;
            TextView textFifth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFifth == null) {
                break missingId;
            }

            id = ResourceIds.textSixth;
            TextView textSixth = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSixth == null) {
                break missingId;
            }

            id = ResourceIds.textSeventh;
            TextView textSeventh = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSeventh == null) {
                break missingId;
            }

            id = ResourceIds.tabs;
            TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = ResourceIds.textEighth;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all nineteen lookups succeeded; the root is cast to AppBarLayout
            // here, so a root of the wrong type fails only after every child was found.
            return new AppBarBinding((AppBarLayout) rootView, selectAccountsButton, extraPanel, filterDivider, typeIcon, periodButton, accountsText, resetFilterButton, periodText, layoutThird, typeFilterButton, categoryCount, imageSecond, totalText, textFifth, textSixth, textSeventh, tabs, title, toolbar);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means the problem shows up during bind rather than later, when a field
        // would be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
