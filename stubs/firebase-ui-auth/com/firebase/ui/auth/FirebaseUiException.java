// Stands for com.firebase.ui.auth.FirebaseUiException (FirebaseUI Auth, see AuthUI).
package com.firebase.ui.auth;

public class FirebaseUiException extends Exception {
    private final int mErrorCode;

    public FirebaseUiException(int code, String message) {
        super(message);
        mErrorCode = code;
    }

    public final int getErrorCode() {
        return mErrorCode;
    }
}
