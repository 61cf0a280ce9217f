// Plain stand-in for the hosted service Firebase Realtime Database (not served here); it does no
// network work. Listeners get the in-memory data on the main looper.
package com.google.firebase.database;

public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
