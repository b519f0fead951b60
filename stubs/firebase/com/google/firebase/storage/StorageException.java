// Stands for com.google.firebase.storage.StorageException (firebase-storage, not served here).
package com.google.firebase.storage;

public class StorageException extends Exception {
    public static final int ERROR_UNKNOWN = -13000;
    public static final int ERROR_OBJECT_NOT_FOUND = -13010;

    /**
     * The code only picks the message; there is no getErrorCode here.
     */
    StorageException(int errorCode, Throwable cause) {
        super(errorCode == ERROR_OBJECT_NOT_FOUND ? "Object does not exist at location." : "An unknown error occurred", cause);
    }
}
