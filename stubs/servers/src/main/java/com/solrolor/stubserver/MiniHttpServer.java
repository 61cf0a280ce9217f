/*
 * Part of a small working replacement for the app's back end, which can't be had: a minimal
 * HTTP/1.1 server on the loopback address. The JDK's com.sun.net.httpserver answers 400 to a
 * request target such as "//v2/blob", which the app sends for some endpoints, so this one reads
 * the request line as it is.
 */
package com.solrolor.stubserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Requests with a Content-Length or chunked body, answered with a Content-Length body; connections
 * are kept alive unless the client asks to close them. One thread per connection.
 */
final class MiniHttpServer {

    private static final Logger LOG = Logger.getLogger(MiniHttpServer.class.getName());
    private static final int MAX_HEADER_LINE = 16 * 1024;

    static final class Request {
        final String method;
        final String path;
        final String query;
        final Map<String, String> headers;
        final byte[] body;

        Request(String method, String path, String query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** A header by name, any case; null when absent. */
        String header(String name) {
            return headers.get(name.toLowerCase(Locale.ROOT));
        }
    }

    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private final Function<Request, Response> handler;
    private final Set<Socket> connections = ConcurrentHashMap.newKeySet();
    private ServerSocket serverSocket;
    private ExecutorService executor;

    MiniHttpServer(Function<Request, Response> handler) {
        this.handler = handler;
    }

    int start(int port) throws IOException {
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-api-http");
            thread.setDaemon(true);
            return thread;
        });
        executor.execute(this::accept);
        return serverSocket.getLocalPort();
    }

    void stop() {
        try {
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (IOException ignored) {
            // closing anyway
        }
        for (Socket socket : connections) {
            try {
                socket.close();
            } catch (IOException ignored) {
                // closing anyway
            }
        }
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                connections.add(socket);
                // Each accepted connection takes its own pooled thread for as long as it stays
                // open.
                executor.execute(() -> serve(socket));
            } catch (IOException e) {
                if (!serverSocket.isClosed()) {
                    LOG.log(Level.WARNING, "Accept failed", e);
                }
            } catch (RuntimeException e) {
                // executor shut down while accepting
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket; InputStream in = new BufferedInputStream(s.getInputStream()); OutputStream out = s.getOutputStream()) {
            while (true) {
                String requestLine = readLine(in);
                if (requestLine == null) {
                    return;
                }
                if (requestLine.isEmpty()) {
                    continue;
                }
                // The line is split on single spaces. Only parts 0, 1 and 2 are used (method,
                // target and version), and any further parts are ignored.
                String[] parts = requestLine.split(" ");
                if (parts.length < 3) {
                    write(out, new Response(400, "text/plain", "Bad request line".getBytes(StandardCharsets.UTF_8)), true);
                    return;
                }
                Map<String, String> headers = new LinkedHashMap<>();
                for (String line = readLine(in); line != null && !line.isEmpty(); line = readLine(in)) {
                    int colon = line.indexOf(':');
                    if (colon > 0) {
                        // When a header name repeats, the last value is kept rather than the
                        // values being combined.
                        headers.put(line.substring(0, colon).trim().toLowerCase(Locale.ROOT), line.substring(colon + 1).trim());
                    }
                }
                byte[] body = readBody(in, headers);
                String target = parts[1];
                if (target.startsWith("http://") || target.startsWith("https://")) {
                    int slash = target.indexOf('/', target.indexOf("//") + 2);
                    target = slash < 0 ? "/" : target.substring(slash);
                }
                int question = target.indexOf('?');
                String path = question < 0 ? target : target.substring(0, question);
                String query = question < 0 ? null : target.substring(question + 1);
                Request request = new Request(parts[0].toUpperCase(Locale.ROOT), path, query, headers, body);
                Response response = handler.apply(request);
                // An HTTP/1.0 request always closes the connection, even if it asks for
                // keep-alive.
                boolean close = "close".equalsIgnoreCase(request.header("Connection")) || parts[2].equals("HTTP/1.0");
                // A HEAD reply keeps the Content-Length of the full body but sends no body bytes.
                write(out, response, close, request.method.equals("HEAD"));
                if (close) {
                    return;
                }
            }
        } catch (SocketException e) {
            // the client or stop() closed the connection
        } catch (IOException e) {
            LOG.log(Level.FINE, "Connection failed", e);
        } finally {
            connections.remove(socket);
        }
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        String length = headers.get("content-length");
        if (length != null) {
            int n = Integer.parseInt(length.trim());
            byte[] body = in.readNBytes(n);
            if (body.length < n) {
                throw new IOException("Body ended early");
            }
            return body;
        }
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            while (true) {
                String sizeLine = readLine(in);
                if (sizeLine == null) {
                    throw new IOException("Chunked body ended early");
                }
                int semicolon = sizeLine.indexOf(';');
                // Chunk sizes are hexadecimal, and any extension after ';' is ignored. For
                // example, "1a;x=y" gives 26.
                int size = Integer.parseInt((semicolon < 0 ? sizeLine : sizeLine.substring(0, semicolon)).trim(), 16);
                if (size == 0) {
                    for (String trailer = readLine(in); trailer != null && !trailer.isEmpty(); trailer = readLine(in)) {
                        // trailers are ignored
                    }
                    return body.toByteArray();
                }
                body.write(in.readNBytes(size));
                // This consumes the CR LF that ends each chunk's data.
                readLine(in);
            }
        }
        return new byte[0];
    }

    /** A line without its CR LF, or null at the end of the stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) >= 0) {
            if (c == '\n') {
                byte[] bytes = line.toByteArray();
                int end = bytes.length > 0 && bytes[bytes.length - 1] == '\r' ? bytes.length - 1 : bytes.length;
                return new String(bytes, 0, end, StandardCharsets.ISO_8859_1);
            }
            // The length limit applies to every line read, including the request line and
            // chunk-size lines.
            if (line.size() >= MAX_HEADER_LINE) {
                throw new IOException("Header line too long");
            }
            line.write(c);
        }
        // A last line with no newline before the end of the stream is still returned.
        return line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
    }

    private static void write(OutputStream out, Response response, boolean close) throws IOException {
        write(out, response, close, false);
    }

    private static void write(OutputStream out, Response response, boolean close, boolean headOnly) throws IOException {
        StringBuilder head = new StringBuilder();
        head.append("HTTP/1.1 ").append(response.status).append(' ').append(reason(response.status)).append("\r\n");
        head.append("Content-Type: ").append(response.contentType).append("\r\n");
        head.append("Content-Length: ").append(response.body.length).append("\r\n");
        if (close) {
            head.append("Connection: close\r\n");
        }
        head.append("\r\n");
        out.write(head.toString().getBytes(StandardCharsets.ISO_8859_1));
        if (!headOnly) {
            out.write(response.body);
        }
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200:
                return "OK";
            case 400:
                return "Bad Request";
            case 403:
                return "Forbidden";
            case 404:
                return "Not Found";
            default:
                // Statuses not listed above get no standard reason phrase. For example, 201 is
                // sent as "Status" rather than "Created", and 502 as "Server Error" rather than
                // "Bad Gateway".
                return status >= 500 ? "Server Error" : "Status";
        }
    }
}
