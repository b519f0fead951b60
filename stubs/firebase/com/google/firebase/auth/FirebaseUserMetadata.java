// Stands for com.google.firebase.auth.FirebaseUserMetadata (firebase-auth, not served here).
package com.google.firebase.auth;

public interface FirebaseUserMetadata {
    long getCreationTimestamp();

    long getLastSignInTimestamp();
}
