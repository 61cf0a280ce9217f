/*
 * Part of a small working replacement for the app's back end, which can't be had: hands the video
 * chat documents to Firestore, where the app listens for them. Firestore here is the app's own
 * in-memory stand-in (com.google.firebase.firestore in stubs/libs), so this only reaches the app
 * when the servers run in the same process as the app, as in tests.
 */
package com.solrolor.stubserver;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes through FirebaseFirestore.getInstance().collection(c).document(d).set(data), found by
 * reflection so that the servers need no Android classes; a null document is deleted when the
 * Firestore class offers delete(). Without Firestore on the class path nothing is written (the
 * documents stay readable over HTTP, see ApiHttpServer).
 */
final class FirestoreChannels implements VideoChatServiceImpl.Channels {

    private static final Logger LOG = Logger.getLogger(FirestoreChannels.class.getName());
    private static final String FIRESTORE = "com.google.firebase.firestore.FirebaseFirestore";

    private final Object firestore;

    private FirestoreChannels(Object firestore) {
        this.firestore = firestore;
    }

    /** The bridge when Firestore is on the class path, otherwise a sink that drops documents. */
    static VideoChatServiceImpl.Channels create() {
        try {
            Class<?> type = Class.forName(FIRESTORE);
            return new FirestoreChannels(type.getMethod("getInstance").invoke(null));
        } catch (ReflectiveOperationException | LinkageError e) {
            return (collection, document, data) -> {
            };
        }
    }

    @Override
    public void publish(String collection, String document, Map<String, Object> data) {
        try {
            Object collectionRef = firestore.getClass().getMethod("collection", String.class).invoke(firestore, collection);
            Object documentRef = collectionRef.getClass().getMethod("document", String.class).invoke(collectionRef, document);
            if (data != null) {
                // The value that set() returns is dropped, so nothing here waits for or checks it;
                // only an exception from the call itself reaches the warning below.
                documentRef.getClass().getMethod("set", Object.class).invoke(documentRef, data);
                return;
            }
            Method delete = null;
            // If several public no-argument delete methods exist, the last one in getMethods order
            // wins, and Java gives getMethods no fixed order.
            for (Method method : documentRef.getClass().getMethods()) {
                if (method.getName().equals("delete") && method.getParameterCount() == 0) {
                    delete = method;
                }
            }
            if (delete != null) {
                delete.invoke(documentRef);
            } else {
                LOG.fine("Firestore has no delete(): " + collection + "/" + document + " stays");
            }
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            LOG.log(Level.WARNING, "Could not write " + collection + "/" + document + " to Firestore", e);
        }
    }
}
