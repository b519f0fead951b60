/*
 * Reads and writes Profile objects in the Firestore "profiles" collection, keyed by the profile's
 * uId, and reports results through Kotlin one-argument callbacks. fetchProfile hands the completed
 * get task to handleGetResult, which converts the document and calls back only when the read
 * succeeded and the document exists. uploadProfile delegates to saveProfile, which writes with set
 * and wraps the caller's callback in a ProfileSaveCallback that runs on success. Both calls return
 * before Firestore answers.
 */
package app.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;

import app.profile.ProfileRemoteSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import net.pelrelin.vp.domain.model.Profile;

import kotlin.Unit;

// ProfileFragment's ProfileRepository<Profile> is this remote store (its fetchProfile/saveProfile); joined here.
public final class FirestoreProfiles implements ProfileRemoteSource, app.profile2.ProfileRepository<Profile> {
    /**
     * Runs when the get task completes. A failed task, a missing document or a null callback leads
     * to no callback at all, and a null result from toObject throws from checkNotNull.
     */
    private static final void handleGetResult(final Function1 function1, final Task task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            final DocumentSnapshot snapshot = (DocumentSnapshot) task.getResult();
            if (snapshot != null && snapshot.exists() && function1 != null) {
                final Object profile = snapshot.toObject(Profile.class);
                Intrinsics.checkNotNull(profile);
                function1.invoke(profile);
            }
        }
    }

    /**
     * Bridges the set task's success listener to a Function1; the value passed on is the task's
     * Void result, which ProfileSaveCallback ignores.
     */
    private static final void invokeCallback(final Function1 function1, final Object o) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(o);
    }

    /**
     * Failure listener for the write: it only checks that the exception is non-null, so a failed
     * save invokes no callback.
     */
    private static final void onFailure(final Exception ex) {
        Intrinsics.checkNotNullParameter(ex, "e");
    }

    @Override
    public void fetchProfile(final String uId, final Function1<? super Profile, Unit> function1) {
        Intrinsics.checkNotNullParameter(uId, "uId");
        // The listener is attached to the task, so the callback runs later, after this method has
        // returned.
        FirebaseFirestore.getInstance().collection("profiles").document(uId).get().addOnCompleteListener(task -> handleGetResult(function1, task));
    }

    // ProfileRemoteSource names the upload uploadProfile; ProfileRepository calls saveProfile.
    @Override
    public boolean uploadProfile(final Profile profile, final Function1<? super Profile, Unit> function1) {
        return saveProfile(profile, function1);
    }

    public boolean saveProfile(final Profile profile, final Function1<? super Profile, Unit> function1) {
        Intrinsics.checkNotNullParameter(profile, "item");
        // set writes the whole object to the document named by getUId, replacing any existing
        // document with that id.
        Task task = FirebaseFirestore.getInstance().collection("profiles").document(profile.getUId()).set(profile);
        final Function1 onSaved = new ProfileSaveCallback(function1, profile);
        task.addOnSuccessListener(result -> invokeCallback(onSaved, result)).addOnFailureListener(e -> onFailure(e));
        // True is returned as soon as the write is started, before its outcome is known; success
        // can only be seen through the listener.
        return true;
    }
}
