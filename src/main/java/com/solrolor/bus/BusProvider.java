/*
 * Wraps one Otto bus so that registering, unregistering and posting all run on the main thread.
 * Each method builds a runnable and runs it at once when the caller is on the main looper;
 * otherwise it posts the runnable through a Handler on the context's main looper, and the runnable
 * runs after the call has returned. Register and unregister swallow any Throwable from the bus,
 * while post lets exceptions through.
 */
package com.solrolor.bus;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class BusProvider {

    /**
     * ThreadEnforcer.MAIN makes the bus throw when it is touched off the main thread, so every
     * call is routed there first.
     */
    private final Bus bus = new Bus(ThreadEnforcer.MAIN);
    private Context context;

    public BusProvider(Context context) {
        this.context = context;
    }

    public void register(final Object object) {
        Runnable registerRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    bus.register(object);
                } catch (Throwable t) {
                    // noop
                }
            }
        };

        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();

        // Looper.myLooper() returns null on a thread without a looper, so such threads also take
        // the posting branch.
        if (currentLooper != mainLooper) {
            Handler handler = new Handler(context.getMainLooper());
            handler.post(registerRunnable);
        } else {
            registerRunnable.run();
        }
    }

    public void unregister(final Object object) {
        Runnable unregisterRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    bus.unregister(object);
                } catch (Throwable t) {
                    // noop
                }
            }
        };

        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();

        if (currentLooper != mainLooper) {
            Handler handler = new Handler(context.getMainLooper());
            handler.post(unregisterRunnable);
        } else {
            unregisterRunnable.run();
        }
    }

    public void post(final Object event) {
        Runnable postRunnable = new Runnable() {
            @Override
            public void run() {
                bus.post(event);
            }
        };

        Looper currentLooper = Looper.myLooper();
        Looper mainLooper = Looper.getMainLooper();

        if (currentLooper != mainLooper) {
            Handler handler = new Handler(context.getMainLooper());
            // Posted work runs asynchronously, so an event sent from a background thread can
            // arrive after later main-thread calls.
            handler.post(postRunnable);
        } else {
            postRunnable.run();
        }
    }

}
