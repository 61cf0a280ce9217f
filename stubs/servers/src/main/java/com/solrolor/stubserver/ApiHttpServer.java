/*
 * Part of a small working replacement for the app's back end, which can't be had: the one HTTP
 * server on the loopback address behind the app's API base URL. It serves the Thrift endpoints,
 * the REST methods of RestApi, the store behind presigned upload URLs, and the video chat documents.
 */
package com.solrolor.stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.transport.TMemoryBuffer;
import org.apache.thrift.transport.TMemoryInputTransport;

/**
 * Routes, after repeated slashes are collapsed (the app's URLs for some endpoints have "//v2/"):
 * <ul>
 * <li>POST /v2/&lt;endpoint&gt;: Thrift binary protocol, one service per endpoint; an endpoint
 * without a service answers every call with UNKNOWN_METHOD;</li>
 * <li>POST /incrementCountOfReadMessages, /deletePhoto, /updateImage: RestApi, JSON answers with
 * errorCode (0 on success) and errorMessage;</li>
 * <li>PUT /blob/&lt;id&gt;?signature=...: stores an upload at its presigned URL; GET /blob/&lt;id&gt;
 * serves it back; PUT /blob/storage/&lt;path&gt; stores a file of the app's file storage (Firebase
 * Storage) by its path, with no signature;</li>
 * <li>GET /videochat/&lt;collection&gt;/&lt;document&gt;: the video chat document last published
 * there, as JSON (404 when none).</li>
 * </ul>
 */
final class ApiHttpServer {

    private static final Logger LOG = Logger.getLogger(ApiHttpServer.class.getName());
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");

    private final Backend backend;
    private final Map<String, ThriftDispatcher> endpoints;
    private final VideoChatServiceImpl videoChat;
    private final Gson gson = new Gson();
    /** Read-message counters of incrementCountOfReadMessages, by "token|device". */
    private final Map<String, Integer> readCounts = new HashMap<>();
    private final ThriftDispatcher unknownService = new ThriftDispatcher(null, null, new ThriftCodec());
    private final MiniHttpServer server = new MiniHttpServer(this::handle);

    ApiHttpServer(Backend backend, Map<String, ThriftDispatcher> endpoints, VideoChatServiceImpl videoChat) {
        this.backend = backend;
        this.endpoints = endpoints;
        this.videoChat = videoChat;
    }

    /** Binds 127.0.0.1 on the port (0: any free one) and returns the port bound. */
    int start(int port) throws IOException {
        return server.start(port);
    }

    void stop() {
        server.stop();
    }

    /** Read-message count kept for a token and device. */
    int readCount(String token, String device) {
        synchronized (readCounts) {
            return readCounts.getOrDefault(token + "|" + device, 0);
        }
    }

    private MiniHttpServer.Response handle(MiniHttpServer.Request request) {
        try {
            String path = request.path.replaceAll("/+", "/");
            String method = request.method;
            if (path.startsWith("/v2/") && method.equals("POST")) {
                return thrift(request, path.substring("/v2/".length()));
            } else if (path.startsWith("/blob/") && method.equals("PUT")) {
                return putBlob(request, path.substring("/blob/".length()));
            } else if (path.startsWith("/blob/") && (method.equals("GET") || method.equals("HEAD"))) {
                return getBlob(path.substring("/blob/".length()));
            } else if (path.startsWith("/videochat/") && method.equals("GET")) {
                Map<String, Object> doc;
                synchronized (backend) {
                    doc = videoChat.published.get(path.substring("/videochat/".length()));
                }
                return doc == null ? text(404, "No document") : json(doc);
            } else if (method.equals("POST") && path.equals("/incrementCountOfReadMessages")) {
                return incrementCountOfReadMessages(request);
            } else if (method.equals("POST") && path.equals("/deletePhoto")) {
                return deletePhoto(request);
            } else if (method.equals("POST") && path.equals("/updateImage")) {
                return updateImage(request);
            }
            return text(404, "No route " + method + " " + path);
        } catch (Exception e) {
            LOG.log(Level.WARNING, "Request failed", e);
            return text(500, String.valueOf(e));
        }
    }

    // Thrift ///////////////////////////////////////////////////////////////

    private MiniHttpServer.Response thrift(MiniHttpServer.Request request, String endpoint) throws Exception {
        ThriftDispatcher dispatcher = endpoints.getOrDefault(endpoint, unknownService);
        TMemoryBuffer out = new TMemoryBuffer(1024);
        dispatcher.process(new TBinaryProtocol(new TMemoryInputTransport(request.body)), new TBinaryProtocol(out));
        byte[] reply = new byte[out.length()];
        System.arraycopy(out.getArray(), 0, reply, 0, reply.length);
        return new MiniHttpServer.Response(200, "application/x-thrift", reply);
    }

    // Binary objects ///////////////////////////////////////////////////////

    private MiniHttpServer.Response putBlob(MiniHttpServer.Request request, String id) {
        String signature = parameters(request.query).get("signature");
        if (backend.storeUpload(id, signature == null ? "" : signature, request.body, request.header("Content-Type"))) {
            return new MiniHttpServer.Response(200, "text/plain", new byte[0]);
        }
        return text(403, "Not a valid upload URL");
    }

