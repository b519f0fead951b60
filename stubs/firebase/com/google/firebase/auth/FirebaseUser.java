// Stands for com.google.firebase.auth.FirebaseUser (firebase-auth, not served here).
package com.google.firebase.auth;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getEmail();

    public abstract String getDisplayName();

    public abstract boolean isAnonymous();

    public abstract FirebaseUserMetadata getMetadata();
}
