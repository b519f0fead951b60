/*
 * Data binding for an order edit screen: an included order header, an empty-state text and a
 * recycler list inside a scroll view. The listener, loading and view-state setters set bits 8, 16
 * and 4 and request a rebind. Changes to the observed order field (bit 1) or the header binding
 * (bit 2) arrive through onFieldChange, and invalidateAll sets bit 32. executeBindings takes and
 * clears the bits under the lock, pushes the handler and order into the header, sets visibility
 * from the loading flag, then runs the header's bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.orders.OrderHandler;
import app.res.BindingIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui4.ViewBindingAdapters;
import viewmodel.ListViewState;
import net.pelrelin.vp.model.view.OrderView;

public class OrderEditBinding3 extends ContentListBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDE_BINDINGS;

    private static final SparseIntArray VIEW_IDS;

    private final LinearLayout contentLayout;

    private final ScrollView scrollRoot;

    private long mDirtyFlags;

    static {
        // Six slots: the order_item_edit header is included at slot 4 under the view at index 1,
        // and the frame container is mapped to slot 5.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        INCLUDE_BINDINGS = includes;
        includes.setIncludes(1, new String[] {"order_item_edit"}, new int[] {4}, new int[] {LayoutIds.order_item_edit});
        SparseIntArray views = new SparseIntArray();
        VIEW_IDS = views;
        views.put(ViewIds.frameContainer, 5);
    }

    public OrderEditBinding3(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 6, INCLUDE_BINDINGS, VIEW_IDS));
    }

    private OrderEditBinding3(DataBindingComponent bindings, View root, Object[] views) {
        super(
                bindings,
                root,
                2,
                (OrderFormBinding) views[4],
                (TextView) views[2],
                (RecyclerView) views[3],
                (FrameLayout) views[5]);
        mDirtyFlags = -1L;
        // Links the header binding so its changes come back to onFieldChange as field 1.
        setContainedBinding(header);
        emptyText.setTag(null);
        ScrollView scrollHolder = (ScrollView) views[0];
        scrollRoot = scrollHolder;
        scrollHolder.setTag(null);
        LinearLayout wrapper = (LinearLayout) views[1];
        contentLayout = wrapper;
        wrapper.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts.
        return header.hasPendingBindings();
    }

    private boolean onChangeOrderView(ObservableField<OrderView> o, int index) {
        if (index == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderItem(OrderFormBinding item, int variableId) {
        if (variableId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int variableId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the ObservableField<OrderView> that executeBindings registers with
                // updateRegistration(0, ...).
                return onChangeOrderView((ObservableField<OrderView>) object, variableId);
            case 1:
                return onChangeOrderItem((OrderFormBinding) object, variableId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public void setListener(OrderHandler listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BindingIds.listener);
        super.requestRebind();
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BindingIds.loading);
        super.requestRebind();
    }

    @Override
    public void setViewState(ListViewState viewState) {
        this.viewState = viewState;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BindingIds.viewState);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean listViewVisibleComputed = false;
        OrderView vmOrder = null;
        ListViewState viewState = this.viewState;
        ObservableField<OrderView> orderViewRef = null;
        OrderHandler listener = this.listener;
        boolean isLoading = this.loading;
        // Mask 37 is bits 1, 4 and 32: a changed order value, a new view state or a full
        // invalidation. Registration runs even when the field is null, so observation follows
        // whichever field the current view state holds.
        if ((flags & 37L) != 0) {
            if (viewState != null) {
                orderViewRef = viewState.getOrder();
            }
            updateRegistration(0, orderViewRef);
            if (orderViewRef != null) {
                vmOrder = orderViewRef.get();
            }
        }
        // Mask 48 is bits 16 and 32. The list is shown exactly when not loading.
        if ((flags & 48L) != 0) {
            listViewVisibleComputed = !isLoading;
        }
        // Mask 40 is bits 8 and 32, so the handler reaches the header after setListener or
        // invalidateAll.
        if ((flags & 40L) != 0) {
            header.setHandler(listener);
        }
        if ((flags & 37L) != 0) {
            header.setOrder(vmOrder);
        }
        if ((flags & 48L) != 0) {
            // The empty text is the opposite of the list: when loading is true, emptyText is shown
            // and recyclerView is hidden.
            ViewBindingAdapters.setVisible(emptyText, isLoading);
            ViewBindingAdapters.setVisible(recyclerView, listViewVisibleComputed);
        }
        // Runs the header's bindings after its handler and order are set above.
        executeBindingsOn(header);
    }
}
