// Plain stand-in for the hosted service Cloud Firestore (not served here); it does no network work.
// A snapshot is a copy of one in-memory document; getData() is null when the document does not exist.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    /** A dotted field path ("last.seconds") reads into nested maps. */
    public Object get(String field) {
        Object value = data;
        for (String name : field.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(name) : null;
        }
        return value;
    }
}
