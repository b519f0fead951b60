/*
 * Abstract base binding for an order detail screen. It exposes the action button and the included
 * OrderEditBinding2, and keeps an OrderView and an OrderHandler that subclasses set through the
 * abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import net.pelrelin.vp.model.view.OrderView;

import qu.OrderHandler;

public abstract class OrderDetailBinding4 extends ViewDataBinding {

    protected OrderView order;

    protected OrderHandler handler;

    public final MaterialButton actionButton;

    /**
     * OrderDetailBindingImpl forwards the order to this included binding and runs its pending
     * bindings on each pass.
     */
    public final OrderEditBinding2 orderEdit;

    protected OrderDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton actionButton, OrderEditBinding2 orderEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.orderEdit = orderEdit;
    }

    public abstract void setHandler(OrderHandler handler);

    public abstract void setOrder(OrderView order);

}
