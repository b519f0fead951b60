/*
 * Binds a Profile to a profile form in both directions for the type field. executeBindings copies
 * twelve string fields and the type index into the inputs and the spinner, and the spinner's
 * InverseBindingListener writes a new selection back into the profile. The save button passes the
 * current profile to ProfileHandler.onSaved. setProfile marks bit 1, setHandler marks bit 2 and
 * invalidateAll marks bit 4; views refresh on bit 1 or 4, and listeners are attached only on bit
 * 4. Text typed into the inputs is not copied back into the profile by this class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.listeners.PositionClickListener;
import app.res.BindingIds;
import app.res.ViewIds;
import net.pelrelin.vp.model.Profile;
import handler.ProfileHandler;

public class ProfileEditBinding extends ProfileFormBinding implements PositionClickListener.Callback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The thirteen layouts and the ads caption are reached by id at slots 15 to 27, which
        // gives a 28-slot bindings array with the root at slot 0.
        sViewsWithIds.put(ViewIds.profileNameLayout, 15);
        sViewsWithIds.put(ViewIds.profileNumberLayout, 16);
        sViewsWithIds.put(ViewIds.profileCompanyLayout, 17);
        sViewsWithIds.put(ViewIds.profileMailLayout, 18);
        sViewsWithIds.put(ViewIds.profileCityLayout, 19);
        sViewsWithIds.put(ViewIds.profileStreetLayout, 20);
        sViewsWithIds.put(ViewIds.profileHouseLayout, 21);
        sViewsWithIds.put(ViewIds.profileLevelLayout, 22);
        sViewsWithIds.put(ViewIds.profileRoomLayout, 23);
        sViewsWithIds.put(ViewIds.profileCommentLayout, 24);
        sViewsWithIds.put(ViewIds.profileAdsCaption, 25);
        sViewsWithIds.put(ViewIds.profileAdsTitleLayout, 26);
        sViewsWithIds.put(ViewIds.profileAdsBodyLayout, 27);
    }

    private final NestedScrollView mRootView;
    private final View.OnClickListener mOnClickListener;
    // Writes the spinner selection back into the profile.
    private InverseBindingListener mTypeSpinnerListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            int position = ProfileEditBinding.this.typeSpinner.getSelectedItemPosition();
            Profile profileView = ProfileEditBinding.this.profile;

            boolean hasProfile = profileView != null ? true : false;
            if (hasProfile) {
                profileView.setTypeProfile(position);
            }
        }
    };
    private long mDirtyFlags = -1L;

    public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[14], (TextInputEditText) bindings[13], (TextInputEditText) bindings[12], (TextInputEditText) bindings[6], (TextInputEditText) bindings[11], (TextInputEditText) bindings[4], (TextInputEditText) bindings[8], (TextInputEditText) bindings[9], (TextInputEditText) bindings[5], (TextInputEditText) bindings[1], (TextInputEditText) bindings[2], (TextInputEditText) bindings[10], (TextInputEditText) bindings[7], (TextInputLayout) bindings[27], (TextInputLayout) bindings[26], (TextInputLayout) bindings[19], (TextInputLayout) bindings[24], (TextInputLayout) bindings[17], (TextInputLayout) bindings[21], (TextInputLayout) bindings[22], (TextInputLayout) bindings[18], (TextInputLayout) bindings[15], (TextInputLayout) bindings[16], (TextInputLayout) bindings[23], (TextInputLayout) bindings[20], (TextView) bindings[25], (Spinner) bindings[3]);
        this.saveButton.setTag(null);
        this.nameInput.setTag(null);
        this.surnameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.addressInput.setTag(null);
        this.cityInput.setTag(null);
        this.zipInput.setTag(null);
        this.countryInput.setTag(null);
        this.noteInput.setTag(null);
        this.faxInput.setTag(null);
        this.webInput.setTag(null);
        this.companyInput.setTag(null);
        this.mRootView = (NestedScrollView) bindings[0];
        this.mRootView.setTag(null);
        this.typeSpinner.setTag(null);
        setRootTag(root);
        this.mOnClickListener = new PositionClickListener(this, 1);
        // The flags become bit 4 only, so the first pass registers the save and spinner listeners
        // and fills the form.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(ProfileHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 2 is not tested in executeBindings; the handler is read when the save button is
            // tapped.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BindingIds.handler);
        super.requestRebind();
    }

    @Override
    public void setProfile(Profile profile) {
        this.profile = profile;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        // Bit 1 makes the next pass refill every input and the spinner from this profile.
        notifyPropertyChanged(BindingIds.profile);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int position, View view) {
        Profile profileView = this.profile;
        ProfileHandler profileHandler = this.handler;

        boolean isEmpty = profileHandler != null ? true : false;
        // Only the handler is required; a null profile is passed to onSaved as it is.
        if (isEmpty) {
            profileHandler.onSaved(profileView);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String mCityValue = null;
        String mNumberValue = null;
        String mMailValue = null;
        String mLevelValue = null;
        int mTypeProfileValue = 0;
        String mRoomValue = null;
        Profile userConfig = this.profile;
        // bit 1 marks a changed profile, bit 4 a full rebind
        long dirtyFlags = dirtyFlags2 & 5L;
        String mHouseValue = null;
        String mNameValue = null;
        String mStreetValue = null;
        String mCompanyValue = null;
        String mCommentValue = null;
        String mAdsTitleValue = null;
        String mAdsBodyValue = null;
        if (dirtyFlags != 0L) {
            // A null profile leaves every string null and the type at 0, so the inputs are cleared
            // and the spinner moves to position 0.
            if (userConfig != null) {
                mTypeProfileValue = userConfig.getTypeProfile();
                mRoomValue = userConfig.getRoom();
                mLevelValue = userConfig.getLevel();
                mCityValue = userConfig.getCity();
                mCompanyValue = userConfig.getCompany();
                mCommentValue = userConfig.getComment();
                mAdsTitleValue = userConfig.getAdsTitle();
                mNumberValue = userConfig.getNumber();
                mHouseValue = userConfig.getHouse();
                mMailValue = userConfig.getMail();
                mAdsBodyValue = userConfig.getAdsBody();
                mStreetValue = userConfig.getStreet();
                mNameValue = userConfig.getName();
            }
        }

        if ((dirtyFlags2 & 4L) != 0L) {
            this.saveButton.setOnClickListener(this.mOnClickListener);
            // Only the inverse listener is registered; the two null arguments mean that no
            // item-selected or nothing-selected callbacks are added.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.typeSpinner, null, null, this.mTypeSpinnerListener);
        }

        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameInput, mAdsBodyValue);
            TextViewBindingAdapter.setText(this.surnameInput, mAdsTitleValue);
            TextViewBindingAdapter.setText(this.phoneInput, mCityValue);
            TextViewBindingAdapter.setText(this.emailInput, mCommentValue);
            TextViewBindingAdapter.setText(this.addressInput, mCompanyValue);
            TextViewBindingAdapter.setText(this.cityInput, mHouseValue);
            TextViewBindingAdapter.setText(this.zipInput, mLevelValue);
            TextViewBindingAdapter.setText(this.countryInput, mMailValue);
            TextViewBindingAdapter.setText(this.noteInput, mNameValue);
            TextViewBindingAdapter.setText(this.faxInput, mNumberValue);
            TextViewBindingAdapter.setText(this.webInput, mRoomValue);
            TextViewBindingAdapter.setText(this.companyInput, mStreetValue);
            // The spinner index is set after the texts; if it changes the selection, the
            // registered listener writes that same index back into the profile.
            AdapterViewBindingAdapter.setSelectedItemPosition(this.typeSpinner, mTypeProfileValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A non-zero value means setProfile, setHandler or invalidateAll ran after the last
            // pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
