// Stands for com.firebase.ui.auth.IdpResponse (FirebaseUI Auth, see AuthUI): the stand-in sign-in screen never
// answers, so a result intent carries no response, as after a cancelled sign-in.
package com.firebase.ui.auth;

import android.content.Intent;

public class IdpResponse {
    private final FirebaseUiException mException;

    private IdpResponse(FirebaseUiException exception) {
        mException = exception;
    }

    public static IdpResponse fromResultIntent(Intent resultIntent) {
        return null;
    }

    public FirebaseUiException getError() {
        return mException;
    }
}
