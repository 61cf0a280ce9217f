// Plain stand-in for the hosted service Firebase Storage (not served here); it does no network work.
// putFile reads a local file (file: URIs only) on a background thread into the in-memory store and
// completes with this reference; toString() is the object's path.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public Task<StorageReference> putFile(final Uri uri, StorageMetadata metadata) {
        final TaskCompletionSource<StorageReference> source = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseStorage.objects.put(path, read(uri));
                    source.setResult(StorageReference.this);
                } catch (IOException e) {
                    source.setException(new StorageException(e));
                }
            }
        }).start();
        return source.getTask();
    }

    private static byte[] read(Uri uri) throws IOException {
        if (!"file".equals(uri.getScheme())) throw new FileNotFoundException("Not a file URI: " + uri);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        InputStream in = new FileInputStream(uri.getPath());
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
        } finally {
            in.close();
        }
        return bytes.toByteArray();
    }

    @Override
    public String toString() {
        return path;
    }
}
