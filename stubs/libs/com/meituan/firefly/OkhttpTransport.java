/*
 * Small working replacement for the unserved com.meituan.firefly library: only what the app's
 * callers use (ThriftModule builds one per call with a URL and the shared OkHttpClient).
 */
package com.meituan.firefly;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.thrift.transport.TTransport;
import org.apache.thrift.transport.TTransportException;

/**
 * Thrift over HTTP POST with OkHttp. Writes are buffered; flush() posts them as one request and
 * keeps the whole response body, which read() then hands out.
 */
public class OkhttpTransport extends TTransport {

    private static final MediaType THRIFT = MediaType.parse("application/x-thrift");

    private final String url;
    private final OkHttpClient client;
    private final ByteArrayOutputStream request = new ByteArrayOutputStream();

    private byte[] response;
    private int position;

    public OkhttpTransport(String url, OkHttpClient client) {
        this.url = url;
        this.client = client;
    }

    /**
     * There is no connection to open: every flush is a request of its own.
     */
    @Override
    public boolean isOpen() {
        return true;
    }

    @Override
    public void open() {
    }

    /**
     * Drops the unread rest of the last response; the body was already read and its connection
     * released in flush().
     */
    @Override
    public void close() {
        response = null;
        position = 0;
    }

    @Override
    public int read(byte[] buf, int off, int len) throws TTransportException {
        if (response == null) {
            throw new TTransportException(TTransportException.NOT_OPEN, "No response to read: flush() first");
        }
        int count = Math.min(len, response.length - position);
        if (count <= 0) {
            throw new TTransportException(TTransportException.END_OF_FILE, "No more data in the response");
        }
        System.arraycopy(response, position, buf, off, count);
        position += count;
        return count;
    }

    @Override
    public void write(byte[] buf, int off, int len) {
        request.write(buf, off, len);
    }

    /**
     * Posts what was written since the last flush and reads the reply in full. A status other
     * than 2xx, or a network failure, is a TTransportException.
     */
    @Override
    public void flush() throws TTransportException {
        byte[] body = request.toByteArray();
        request.reset();
        close();
        Request httpRequest = new Request.Builder()
                .url(url)
                .header("Accept", "application/x-thrift")
                .post(RequestBody.create(THRIFT, body))
                .build();
        try (Response httpResponse = client.newCall(httpRequest).execute()) {
            if (!httpResponse.isSuccessful()) {
                throw new TTransportException("HTTP response code: " + httpResponse.code());
            }
            response = httpResponse.body().bytes();
        } catch (IOException e) {
            throw new TTransportException(e);
        }
    }
}
