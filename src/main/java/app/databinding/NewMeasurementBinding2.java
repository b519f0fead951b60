/*
 * Data binding for a new-measurement screen: name and comment inputs, a save button and an
 * included measurement-details binding inside a collapsing toolbar layout. Changes set bits in
 * mDirtyFlags and request a rebind: 1 for the included binding, 4 for the listener, 8 for full
 * invalidation. executeBindings reads and clears the bits under the lock, updates only the parts
 * they select, then runs the included binding. A save click reaches onItemClick, which hands the
 * current measurement to the listener's onSave.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import callbacks.MeasurementListener;
import app.listeners.PositionClickListener;
import app.res.BindingIds;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.NewMeasurement;

public class NewMeasurementBinding2 extends CollapsibleToolbarBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS;

    private static final SparseIntArray VIEW_IDS;

    private final NestedScrollView scrollView;

    private final View.OnClickListener clickListener;

    private long mDirtyFlags;

    static {
        // There are twelve binding slots. The included details layout goes into slot 5 under the
        // view at index 3, and the id map places the views that need no binding at slots 6 to 11.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(12);
        INCLUDE_BINDINGS = includes;
        includes.setIncludes(3, new String[] {"new_measurement_details"}, new int[] {5}, new int[] {LayoutIds.new_measurement_details});
        SparseIntArray views = new SparseIntArray();
        VIEW_IDS = views;
        views.put(ViewIds.appBar, 6);
        views.put(ViewIds.collapsingToolbar, 7);
        views.put(ViewIds.toolbar, 8);
        views.put(ViewIds.secondToolbar, 9);
        views.put(ViewIds.nameInputLayout, 10);
        views.put(ViewIds.commentInputLayout, 11);
    }

    public NewMeasurementBinding2(DataBindingComponent bindings, View root) {
        // The 12 here matches the slot count of the include table, so the indexes the private
        // constructor casts from line up with it.
        this(bindings, root, mapBindings(bindings, root, 12, INCLUDE_BINDINGS, VIEW_IDS));
    }

    private NewMeasurementBinding2(DataBindingComponent bindings, View root, Object[] views) {
        super(
                bindings,
                root,
                1,
                (AppBarLayout) views[6],
                (CoordinatorLayout) views[0],
                (TextInputEditText) views[1],
                (TextInputEditText) views[2],
                (FloatingActionButton) views[4],
                (TextInputLayout) views[10],
                (TextInputLayout) views[11],
                (MeasurementFormBinding2) views[5],
                (Toolbar) views[8],
                (Toolbar) views[9],
                (CollapsingToolbarLayout) views[7]);
        mDirtyFlags = -1L;
        coordinator.setTag(null);
        nameInput.setTag(null);
        commentInput.setTag(null);
        saveButton.setTag(null);
        NestedScrollView wrapper = (NestedScrollView) views[3];
        scrollView = wrapper;
        wrapper.setTag(null);
        // Links the included details binding to this one. onFieldChange treats field 0 as that
        // binding.
        setContainedBinding(contentBinding);
        setRootTag(root);
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this method can return true even
        // when this binding's own flags are clear.
        return contentBinding.hasPendingBindings();
    }

    private boolean onChangeIncludedMeasurement(MeasurementFormBinding2 includedMeasurement, int variableId) {
        // Only an all-properties change marks bit 1. Any other property id is ignored and returns
        // false.
        if (variableId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedMeasurement((MeasurementFormBinding2) object, variableId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        // Invalidates the included binding too, so both do a full rebind.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setMeasurementListener(MeasurementListener measurementListener) {
        this.measurementListener = measurementListener;
        synchronized (this) {
            // Bit 4 makes the next executeBindings pass the listener to the included binding,
            // through mask 12.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty = 0;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String measurementNumber = null;
        String measurementFullName = null;
        NewMeasurement measurement = this.measurement;
        MeasurementListener measurementListener = this.measurementListener;
        // Mask 10 covers bit 8 from invalidateAll and bit 2. A null measurement leaves both
        // strings null, so the inputs are cleared.
        if ((dirty & 10L) != 0) {
            if (measurement != null) {
                measurementFullName = measurement.getFullName();
                measurementNumber = measurement.getNumber();
            }
        }
        if ((dirty & 10L) != 0) {
            TextViewBindingAdapter.setText(nameInput, measurementFullName);
            // The comment input receives the measurement's number.
            TextViewBindingAdapter.setText(commentInput, measurementNumber);
            contentBinding.setMeasurement(measurement);
        }
        if ((dirty & 8L) != 0) {
            saveButton.setOnClickListener(clickListener);
        }
        // Mask 12 is bits 4 and 8, so either a new listener or a full invalidation passes the
        // listener on.
        if ((dirty & 12L) != 0) {
            contentBinding.setMeasurementListener(measurementListener);
        }
        // Runs the included binding's pending work only after its variables are set above.
        executeBindingsOn(contentBinding);
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads both fields at click time. With no listener set, the click does nothing; a null
        // measurement is still passed to onSave.
        NewMeasurement measurement = this.measurement;
        MeasurementListener model = this.measurementListener;
        if (model != null) {
            model.onSave(measurement);
        }
    }
}
