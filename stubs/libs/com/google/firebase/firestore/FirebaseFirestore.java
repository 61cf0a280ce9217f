// Plain stand-in for the hosted service Cloud Firestore (not served here); it does no network work.
// Documents live in this process's memory, keyed by their path ("agentstats/42/daily/01022024"):
// what one part of the app writes, another reads back, and snapshot listeners are called on the main
// looper, first when they are added and then whenever their document or collection changes.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    static final Object LOCK = new Object();
    private static final Map<String, Map<String, Object>> documents = new HashMap<>();
    private static final List<Watch> watches = new ArrayList<>();

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        // Unchecked here; Firestore throws IllegalArgumentException for a path that names no
        // collection.
        return new CollectionReference(collectionPath);
    }

    /** Runs the function on the main looper with the store locked, then applies its writes together. */
    public <TResult> Task<TResult> runTransaction(final Transaction.Function<TResult> function) {
        final TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                TResult result;
                try {
                    synchronized (LOCK) {
                        Transaction transaction = new Transaction();
                        // The function runs once on the main thread here; Firestore runs it on a
                        // background thread and may call it again when documents change under it.
                        result = function.apply(transaction);
                        transaction.commit();
                    }
                } catch (Exception e) {
                    source.setException(e);
                    return;
                }
                source.setResult(result);
            }
        });
        return source.getTask();
    }

    /** Replaces the document, or with merge adds the fields to it (nested maps merged as well). */
    static void write(String path, Map<String, Object> data, boolean merge) {
        synchronized (LOCK) {
            Map<String, Object> old = documents.get(path);
            documents.put(path, merge && old != null ? merged(old, data) : data);
            for (Watch watch : watches) deliver(watch);
        }
    }

    static DocumentSnapshot document(String path) {
        synchronized (LOCK) {
            return new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1), copy(documents.get(path)));
        }
    }

    static QuerySnapshot collectionSnapshot(String path) {
        synchronized (LOCK) {
            List<DocumentSnapshot> list = new ArrayList<>();
            for (Map.Entry<String, Map<String, Object>> entry : documentsIn(path).entrySet()) {
                list.add(new DocumentSnapshot(entry.getKey(), copy(entry.getValue())));
            }
            return new QuerySnapshot(list);
        }
    }

    /** The documents directly in the collection, ordered by id as Firestore orders them by default. */
    private static Map<String, Map<String, Object>> documentsIn(String path) {
        Map<String, Map<String, Object>> found = new TreeMap<>();
        String prefix = path + "/";
        for (Map.Entry<String, Map<String, Object>> entry : documents.entrySet()) {
            String key = entry.getKey();
            if (key.startsWith(prefix) && key.indexOf('/', prefix.length()) < 0) {
                found.put(key.substring(prefix.length()), copy(entry.getValue()));
            }
        }
        return found;
    }

    static ListenerRegistration watch(String path, boolean isCollection, EventListener<?> listener) {
        final Watch watch = new Watch(path, isCollection, listener);
        synchronized (LOCK) {
            watches.add(watch);
            deliver(watch);
        }
        return new ListenerRegistration() {
            @Override
            public void remove() {
                synchronized (LOCK) {
                    watch.active = false;
                    watches.remove(watch);
                }
            }
        };
    }

    /** Calls the listener on the main looper if its document or collection differs from what it last got. */
    private static void deliver(final Watch watch) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override
            public void run() {
                Object snapshot;
                synchronized (LOCK) {
                    if (!watch.active) return;
                    Object state = watch.isCollection ? documentsIn(watch.path) : copy(documents.get(watch.path));
                    if (watch.delivered && Objects.equals(state, watch.last)) return;
                    watch.delivered = true;
                    watch.last = state;
                    snapshot = watch.isCollection ? collectionSnapshot(watch.path) : document(watch.path);
                }
                ((EventListener) watch.listener).onEvent(snapshot, null);
            }
        });
    }

    /** The types Firestore keeps: whole numbers as Long, fractions as Double, maps as HashMap. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        if (!(data instanceof Map)) {
            throw new IllegalArgumentException("Only maps can be stored as documents here");
        }
        return (Map<String, Object>) normalize(data);
    }

    private static Object normalize(Object value) {
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) return ((Float) value).doubleValue();
        if (value instanceof Map) {
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return map;
        }
        // Lists within lists are kept here, whereas Firestore rejects nested arrays with
        // IllegalArgumentException.
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) list.add(normalize(item));
            return list;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> merged(Map<String, Object> old, Map<String, Object> data) {
        Map<String, Object> result = new HashMap<>(old);
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            Object previous = result.get(entry.getKey());
            Object value = entry.getValue();
            result.put(entry.getKey(), previous instanceof Map && value instanceof Map
                    ? merged((Map<String, Object>) previous, (Map<String, Object>) value) : value);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> copy(Map<String, Object> data) {
        return data == null ? null : (Map<String, Object>) normalize(data);
    }

    private static final class Watch {
        final String path;
        final boolean isCollection;
        final EventListener<?> listener;
        boolean active = true;
        boolean delivered;
        Object last;

        Watch(String path, boolean isCollection, EventListener<?> listener) {
            this.path = path;
            this.isCollection = isCollection;
            this.listener = listener;
        }
    }
}
