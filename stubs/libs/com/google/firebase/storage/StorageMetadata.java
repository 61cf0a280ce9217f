// Plain stand-in for the hosted service Firebase Storage (not served here); it does no network work.
// The in-memory store keeps only the bytes, so the metadata has no effect.
package com.google.firebase.storage;

public class StorageMetadata {

    private StorageMetadata() {
    }

    public static class Builder {

        public Builder setContentType(String contentType) {
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata();
        }
    }
}
