/*
 * Declares a customer form of eleven text inputs, each with a TextInputLayout of matching name,
 * plus one Customer variable. The constructor just stores the twenty-two view references a
 * concrete binding supplies. The abstract setCustomer is how a caller hands over the record to
 * show; reading that record into the inputs belongs to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.Customer;

public abstract class CustomerFormBinding extends ViewDataBinding {

    /**
     * The eleven input fields come first in the constructor's parameter list, in the same order as
     * their layouts further down.
     */
    public final TextInputEditText firstName;
    public final TextInputEditText lastName;
    public final TextInputEditText middleName;
    public final TextInputEditText phone;
    public final TextInputEditText email;
    public final TextInputEditText address;
    public final TextInputEditText city;
    public final TextInputEditText region;
    public final TextInputEditText postalCode;
    public final TextInputEditText country;
    public final TextInputEditText notes;
    /**
     * Layout fields keep the inputs' order, firstName through notes, which makes the positional
     * constructor arguments easier to match.
     */
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout middleNameLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout regionLayout;
    public final TextInputLayout postalCodeLayout;
    public final TextInputLayout countryLayout;
    public final TextInputLayout notesLayout;

    /**
     * The only variable of this binding, set through setCustomer.
     */
    protected Customer customer;

    /**
     * All twenty-two views are positional, and the types within each group are identical. Swapping
     * two TextInputEditText or two TextInputLayout arguments still compiles but stores the wrong
     * view in the field.
     */
    protected CustomerFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText firstName
        , TextInputEditText lastName
        , TextInputEditText middleName
        , TextInputEditText phone
        , TextInputEditText email
        , TextInputEditText address
        , TextInputEditText city
        , TextInputEditText region
        , TextInputEditText postalCode
        , TextInputEditText country
        , TextInputEditText notes
        , TextInputLayout firstNameLayout
        , TextInputLayout lastNameLayout
        , TextInputLayout middleNameLayout
        , TextInputLayout phoneLayout
        , TextInputLayout emailLayout
        , TextInputLayout addressLayout
        , TextInputLayout cityLayout
        , TextInputLayout regionLayout
        , TextInputLayout postalCodeLayout
        , TextInputLayout countryLayout
        , TextInputLayout notesLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.phone = phone;
        this.email = email;
        this.address = address;
        this.city = city;
        this.region = region;
        this.postalCode = postalCode;
        this.country = country;
        this.notes = notes;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.middleNameLayout = middleNameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.regionLayout = regionLayout;
        this.postalCodeLayout = postalCodeLayout;
        this.countryLayout = countryLayout;
        this.notesLayout = notesLayout;
    }

    /**
     * Takes the record for the whole form.
     */
    public abstract void setCustomer(Customer Customer);
}
