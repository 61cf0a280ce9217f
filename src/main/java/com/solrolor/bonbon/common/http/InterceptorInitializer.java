/*
 * Decides from the shared BuildConfigHelper's debug flag whether OkHttp gets a logging
 * interceptor, and builds one that routes each log line to Timber.
 */
package com.solrolor.bonbon.common.http;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.common.BuildConfigHelperFactory;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * The network-inspection interceptor of debug builds. Stetho, which the name refers to, is not
 * among the app's libraries, so debug builds log each request and response line with headers
 * through Timber instead. Release builds get none.
 */
public final class InterceptorInitializer {

    private InterceptorInitializer() {
    }

    /**
     * A new interceptor for debug builds, null otherwise; callers add it as a network interceptor
     * only when it is not null.
     */
    public static Interceptor getStethoInterceptor() {
        // A null context is passed, which the factory accepts; the process-wide helper is returned
        // whatever the argument.
        BuildConfigHelper buildConfigHelper = BuildConfigHelperFactory.getBuildConfigHelper(null);
        if (!buildConfigHelper.isDebug()) {
            return null;
        }
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Timber.tag("OkHttp").d(message);
            }
        });
        // HEADERS logs request and response lines with their headers but no bodies, so uploaded
        // images and large JSON stay out of the log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        return interceptor;
    }
}
