// Stands for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served here): there is no sign-in server, so
// no user is signed in until updateCurrentUser sets one (as a test may); signOut clears it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private volatile FirebaseUser mCurrentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return mCurrentUser;
    }

    public Task<Void> updateCurrentUser(FirebaseUser user) {
        if (user == null) {
            throw new IllegalArgumentException("Cannot update current user with null user!");
        }
        mCurrentUser = user;
        return Tasks.forResult(null);
    }

    public void signOut() {
        mCurrentUser = null;
    }
}
