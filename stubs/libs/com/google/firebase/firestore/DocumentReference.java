// Plain stand-in for the hosted service Cloud Firestore (not served here); it does no network work.
// Writes go to the in-memory store at once; their tasks complete on the main looper.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DocumentReference {

    final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(path + "/" + collectionPath);
    }

    /**
     * Only a Map is accepted here, and other objects throw IllegalArgumentException; Firestore
     * also maps plain Java objects to fields.
     */
    public Task<Void> set(Object data) {
        FirebaseFirestore.write(path, FirebaseFirestore.fields(data), false);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        FirebaseFirestore.write(path, FirebaseFirestore.fields(data), options.merging);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(FirebaseFirestore.document(path));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return FirebaseFirestore.watch(path, false, listener);
    }
}
