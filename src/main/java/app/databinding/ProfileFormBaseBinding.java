/*
 * Holds the eight input fields of a profile form, each with its layout, plus the profile variable.
 * A concrete binding finds the views and fills them. This class has no binding logic or setter of
 * its own.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.pelrelin.vp.model.Profile;

public abstract class ProfileFormBaseBinding extends ViewDataBinding {

    // views
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public final TextInputEditText addressInput;
    public final TextInputEditText cityInput;
    public final TextInputEditText zipInput;
    public final TextInputEditText countryInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputLayout emailLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout addressLayout;
    public final TextInputLayout cityLayout;
    public final TextInputLayout zipLayout;
    public final TextInputLayout countryLayout;
    /**
     * Starts null, and nothing in this class assigns it, so subclasses own its value.
     */
    protected Profile profile;

    /**
     * All sixteen parameters share one of two types, so the compiler cannot catch a swapped
     * argument. The first eight are the inputs and the last eight their layouts, both in the same
     * first-name-to-country order.
     */
    protected ProfileFormBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextInputEditText firstNameInput, final TextInputEditText lastNameInput, final TextInputEditText emailInput, final TextInputEditText phoneInput, final TextInputEditText addressInput, final TextInputEditText cityInput, final TextInputEditText zipInput, final TextInputEditText countryInput, final TextInputLayout firstNameLayout, final TextInputLayout lastNameLayout, final TextInputLayout emailLayout, final TextInputLayout phoneLayout, final TextInputLayout addressLayout, final TextInputLayout cityLayout, final TextInputLayout zipLayout, final TextInputLayout countryLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameLayout = lastNameLayout;
        this.emailLayout = emailLayout;
        this.phoneLayout = phoneLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
    }

}
