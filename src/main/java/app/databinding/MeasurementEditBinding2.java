/*
 * Binds a screen with a list, a title, an action row and an included footer binding to an
 * EstimateListViewModel and a loading flag. Loading switches visibility between the list and the
 * title, and the view model's observable measurement is passed down to the footer. The dirty bits
 * are 0x1 for a footer change, 0x2 for a measurement change, 0x4 for a new view model, 0x8 for
 * loading and 0x10 for a full rebind. executeBindings re-registers the observable on each relevant
 * pass, so replacing the view model moves observation to the new measurement field. Every pass
 * also runs the footer's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import app.viewmodel2.EstimateListViewModel;
import app.res.BindingIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui4.ViewBindingAdapters;
import net.pelrelin.vp.model.MeasurementItem;

public class MeasurementEditBinding2 extends ButtonListBinding {

    private static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = new IncludedLayouts(7);
        // The layout in slot 1 includes another layout, whose binding fills slot 4 and becomes the
        // footer.
        includedLayouts.setIncludes(1, new String[]{"measurement_item_edit"}, new int[]{4}, new int[]{LayoutIds.measurement_item_edit});
    }

    private static final SparseIntArray viewIdsArray;

    static {
        viewIdsArray = new SparseIntArray();
        // Slots 5 and 6 are found by id and are not tag-cleared.
        viewIdsArray.put(ViewIds.measurementFrame, 5);
        viewIdsArray.put(ViewIds.measurementButton, 6);
    }

    // views
    private final ConstraintLayout rootLayout;
    private final LinearLayout actionRow;

    // combine dirty flags from expression into single long constant
    private long dirtyFlags = -1L;

    public MeasurementEditBinding2(final DataBindingComponent bindingComponent,
                                   final View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsArray));
    }

    // initializes all dirty flags to invalidate all variables used in bindings
    private MeasurementEditBinding2(final DataBindingComponent bindingComponent,
                                    final View root, final Object[] bindings) {
        // Two local fields are reserved: 0 for the footer binding and 1 for the observed
        // measurement.
        super(bindingComponent, root, 2, (RecyclerView) bindings[3], (FrameLayout) bindings[5], (MaterialButton) bindings[6], (TextView) bindings[2], (MeasurementItemBinding3) bindings[4]);
        super.list.setTag(null);

        super.title.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        this.actionRow = (LinearLayout) bindings[1];
        actionRow.setTag(null);

        // Registers the footer as a child, so its changes arrive in onFieldChange as local field
        // 0.
        setContainedBinding(super.footer);

        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(final MeasurementItemBinding3 viewModel, final int fieldId) {
        // Only a whole-object change of the footer marks this binding dirty. Bit 0x1 matches
        // neither mask in executeBindings, so it only makes hasPendingBindings true and causes
        // another pass that runs the footer.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(final ObservableField<MeasurementItem> item, final int fieldId) {
        // A change to the observed field sets 0x2, which lies in mask 0x16, so the next pass
        // re-reads the measurement and hands it to the footer.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    // Reacts to changes of observed local fields: 0 is the included binding, 1 the observed measurement.
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MeasurementItemBinding3) object, fieldId);
            case 1:
                return onChangeItem((ObservableField<MeasurementItem>) object, fieldId);
        }

        return false;
    }

    @Override
    public void setItem(final EstimateListViewModel _item) {
        this.item = _item;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLoading(final boolean _loading) {
        this.loading = _loading;
        synchronized (this) {
            // Bit 0x8 is only in mask 0x18, so toggling loading updates visibility without
            // touching the footer.
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.loading);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Local copies keep both values consistent for the whole pass.
        final EstimateListViewModel androidItem = this.item;
        final boolean androidConstantExpected = this.loading;
        // Example: loading true with bit 0x8 set gives 0x8 & 0x18 non-zero, so androidTrue0 is
        // false, the list is hidden and the title shown.
        final boolean androidTrue0 = (dirtyFlags & 0x18L) != 0 ? !androidConstantExpected : false;
        ObservableField<MeasurementItem> androidItemObservableMeasurement = null;
        MeasurementItem androidItemObservableMeasurementMeasurementItem = null;

        // Mask 0x16 covers a new view model, a measurement change and a full rebind.
        if ((dirtyFlags & 0x16L) != 0) {
            if (androidItem != null) {
                // read item.observableMeasurement
                androidItemObservableMeasurement = androidItem.getObservableMeasurement();
            }

            // Re-registers local field 1 on every such pass, so after a new view model is set only
            // its measurement field is watched; a null view model registers null here.
            updateRegistration(0x1, androidItemObservableMeasurement);
            if (androidItemObservableMeasurement != null) {
                // read item.observableMeasurement.get()
                androidItemObservableMeasurementMeasurementItem = androidItemObservableMeasurement.get();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapters.setVisible(this.list, androidTrue0);

            ViewBindingAdapters.setVisible(this.title, androidConstantExpected);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // A null view model or an empty observable passes null to the footer.
            this.footer.setMeasurementItem(androidItemObservableMeasurementMeasurementItem);
        }

        // Runs on every pass, even when no mask matched, so pending footer changes are applied
        // together with this binding's.
        executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here too.
        if (this.footer.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        // The footer is invalidated as well, so a full rebind reapplies both bindings.
        this.footer.invalidateAll();
        requestRebind(); // invalidate UI
    }

}
