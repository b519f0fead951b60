/*
 * Fills a profile form. The constructor maps 17 slots and passes eight text inputs and eight input
 * layouts to ProfileFormBaseBinding. executeBindings copies eight strings from the current Profile
 * into the inputs whenever the profile bit or full invalidation is set. Data flows one way: the
 * inputs are written from the profile and nothing is read back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import net.pelrelin.vp.model.Profile;
import app.res.ResourceIds;

public class ProfileBinding extends ProfileFormBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts MUTATION = null;
    @Nullable
    private static final SparseIntArray multiplyPrecision = new SparseIntArray();

    static {
        // The eight input layouts are located by id into slots 9 to 16. mapBindings fills slots 0
        // to 8, the root and the eight inputs, from the layout.
        multiplyPrecision.put(ResourceIds.profileMailLayout, 9);
        multiplyPrecision.put(ResourceIds.profileCityLayout, 10);
        multiplyPrecision.put(ResourceIds.profileStreetLayout, 11);
        multiplyPrecision.put(ResourceIds.profileHouseLayout, 12);
        multiplyPrecision.put(ResourceIds.profileCompanyLayout, 13);
        multiplyPrecision.put(ResourceIds.profileLevelLayout, 14);
        multiplyPrecision.put(ResourceIds.profileRoomLayout, 15);
        multiplyPrecision.put(ResourceIds.profileCommentLayout, 16);
    }

    /**
     * 0x4 is full invalidation, and 0x1 is the other bit in the 0x5 mask that rewrites the inputs.
     * The starting value of -1 keeps the binding pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 17,
                MUTATION, multiplyPrecision));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order: the eight inputs come first, from slots 2,
        // 8, 5, 4, 6, 1, 7 and 3 in that order, then the eight layouts.
        super(bindingComponent, root, 0
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[13]
                , (com.google.android.material.textfield.TextInputLayout) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
        );
        // Tags are cleared on the eight inputs and on the root. The layouts, which were found by
        // id, keep their tags.
        this.firstNameInput.setTag(null);
        this.lastNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.zipInput.setTag(null);
        this.countryInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass copies the profile, or copies nulls if no profile is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observed field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local stays null when profile is null, and those nulls are still passed to setText
        // for all eight inputs.
        String roomText = null;
        String levelText = null;
        String cityText = null;
        String companyText = null;
        String commentText = null;
        String houseText = null;
        String mailText = null;
        String streetText = null;
        Profile profile = this.profile;

        // For example, after invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so all eight
        // getters run.
        if ((dirtyFlags & 0x5L) != 0) {

            if (profile != null) {
                // read profile.room
                roomText = profile.getRoom();
                // read profile.level
                levelText = profile.getLevel();
                // read profile.city
                cityText = profile.getCity();
                // read profile.company
                companyText = profile.getCompany();
                // read profile.comment
                commentText = profile.getComment();
                // read profile.house
                houseText = profile.getHouse();
                // read profile.mail
                mailText = profile.getMail();
                // read profile.street
                streetText = profile.getStreet();
            }
        }
        // Each input takes the value shown here: firstNameInput the city, lastNameInput the
        // comment, emailInput the company, phoneInput the house, addressInput the level, cityInput
        // the mail, zipInput the room and countryInput the street. Changing one pairing means
        // editing only its line.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.firstNameInput, cityText);
            TextViewBindingAdapter.setText(this.lastNameInput, commentText);
            TextViewBindingAdapter.setText(this.emailInput, companyText);
            TextViewBindingAdapter.setText(this.phoneInput, houseText);
            TextViewBindingAdapter.setText(this.addressInput, levelText);
            TextViewBindingAdapter.setText(this.cityInput, mailText);
            TextViewBindingAdapter.setText(this.zipInput, roomText);
            TextViewBindingAdapter.setText(this.countryInput, streetText);
        }
    }
}
