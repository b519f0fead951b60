/*
 * Binds an order detail row: executeBindings reads the current OrderView, formats its area,
 * perimeter, amount and installation date with string resources, and writes those values and the
 * customer fields into the text views. Two PositionClickListener objects route clicks back to
 * onItemClick with an id. Id 1 comes from the root layout and passes the order to deleteOrder,
 * while id 2 comes from confirmButton and passes the order's customer number to openCustomer. Both
 * actions go to the OrderActions held in statusItem and are skipped when it is null. The texts
 * refresh when bit 0x2 or 0x4 is set, and the listeners are attached only on the 0x4 pass that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.listeners.PositionClickListener;
import net.pelrelin.vp.model.view.OrderView;
import app.orders.OrderActions;
import app.res.StringRes;
import res.ViewIds;

public class OrderDetailBinding2 extends OrderDetailBaseBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the action button at slot 8 is found by id; slots 1 to 7 hold the tag-mapped texts
        // and button, and slot 0 holds the root.
        sViewsWithIds.put(ViewIds.orderActionButton, 8);
    }

    private final ConstraintLayout rootLayout;
    private final android.view.View.OnClickListener editClickListener;
    private final android.view.View.OnClickListener deleteClickListener;

    public OrderDetailBinding2(DataBindingComponent _bindingComponent, View _root) {
        // Nine slots: the root at 0, seven tag-mapped views at 1 to 7, and the id-mapped button at
        // 8.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, 0,
                (com.google.android.material.button.MaterialButton) _bindings[7],
                (com.google.android.material.button.MaterialButton) _bindings[8],
                (android.widget.TextView) _bindings[4],
                (android.widget.TextView) _bindings[5],
                (android.widget.TextView) _bindings[6],
                (android.widget.TextView) _bindings[2],
                (android.widget.TextView) _bindings[3],
                (android.widget.TextView) _bindings[1]);

        this.confirmButton.setTag(null);
        this.orderIdText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.quantityText.setTag(null);
        this.totalText.setTag(null);
        this.customerText.setTag(null);

        setRootTag(_root);
        // The ids 2 and 1 select the branch in onItemClick, so swapping them would swap what the
        // button and the row tap do.
        this.editClickListener = new PositionClickListener(this, 2);
        this.deleteClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-bind bit 0x4, which both the text mask 0x6 and the listener
            // check include.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        net.pelrelin.vp.model.view.OrderView order = this.order;
        java.lang.String orderGetCustomerNumber = null;
        java.lang.String orderGetAreaOrderIdString = null;
        java.lang.String orderGetPerimeterDateString = null;
        java.lang.String installationDateToString = null;
        java.util.Date orderGetInstallationDate = null;
        java.lang.String orderGetAmountPriceString = null;
        // The numeric locals default to 0, so a null order still formats every number, as zero.
        double orderGetAmount = 0;
        java.lang.String orderGetCustomerNameQuantityAndCustomerTextString = null;
        java.lang.String totalTextJavaLangStringInstallationDateToString = null;
        double orderGetPerimeter = 0;
        double orderGetArea = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            if (order != null) {
                orderGetCustomerNumber = order.getCustomerNumber();
                orderGetArea = order.getArea();
                orderGetAmount = order.getAmount();
                orderGetPerimeter = order.getPerimeter();
                orderGetCustomerNameQuantityAndCustomerTextString = order.getCustomerName();
                orderGetInstallationDate = order.getInstallationDate();
            }

            // Each format string comes from the resources of the view it is written to. The
            // perimeter text goes into dateText and the area text into orderIdText, so the local
            // names follow those views, not the values.
            orderGetPerimeterDateString = java.lang.String.format(dateText.getResources().getString(StringRes.perimeterFormat), orderGetPerimeter);

            orderGetAreaOrderIdString = java.lang.String.format(orderIdText.getResources().getString(StringRes.areaFormat), orderGetArea);
            orderGetAmountPriceString = java.lang.String.format(priceText.getResources().getString(StringRes.amountFormat), orderGetAmount);
            // A missing date leaves the argument null, and the format call still runs with it.
            if((orderGetInstallationDate) != (null)) {
                // toLocaleString formats the date with the device's default locale and time zone.
                installationDateToString = orderGetInstallationDate.toLocaleString();
            }

            totalTextJavaLangStringInstallationDateToString = java.lang.String.format(totalText.getResources().getString(StringRes.installationDateFormat), installationDateToString);
        }
        // Listeners are set only on the pass after invalidateAll, not on every order change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setOnClickListener(this.editClickListener);
            this.rootLayout.setOnClickListener(this.deleteClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The customer number becomes the button label, and the customer name is written to
            // both quantityText and customerText.
            TextViewBindingAdapter.setText(this.confirmButton, orderGetCustomerNumber);
            TextViewBindingAdapter.setText(this.orderIdText, orderGetAreaOrderIdString);
            TextViewBindingAdapter.setText(this.dateText, orderGetPerimeterDateString);
            TextViewBindingAdapter.setText(this.priceText, orderGetAmountPriceString);
            TextViewBindingAdapter.setText(this.quantityText, orderGetCustomerNameQuantityAndCustomerTextString);
            TextViewBindingAdapter.setText(this.totalText, totalTextJavaLangStringInstallationDateToString);
            TextViewBindingAdapter.setText(this.customerText, orderGetCustomerNameQuantityAndCustomerTextString);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View callbackArg_0) {
        switch(position) {
            case 1: {
                boolean statusItemJavaLangObjectNull = false;
                OrderView order = this.order;
                OrderActions statusItem = this.statusItem;

                // Case 1 (row tap): when a handler is set, the current order goes to deleteOrder
                // even if it is null.
                statusItemJavaLangObjectNull = (statusItem) != (null);
                if (statusItemJavaLangObjectNull) {
                    statusItem.deleteOrder(order);
                }
                break;
            }
            case 2: {
                OrderActions statusItem = this.statusItem;
                boolean statusItemJavaLangObjectNull = false;
                boolean statusItemJavaLangObjectNull1 = false;
                OrderView order = this.order;

                // Case 2 (button tap): needs both a handler and an order, because the customer
                // number is read from the order before openCustomer is called.
                statusItemJavaLangObjectNull = (statusItem) != (null);
                if (statusItemJavaLangObjectNull) {
                    statusItemJavaLangObjectNull1 = (order) != (null);
                    if (statusItemJavaLangObjectNull1) {
                        statusItem.openCustomer(order.getCustomerNumber());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
