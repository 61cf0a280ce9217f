// Plain stand-in for the hosted service Firebase Storage (not served here). putFile reads a local file
// (file: URIs only) on a background thread and PUTs it to the server replacement behind the app's API
// base URL, at blob/storage/<path> (GET there serves it back); it completes with this reference, or
// with a StorageException when the file cannot be read or the server refuses it. toString() is the
// object's path; getDownloadUrl() is its blob/storage URL.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.solrolor.bonbon.SolrolorBuildConfigHelper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class StorageReference {

    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.replaceAll("^/+|/+$", "");
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Its result is this reference, unlike Firebase, whose putFile gives an UploadTask with an
     * UploadTask.TaskSnapshot.
     */
    public Task<StorageReference> putFile(final Uri uri, final StorageMetadata metadata) {
        final TaskCompletionSource<StorageReference> source = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    put(read(uri), metadata.contentType);
                    source.setResult(StorageReference.this);
                } catch (IOException e) {
                    source.setException(new StorageException(e));
                }
            }
        }).start();
        return source.getTask();
    }

    public Task<Uri> getDownloadUrl() {
        TaskCompletionSource<Uri> source = new TaskCompletionSource<>();
        // This completes at once without a request, so it succeeds even for an object never
        // uploaded; Firebase asks the service and fails for a missing object.
        source.setResult(Uri.parse(blobUrl()));
        return source.getTask();
    }

    private String blobUrl() {
        return new SolrolorBuildConfigHelper().getApiUrl() + "blob/storage/" + Uri.encode(path, "/");
    }

    private void put(byte[] data, String contentType) throws IOException {
        URL url = new URL(blobUrl());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("PUT");
            connection.setDoOutput(true);
            if (contentType != null) connection.setRequestProperty("Content-Type", contentType);
            OutputStream out = connection.getOutputStream();
            out.write(data);
            out.close();
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) throw new IOException("Upload refused: HTTP " + code);
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] read(Uri uri) throws IOException {
        // Only file: URIs are read here, unlike Firebase, which also uploads content: URIs through
        // the ContentResolver.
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
