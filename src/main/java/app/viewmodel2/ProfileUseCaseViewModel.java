/*
 * Loads the signed-in user's profile through a use case and maps it between domain and view models
 * with a mapper. At construction, when a uid exists, the use case loads the domain profile. The
 * callback maps it to a view Profile and posts it to the LiveData read through getProfile.
 * saveProfile goes the other way: it stamps the current uid, maps back to the domain model and
 * hands the result to the use case.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.auth.FirebaseUser;

import kotlin.jvm.functions.Function1;

import net.pelrelin.vp.model.Profile;

import usecase.ProfileUseCase;
import mapper.ProfileMapper;

import kotlin.Unit;

public final class ProfileUseCaseViewModel extends AndroidViewModel {
    private final ProfileUseCase useCase;
    private final ProfileMapper<Profile, net.pelrelin.vp.domain.model.Profile> profileMapper;
    private final String logTag;
    private final MutableLiveData<Profile> profileLiveData;
    private ObservableField<Profile> profileField;

    public ProfileUseCaseViewModel(Application application,
                                   ProfileUseCase useCase,
                                   ProfileMapper<Profile, net.pelrelin.vp.domain.model.Profile> mapper) {
        super(application);
        this.useCase = useCase;
        this.profileMapper = mapper;
        logTag = "ProfileViewModel";
        this.profileLiveData = new MutableLiveData<>();
        this.profileField = new ObservableField<>();

        // Without a signed-in user nothing is requested and the LiveData stays without a value.
        if (getCurrentUserId().length() > 0) {
            useCase.loadProfile(getCurrentUserId(), new Function1<net.pelrelin.vp.domain.model.Profile, Unit>() {
                @Override
                public Unit invoke(net.pelrelin.vp.domain.model.Profile it) {
                    // setValue only works on the main thread, so the use case must invoke this
                    // callback there.
                    ProfileUseCaseViewModel.getProfileLiveData(ProfileUseCaseViewModel.this)
                        .setValue(getProfileMapper().mapToView(it));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Static accessor taking the instance, so the anonymous callback reaches the private field
     * through it.
     */
    public static final MutableLiveData<Profile> getProfileLiveData(ProfileUseCaseViewModel vm) {
        return vm.profileLiveData;
    }

    /**
     * Returns an empty string instead of null when there is no user or no uid.
     */
    private String getCurrentUserId() {
        FirebaseUser currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        String uid = currentUser != null ? currentUser.getUid() : null;
        return uid == null ? "" : uid;
    }

    public final ProfileMapper<Profile, net.pelrelin.vp.domain.model.Profile> getProfileMapper() {
        return profileMapper;
    }

    public final LiveData<Profile> getProfile() {
        return profileLiveData;
    }

    public final void saveProfile(Profile profile) {
        // This mutates the caller's Profile object, and with no signed-in user its uid becomes an
        // empty string.
        profile.setUId(getCurrentUserId());
        useCase.saveProfile(profileMapper.mapFromView(profile));
    }

    public static final class ProfileUseCaseViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;

        private final ProfileUseCase useCase;

        private final ProfileMapper<Profile, net.pelrelin.vp.domain.model.Profile> profileMapper;

        public ProfileUseCaseViewModelFactory
            (Application mApplication,
             ProfileUseCase useCase,
             ProfileMapper<Profile, net.pelrelin.vp.domain.model.Profile> mapper) {
            super();

            application = mApplication;
            this.useCase = useCase;
            profileMapper = mapper;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // modelClass is ignored, and a new instance is built from the stored use case and
            // mapper.
            return (T) new ProfileUseCaseViewModel(application, useCase, profileMapper);
        }
    }

}
