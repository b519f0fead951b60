/*
 * Holds the views of an order detail layout, two buttons and six text views, plus the order and
 * status-item variables, for a concrete binding that finds the views and applies the data.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import app.orders.OrderActions;
import net.pelrelin.vp.model.view.OrderView;

public abstract class OrderDetailBaseBinding extends ViewDataBinding {

    // views
    public final MaterialButton confirmButton;
    public final MaterialButton cancelButton;
    public final TextView orderIdText;
    public final TextView dateText;
    public final TextView priceText;
    public final TextView quantityText;
    public final TextView totalText;
    public final TextView customerText;
    protected OrderView order;
    protected OrderActions statusItem;

    /**
     * Views are stored in parameter order, so a subclass that passes two TextViews in swapped
     * places still compiles but binds the wrong views. Both variables start null, and this class
     * never assigns them.
     */
    protected OrderDetailBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final MaterialButton confirmButton, final MaterialButton cancelButton, final TextView orderIdText, final TextView dateText, final TextView priceText, final TextView quantityText, final TextView totalText, final TextView customerText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.orderIdText = orderIdText;
        this.dateText = dateText;
        this.priceText = priceText;
        this.quantityText = quantityText;
        this.totalText = totalText;
        this.customerText = customerText;
    }

}
