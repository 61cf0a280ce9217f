// Plain stand-in for the hosted service Cloud Firestore (not served here); it does no network work.
// The in-memory store never fails a read or a write, so it never makes one of these.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {

    /**
     * Unlike Firestore's, it has no Code.
     */
    private FirebaseFirestoreException(String message) {
        super(message);
    }
}
