/*
 * Binds a collapsible measurement list made of a close button, a RecyclerView, a title and an
 * included measurement_item_edit2 layout. That included layout shows the view model's current
 * measurement. executeBindings registers that measurement observable as local field 1, so its
 * changes mark the binding dirty. It also sets the list and title visibility from the expanded
 * flag, each to the opposite value. The single listener, id 1 on the close button, hands the
 * current measurement to the adapter callback.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.MeasurementCallback;
import app.listeners.PositionClickListener;
import app.res.BR;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.ui4.ViewUtils;
import app.viewmodel2.MeasurementViewModel;

import net.pelrelin.vp.model.MeasurementItem;

public class MeasurementListBinding extends ListHeaderBaseBinding implements PositionClickListener.Callback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are eight binding slots. The view in slot 0 contains the include, whose binding is
        // stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
                , new String[]{"measurement_item_edit2"}
                , new int[]{4}
                , new int[]{LayoutIds.measurement_item_edit2});
    }
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id rather than by tag go to slots 5, 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.layout40, 5);
        sViewsWithIds.put(ResourceIds.title, 6);
        sViewsWithIds.put(ResourceIds.recycler_view, 7);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;

    /**
     * All bits are set at start. The constructor's invalidateAll then replaces this with 0x20, the
     * bit that attaches the close listener.
     */
    private long mDirtyFlags = -1L;

    public MeasurementListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Local field 0 is the included binding. Any change to it (BR._all) sets bit 0x1 and returns
     * true so a rebind is requested.
     */
    private boolean onChangeItemEdit(MeasurementFormBinding ItemEdit, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 1 is the measurement observable registered in executeBindings; a change sets bit
     * 0x2. Other field ids return false and trigger nothing.
     */
    private boolean onChangeMeasurements(ObservableField<MeasurementItem> mMeasurements, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEdit((MeasurementFormBinding) object, fieldId);
            case 1 :
                return onChangeMeasurements((ObservableField<MeasurementItem>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View sourceView) {
        // viewModel
        final MeasurementViewModel viewModel = mViewModel;
        // mAdapterState
        final MeasurementCallback mAdapterState = this.mAdapterState;

        // mAdapterState != null && viewModel != null
        boolean mAdapterStateJavaLangObjectNullViewModel = (mAdapterState != null) && (viewModel != null);

        // sourceId is not checked, since only one listener exists. The click does nothing unless
        // both the adapter callback and the view model are set, and the item passed may still be
        // null.
        if (mAdapterStateJavaLangObjectNullViewModel) {
            // viewModel.selectedItem
            ObservableField<MeasurementItem> viewModelSelectedItem = viewModel.observableMeasurement;
            if (viewModelSelectedItem != null) {
                mAdapterState.onItemClick(viewModelSelectedItem.get());
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        final MeasurementViewModel viewModel = mViewModel;
        // expanded
        final boolean expanded = mExpanded;
        // viewModel.selectedItem.get()
        MeasurementItem viewModelSelectedItemGet = null;
        // Mask 0x26 covers bits 0x2, 0x4 and 0x20, so a measurement change or a full invalidate
        // re-reads the current item.
        if ((dirtyFlags & 0x26L) != 0) {
            // viewModel.selectedItem
            final ObservableField<MeasurementItem> viewModelSelectedItem = viewModel != null ? viewModel.observableMeasurement : null;
            // Registering under local field 1 makes later changes of this observable come back
            // through onFieldChange. Passing null drops any earlier registration.
            updateRegistration(1, viewModelSelectedItem);
            if (viewModelSelectedItem != null) {
                viewModelSelectedItemGet = viewModelSelectedItem.get();
            }
        }
        // !expanded
        final boolean expandedViewUtilsINVISIBLEViewUtilsVISIBLE = (dirtyFlags & 0x30L) != 0 ? !expanded : false;

        if ((dirtyFlags & 0x20L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The list gets !expanded and the title gets expanded, so the two always receive
            // opposite values. Mask 0x30 covers bit 0x10 and the full-invalidate bit 0x20.
            ViewUtils.setVisible(this.recyclerView, expandedViewUtilsINVISIBLEViewUtilsVISIBLE);
            ViewUtils.setVisible(this.titleView, expanded);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.headerItem.setMeasurement(viewModelSelectedItemGet);
        }
        // Runs pending bindings of the included layout after its measurement is set, so it shows
        // the new value in the same pass.
        executeBindingsOn(headerItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also keeps this binding pending.
        if (headerItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // Invalidating cascades to the included binding so both rebind.
        headerItem.invalidateAll();
        requestRebind();
    }

    private MeasurementListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 2
                , (ImageButton) bindings[1]
                , (RecyclerView) bindings[3]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[2]
                , (MeasurementFormBinding) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
        );
        this.closeButton.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the included binding as contained in this one, tying it to this binding.
        setContainedBinding(this.headerItem);
        setRootTag(root);
        this.clickListener = new PositionClickListener(this, 1);
        // rebind
        invalidateAll();
    }
}
