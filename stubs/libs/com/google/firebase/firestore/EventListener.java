// Plain stand-in for the hosted service Cloud Firestore (not served here); it does no network work.
// Listeners are called on the main looper; the in-memory store never reports an error.
package com.google.firebase.firestore;

public interface EventListener<T> {

    void onEvent(T value, FirebaseFirestoreException error);
}
