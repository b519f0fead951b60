/*
 * Binds a measurement editing screen. Eight buttons forward their clicks to a Controller, the
 * Controller is handed to an included tool panel, and the current MeasurementItem from the view
 * state's observable field goes to an included side panel. Setters and change callbacks set dirty
 * bits; executeBindings consumes them, re-registers the observable field and then runs both
 * included bindings in the same pass. invalidateAll cascades to both includes, and
 * hasPendingBindings reports work pending here or in either of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.controller.Controller;
import app.listeners.PositionClickListener;
import app.res.BindingIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.viewmodel2.MeasurementViewModel;
import net.pelrelin.vp.drawing_engine.canvas.Canvas;
import net.pelrelin.vp.model.MeasurementItem;

public class MeasurementEditorBinding extends BaseCanvasScreenBinding implements PositionClickListener.Callback {

    /**
     * Sized for 17 slots; only the root layout (index 0) declares includes.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(17);
    private static final SparseIntArray VIEW_ID_MAP =
            new SparseIntArray();
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 key pad binding changed, 0x2 measurement field changed, 0x4 item edit binding
     * changed, 0x8 presenter set, 0x20 view state set, 0x40 full invalidation.
     */
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout4;

    static {
        // The root at slot 0 includes two layouts, placed at slots 9 and 10. The name, slot and
        // layout-id arrays must line up element by element.
        INCLUDES.setIncludes(
                0
                , new String[] {"measurement_item_edit", "keypad_view_2"}
                , new int[] {9, 10}
                , new int[] {LayoutIds.measurement_item_edit, LayoutIds.keypad_view_2});
        VIEW_ID_MAP.put(ViewIds.drawingCanvas, 11);
        VIEW_ID_MAP.put(ViewIds.headerText, 12);
        VIEW_ID_MAP.put(ViewIds.canvasContainer, 13);
        VIEW_ID_MAP.put(ViewIds.statusText, 14);
        VIEW_ID_MAP.put(ViewIds.hintText, 15);
        VIEW_ID_MAP.put(ViewIds.menuButton, 16);
    }

    public MeasurementEditorBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 17, INCLUDES, VIEW_ID_MAP));
    }

    private MeasurementEditorBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // A local field count of 3 gives three observable slots, matching onFieldChange: 0 is the
        // key pad binding, 1 is the measurement field and 2 is the item edit binding.
        super(bindingComponent, rootView, 3
                        , (MaterialButton) bindings[4]
                        , (MaterialButton) bindings[16]
                        , (Canvas) bindings[11]
                        , (MaterialButton) bindings[1]
                        , (FormBindingBase) bindings[10]
                        , (MaterialButton) bindings[8]
                        , (ConstraintLayout) bindings[13]
                        , (MaterialButton) bindings[3]
                        , (MeasurementItemBinding3) bindings[9]
                        , (MaterialButton) bindings[2]
                        , (Button) bindings[7]
                        , (TextView) bindings[12]
                        , (TextView) bindings[14]
                        , (TextView) bindings[15]
                        , (MaterialButton) bindings[6]
                        , (MaterialButton) bindings[5]
        );
        // Replaced by the 0x40 that invalidateAll assigns at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.undoButton.setTag(null);
        this.clearButton.setTag(null);
        // Registers the included binding as contained in this one, so this binding can drive it,
        // as executeBindings does through executeBindingsOn.
        setContainedBinding(this.toolPanel);
        this.zoomButton.setTag(null);
        this.saveButton.setTag(null);
        // The root ConstraintLayout from slot 0 is kept here because the base class takes no
        // parameter for it.
        this.rootLayout4 = (ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setContainedBinding(this.sidePanel);
        this.shareButton.setTag(null);
        this.backButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        setRootTag(rootView);
        // The ids map to actions in onItemClick: 1 clear, 2 share, 3 save, 4 undo, 5 secondary, 6
        // primary, 7 back, 8 zoom.
        this.mCallback7 = new PositionClickListener(this, 7);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback8 = new PositionClickListener(this, 8);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Only a whole-object notification (_all) sets 0x2; a change on any specific property id
     * returns false and schedules nothing.
     */
    private boolean onChangeMeasurement(ObservableField<MeasurementItem> Measurement, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemEditInclude(FormBindingBase ItemEditInclude, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeypadView(MeasurementItemBinding3 KeypadView, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot given to updateRegistration. executeBindings registers slot 1, and
     * slots 0 and 2 route to the handlers for the included bindings. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeKeypadView((MeasurementItemBinding3) object, fieldId);
            case 1:
                return onChangeMeasurement((ObservableField<MeasurementItem>) object, fieldId);
            case 2:
                return onChangeItemEditInclude((FormBindingBase) object, fieldId);
        }
        return false;
    }

    @Override
    public void setPresenter(Controller value) {
        this.presenter = value;
        synchronized (this) {
            // Bit 0x8 is part of the 0x48 mask, so the next rebind hands the new controller to the
            // tool panel.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setViewState(MeasurementViewModel value) {
        this.viewState = value;
        synchronized (this) {
            // Bit 0x20 is part of the 0x62 mask, so the next rebind re-reads the observable
            // measurement from the new view state.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewState);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The presenter is read when the click happens, so a click before setPresenter, or after
        // it is set to null, is ignored.
        switch (id) {
            case 1: {
                if ((presenter) != null) {
                    presenter.onClearClick();
                }
                break;
            }
            case 2: {
                if ((presenter) != null) {
                    presenter.onShareClick();
                }
                break;
            }
            case 3: {
                if ((presenter) != null) {
                    presenter.onSaveClick();
                }
                break;
            }
            case 4: {
                if ((presenter) != null) {
                    presenter.onUndoClick();
                }
                break;
            }
            case 5: {
                if ((presenter) != null) {
                    presenter.onSecondaryClick();
                }
                break;
            }
            case 6: {
                if ((presenter) != null) {
                    presenter.onPrimaryClick();
                }
                break;
            }
            case 7: {
                if ((presenter) != null) {
                    presenter.onBackClick();
                }
                break;
            }
            case 8: {
                if ((presenter) != null) {
                    presenter.onZoomClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Controller presenter = this.presenter;
        MeasurementViewModel viewStateValue = this.viewState;
        MeasurementItem viewStateObservableMeasurementGetValue = null;
        ObservableField<MeasurementItem> viewStateObservableMeasurement = null;

        // 0x62 is 0x40 (invalidateAll) | 0x20 (setViewState) | 0x2 (measurement field changed).
        // After setViewState alone the flags are 0x20, and 0x20 & 0x62 is non-zero, so the field
        // is re-read. After setPresenter alone the flags are 0x8, 0x8 & 0x62 is 0, and the side
        // panel keeps its item.
        if ((dirtyFlags & 0x62L) != 0) {
            if (viewStateValue != null) {
                viewStateObservableMeasurement = viewStateValue.observableMeasurement;
            }
            // observe the measurement field so its changes trigger a rebind
            updateRegistration(1, viewStateObservableMeasurement);

            // When the view state is null, null was registered for slot 1, which ends observation
            // of any earlier field, and the side panel then receives a null item.
            if (viewStateObservableMeasurement != null) {
                viewStateObservableMeasurementGetValue = viewStateObservableMeasurement.get();
            }
        }

        // 0x40 is set only by invalidateAll, so listeners are attached once per full rebind
        if ((dirtyFlags & 0x40L) != 0) {
            this.undoButton.setOnClickListener(this.mCallback4);
            this.clearButton.setOnClickListener(this.mCallback1);
            this.zoomButton.setOnClickListener(this.mCallback8);
            this.saveButton.setOnClickListener(this.mCallback3);
            this.shareButton.setOnClickListener(this.mCallback2);
            this.backButton.setOnClickListener(this.mCallback7);
            this.primaryButton.setOnClickListener(this.mCallback6);
            this.secondaryButton.setOnClickListener(this.mCallback5);
        }

        // 0x48 is 0x40 | 0x8: the tool panel gets the controller on a full invalidation or after
        // setPresenter.
        if ((dirtyFlags & 0x48L) != 0) {
            this.toolPanel.setEventHandler(presenter);
        }

        if ((dirtyFlags & 0x62L) != 0) {
            this.sidePanel.setMeasurementItem(viewStateObservableMeasurementGetValue);
        }
        // The included bindings run only after their inputs above are set, so their views update
        // in this same pass instead of waiting for a frame of their own.
        ViewDataBinding.executeBindingsOn(this.sidePanel);
        ViewDataBinding.executeBindingsOn(this.toolPanel);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked first under the lock; the includes are checked
            // outside it, and a pending one in either returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sidePanel.hasPendingBindings()) {
            return true;
        }
        if (toolPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, and then both includes are invalidated, so the next pass
            // rebinds this screen and both panels.
            this.mDirtyFlags = 0x40L;
        }
        this.sidePanel.invalidateAll();
        this.toolPanel.invalidateAll();
        requestRebind();
    }

}
