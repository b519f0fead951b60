/*
 * Shows one measurement as a clickable row. The total is passed through a string format resource
 * into the value view, the name goes into both autocomplete inputs, and a click on the root
 * reaches onItemClick, which hands the current measurement to the measurement type callback.
 * setMeasurement stores the item and sets bit 0x1, while invalidateAll sets 0x4. executeBindings
 * takes and clears the bits under the lock, recomputes the texts when 0x1 or 0x4 is set, and
 * attaches the click listener only when 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.PositionClickListener;
import app.res.BindingIds;
import app.res.StringRes;
import app.res.ViewIds;

public class MeasurementItemBinding2 extends MeasurementFormBinding implements PositionClickListener.Callback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The four views found by id take slots 4 to 7; slots 1 to 3 hold the tagged value view and
     * inputs, and slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(ViewIds.typeLayout, 4);
                sViewsWithIds.put(ViewIds.unitLayout, 5);
                sViewsWithIds.put(ViewIds.captionText, 6);
                sViewsWithIds.put(ViewIds.subtitleText, 7);
    }
    // views
    private final ConstraintLayout mRoot;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public MeasurementItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indices 0 through 7.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MeasurementItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[1]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.valueView.setTag(null);
        this.unitInput.setTag(null);
        this.typeInput.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed; 0x4 alone still passes the 0x5 text test (0x4 & 0x5 = 0x4),
                // so no text update is skipped.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    @Override
    public void setMeasurement(net.pelrelin.vp.model.MeasurementItem measurement) {
        this.mMeasurement = measurement;
        synchronized(this) {
            // Sets only 0x1, so this pass rewrites the texts but leaves the click listener as it
            // was.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.measurement);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, android.view.View clickedView) {
        app.callbacks.MeasurementCallback mMeasurementType = null;
        net.pelrelin.vp.model.MeasurementItem mMeasurement = null;
        boolean mMeasurementTypeNonNull = false;

        // Both fields are read once into locals, so the null check and the call see the same
        // values.
        mMeasurementType = this.mMeasurementType;
        mMeasurement = this.mMeasurement;
        mMeasurementTypeNonNull = (mMeasurementType) != (null);

        // With no measurement type set, the click does nothing; when a type is set, a null
        // measurement is still passed on.
        if (mMeasurementTypeNonNull) {
            mMeasurementType.onItemClick(mMeasurement);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.pelrelin.vp.model.MeasurementItem measurement = mMeasurement;
        double measurementTotal = 0.0;
        java.lang.String measurementName = null;
        java.lang.String valueViewTotalText = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With a null measurement the total stays 0.0 and the name stays null.
            if (measurement != null) {
                // read measurement.total
                measurementTotal = measurement.getTotal();
                // read measurement.name
                measurementName = measurement.getName();
            }
            // The total is formatted even when measurement is null, so the value view then shows
            // the format filled with 0.0. The resource must accept one double argument, or
            // String.format throws.
            valueViewTotalText = java.lang.String.format(valueView.getResources().getString(StringRes.totalFormat), java.lang.Double.valueOf(measurementTotal));
        }
        // Runs only on a full invalidate; setMeasurement alone gives 0x1 & 0x4 = 0, which skips
        // re-attaching the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mRoot.setOnClickListener(mCallback);
        }
        // Uses the same 0x5 mask as the computation above, so the texts are written only in passes
        // where they were just recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueViewTotalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitInput, measurementName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeInput, measurementName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): measurement
        flag 2 (0x4L): null
    flag mapping end*/
}
