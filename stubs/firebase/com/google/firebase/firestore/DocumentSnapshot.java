// Stands for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore, not served here).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String mId;
    private final Map<String, Object> mData;

    DocumentSnapshot(String id, Map<String, Object> data) {
        mId = id;
        mData = data;
    }

    public String getId() {
        return mId;
    }

    public boolean exists() {
        return mData != null;
    }

    public Map<String, Object> getData() {
        return mData == null ? null : CustomClassMapper.copy(mData);
    }

    private Object get(String field) {
        // A dotted name such as "a.b" is read here as one top-level key, while Firestore reads it
        // as a path into nested maps.
        return mData == null ? null : mData.get(field);
    }

    public String getString(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof String)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.String");
        }
        return (String) value;
    }

    public Long getLong(String field) {
        Object value = get(field);
        if (value != null && !(value instanceof Number)) {
            throw new RuntimeException("Field '" + field + "' is not a java.lang.Number");
        }
        return value == null ? null : ((Number) value).longValue();
    }

    /** Maps the document onto a new T (no-argument constructor, setters or public fields), or null if it does not exist. */
    public <T> T toObject(Class<T> valueType) {
        return mData == null ? null : CustomClassMapper.deserialize(mData, valueType);
    }
}
