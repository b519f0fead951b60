// Stands for com.google.firebase.firestore.DocumentReference (firebase-firestore, not served here): reads and
// overwrites one document of the in-memory database.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore mFirestore;
    private final String mCollectionPath;
    private final String mId;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        mFirestore = firestore;
        mCollectionPath = collectionPath;
        mId = id;
    }

    public Task<DocumentSnapshot> get() {
        synchronized (mFirestore) {
            Map<String, Object> data = mFirestore.documents(mCollectionPath).get(mId);
            return Tasks.forResult(new DocumentSnapshot(mId, data == null ? null : CustomClassMapper.copy(data)));
        }
    }

    /** Overwrites the document with the fields of data (a Map or a bean, as Firestore maps them). */
    public Task<Void> set(Object data) {
        Object fields = CustomClassMapper.serialize(data);
        if (!(fields instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object,"
                    + " but it was of type: " + data.getClass().getName());
        }
        synchronized (mFirestore) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) fields;
            mFirestore.documents(mCollectionPath).put(mId, map);
        }
        return Tasks.forResult(null);
    }
}
