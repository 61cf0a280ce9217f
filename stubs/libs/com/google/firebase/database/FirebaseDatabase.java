// Plain stand-in for the hosted service Firebase Realtime Database (not served here); it does no
// network work. The whole tree lives in this process's memory: what the app writes it reads back, and
// value listeners are called on the main looper with the data under their path, first when they are
// added and then whenever that data changes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();
    private static final Object LOCK = new Object();
    /** The root node: null when empty, otherwise a HashMap of child nodes and leaf values. */
    private static Object tree;
    private static final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Any path is split on "/" without checks; the SDK throws for paths containing '.', '#', '$',
     * '[' or ']'.
     */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(split(path));
    }

    /** The tree is kept in memory only, for the life of the process, whatever is asked here. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    static List<String> split(String path) {
        List<String> segments = new ArrayList<>();
        for (String segment : path == null ? new String[0] : path.split("/")) {
            if (!segment.isEmpty()) segments.add(segment);
        }
        return segments;
    }

    static List<String> join(List<String> parent, String path) {
        List<String> joined = new ArrayList<>(parent);
        joined.addAll(split(path));
        return joined;
    }

    /** Writes every value at its path (null deletes), then tells the listeners. */
    static void write(Map<List<String>, Object> values) {
        synchronized (LOCK) {
            // Entries are applied in the map's order, so a later path overwrites an earlier one
            // that contains or overlaps it; the SDK's updateChildren refuses paths that are
            // ancestors of one another.
            for (Map.Entry<List<String>, Object> entry : values.entrySet()) {
                tree = put(tree, entry.getKey(), 0, normalize(entry.getValue()));
            }
            for (Registration registration : registrations) deliver(registration);
        }
    }

    static void listen(List<String> path, ValueEventListener listener, boolean once) {
        synchronized (LOCK) {
            Registration registration = new Registration(path, listener, once);
            registrations.add(registration);
            deliver(registration);
        }
    }

    static void unlisten(List<String> path, ValueEventListener listener) {
        synchronized (LOCK) {
            for (Registration registration : new ArrayList<>(registrations)) {
                if (registration.listener == listener && registration.path.equals(path)) {
                    registration.active = false;
                    registrations.remove(registration);
                }
            }
        }
    }

    /** Calls the listener on the main looper if the data at its path differs from what it last got. */
    private static void deliver(final Registration registration) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Object value;
                synchronized (LOCK) {
                    if (!registration.active) return;
                    value = read(registration.path);
                    if (registration.delivered && Objects.equals(value, registration.last)) return;
                    registration.delivered = true;
                    registration.last = value;
                    if (registration.once) {
                        registration.active = false;
                        registrations.remove(registration);
                    }
                }
                List<String> path = registration.path;
                registration.listener.onDataChange(
                        new DataSnapshot(path.isEmpty() ? null : path.get(path.size() - 1), copy(value)));
            }
        });
    }

    private static Object read(List<String> path) {
        Object node = tree;
        for (String segment : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return copy(node);
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) return value;
        Map<String, Object> map = node instanceof Map ? (Map<String, Object>) node : new HashMap<String, Object>();
        Object child = put(map.get(path.get(index)), path, index + 1, value);
        if (child == null) map.remove(path.get(index));
        else map.put(path.get(index), child);
        return map.isEmpty() ? null : map;
    }

    /** The types the database keeps: whole numbers as Long, fractions as Double, maps as HashMap. */
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double) {
            return value;
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                Object child = normalize(entry.getValue());
                // Any key is stored as its String.valueOf; the SDK's serializer refuses maps whose
                // keys are not strings.
                if (child != null) map.put(String.valueOf(entry.getKey()), child);
            }
            return map.isEmpty() ? null : map;
        }
        // A list stays a list with its nulls kept, while the SDK stores it as a map keyed by
        // index.
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(normalize(item));
            return list;
        }
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
    }

    static Object copy(Object value) {
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), copy(entry.getValue()));
            }
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(copy(item));
            return list;
        }
        return value;
    }

    private static final class Registration {
        final List<String> path;
        final ValueEventListener listener;
        final boolean once;
        boolean active = true;
        boolean delivered;
        Object last;

        Registration(List<String> path, ValueEventListener listener, boolean once) {
            this.path = path;
            this.listener = listener;
            this.once = once;
        }
    }
}
