/*
 * Binds an order card that shows the customer number and customer name and forwards clicks and
 * long clicks to an OrderActions handler with the current order. setHandler marks dirty bit 0x1,
 * setOrder marks 0x2 and invalidateAll sets 0x4; executeBindings copies and clears these bits,
 * sets the two texts when 0x2 or 0x4 is present and attaches the card listeners only on 0x4. The
 * click callbacks read handler and order when the event happens, so swapping either after binding
 * needs no listener reattachment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import app.listeners.PositionClickListener;
import app.listeners.PositionLongClickListener;
import app.orders.OrderActions;
import app.res.BR;
import app.res.ResourceIds;
import net.pelrelin.vp.model.view.OrderView;

public class OrderItemBinding extends OrderDetailBinding implements PositionClickListener.Callback, PositionLongClickListener.LongCallback {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Eleven ids fill slots 3 to 13 of the fourteen-slot array; slots 0 to 2 hold the card and the
     * two text views bound in executeBindings, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.order_divider, 3);
        sViewsWithIds.put(ResourceIds.order_text_first, 4);
        sViewsWithIds.put(ResourceIds.order_text_second, 5);
        sViewsWithIds.put(ResourceIds.order_text_third, 6);
        sViewsWithIds.put(ResourceIds.order_text_fourth, 7);
        sViewsWithIds.put(ResourceIds.order_text_fifth, 8);
        sViewsWithIds.put(ResourceIds.order_text_sixth, 9);
        sViewsWithIds.put(ResourceIds.order_text_seventh, 10);
        sViewsWithIds.put(ResourceIds.order_text_eighth, 11);
        sViewsWithIds.put(ResourceIds.order_text_ninth, 12);
        sViewsWithIds.put(ResourceIds.order_bottom_divider, 13);
    }

    private final View.OnClickListener clickListener;
    private final View.OnLongClickListener longClickListener;
    private long dirtyFlags = -1L;
    public OrderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private OrderItemBinding(DataBindingComponent bindingComponent,
                             View root,
                             Object[] boundBindings) {
        // The superclass takes the slots in a fixed, non-sequential order (13, 0, 12, 2, 4, 1 and
        // so on), so changing a slot number in sViewsWithIds requires updating the matching cast
        // here.
        super(bindingComponent,
                root,
                0,
                (View) boundBindings[13],
                (MaterialCardView) boundBindings[0],
                (TextView) boundBindings[12],
                (TextView) boundBindings[2],
                (TextView) boundBindings[4],
                (TextView) boundBindings[1],
                (TextView) boundBindings[7],
                (TextView) boundBindings[8],
                (TextView) boundBindings[10],
                (TextView) boundBindings[9],
                (TextView) boundBindings[6],
                (TextView) boundBindings[11],
                (TextView) boundBindings[5],
                (View) boundBindings[3]);
        card.setTag(null);
        this.time.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Both callbacks ignore the position value and act on the stored order, so the ids 1 and 2
        // only tell the two listeners apart.
        clickListener = new PositionClickListener(this, 1);
        longClickListener = new PositionLongClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setOrder(OrderView order) {
        this.order = order;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.order);
        super.requestRebind();
    }

    @Override
    public void setHandler(OrderActions handler) {
        this.handler = handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns the handler's result, or false when no handler is set; a null order is passed to the
     * handler unchanged.
     */
    @Override
    public final boolean onItemLongClick(int position, View view) {
        final OrderActions handler = this.handler;
        final OrderView order = this.order;
        boolean callbackJavaLangObjectNull = (handler != null);
        if (callbackJavaLangObjectNull) {
            return handler.onOrderLongClick(order);
        } else {
            return false;
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        final OrderActions handler = this.handler;
        final OrderView order = this.order;
        boolean callbackJavaLangObjectNull = (handler != null);
        if (callbackJavaLangObjectNull) {
            handler.onOrderClick(order);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String orderCustomerNumber = null;
        String orderCustomerNameCustomer = null;
        final OrderView order = this.order;
        // 0x6 is the order bit plus the full-invalidate bit; a handler-only change (0x1) leaves
        // both texts untouched, and a null order sets both texts to null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (order != null) {
                orderCustomerNumber = order.getCustomerNumber();
                orderCustomerNameCustomer = order.getCustomerName();
            }
        }

        // Because this runs only on 0x4, the listeners are attached once per invalidateAll rather
        // than on every order change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.card.setOnClickListener(this.clickListener);
            this.card.setOnLongClickListener(this.longClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, orderCustomerNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, orderCustomerNameCustomer);
        }
    }

}
