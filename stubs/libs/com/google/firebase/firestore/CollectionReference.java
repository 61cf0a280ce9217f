// Plain stand-in for the hosted service Cloud Firestore (not served here); it does no network work.
// A collection is the set of in-memory documents directly under its path.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CollectionReference {

    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public DocumentReference document(String documentPath) {
        // Unchecked here; Firestore throws IllegalArgumentException for a path that names no
        // document.
        return new DocumentReference(path + "/" + documentPath);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(FirebaseFirestore.collectionSnapshot(path));
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return FirebaseFirestore.watch(path, true, listener);
    }
}
