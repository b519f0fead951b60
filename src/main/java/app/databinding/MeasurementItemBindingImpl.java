package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BindingIds;
import app.res.ViewIds;

public class MeasurementItemBindingImpl extends MeasurementItemBinding3 implements app.listeners.PositionClickListener.Callback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 3 to 8. Slot 0 is the root and slots 1 and 2 hold the two
        // autocomplete inputs whose tags the constructor clears, nine slots in all.
        sViewsWithIds.put(ViewIds.measurementLayout1, 3);
        sViewsWithIds.put(ViewIds.measurementLayout2, 4);
        sViewsWithIds.put(ViewIds.measurementText1, 5);
        sViewsWithIds.put(ViewIds.measurementText2, 6);
        sViewsWithIds.put(ViewIds.measurementText3, 7);
        sViewsWithIds.put(ViewIds.wallTypeView, 8); // the wall type EstimateListFragment's footer shows
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public MeasurementItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }
    private MeasurementItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.unitInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeInput.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback6 = new app.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes both blocks in executeBindings run, because 0x4 also falls
                // inside the 0x6 text mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMeasurementItem(@Nullable net.pelrelin.vp.model.MeasurementItem MeasurementItem) {
        this.measurementItem = MeasurementItem;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask only, so a new item refreshes both inputs' text but
            // leaves the click listener as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.measurementItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every id reaches the default and no change is reported.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int sourceId, View viewId) {
        app.callbacks.MeasurementCallback viewModel = this.viewModel;
        // The item may be null and is still passed on; only a missing callback drops the click.
        net.pelrelin.vp.model.MeasurementItem model = measurementItem;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onItemClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.pelrelin.vp.model.MeasurementItem meassurementItem = measurementItem;
        java.lang.String meassurementItemNameJavaLangString = null;

        // With a null item the name stays null and both inputs get null text.
        if ((dirtyFlags & 0x6L) != 0 && meassurementItem != null) {
            meassurementItemNameJavaLangString = meassurementItem.getName();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitInput, meassurementItemNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeInput, meassurementItemNameJavaLangString);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is attached only on a pass that sees bit 0x4, and the same listener
            // object serves for the binding's whole life.
            this.mboundView0.setOnClickListener(mCallback6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): meassurementItem
        flag 2 (0x4L): null
    flag mapping end*/
}
