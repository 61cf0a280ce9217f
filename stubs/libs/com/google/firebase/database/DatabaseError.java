// Plain stand-in for the hosted service Firebase Realtime Database (not served here); it does no
// network work. The in-memory tree never refuses a read, so no DatabaseError is ever made.
package com.google.firebase.database;

public final class DatabaseError {

    /**
     * Carries no code or message, unlike the SDK's DatabaseError with getCode() and getMessage().
     */
    private DatabaseError() {
    }
}
