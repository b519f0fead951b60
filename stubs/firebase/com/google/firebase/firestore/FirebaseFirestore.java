// Stands for com.google.firebase.firestore.FirebaseFirestore (firebase-firestore, not served here): a working
// in-memory database for this process; what the code writes is kept and read back.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    /** Collection path, then document id (sorted, as Firestore orders by id), then the document's fields. */
    private final Map<String, TreeMap<String, Map<String, Object>>> mCollections = new HashMap<>();
    private FirebaseFirestoreSettings mSettings = new FirebaseFirestoreSettings.Builder().build();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        if (collectionPath == null || collectionPath.isEmpty()) {
            throw new IllegalArgumentException("Provided collection path must not be null or empty.");
        }
        return new CollectionReference(this, collectionPath);
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        mSettings = settings;
    }

    synchronized TreeMap<String, Map<String, Object>> documents(String collectionPath) {
        TreeMap<String, Map<String, Object>> docs = mCollections.get(collectionPath);
        if (docs == null) {
            docs = new TreeMap<>();
            mCollections.put(collectionPath, docs);
        }
        return docs;
    }
}
