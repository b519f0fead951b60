// Stands for com.google.firebase.firestore.Query (firebase-firestore, not served here): equality filters over the
// in-memory collection, results in document id order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Object[]> mFilters;

    Query(FirebaseFirestore firestore, String collectionPath, List<Object[]> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        mFilters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        List<Object[]> filters = new ArrayList<>(mFilters);
        filters.add(new Object[] {field, CustomClassMapper.serialize(value)});
        return new Query(firestore, collectionPath, Collections.unmodifiableList(filters));
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        synchronized (firestore) {
            for (Map.Entry<String, Map<String, Object>> doc : firestore.documents(collectionPath).entrySet()) {
                if (matches(doc.getValue())) {
                    result.add(new QueryDocumentSnapshot(doc.getKey(), CustomClassMapper.copy(doc.getValue())));
                }
            }
        }
        // The task is already complete on return, while Firestore's completes later, from its
        // cache or the server.
        return Tasks.forResult(new QuerySnapshot(result));
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : mFilters) {
            String field = (String) filter[0];
            // Field names are not split at dots here, unlike Firestore's field paths.
            if (!data.containsKey(field) || !CustomClassMapper.valuesEqual(data.get(field), filter[1])) {
                return false;
            }
        }
        return true;
    }
}