    private MiniHttpServer.Response getBlob(String id) {
        Backend.Blob blob = backend.storedBlob(id);
        return blob == null ? text(404, "No object") : new MiniHttpServer.Response(200, blob.contentType, blob.data);
    }

    // REST (RestApi) ////////////////////////////////////////////////////////

    private MiniHttpServer.Response incrementCountOfReadMessages(MiniHttpServer.Request request) {
        Map<String, String> form = form(request);
        String token = form.get("token");
        String device = form.get("device");
        if (token == null || token.isEmpty()) {
            return json(response(1, "token is required"));
        }
        synchronized (readCounts) {
            readCounts.merge(token + "|" + device, 1, Integer::sum);
        }
        return json(response(0, null));
    }

    /**
     * Deletes a photo of user_id. The photo is named by tag, or by token when token is not one of
     * the user's session tokens (the app sends the photo id there).
     */
    private MiniHttpServer.Response deletePhoto(MiniHttpServer.Request request) {
        Map<String, String> form = form(request);
        synchronized (backend) {
            Backend.User user = userOf(form.get("user_id"));
            if (user == null) {
                return json(response(1, "No user " + form.get("user_id")));
            }
            String token = form.get("token");
            String photoId = token != null && user.tokens.contains(token) ? form.get("tag") : token;
            Backend.Blob photo = backend.blobs.get(photoId == null ? "" : photoId);
            if (photo == null && form.get("tag") != null) {
                photo = backend.blobs.get(form.get("tag"));
            }
            if (photo == null || (photo != user.avatar && !user.photos.contains(photo))) {
                return json(response(2, "No photo " + photoId));
            }
            if (user.avatar == photo) {
                user.avatar = null;
            }
            user.photos.remove(photo);
            backend.blobs.remove(photo.id);
        }
        return json(response(0, null));
    }

    /** Adds a photo to user_id's profile; the part "type" carries the session token. */
    private MiniHttpServer.Response updateImage(MiniHttpServer.Request request) {
        Map<String, byte[]> parts = multipart(request);
        String userId = parts.containsKey("user_id") ? new String(parts.get("user_id"), StandardCharsets.UTF_8) : null;
        String token = parts.containsKey("type") ? new String(parts.get("type"), StandardCharsets.UTF_8) : null;
        byte[] image = parts.get("image");
        synchronized (backend) {
            Backend.User user = userOf(userId);
            if (user == null || token == null || !user.tokens.contains(token)) {
                return json(response(1, "Not signed in as user " + userId));
            }
            if (image == null || image.length == 0) {
                return json(response(2, "No image"));
            }
            if (user.photos.size() + (user.avatar == null ? 0 : 1) >= Backend.PHOTO_QUOTA) {
                return json(response(3, "No photo slots left"));
            }
            String id = String.valueOf(backend.nextId());
            String signature = backend.randomToken();
            backend.blobs.put(id, new Backend.Blob(id, user.id, user.id, com.solrolor.sdk.v2.BinaryObjectType.USER_PHOTO,
                    signature, backend.now(), null));
            backend.storeUpload(id, signature, image, "image/jpeg");
        }
        return json(response(0, null));
    }

    private Backend.User userOf(String userId) {
        try {
            return userId == null ? null : backend.users.get(Integer.parseInt(userId.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Map<String, Object> response(int errorCode, String errorMessage) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("errorCode", errorCode);
        if (errorMessage != null) {
            map.put("errorMessage", errorMessage);
        }
        return map;
    }

    // HTTP helpers ///////////////////////////////////////////////////////////

    private static Map<String, String> form(MiniHttpServer.Request request) {
        return parameters(new String(request.body, StandardCharsets.UTF_8));
    }

    private static Map<String, String> parameters(String text) {
        Map<String, String> map = new HashMap<>();
        for (String pair : (text == null ? "" : text).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }

    /** The parts of a multipart/form-data body by their name. */
    private static Map<String, byte[]> multipart(MiniHttpServer.Request request) {
        Map<String, byte[]> parts = new HashMap<>();
        String contentType = request.header("Content-Type");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        byte[] body = request.body;
        if (at < 0) {
            return parts;
        }
        byte[] delimiter = ("--" + contentType.substring(at + "boundary=".length()).replace("\"", "").trim())
                .getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0 || headersStart >= body.length) {
                break;
            }
            int headersEnd = indexOf(body, blankLine, headersStart);
            if (headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.ISO_8859_1);
            Matcher name = PART_NAME.matcher(headers);
            if (name.find()) {
                int dataStart = headersEnd + 4;
                int dataEnd = Math.max(dataStart, next - 2);
                byte[] data = new byte[dataEnd - dataStart];
                System.arraycopy(body, dataStart, data, 0, data.length);
                parts.put(name.group(1), data);
            }
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private MiniHttpServer.Response json(Object value) {
        return new MiniHttpServer.Response(200, "application/json; charset=utf-8", gson.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    private static MiniHttpServer.Response text(int status, String text) {
        return new MiniHttpServer.Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }
}
