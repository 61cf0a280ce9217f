/*
 * Base for managers that fetch data and retry on failure: a subclass passes each result to
 * onResultEvent, which hands successes to processResult. On failure it schedules fetchData with no
 * arguments after getRetryInterval milliseconds, up to getMaxRetries times (10 retries at 3000 ms
 * by default), and resets the counter once that limit is reached.
 */
package com.solrolor.bonbon.data.managers;

import android.os.Handler;
import android.os.Looper;

import com.solrolor.bus.BusProvider;

public abstract class RetriableManager<T extends Result> {

    protected final BusProvider busProvider;

    private int retryCount;
    /**
     * Bound to the looper of the constructing thread, so instances must be created on a thread
     * that has one.
     */
    private Handler retryHandler = new Handler(Looper.myLooper());

    private final Runnable retryThread = new Runnable() {
        @Override
        public void run() {
            fetchData();
        }
    };

    public RetriableManager(BusProvider busProvider) {
        this.busProvider = busProvider;
    }

    protected void onResultEvent(T result) {
        if (result.isSuccessful()) {
            processResult(result);
        } else {
            if (retryCount < getMaxRetries()) {
                retryCount++;
                retryHandler.postDelayed(retryThread, getRetryInterval());
            } else {
                retryCount = 0;
            }
        }
    }

    protected abstract void processResult(T result);

    protected int getRetryInterval() {
        return 3000;
    }

    protected int getMaxRetries() {
        return 10;
    }

    public abstract void fetchData(Object... data);
}
