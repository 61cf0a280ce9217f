// Plain stand-in for the hosted service Cloud Firestore (not served here); it does no network work.
// Reads see the in-memory store; writes are kept until the function returns and are then applied
// together. The store stays locked meanwhile, so a transaction never has to run twice.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Transaction {

    private final List<DocumentReference> targets = new ArrayList<>();
    private final List<Map<String, Object>> contents = new ArrayList<>();

    Transaction() {
    }

    public DocumentSnapshot get(DocumentReference documentRef) {
        // Reads after a set pass here and miss the pending write; Firestore requires all reads
        // before any write.
        return FirebaseFirestore.document(documentRef.path);
    }

    public Transaction set(DocumentReference documentRef, Object data) {
        targets.add(documentRef);
        contents.add(FirebaseFirestore.fields(data));
        return this;
    }

    void commit() {
        for (int i = 0; i < targets.size(); i++) {
            FirebaseFirestore.write(targets.get(i).path, contents.get(i), false);
        }
    }

    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }
}
