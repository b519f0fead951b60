/*
 * Binds one customer row: setting a customer marks it dirty and asks for a rebind, and
 * executeBindings later writes the full name into the row's text view. Dirty bits in mDirtyFlags,
 * read and written under the object's lock, decide what to rebind: 0x1 for a new customer, 0x2 for
 * invalidateAll.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.customers.CustomerViewModel;
import app.res.BindingIds;
import net.pelrelin.vp.model.Customer;

/**
 * DataBinderMapperImpl builds it for customer_item: the customer row shows the customer's full name in its one text, bindings[1].
 */
public class CustomerItemBinding extends CustomerBinding {
    /**
     * Starts with all bits set, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public CustomerItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the layout's two tagged views; index 1 is the name text passed up
        // to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private CustomerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.mNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCustomer(Customer customer) {
        this.mCustomer = customer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.customer);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CustomerViewModel vm) {
        // The view model is stored without a dirty bit or a rebind request, so changing it alone
        // does not redraw the row.
        this.mViewModel = vm;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 0x3 covers both bits, so either a new customer or invalidateAll rewrites the text.
        // A null customer sets the text to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mNameView, mCustomer != null ? mCustomer.getFullName() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
