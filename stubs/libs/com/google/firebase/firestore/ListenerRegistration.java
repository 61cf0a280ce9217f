// Plain stand-in for the hosted service Cloud Firestore (not served here); it does no network work.
package com.google.firebase.firestore;

public interface ListenerRegistration {

    void remove();
}
