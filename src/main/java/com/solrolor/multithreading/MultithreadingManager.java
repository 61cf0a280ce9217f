/*
 * Keeps two process-wide executors in a single-constant enum, so every caller shares the same
 * threads. One is a one-thread queue handed out directly for ordered Thrift work; the other is a
 * cached pool reached only through run. Both build their threads through NamedThreadFactory.
 * Neither executor is shut down here, and the daemon flag means their idle threads do not stop the
 * process from exiting.
 */
package com.solrolor.multithreading;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The app's background executors, as a singleton (MANAGER).
 */
public enum MultithreadingManager {
    MANAGER;

    /**
     * One thread: the bus-style Thrift requests run one after another, in the order they were
     * submitted.
     */
    private final ExecutorService thriftQueueService =
            Executors.newSingleThreadExecutor(new NamedThreadFactory("thrift-queue"));

    /** Grows as needed and reuses idle threads; for short independent jobs such as database writes. */
    private final ExecutorService backgroundService =
            Executors.newCachedThreadPool(new NamedThreadFactory("background"));

    /**
     * Callers submit to this executor themselves. Tasks run strictly one at a time, so a slow task
     * delays every task after it.
     */
    public ExecutorService getThriftQueueService() {
        return thriftQueueService;
    }

    /**
     * Runs the task on a background thread. An exception it throws is kept in the returned
     * Future, not rethrown.
     */
    public <T> Future<T> run(Callable<T> task) {
        return backgroundService.submit(task);
    }

    /** Daemon threads with readable names, so they never keep the process alive by themselves. */
    private static final class NamedThreadFactory implements ThreadFactory {
        private final String prefix;
        /**
         * Each factory has its own counter, so numbering restarts at 1 for each prefix: the first
         * background thread is "background-1", the next one "background-2".
         */
        private final AtomicInteger count = new AtomicInteger();

        NamedThreadFactory(String prefix) {
            this.prefix = prefix;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // incrementAndGet keeps names distinct even when two threads are created at the same
            // moment.
            Thread thread = new Thread(runnable, prefix + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        }
    }
}
