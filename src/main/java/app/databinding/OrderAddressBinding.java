/*
 * Binds an order's address parts (city, street, house, entrance, storey, apartment) into six text
 * inputs of a form. setOrder stores the OrderView, sets dirty bit 1 and requests a rebind;
 * invalidateAll sets bit 4. executeBindings takes and clears the flags under the lock. When either
 * bit was set, it reads the six getters and writes them to the inputs through
 * TextViewBindingAdapter. There are no listeners and onFieldChange ignores every change, so
 * updates come only through setOrder or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.res.BindingIds;
import app.res.ViewIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import net.pelrelin.vp.model.view.OrderView;

public class OrderAddressBinding extends OrderEditBinding2 {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The six TextInputLayout wrappers are found by id in slots 7 to 12. Slots 1 to 6 hold the
     * inputs and slot 0 the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mRoot;

    static {
        sViewsWithIds.put(ViewIds.cityLayout, 7);
        sViewsWithIds.put(ViewIds.streetLayout, 8);
        sViewsWithIds.put(ViewIds.houseLayout, 9);
        sViewsWithIds.put(ViewIds.entranceLayout, 10);
        sViewsWithIds.put(ViewIds.storeyLayout, 11);
        sViewsWithIds.put(ViewIds.apartmentLayout, 12);
    }

    public OrderAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private OrderAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[6],
                (TextInputEditText) bindings[1],
                (TextInputEditText) bindings[4],
                (TextInputEditText) bindings[3],
                (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[2],
                (TextInputLayout) bindings[12],
                (TextInputLayout) bindings[7],
                (TextInputLayout) bindings[10],
                (TextInputLayout) bindings[9],
                (TextInputLayout) bindings[11],
                (TextInputLayout) bindings[8]);

        this.dateInput.setTag(null);
        this.numberInput.setTag(null);
        this.amountInput.setTag(null);
        this.noteInput.setTag(null);
        this.customerInput.setTag(null);
        this.statusInput.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void setOrder(OrderView order) {
        this.order = order;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        OrderView order = this.order;
        // Mask 5 accepts bit 1 from setOrder and bit 4 from invalidateAll. Example: right after
        // construction dirtyFlags is 4, so the inputs are written before any order exists, each
        // with null text.
        final long orderVal = 5L & dirtyFlags;

        String orderEntrance = null;
        String orderApartment = null;
        String orderCity = null;
        String orderStreet = null;
        String orderStorey = null;
        String orderHouse = null;
        // With a null order all six strings stay null, so a later setOrder(null) clears the
        // inputs.
        if (orderVal != 0L
                && order != null) {
            orderEntrance = order.getEntrance();
            orderApartment = order.getApartment();
            orderCity = order.getCity();
            orderStreet = order.getStreet();
            orderStorey = order.getStorey();
            orderHouse = order.getHouse();
        }

        if (orderVal != 0L) {
            // The pairing is fixed here: dateInput shows the apartment, numberInput the city,
            // amountInput the entrance, noteInput the house, customerInput the storey and
            // statusInput the street.
            TextViewBindingAdapter.setText(this.dateInput, orderApartment);
            TextViewBindingAdapter.setText(this.numberInput, orderCity);
            TextViewBindingAdapter.setText(this.amountInput, orderEntrance);
            TextViewBindingAdapter.setText(this.noteInput, orderHouse);
            TextViewBindingAdapter.setText(this.customerInput, orderStorey);
            TextViewBindingAdapter.setText(this.statusInput, orderStreet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }
}
