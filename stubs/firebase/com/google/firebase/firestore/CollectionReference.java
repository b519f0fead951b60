// Stands for com.google.firebase.firestore.CollectionReference (firebase-firestore, not served here).
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, Collections.<Object[]>emptyList());
    }

    /**
     * Skips Firestore's even-segment check on paths with slashes.
     */
    public DocumentReference document(String documentPath) {
        if (documentPath == null || documentPath.isEmpty()) {
            throw new IllegalArgumentException("Provided document path must not be null or empty.");
        }
        return new DocumentReference(firestore, collectionPath, documentPath);
    }
}
