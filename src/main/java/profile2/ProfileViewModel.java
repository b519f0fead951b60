/*
 * Reads and writes the signed-in Firebase user's document in the Firestore "profiles" collection,
 * with the user's uid as the document id. fetchProfile reports only whether that document exists,
 * through a Kotlin Function1 callback. saveProfile stores a Profile there and only logs the
 * outcome. Both depend on getUserId, which gives an empty string when nobody is signed in. The
 * nested factory lets ViewModelProvider build instances with the Application.
 */
package profile2;

import android.app.Application;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import net.pelrelin.vp.model.Profile; // com.PelvoVia.model.Profile is held by nobody: the profile ProfileFirestoreViewModel keeps in the same "profiles" documents
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileViewModel extends AndroidViewModel {
    private  ObservableField<Profile> profileLiveData = new ObservableField<Profile>();
    /**
     * The static helpers read this through the view model they are passed, so every log line from
     * this class shares one tag.
     */
    private final String tag = "ProfileViewModel";

    public ProfileViewModel(Application application) {
        super(application);
    }


    private String getUserId() {
        String userId;

        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // A missing user maps to an empty string rather than null, so callers can test length
        // alone.
        userId = (user != null) ? user.getUid() : "";

        return (userId == null) ? "" : userId;
    }

    /**
     * Looks up the signed-in user's profile document and passes whether it exists to onSuccess.
     * Passes false right away when nobody is signed in; a failed lookup is only logged.
     */
    public void fetchProfile(Function1<? super Boolean, Unit> onSuccess) {
        if (getUserId().length() == 0) {
            onSuccess.invoke(Boolean.FALSE);
        } else {
            DocumentReference profileRef =
                    FirebaseFirestore
                            .getInstance() // firebase object
                            .collection("profiles")
                            .document(getUserId());

            profileRef.get().addOnCompleteListener(task -> {
                onGetComplete(onSuccess, ProfileViewModel.this, task);
            });
        }

    }



    /**
     * The callback receives TRUE only for a completed read whose snapshot exists, and FALSE for a
     * null or missing snapshot. When the task fails, the callback is not invoked at all and the
     * exception is only logged.
     */
    private static final void onGetComplete(Function1 onSuccess, ProfileViewModel viewModel, Task task) {
        if (task.isSuccessful()) {
            DocumentSnapshot document = (DocumentSnapshot)task.getResult();
            if (document != null && document.exists()) {
                // The callback runs before the document data is logged, so the caller learns the
                // result even if logging is slow.
                onSuccess.invoke(Boolean.TRUE);
                String tag = viewModel.tag;
                Map data = document.getData();
                Log.d(tag, "DocumentSnapshot data: " + data);
            } else {
                onSuccess.invoke(Boolean.FALSE);
                Log.d(viewModel.tag, "No such document");
            }
        } else {
            Log.d(viewModel.tag, "get failed with ", task.getException());
        }

    }

    /**
     * Forwards the raw Firestore result, which for a set is a Void and therefore null, to the
     * Kotlin callback.
     */
    private static final void invokeCallback(Function1 callback, Object param) {
        callback.invoke(param);
    }

    private static final void onWriteFailure(ProfileViewModel viewModel, Exception e) {
        Log.w(viewModel.tag, "Error writing document", e);
    }

    /**
     * Writes the profile to the signed-in user's document. Success and failure are only logged.
     */
    public void saveProfile(Profile profile)
    {
        // The class is a Kotlin Function1 so it can go through invokeCallback like the fetch
        // callback.
        class SuccessCallback extends Lambda implements Function1 {
            SuccessCallback() {
                // The argument 1 declares the lambda's arity as one parameter.
                super(1);
            }

            public final void onSuccess(Void void_) {
                String logTag = tag;
                Log.d(logTag, "DocumentSnapshot successfully written!");
            }

            @Override
            public Object invoke(Object result) {
                // The cast to Void succeeds because the set task's result is null, and Unit is
                // returned to satisfy the Kotlin function contract.
                onSuccess((Void) result);
                return Unit.INSTANCE;
            }
        }

        final SuccessCallback callback = new SuccessCallback();

        // With nobody signed in, getUserId gives an empty string, so the write is skipped.
        String userId = getUserId();
        if (userId.length() == 0) {
            Log.w(tag, "No signed-in user; profile not written");
            return;
        }
        // A set without merge options replaces the whole document with the fields of profile.
        FirebaseFirestore.getInstance()
                .collection("profiles")
                .document(userId)
                .set(profile)
        .addOnSuccessListener(result -> invokeCallback(callback, result))
                .addOnFailureListener(e -> {
                    onWriteFailure(ProfileViewModel.this, e);
                });


    }


    /**
     * Creates a new instance of the {@link profile2.ProfileViewModel}
     */
    public static final class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
        private final Application application;
        private final int count;

        /**
         * count is kept in a field, but create does not read it.
         */
        public ViewModelFactory(Application mApplication, int count) {
            super();
            this.application = mApplication;
            this.count = count;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass)  {
            // modelClass is not consulted. A ProfileViewModel built with the stored Application is
            // returned and cast unchecked to T.
            return (T) new ProfileViewModel(this.application);
        }
    }

}
