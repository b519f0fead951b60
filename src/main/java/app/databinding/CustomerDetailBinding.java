/*
 * Binds a customer detail screen with a collapsing toolbar, name and number inputs, a save button,
 * a floating action button and an included CustomerFormBinding. setCustomer and setModel store the
 * Customer and the CustomerHandler, mark dirty bits and request a rebind. executeBindings copies
 * the customer's full name and number into the two inputs, passes the customer to the included
 * form, then runs the form's own pending bindings. Both buttons route through onItemClick to the
 * handler's onSave. The included binding is observed as local field 0, and invalidateAll and
 * hasPendingBindings also act on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import customer.CustomerHandler;
import app.listeners.PositionClickListener;
import app.res.BindingIds;
import app.res.LayoutIds;
import app.res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import net.pelrelin.vp.model.Customer;

public class CustomerDetailBinding extends CustomerEditBinding implements PositionClickListener.Callback {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots cover the root (0), the two text inputs (1 and 2), the scroll view (3),
        // the save button (4), the fab (5), the included form (6) and six views found by id (7 to
        // 12).
        sIncludes = new IncludedLayouts(13);
        // The customer form is included into the scroll view at binding index 6.
        sIncludes.setIncludes(3, new String[]{"customer_details"},
                new int[]{6},
                new int[]{LayoutIds.customer_details});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.appBar, 7);
        sViewsWithIds.put(ViewIds.toolbarLayout, 8);
        sViewsWithIds.put(ViewIds.toolbar, 9);
        sViewsWithIds.put(ViewIds.toolbarEdit, 10);
        sViewsWithIds.put(ViewIds.nameLayout, 11);
        sViewsWithIds.put(ViewIds.phoneLayout, 12);
    }

    private final CoordinatorLayout mRoot;
    private final NestedScrollView mScrollView;
    private final View.OnClickListener mSaveClickListener;
    private final View.OnClickListener mEditClickListener;

    /**
     * Bit 1 is set when the included form reports a change, bit 2 by setCustomer, bit 4 by
     * setModel and bit 8 by a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public CustomerDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CustomerDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for observing the included form binding, which
        // case 0 in onFieldChange handles.
        super(bindingComponent, root, 1,
                (AppBarLayout) bindings[7],
                (MaterialButton) bindings[4],
                (CustomerFormBinding) bindings[6],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[2],
                (FloatingActionButton) bindings[5],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[12],
                (Toolbar) bindings[9],
                (Toolbar) bindings[10],
                (CollapsingToolbarLayout) bindings[8]);

        this.saveButton.setTag(null);
        // Registers the included form as a child of this binding so it is rebound as part of this
        // binding rather than on its own.
        setContainedBinding(this.customerForm);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.fab.setTag(null);
        this.mRoot = (CoordinatorLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mScrollView = (NestedScrollView) bindings[3];
        this.mScrollView.setTag(null);
        setRootTag(root);
        // Index 2 belongs to the fab's listener and index 1 to the save button's listener.
        this.mSaveClickListener = new PositionClickListener(this, 2);
        this.mEditClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    private boolean onCustomerChanged(CustomerFormBinding model, int localFieldId) {
        boolean mineCustomerChanged = false;
        // Only a whole-object change of the form (BindingIds._all) marks bit 1 and returns true.
        // Any other field id returns false and leaves the flags alone.
        if (localFieldId == BindingIds._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            mineCustomerChanged = true;
        }
        return mineCustomerChanged;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onCustomerChanged((CustomerFormBinding) object, fieldId);
            default:
                return false;
        }
    }


    @Override
    public void setModel(CustomerHandler model) {
        this.model = model;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        // Bit 4 triggers no view update in executeBindings; the handler is read only when a button
        // is clicked.
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.customer);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        Customer customer;
        boolean handlerNotNull;

        // Both indices pass the current customer, which may be null, to onSave. A null handler or
        // any other index makes the click do nothing.
        switch (index) {
            case 2:
                CustomerHandler mHandler = this.model;
                customer = this.customer;
                handlerNotNull = mHandler != null;
                if (handlerNotNull) {
                    mHandler.onSave(customer);
                }
                break;

            case 1:
                mHandler = this.model;
                customer = this.customer;
                handlerNotNull = mHandler != null;
                if (handlerNotNull) {
                    mHandler.onSave(customer);
                }
                break;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String customerNumber = null;
        String customerName = null;

        final Customer customer = this.customer;

        // Mask 10 combines bit 2 (new customer) and bit 8 (full invalidation). Example: after only
        // setCustomer, dirtyFlags is 2 and 2 & 10 = 2, so the texts and form update while 2 & 8 =
        // 0 skips the listeners. After invalidateAll it is 8 and both blocks run.
        final long customerVal = dirtyFlags & 10L;

        if (customerVal != 0L
                && customer != null) {
            customerNumber = customer.getNumber();
            customerName = customer.getFullName();
        }

        if ((dirtyFlags & 8L) != 0L) {
            this.saveButton.setOnClickListener(this.mEditClickListener);
            this.fab.setOnClickListener(this.mSaveClickListener);
        }

        // With a null customer the inputs receive null text and the form receives null as well.
        if (customerVal != 0L) {
            this.customerForm.setCustomer(customer);
            TextViewBindingAdapter.setText(this.nameInput, customerName);
            TextViewBindingAdapter.setText(this.emailInput, customerNumber);
        }

        // Runs the form's pending bindings in this same pass, so the customer handed to it above
        // is applied now.
        executeBindingsOn(this.customerForm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // The form's pending work also counts as pending here, since this binding executes it.
        if (this.customerForm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }

        // Invalidates the form too, so a full rebind also refreshes the included views.
        this.customerForm.invalidateAll();
        super.requestRebind();
    }
}
