/*
 * Binds a measurement editing screen that contains two included layouts, passing a measurement
 * from a view model to one and an event handler to the other. The measurement is read from an
 * observable field registered as local field 2, so a change to its value marks this binding dirty
 * and schedules another pass. Each pass also runs the included bindings, and invalidation and
 * pending checks cascade to them, so the whole screen rebinds as a unit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.res.BindingIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.viewmodel2.MeasurementViewModel;
import app.drawing.events.EventHandler;
import net.pelrelin.vp.drawing_engine.canvas.Canvas;
import net.pelrelin.vp.model.MeasurementItem;

public class MeasurementEditBinding extends CanvasEditorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;

    static {
        // Six slots in total; slot 0, the root, declares two includes at slots 1 and 2 with their
        // layout names and ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"measurement_item_edit", "keypad_view_2"},
                new int[] {1, 2}, new int[] {LayoutIds.measurement_item_edit, LayoutIds.keypad_view_2});
        sViewsWithIds = new SparseIntArray();
        // The id-mapped views take slots 3 to 5.
        sViewsWithIds.put(ViewIds.canvas, 3);
        sViewsWithIds.put(ViewIds.label, 4);
        sViewsWithIds.put(ViewIds.actionButton, 5);
    }

    public MeasurementEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MeasurementEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: ids 0 and 1 are the included bindings and id 2 is the observable
        // measurement field, matching the cases in onFieldChange.
        super(bindingComponent, root, 3,
                (MaterialButton) bindings[5], (Canvas) bindings[3], (FormBindingBase) bindings[2],
                (MeasurementItemBinding3) bindings[1], (TextView) bindings[4]);
        // Registering each included binding as contained ties its rebinds to this binding's cycle.
        setContainedBinding(this.toolbox);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.colorPicker);
        setRootTag(root);
        // invalidate all
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // flags
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vars
        MeasurementViewModel viewState = this.viewState;
        EventHandler controller = this.controller;
        MeasurementItem measurement = null;
        // 0x4 is set when the observed field changes and 0x40 by invalidateAll; mask 0x4c also
        // covers bit 0x8.
        long measurementDirty = dirtyFlags & 0x4cL;

        if (measurementDirty != 0) {
            ObservableField<MeasurementItem> measurementRef;
            if (viewState != null) {
                measurementRef = viewState.observableMeasurement;
            } else {
                measurementRef = null;
            }

            // Re-registering with the current field moves the listener to a new field when the
            // view model changes, and passing null drops it.
            updateRegistration(2, measurementRef);

            if (measurementRef != null) {
                measurement = measurementRef.get();
            }
        }

        // Mask 0x50 covers invalidateAll's 0x40 and bit 0x10.
        if ((dirtyFlags & 0x50L) != 0) {
            this.toolbox.setEventHandler(controller);
        }

        if (measurementDirty != 0) {
            // Passes null when there is no view model or the field holds nothing.
            this.colorPicker.setMeasurementItem(measurement);
        }

        // Runs after the variables are set, so the included bindings apply them in this same pass.
        executeBindingsOn(this.colorPicker);
        executeBindingsOn(this.toolbox);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for the whole screen.
        if (this.colorPicker.hasPendingBindings()) {
            return true;
        }
        if (this.toolbox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        // Invalidating the children too means a full pass refreshes every view on the screen.
        this.colorPicker.invalidateAll();
        this.toolbox.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEditor((MeasurementItemBinding3) object, fieldId);
            case 1 :
                return onChangeKeypad((FormBindingBase) object, fieldId);
            case 2 :
                return onChangeItem((ObservableField<MeasurementItem>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ObservableField<MeasurementItem> Binding, int fieldId) {
        // Only the catch-all id marks the binding dirty; notifications naming a specific property
        // are ignored.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeypad(FormBindingBase Binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditor(MeasurementItemBinding3 Binding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
