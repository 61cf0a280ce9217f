/*
 * Installs one process-wide RxJava error handler for errors RxJava cannot deliver to a subscriber.
 * Each error is logged as a warning. I/O and interruption errors are then dropped, a few
 * programming errors go to the current thread's uncaught-exception handler, and anything else is
 * swallowed after logging.
 */
package com.solrolor.bonbon;

import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.IOException;

import timber.log.Timber;

public class RxUtil {

    /**
     * Calling this replaces whatever handler RxJavaPlugins held before.
     */
    public static void initGlobalErrorHandler() {
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The still-wrapped throwable is logged before it is unwrapped.
                Timber.w(e);
                if (e instanceof UndeliverableException) {
                    // Unwrapping lets the checks below test the real failure, so an
                    // UndeliverableException around an IOException is logged and then ignored.
                    e = e.getCause();
                }
                if ((e instanceof IOException)) {
                    return;
                }
                if (e instanceof InterruptedException) {
                    return;
                }
                // NPE, IAE and ISE are passed on to the thread's uncaught exception handler
                if ((e instanceof NullPointerException) || (e instanceof IllegalArgumentException)) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    return;
                }
                if (e instanceof IllegalStateException) {
                    Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                    return;
                }
            }
        });
    }
}
