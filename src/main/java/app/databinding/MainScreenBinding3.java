/*
 * Binds the reports screen layout without any data. The static table places 42 views by id into
 * slots 1 to 42 of a 43-slot array, slot 0 holds the CoordinatorLayout, and the constructor passes
 * every slot exactly once to ReportsBinding. After construction the binding holds only view
 * references: executeBindings clears the dirty flags and updates nothing, and setExpanded just
 * stores a flag. Callers work through the view fields of ReportsBinding and drive the screen
 * themselves.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.ResourceIds;

public class MainScreenBinding3 extends ReportsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts MUTATION = null;
    @Nullable
    private static final android.util.SparseIntArray multiplyPrecision = new android.util.SparseIntArray();

    static {
        // Each id gets its own slot. Adding a view needs a new entry here, a larger slot count in
        // the public constructor and a matching cast argument in the private constructor. The
        // slots run in groups: app bar and header 1 to 4, chart card 5 to 8, info panel 9 to 12,
        // filter panel with its toggle groups and chips 13 to 28, rows 29 to 38, and the four
        // lists 39 to 42.
        multiplyPrecision.put(ResourceIds.reportsAppBar, 1);
        multiplyPrecision.put(ResourceIds.reportsHeader, 2);
        multiplyPrecision.put(ResourceIds.reportsHeaderTitle, 3);
        multiplyPrecision.put(ResourceIds.reportsHeaderButton, 4);
        multiplyPrecision.put(ResourceIds.reportsChartCard, 5);
        multiplyPrecision.put(ResourceIds.reportsChartIcon, 6);
        multiplyPrecision.put(ResourceIds.reportsChartTitle, 7);
        multiplyPrecision.put(ResourceIds.reportsPieChart, 8);
        multiplyPrecision.put(ResourceIds.reportsInfoPanel, 9);
        multiplyPrecision.put(ResourceIds.reportsInfoFirstText, 10);
        multiplyPrecision.put(ResourceIds.reportsInfoSecondText, 11);
        multiplyPrecision.put(ResourceIds.reportsInfoThirdText, 12);
        multiplyPrecision.put(ResourceIds.reportsFilterPanel, 13);
        multiplyPrecision.put(ResourceIds.reportsFirstToggleGroup, 14);
        multiplyPrecision.put(ResourceIds.reportsFirstGroupFirstButton, 15);
        multiplyPrecision.put(ResourceIds.reportsFirstGroupSecondButton, 16);
        multiplyPrecision.put(ResourceIds.reportsFirstGroupThirdButton, 17);
        multiplyPrecision.put(ResourceIds.reportsFirstGroupFourthButton, 18);
        multiplyPrecision.put(ResourceIds.reportsFirstGroupFifthButton, 19);
        multiplyPrecision.put(ResourceIds.reportsChipGroup, 20);
        multiplyPrecision.put(ResourceIds.reportsFirstChip, 21);
        multiplyPrecision.put(ResourceIds.reportsSecondChip, 22);
        multiplyPrecision.put(ResourceIds.reportsThirdChip, 23);
        multiplyPrecision.put(ResourceIds.reportsChipsButton, 24);
        multiplyPrecision.put(ResourceIds.reportsSecondToggleGroup, 25);
        multiplyPrecision.put(ResourceIds.reportsSecondGroupFirstButton, 26);
        multiplyPrecision.put(ResourceIds.reportsSecondGroupSecondButton, 27);
        multiplyPrecision.put(ResourceIds.reportsSecondGroupThirdButton, 28);
        multiplyPrecision.put(ResourceIds.reportsFirstRow, 29);
        multiplyPrecision.put(ResourceIds.reportsFirstRowButton, 30);
        multiplyPrecision.put(ResourceIds.reportsSecondRow, 31);
        multiplyPrecision.put(ResourceIds.reportsSecondRowFirstButton, 32);
        multiplyPrecision.put(ResourceIds.reportsSecondRowSecondButton, 33);
        multiplyPrecision.put(ResourceIds.reportsThirdRow, 34);
        multiplyPrecision.put(ResourceIds.reportsThirdToggleGroup, 35);
        multiplyPrecision.put(ResourceIds.reportsThirdGroupFirstButton, 36);
        multiplyPrecision.put(ResourceIds.reportsThirdGroupSecondButton, 37);
        multiplyPrecision.put(ResourceIds.reportsThirdGroupThirdButton, 38);
        multiplyPrecision.put(ResourceIds.reportsFirstList, 39);
        multiplyPrecision.put(ResourceIds.reportsSecondList, 40);
        multiplyPrecision.put(ResourceIds.reportsThirdList, 41);
        multiplyPrecision.put(ResourceIds.reportsFourthList, 42);
    }

    /**
     * 0x2 is the full-invalidation bit. The starting value of -1 keeps the binding pending until
     * the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    public MainScreenBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // 43 is the highest slot, 42, plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 43,
                MUTATION, multiplyPrecision));
    }

    private MainScreenBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ReportsBinding's parameter order, not slot order. For example, the
        // first argument is slot 28, reportsSecondGroupThirdButton, and the CoordinatorLayout from
        // slot 0 is the twenty-first. If any slot holds a view of another type, the cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[28]
                , (androidx.recyclerview.widget.RecyclerView) bindings[39]
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[13]
                , (com.google.android.material.button.MaterialButton) bindings[26]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (androidx.recyclerview.widget.RecyclerView) bindings[41]
                , (com.google.android.material.button.MaterialButton) bindings[33]
                , (com.github.mikephil.charting.charts.PieChart) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (com.google.android.material.card.MaterialCardView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.chip.ChipGroup) bindings[20]
                , (com.google.android.material.button.MaterialButton) bindings[24]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[29]
                , (com.google.android.material.button.MaterialButton) bindings[17]
                , (com.google.android.material.button.MaterialButton) bindings[32]
                , (com.google.android.material.button.MaterialButton) bindings[30]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (com.google.android.material.button.MaterialButton) bindings[37]
                , (com.google.android.material.button.MaterialButton) bindings[38]
                , (com.google.android.material.button.MaterialButton) bindings[36]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[34]
                , (com.google.android.material.chip.Chip) bindings[22]
                , (com.google.android.material.chip.Chip) bindings[21]
                , (com.google.android.material.chip.Chip) bindings[23]
                , (com.google.android.material.button.MaterialButton) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[14]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[35]
                , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[25]
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[18]
        );
        // Only coordinatorLayout has its tag cleared, because every other slot was found by id.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that one executeBindings pass runs, which here only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setExpanded(boolean cityIgnoreCase) {
        // Only stores the value. No dirty bit is set and no rebind is requested, and
        // executeBindings reads no variables, so nothing on screen changes as a result.
        this.isLoading = cityIgnoreCase;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on data, so a pass only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
