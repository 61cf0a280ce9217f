// Plain stand-in for the hosted service Cloud Firestore (not served here); it does no network work.
package com.google.firebase.firestore;

public final class SetOptions {

    final boolean merging;

    private SetOptions(boolean merging) {
        this.merging = merging;
    }

    public static SetOptions merge() {
        return new SetOptions(true);
    }
}
