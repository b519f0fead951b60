/*
 * Exposes every input of a profile form: twelve text fields, each with its own TextInputLayout, a
 * save button, a title and a type spinner. It also keeps nullable handler and profile fields. The
 * constructor passes the binding setup to ViewDataBinding and then stores the views. The abstract
 * setters leave it to a subclass how a profile and handler reach them, and getProfile returns the
 * profile field as it currently stands.
 */
package app.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import handler.ProfileHandler;
import net.pelrelin.vp.model.Profile;

public abstract class ProfileFormBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final TextInputEditText nameInput;
    @NonNull
    public final TextInputEditText surnameInput;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final TextInputEditText emailInput;
    @NonNull
    public final TextInputEditText addressInput;
    @NonNull
    public final TextInputEditText cityInput;
    @NonNull
    public final TextInputEditText zipInput;
    @NonNull
    public final TextInputEditText countryInput;
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final TextInputEditText faxInput;
    @NonNull
    public final TextInputEditText webInput;
    @NonNull
    public final TextInputEditText companyInput;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final TextInputLayout surnameLayout;
    @NonNull
    public final TextInputLayout phoneLayout;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final TextInputLayout addressLayout;
    @NonNull
    public final TextInputLayout cityLayout;
    @NonNull
    public final TextInputLayout zipLayout;
    @NonNull
    public final TextInputLayout countryLayout;
    @NonNull
    public final TextInputLayout noteLayout;
    @NonNull
    public final TextInputLayout faxLayout;
    @NonNull
    public final TextInputLayout webLayout;
    @NonNull
    public final TextInputLayout companyLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Spinner typeSpinner;
    // data fields
    @Nullable
    protected ProfileHandler handler;
    @Nullable
    protected Profile profile;

    /**
     * Unlike the field declarations, the parameters start with saveButton; arguments are matched
     * by position, so callers must follow this order, not the field order, or a same-typed input
     * lands in the wrong field.
     */
    protected ProfileFormBinding(Object bindingComponent, View root, int localFieldCount
            , MaterialButton saveButton
            , TextInputEditText nameInput
            , TextInputEditText surnameInput
            , TextInputEditText phoneInput
            , TextInputEditText emailInput
            , TextInputEditText addressInput
            , TextInputEditText cityInput
            , TextInputEditText zipInput
            , TextInputEditText countryInput
            , TextInputEditText noteInput
            , TextInputEditText faxInput
            , TextInputEditText webInput
            , TextInputEditText companyInput
            , TextInputLayout nameLayout
            , TextInputLayout surnameLayout
            , TextInputLayout phoneLayout
            , TextInputLayout emailLayout
            , TextInputLayout addressLayout
            , TextInputLayout cityLayout
            , TextInputLayout zipLayout
            , TextInputLayout countryLayout
            , TextInputLayout noteLayout
            , TextInputLayout faxLayout
            , TextInputLayout webLayout
            , TextInputLayout companyLayout
            , TextView titleView
            , Spinner typeSpinner
    ) {
        // super runs first as Java requires; the assignments below are by name, so their order
        // does not matter once the parameters arrive correctly.
        super(bindingComponent, root, localFieldCount);
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.surnameInput = surnameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.zipInput = zipInput;
        this.countryInput = countryInput;
        this.noteInput = noteInput;
        this.faxInput = faxInput;
        this.webInput = webInput;
        this.companyInput = companyInput;
        this.nameLayout = nameLayout;
        this.surnameLayout = surnameLayout;
        this.phoneLayout = phoneLayout;
        this.emailLayout = emailLayout;
        this.addressLayout = addressLayout;
        this.cityLayout = cityLayout;
        this.zipLayout = zipLayout;
        this.countryLayout = countryLayout;
        this.noteLayout = noteLayout;
        this.faxLayout = faxLayout;
        this.webLayout = webLayout;
        this.companyLayout = companyLayout;
        this.titleView = titleView;
        this.typeSpinner = typeSpinner;
    }

    /**
     * Returns null before any profile is assigned, so callers reading form state must check for
     * that.
     */
    @Nullable
    public Profile getProfile() {
        return profile;
    }

    /**
     * Both setters accept null; what that does to the form is up to the implementing subclass.
     */
    public abstract void setHandler(@Nullable ProfileHandler handler);

    public abstract void setProfile(@Nullable Profile profile);
}
