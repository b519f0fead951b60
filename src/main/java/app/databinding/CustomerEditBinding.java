/*
 * Declares the views and variables of a customer edit screen. It has a collapsing app bar, two
 * toolbars, name and email inputs, a save button and a floating action button. The constructor
 * only stores the view references a concrete binding passes in. Binding the CustomerHandler and
 * the Customer is left to that subclass through the two abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.Customer;

import customer.CustomerHandler;

public abstract class CustomerEditBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final MaterialButton saveButton;
    /**
     * Binding of an included customer form layout. Its own inputs are reached through this object,
     * not directly from the root.
     */
    public final CustomerFormBinding customerForm;
    public final TextInputEditText nameInput;
    public final TextInputEditText emailInput;
    public final FloatingActionButton fab;
    public final TextInputLayout nameLayout;
    public final TextInputLayout emailLayout;
    public final Toolbar toolbar;
    public final Toolbar actionToolbar;
    public final CollapsingToolbarLayout collapsingToolbar;

    protected CustomerHandler model;
    protected Customer customer;

    /**
     * Each argument is stored as given in its final field, with no null checks.
     */
    protected CustomerEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , MaterialButton saveButton
        , CustomerFormBinding customerForm
        , TextInputEditText nameInput
        , TextInputEditText emailInput
        , FloatingActionButton fab
        , TextInputLayout nameLayout
        , TextInputLayout emailLayout
        , Toolbar toolbar
        , Toolbar actionToolbar
        , CollapsingToolbarLayout collapsingToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.saveButton = saveButton;
        this.customerForm = customerForm;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.fab = fab;
        this.nameLayout = nameLayout;
        this.emailLayout = emailLayout;
        this.toolbar = toolbar;
        this.actionToolbar = actionToolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

    public abstract void setModel(CustomerHandler Model);

    /**
     * The Customer given here is held in this binding's customer field, which is separate from the
     * customer field of customerForm's binding.
     */
    public abstract void setCustomer(Customer Customer);
}
