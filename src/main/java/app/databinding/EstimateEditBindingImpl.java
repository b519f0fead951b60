package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingIds;
import app.res.ViewIds;

public class EstimateEditBindingImpl extends EstimateBinding implements app.listeners.PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views listed here are found by id only and take slots 6 to 13. Slots 0 to 5 are left for
        // the root and the five views whose tags the constructor clears, giving the 14 slots
        // passed to mapBindings.
        sViewsWithIds.put(ViewIds.estimateAppBar, 6);
        sViewsWithIds.put(ViewIds.estimateCollapsingToolbar, 7);
        sViewsWithIds.put(ViewIds.estimateToolbar1, 8);
        sViewsWithIds.put(ViewIds.estimateToolbar2, 9);
        sViewsWithIds.put(ViewIds.estimateInputLayout1, 10);
        sViewsWithIds.put(ViewIds.estimateInputLayout2, 11);
        sViewsWithIds.put(ViewIds.estimateButton1, 12);
        sViewsWithIds.put(ViewIds.estimateButton2, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public EstimateEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }
    private EstimateEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageButton) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            );
        // Each view with a binding expression carried a tag that mapBindings used to find it;
        // clearing it frees the tag once the views are mapped.
        this.amountInput.setTag(null);
        this.saveButton.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notesInput.setTag(null);
        this.statusSpinner.setTag(null);
        this.typeSpinner.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback11 = new app.listeners.PositionClickListener(this, 1);
        // mCallback11 must already exist here, because the pass that invalidateAll schedules is
        // the one that attaches it to the save button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, not the estimate or view-model bits. Because
                // executeBindings tests the masks 0x6 and 0x4, this one bit still makes every view
                // update and every listener attachment run.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable estimate.EstimateClickListener ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The view model is read only when a click arrives, so bit 0x1 falls outside both
            // masks in executeBindings and causes no view work; the pass just clears it.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }
    @Override
    public void setEstimate(@Nullable net.pelrelin.vp.model.Estimate Estimate) {
        this.estimate = Estimate;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x6 mask, so the next pass rewrites the inputs and spinners
            // from this estimate without re-attaching the listeners. For example, flags 0x2 give
            // 0x2 & 0x6 = 0x2, which runs the update, and 0x2 & 0x4 = 0, which skips the listener
            // block.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.estimate);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View viewId) {
        // Both fields are read at click time, so the latest setter values are used. With no view
        // model the click is dropped, while a null estimate is still passed on.
        estimate.EstimateClickListener viewModel = this.viewModel;
        net.pelrelin.vp.model.Estimate model = estimate;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onEstimateClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int estimateUnit = 0;
        int estimateCalculation = 0;
        net.pelrelin.vp.model.Estimate estimate = this.estimate;
        double estimateValue = 0.0;
        java.lang.String estimateValueDoubleJavaLangString = null;
        java.lang.String estimateName = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null estimate the defaults stay. The amount input shows Double.toString(0.0),
            // which is "0.0", the notes input gets null text, and both spinners select position 0.
            if (estimate != null) {
                estimateUnit = estimate.getUnit();
                estimateCalculation = estimate.getCalculation();
                estimateValue = estimate.getValue();
                estimateName = estimate.getName();
            }
            // The double is shown in Double.toString form; for example, 12.5 becomes "12.5" and
            // 1e7 becomes "1.0E7".
            estimateValueDoubleJavaLangString = java.lang.Double.toString(estimateValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, estimateValueDoubleJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesInput, estimateName);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.statusSpinner, estimateCalculation);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, estimateUnit);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.saveButton.setOnClickListener(mCallback11);
            // The two null arguments mean no item-selected or nothing-selected callback is added.
            // Only the inverse listener runs, so a choice on either spinner goes straight into the
            // estimate.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.statusSpinner, null, null, mCalculationTypeCallbackand1);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner, null, null, mUnitTypeCallbackand3);
        }
    }
    // writes the selected type back into the estimate
    private androidx.databinding.InverseBindingListener mCalculationTypeCallbackand1 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the position just picked and stores it as the calculation, the same value
            // executeBindings selects on this spinner. With no estimate set, the choice is not
            // kept anywhere.
            int calculation = statusSpinner.getSelectedItemPosition();
            net.pelrelin.vp.model.Estimate estimate = EstimateEditBindingImpl.this.estimate;
            // estimate != null
            boolean estimateJavaLangObjectNull = (estimate) != (null);
            if (estimateJavaLangObjectNull) {
                estimate.setCalculation(calculation);
            }
        }
    };
    // writes the selected unit back into the estimate
    private androidx.databinding.InverseBindingListener mUnitTypeCallbackand3 = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Does for the unit what the calculation listener does, using typeSpinner's position
            // and the value executeBindings selects on it.
            int unit = typeSpinner.getSelectedItemPosition();
            net.pelrelin.vp.model.Estimate estimate = EstimateEditBindingImpl.this.estimate;
            // estimate != null
            boolean estimateJavaLangObjectNull = (estimate) != (null);
            if (estimateJavaLangObjectNull) {
                estimate.setUnit(unit);
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): estimate
        flag 2 (0x4L): null
    flag mapping end*/
}
