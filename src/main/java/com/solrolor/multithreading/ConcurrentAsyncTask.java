/*
 * Subclasses AsyncTask and adds one final launch method that starts the task on the shared
 * thread-pool executor. Several such tasks can then run at once instead of waiting in line behind
 * each other.
 */
package com.solrolor.multithreading;

import android.os.AsyncTask;

/**
 * An AsyncTask started on the shared thread pool rather than the serial default executor, so that
 * a slow task (a network send, a database delete) does not hold up the app's other tasks.
 */
public abstract class ConcurrentAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    /**
     * Starts the task on AsyncTask.THREAD_POOL_EXECUTOR. Like execute, it must be called on the
     * main thread and only once per task.
     */
    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> executeConcurrently(Params... params) {
        // The params are passed on unchanged, and the task itself is returned, just as execute
        // does.
        return executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
