/*
 * Binds an order detail screen made of a scroll view, an inner layout, an action button and an
 * included address_details layout whose binding is orderEdit. A click on the action button goes
 * through a PositionClickListener to onItemClick, which hands the current order to the handler.
 * executeBindings pushes the order into orderEdit when it changed and always runs orderEdit's own
 * pending bindings, so the included layout stays in step. invalidateAll and hasPendingBindings
 * cover both bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.pelrelin.vp.model.view.OrderView;

import app.res.BindingIds;
import app.res.LayoutIds;
import app.listeners.PositionClickListener;
import qu.OrderHandler;

public class OrderDetailBindingImpl extends OrderDetailBinding4 implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    private final View.OnClickListener clickListener;

    private final NestedScrollView scrollView;

    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1L;

    static {
        // Four slots: the scroll view at 0, the inner layout at 1, the action button at 2 and the
        // include at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view at slot 1, and its binding, inflated from
        // LayoutIds.addressDetails, goes into slot 3.
        sIncludes.setIncludes(1,
            new String[]{"address_details"},
            new int[]{3},
            new int[]{LayoutIds.addressDetails});
        // Every bound view is found through tags or the include, so no id map is needed.
        sViewsWithIds = null;
    }

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private boolean onAddressChange(OrderEditBinding2 AddressChange, int fieldId) {
        // Only a whole-binding change (BindingIds._all) sets bit 0x1 and returns true, which makes
        // the framework request a rebind; a change to a single property of it is ignored here.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is orderEdit, the only local field declared by the count of 1 passed
            // in the constructor.
            case 0 :
                return onAddressChange((OrderEditBinding2) obj, fieldId);
        }
        return false;
    }

    @Override
    public void setHandler(OrderHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // executeBindings never reads the handler; onItemClick reads the field directly at
            // click time.
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setOrder(OrderView order) {
        this.order = order;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.model);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View v) {
        OrderView order = this.order;
        OrderHandler handler = this.handler;
        if (handler != null) {
            // The order is passed even when null; only the handler is checked.
            handler.onActionClick(order);
        }
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderView order = this.order;
        // Mask 0xa covers bit 0x2 (order set) and bit 0x8 (full invalidate). After setOrder, 0x2 &
        // 0xa = 2 and the order is forwarded; bit 0x1 alone gives 0 and skips it.
        long bind9Flags = flags & 0xaL;
        // Only invalidateAll sets bit 0x8, so the listener is attached once.
        if ((flags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
        if (bind9Flags != 0) {
            orderEdit.setOrder(order);
        }
        // This runs even when no bit here is set, so changes pending inside orderEdit are applied
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.orderEdit);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The binding is pending if either this binding or orderEdit has work left.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.orderEdit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind refreshes both layouts.
        this.orderEdit.invalidateAll();
        requestRebind();
    }
    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for orderEdit.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[2]
            , (OrderEditBinding2) bindings[3]
            );
        this.actionButton.setTag(null);
        // Registers orderEdit as contained, so its rebind requests are routed through this
        // binding.
        setContainedBinding(orderEdit);
        this.scrollView = (NestedScrollView) bindings[0];
        scrollView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new app.listeners.PositionClickListener(this, 1);
        invalidateAll();
    }

}
