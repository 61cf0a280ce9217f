// Plain stand-in for the hosted service Firebase Realtime Database (not served here); it does no
// network work. A reference is a path into the in-memory tree that FirebaseDatabase keeps; writes
// apply at once and their tasks complete on the main looper.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final List<String> path;

    DatabaseReference(List<String> path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(FirebaseDatabase.join(path, pathString));
    }

    public Task<Void> setValue(Object value) {
        // A bean is refused by FirebaseDatabase.normalize with IllegalArgumentException; only
        // null, strings, booleans, numbers, maps and lists are stored, while the SDK turns a bean
        // into a map of its properties.
        FirebaseDatabase.write(Collections.singletonMap(path, value));
        return Tasks.forResult(null);
    }

    /** Each key is a path relative to this reference, e.g. "/12/rounds"; all are written together. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : update.entrySet()) {
            values.put(FirebaseDatabase.join(path, entry.getKey()), entry.getValue());
        }
        FirebaseDatabase.write(values);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, false);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        FirebaseDatabase.listen(path, listener, true);
    }

    public void removeEventListener(ValueEventListener listener) {
        FirebaseDatabase.unlisten(path, listener);
    }
}
