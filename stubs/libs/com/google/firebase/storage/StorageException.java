// Plain stand-in for the hosted service Firebase Storage (not served here).
// Made when the local file to upload cannot be read or the server replacement refuses it.
package com.google.firebase.storage;

import com.google.firebase.FirebaseException;

public class StorageException extends FirebaseException {

    public static final int ERROR_UNKNOWN = -13000;

    StorageException(Throwable cause) {
        super("The file could not be uploaded: " + cause.getMessage(), cause);
    }

    /**
     * This stub always gives ERROR_UNKNOWN, where Firebase gives a code for each kind of failure.
     */
    public int getErrorCode() {
        return ERROR_UNKNOWN;
    }
}
