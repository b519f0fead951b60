/*
 * Fills a customer address form: eleven text inputs receive strings read from a Customer, and
 * eleven TextInputLayouts are handed to the superclass without being bound. The constructor maps
 * the inflated views into a slot array, passes them up, clears their tags and marks everything
 * dirty. setCustomer stores the customer, sets bit 0x2 and schedules a rebind. executeBindings
 * later takes and clears the bits, and when 0x2 or 0x4 is set it copies the customer's getters
 * into the inputs. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings, and each of them touches it inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.pelrelin.vp.model.Customer;

import app.res.BindingIds;
import app.res.ViewIds;

public class CustomerAddressBinding extends CustomerFormBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array: the root takes slot 0, the eleven
     * tagged inputs take slots 1 to 11, and the eleven TextInputLayouts listed here take slots 12
     * to 22.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
                sViewsWithIds.put(ViewIds.patronymicLayout, 12);
                sViewsWithIds.put(ViewIds.surnameLayout, 13);
                sViewsWithIds.put(ViewIds.mailLayout, 14);
                sViewsWithIds.put(ViewIds.cityLayout, 15);
                sViewsWithIds.put(ViewIds.streetLayout, 16);
                sViewsWithIds.put(ViewIds.houseLayout, 17);
                sViewsWithIds.put(ViewIds.entranceLayout, 18);
                sViewsWithIds.put(ViewIds.storeyLayout, 19);
                sViewsWithIds.put(ViewIds.apartmentLayout, 20);
                sViewsWithIds.put(ViewIds.doorphoneLayout, 21);
                sViewsWithIds.put(ViewIds.commentLayout, 22);
    }
    // views
    private final ConstraintLayout mRoot;

    public CustomerAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count of 23 must cover the highest slot used, 22.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CustomerAddressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, so the indices jump around.
        // For example, the first layout argument is slot 20, which sViewsWithIds assigns to
        // apartmentLayout. The 0 is the local field count: no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            );
        // mapBindings has already placed these tagged views in the array, so their binding tags
        // are no longer needed and are cleared.
        this.firstName.setTag(null);
        this.lastName.setTag(null);
        this.middleName.setTag(null);
        this.phone.setTag(null);
        this.email.setTag(null);
        this.address.setTag(null);
        this.city.setTag(null);
        this.region.setTag(null);
        this.postalCode.setTag(null);
        this.country.setTag(null);
        this.notes.setTag(null);
        // Slot 0 is the root, and it must be a ConstraintLayout for this cast.
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        // setRootTag ties this binding object to the root view, so the binding can later be looked
        // up from that view.
        setRootTag(root);
        // Runs last, once every view field is assigned, because the pass it schedules writes into
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing can drop a pending 0x2 bit. No update is lost,
                // because 0x4 alone passes the 0x6 test in executeBindings (0x4 & 0x6 = 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so no observed field change ever needs handling.
        return false;
    }
    @Override
    public void setCustomer(Customer customer) {
        this.customer = customer;
        synchronized(this) {
            // OR-ing keeps any other pending bit, so a setCustomer after invalidateAll still
            // leaves 0x4 set.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding's customer property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingIds.customer);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags to a local and zeroing them under the lock means a setter that
            // runs during the view updates sets fresh bits for the next pass rather than having
            // them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String customerSurname = null;
        java.lang.String customerDoorphoneCode = null;
        java.lang.String customerEntrance = null;
        java.lang.String customerMail = null;
        java.lang.String customerApartment = null;
        // The customer is read once, so every string in this pass comes from the same object.
        Customer customer = this.customer;
        java.lang.String customerStorey = null;
        java.lang.String customerHouse = null;
        java.lang.String customerCity = null;
        java.lang.String customerPatronymic = null;
        java.lang.String customerComment = null;
        java.lang.String customerStreet = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null customer every string stays null, and the inputs below are still written
            // with those nulls.
            if (customer != null) {
                // read customer.surname
                customerSurname = customer.getSurname();
                // read customer.doorphoneCode
                customerDoorphoneCode = customer.getDoorphoneCode();
                // read customer.entrance
                customerEntrance = customer.getEntrance();
                // read customer.mail
                customerMail = customer.getMail();
                // read customer.apartment
                customerApartment = customer.getApartment();
                // read customer.storey
                customerStorey = customer.getStorey();
                // read customer.house
                customerHouse = customer.getHouse();
                // read customer.city
                customerCity = customer.getCity();
                // read customer.patronymic
                customerPatronymic = customer.getPatronymic();
                // read customer.comment
                customerComment = customer.getComment();
                // read customer.street
                customerStreet = customer.getStreet();
            }
        }
        // Uses the same 0x6 mask as the reads, so a pass either rereads and rewrites all eleven
        // inputs or touches none of them.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, customerApartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, customerCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.middleName, customerDoorphoneCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, customerComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, customerEntrance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.address, customerHouse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, customerMail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.region, customerPatronymic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postalCode, customerStorey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.country, customerStreet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, customerSurname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): customer
        flag 2 (0x4L): null
    flag mapping end*/
}
