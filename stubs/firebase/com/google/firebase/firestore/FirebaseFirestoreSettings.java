// Stands for com.google.firebase.firestore.FirebaseFirestoreSettings (firebase-firestore, not served here).
package com.google.firebase.firestore;

/**
 * The in-memory store here never reads this flag, unlike Firestore's disk cache.
 */
public final class FirebaseFirestoreSettings {
    private final boolean mPersistenceEnabled;

    private FirebaseFirestoreSettings(Builder builder) {
        mPersistenceEnabled = builder.mPersistenceEnabled;
    }

    public static final class Builder {
        private boolean mPersistenceEnabled = true;

        public Builder() {
        }

        public Builder setPersistenceEnabled(boolean enabled) {
            mPersistenceEnabled = enabled;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
