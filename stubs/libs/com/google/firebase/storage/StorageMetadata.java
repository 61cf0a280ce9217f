// Plain stand-in for the hosted service Firebase Storage (not served here); it does no network work.
// The content type goes with the upload to the server replacement.
package com.google.firebase.storage;

public class StorageMetadata {

    final String contentType;

    private StorageMetadata(String contentType) {
        this.contentType = contentType;
    }

    public static class Builder {

        private String contentType;

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public StorageMetadata build() {
            return new StorageMetadata(contentType);
        }
    }
}
