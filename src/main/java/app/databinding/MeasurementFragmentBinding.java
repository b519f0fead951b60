/*
 * Binds a tabbed measurement screen whose app bar embeds an included header binding. Setting the
 * view model marks bit 0x4. executeBindings then reads the model's observable measurement field,
 * registers on it so that later set() calls mark bit 0x2 and request a rebind, and hands the
 * current item to the header. The header's own pending work runs in the same pass, and both
 * hasPendingBindings and invalidateAll reach into the header, so the two bindings stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import app.ids.BindingIds;
import app.res.LayoutIds;
import app.ids.ViewIds;
import app.viewmodel2.MeasurementViewModel;
import net.pelrelin.vp.model.MeasurementItem;

public class MeasurementFragmentBinding extends MainTabsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;

    private static final SparseIntArray viewsWithIds;

    static {
        // Seven slots. Slot 1, the app bar, holds an include of measurement_item_edit, whose
        // binding is placed in slot 2.
        includes = new ViewDataBinding.IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"measurement_item_edit"}, new int[]{2}, new int[]{LayoutIds.measurement_item_edit});
        viewsWithIds = new SparseIntArray();
        // The tabs, the two tab items and the pager are found by their IDs and placed in slots 3
        // to 6.
        viewsWithIds.put(ViewIds.measurementTabs, 3);
        viewsWithIds.put(ViewIds.measurementFirstTab, 4);
        viewsWithIds.put(ViewIds.measurementSecondTab, 5);
        viewsWithIds.put(ViewIds.measurementPager, 6);
    }

    public MeasurementFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }

    private MeasurementFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2: field 0 is handled as the included header and field 1 as the
        // observed measurement field. The casts follow MainTabsBinding's constructor order.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[1], (CoordinatorLayout) bindings[0], (MeasurementItemBinding3) bindings[2], (TabItem) bindings[4], (TabItem) bindings[5], (TabLayout) bindings[3], (ViewPager) bindings[6]
        );
        this.appBar.setTag(null);
        this.coordinatorLayout.setTag(null);
        // Makes the header a child binding of this one.
        setContainedBinding(headerLayout);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Reacts only to the whole-object id; any other property id returns false and causes no
     * rebind. Bit 0x1 is not in mask 22 below, so it keeps hasPendingBindings true without the
     * item being reread.
     */
    private boolean onIncludeChanged(MeasurementItemBinding3 included, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * ObservableField.set reports its change with the whole-object id. A new measurement therefore
     * sets bit 0x2, and returning true makes the base class schedule a rebind.
     */
    private boolean onItemChanged(ObservableField<MeasurementItem> observable, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onIncludeChanged((MeasurementItemBinding3) variable, fieldId);
            case 1:
                return onItemChanged((ObservableField<MeasurementItem>) variable, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(MeasurementViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeasurementItem mVMSelectedItemGItem = null;
        ObservableField<MeasurementItem> mVMSelectedItem = null;

        MeasurementViewModel mVM = this.viewModel;

        // Mask 22 covers 0x2 (field changed), 0x4 (view model set) and 0x10 (full invalidation).
        if ((((dirtyFlags) & (22L)) != 0)) {

            if (mVM != null) {

                mVMSelectedItem = mVM.observableMeasurement;
            }
            // Moves the listener to the current field, or drops it when the model or the field is
            // null, so a replaced view model's field no longer triggers rebinds.
            updateRegistration(1, mVMSelectedItem);

            if (mVMSelectedItem != null) {

                mVMSelectedItemGItem = mVMSelectedItem.get();
            }
        }


        if ((dirtyFlags & 22) != 0) {

            // Passes null when there is no model, no field, or no value in the field.
            this.headerLayout.setMeasurementItem(mVMSelectedItemGItem);
        }
        // Runs on every pass, so changes queued on the header itself are applied here too.
        ViewDataBinding.executeBindingsOn(this.headerLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the header counts as pending work for this binding.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x10, which mask 22 includes. The header is invalidated as
            // well, so both are fully rebound.
            dirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }


    private long dirtyFlags = -1L;
}
