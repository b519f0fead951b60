/*
 * Binds an OrderView and an OrderHandler to an order form, showing the order's customer name in
 * one input and routing taps on nine views to handler methods. Each of these views gets its own
 * PositionClickListener built with a distinct id from 1 to 9, and onItemClick switches on that id
 * to choose the handler call. setHandler marks bit 1, setOrder marks bit 2 and invalidateAll marks
 * bit 4. executeBindings writes the text on bit 2 or 4 and attaches all listeners only on bit 4.
 * The handler and order are read at tap time, so a tap before setHandler does nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.PositionClickListener;
import app.res.BindingIds;
import app.res.ViewIds;
import net.pelrelin.vp.model.view.OrderView;
import app.orders.OrderHandler;

public class OrderEditBinding extends OrderFormBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The layouts, labels and second fab are reached by id at slots 10 to 22 of the 23-slot
        // bindings array, and slot 0 holds the root.
        sViewsWithIds.put(ViewIds.orderFifthLayout, 10);
        sViewsWithIds.put(ViewIds.orderFirstLayout, 11);
        sViewsWithIds.put(ViewIds.orderSecondFab, 12);
        sViewsWithIds.put(ViewIds.orderFourthLayout, 13);
        sViewsWithIds.put(ViewIds.orderThirdLayout, 14);
        sViewsWithIds.put(ViewIds.orderSecondLayout, 15);
        sViewsWithIds.put(ViewIds.orderFirstLabel, 16);
        sViewsWithIds.put(ViewIds.orderSecondLabel, 17);
        sViewsWithIds.put(ViewIds.orderThirdLabel, 18);
        sViewsWithIds.put(ViewIds.orderFourthLabel, 19);
        sViewsWithIds.put(ViewIds.orderSixthLabel, 20);
        sViewsWithIds.put(ViewIds.orderFifthLabel, 21);
        sViewsWithIds.put(ViewIds.orderSeventhLabel, 22);
    }

    private final ConstraintLayout mRootView;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;
    private long mDirtyFlags = -1L;

    public OrderEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private OrderEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextInputEditText) bindings[3], (TextView) bindings[16], (TextInputEditText) bindings[6], (FloatingActionButton) bindings[8], (FloatingActionButton) bindings[12], (FloatingActionButton) bindings[7], (FloatingActionButton) bindings[9], (TextInputEditText) bindings[5], (FloatingActionButton) bindings[2], (TextInputEditText) bindings[4], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextInputLayout) bindings[11], (TextInputLayout) bindings[15], (TextInputLayout) bindings[14], (TextInputLayout) bindings[13], (TextInputLayout) bindings[10], (TextInputEditText) bindings[1], (TextView) bindings[21], (TextView) bindings[20], (TextView) bindings[22]);
        this.nameInput.setTag(null);
        this.noteInput.setTag(null);
        this.firstFab.setTag(null);
        this.thirdFab.setTag(null);
        this.fourthFab.setTag(null);
        this.amountInput.setTag(null);
        this.fifthFab.setTag(null);
        this.mRootView = (ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.descriptionInput.setTag(null);
        this.discountInput.setTag(null);
        setRootTag(root);
        // Each listener id maps to a view through the assignments in executeBindings: 1
        // discountInput, 2 fifthFab, 3 nameInput, 4 descriptionInput, 5 amountInput, 6 noteInput,
        // 7 thirdFab, 8 firstFab and 9 fourthFab.
        this.mCallback1 = new PositionClickListener(this, 8);
        this.mCallback2 = new PositionClickListener(this, 6);
        this.mCallback3 = new PositionClickListener(this, 4);
        this.mCallback4 = new PositionClickListener(this, 2);
        this.mCallback5 = new PositionClickListener(this, 7);
        this.mCallback6 = new PositionClickListener(this, 5);
        this.mCallback7 = new PositionClickListener(this, 3);
        this.mCallback8 = new PositionClickListener(this, 1);
        this.mCallback9 = new PositionClickListener(this, 9);
        // The flags become bit 4 only, so the first pass attaches all nine listeners and writes
        // the text.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(OrderHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 is not tested in executeBindings; the handler is used only when a tap arrives.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setOrder(OrderView order) {
        this.order = order;
        synchronized (this) {
            // Bit 2 makes the next pass rewrite the customer name text.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.order);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {

        OrderHandler orderHandler;
        OrderView orderView;
        boolean hasPresenter;
        boolean notEmpty;

        // position is the callback id given to each listener in the constructor
        switch (position) {
            // A tap on discountInput arrives as id 1 and calls onCustomerClick with the order's
            // customer id; both the handler and the order must be set.
            case 1: {
                orderHandler = this.handler;
                orderView = this.order;
                hasPresenter = orderHandler != null;
                notEmpty = orderView != null;
                if (hasPresenter && notEmpty) {
                    orderHandler.onCustomerClick(orderView.getCustomerId());
                    return;
                }
                return;
            }
            // A tap on fifthFab arrives as id 2 and passes the customer number, again only when
            // both handler and order are present.
            case 2: {
                orderHandler = this.handler;
                orderView = this.order;
                hasPresenter = orderHandler != null;
                notEmpty = orderView != null;
                if (hasPresenter && notEmpty) {
                    orderHandler.onCustomerNumberClick(orderView.getCustomerNumber());
                    return;
                }
                return;
            }
            // A tap on nameInput arrives as id 3 and also passes the customer id, not a name.
            case 3: {
                orderHandler = this.handler;
                orderView = this.order;
                hasPresenter = orderHandler != null;
                notEmpty = orderView != null;
                if (hasPresenter && notEmpty) {
                    orderHandler.onNameClick(orderView.getCustomerId());
                    return;
                }
                return;
            }

            // Cases 4, 5, 6, 8 and 9 need only the handler and pass no argument, so they work
            // before setOrder.
            case 4: {
                orderHandler = this.handler;
                hasPresenter = orderHandler != null;
                if (hasPresenter)
                    orderHandler.onDescriptionClick();
                return;
            }
            case 5: {
                orderHandler = this.handler;
                hasPresenter = orderHandler != null;
                if (hasPresenter)
                    orderHandler.onAmountClick();
                return;
            }
            case 6: {
                orderHandler = this.handler;
                hasPresenter = orderHandler != null;
                if (hasPresenter)
                    orderHandler.onNoteClick();
                return;
            }
            case 7: {
                orderHandler = this.handler;
                orderView = this.order;
                hasPresenter = orderHandler != null;
                // Only the handler is checked here, so onOrderClick can receive a null order.
                if (hasPresenter)
                    orderHandler.onOrderClick(orderView);
                return;
            }
            case 8: {
                orderHandler = this.handler;
                hasPresenter = orderHandler != null;
                if (hasPresenter)
                    orderHandler.onFirstFabClick();
                return;
            }

            case 9: {
                orderHandler = this.handler;
                hasPresenter = orderHandler != null;
                if (hasPresenter)
                    orderHandler.onFourthFabClick();
                return;
            }

            // An id outside 1 to 9 is ignored.
            default:
                return;
        }

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String mDiscountValue = null;
        OrderView orderView = this.order;
        // bit 2 marks a changed order, bit 4 a full rebind
        long dirtyFlags = dirtyFlags2 & 6L;
        // The customer name is read only after setOrder or a full rebind, and it stays null when
        // there is no order.
        if (dirtyFlags != 0L) {
            if (orderView != null) {
                mDiscountValue = orderView.getCustomerName();
            }
        }

        // Listeners are attached only on a full rebind, so setOrder and setHandler never reattach
        // them.
        if ((dirtyFlags2 & 4L) != 0L) {
            this.nameInput.setOnClickListener(this.mCallback7);
            this.noteInput.setOnClickListener(this.mCallback2);
            this.firstFab.setOnClickListener(this.mCallback1);
            this.thirdFab.setOnClickListener(this.mCallback5);
            this.fourthFab.setOnClickListener(this.mCallback9);
            this.amountInput.setOnClickListener(this.mCallback6);
            this.fifthFab.setOnClickListener(this.mCallback4);
            this.descriptionInput.setOnClickListener(this.mCallback3);
            this.discountInput.setOnClickListener(this.mCallback8);
        }

        if (dirtyFlags != 0L) {
            // The text is written after the listeners, and a null order writes null.
            TextViewBindingAdapter.setText(this.discountInput, mDiscountValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
