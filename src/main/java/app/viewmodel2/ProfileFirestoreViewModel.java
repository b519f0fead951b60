/*
 * Loads the signed-in user's profile once, at construction, from the Firestore profiles
 * collection, using the Firebase Auth uid as the document id. It publishes the result both to an
 * ObservableField and to a LiveData. With no signed-in user the load is skipped and both stay
 * empty. The result arrives asynchronously through a completion listener, and failures or missing
 * documents are only logged.
 */
package app.viewmodel2;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.core.DataRepository;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;

import net.pelrelin.vp.db.entity.ProfileModel;
import net.pelrelin.vp.model.Profile;

public final class ProfileFirestoreViewModel extends AndroidViewModel {
    private final DataRepository repository;

    private final int profileId;

    private final MutableLiveData<Profile> profileLiveData;

    private ObservableField<Profile> profileField;

    private final String logTag;

    public ProfileFirestoreViewModel(Application application, DataRepository repository, int profileId) {
        super(application);
        this.repository = repository;
        this.profileId = profileId;

        profileLiveData = new MutableLiveData<>();
        profileField = new ObservableField<>();
        logTag = "ProfileViewModel";

        // An empty id means no signed-in user or no uid, and the early return leaves the LiveData
        // with no value.
        if (getCurrentUserId().length() == 0) { return; }

        com.google.firebase.firestore.FirebaseFirestore.getInstance()
            .collection("profiles")
            .document(getCurrentUserId())
            .get()
            .addOnCompleteListener(new com.google.android.gms.tasks.OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(Task<DocumentSnapshot> task) {
                    final ProfileFirestoreViewModel viewModel = ProfileFirestoreViewModel.this;

                    if (task.isSuccessful()) {
                        DocumentSnapshot result = task.getResult();
                        // A null result or a missing document sets nothing, so observers of
                        // getProfile simply never receive a value.
                        if (result != null && result.exists()) {
                            Log.d(viewModel.logTag, "DocumentSnapshot data: " + result.getData());

                            // toObject maps the document fields onto ProfileModel, which the
                            // assignment shows is a Profile.
                            Profile profile = result.toObject(ProfileModel.class);
                            viewModel.profileField.set(profile);
                            // Play Services runs listeners added without an executor on the main
                            // thread, which setValue requires.
                            viewModel.profileLiveData.setValue(profile);
                        } else {
                            Log.d(viewModel.logTag, "No such document");
                        }
                    } else {
                        Log.d(viewModel.logTag, "get failed with ", task.getException());
                    }
                }
            });
    }

    public LiveData<Profile> getProfile() {
        return profileLiveData;
    }

    /**
     * A missing user and a missing uid both collapse to an empty string, which callers test
     * instead of null.
     */
    private String getCurrentUserId() {
        FirebaseUser currentUser = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
        String uid = currentUser != null ? currentUser.getUid() : null;
        return uid == null ? "" : uid;
    }

    public static final class ProfileFirestoreViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;

        private final DataRepository repository;

        private final int profileId;

        public ProfileFirestoreViewModelFactory(Application mApplication, int profileId, DataRepository repo) {
            super();

            application = mApplication;
            this.profileId = profileId;
            repository = repo;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // The constructor takes its arguments in a different order from the factory's, and
            // modelClass is ignored, as in the other factories.
            return (T) new ProfileFirestoreViewModel(application, repository, profileId);
        }
    }
}
