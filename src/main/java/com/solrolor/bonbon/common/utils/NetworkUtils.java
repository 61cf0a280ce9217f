/*
 * Fetches a URL's body as a string over a URLConnection. getStringFromInputStream opens the
 * connection with 15-second timeouts and checks the HTTP status, readFully drains the stream into
 * memory, and the finally block disconnects HTTP connections on every path, success or failure.
 */
package com.solrolor.bonbon.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Blocking network helpers; call them off the main thread.
 */
public final class NetworkUtils {

    /**
     * Applies to connecting and to each read on its own, so a slow body can take longer than 15 s
     * in total.
     */
    private static final int TIMEOUT_MS = 15000;

    private NetworkUtils() {
    }

    /**
     * Downloads the resource at url and returns its body decoded as UTF-8. An HTTP status of 400
     * or more, a bad URL or any I/O failure throws IOException.
     */
    public static String getStringFromInputStream(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try {
            if (connection instanceof HttpURLConnection) {
                int status = ((HttpURLConnection) connection).getResponseCode();
                // Checking first throws a message that names the status and the URL, e.g. "HTTP
                // 404 for …", before getInputStream is asked for a body.
                if (status >= 400) {
                    throw new IOException("HTTP " + status + " for " + url);
                }
            }
            try (InputStream inputStream = connection.getInputStream()) {
                return readFully(inputStream);
            }
        } finally {
            if (connection instanceof HttpURLConnection) {
                ((HttpURLConnection) connection).disconnect();
            }
        }
    }

    private static String readFully(InputStream inputStream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            output.write(buffer, 0, read);
        }
        // Malformed UTF-8 bytes are replaced, not reported.
        return new String(output.toByteArray(), StandardCharsets.UTF_8);
    }
}
