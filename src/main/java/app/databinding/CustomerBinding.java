/*
 * Abstract base for a customer layout binding. It keeps the customer and the view model as
 * protected variables, exposes the name TextView, and leaves both setters to a subclass.
 */
package app.databinding;

import net.pelrelin.vp.model.Customer;

import app.customers.CustomerViewModel;

public abstract class CustomerBinding extends androidx.databinding.ViewDataBinding {

    protected Customer mCustomer;
    protected CustomerViewModel mViewModel;

    protected CustomerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mNameView = nameView;
    }

  public abstract void setCustomer(Customer customer);
  public abstract void setViewModel(CustomerViewModel vm);

    public final android.widget.TextView mNameView;
}
