/*
 * Lazily creates one SolrolorBuildConfigHelper and returns that same object to every caller.
 */
package com.solrolor.bonbon.common;

import android.content.Context;

import com.solrolor.bonbon.SolrolorBuildConfigHelper;

/**
 * Hands out the app's BuildConfigHelper. One instance serves the whole process, so the Dagger
 * binding and direct callers (such as SubscriptionManager) see the same values.
 */
public final class BuildConfigHelperFactory {

    /**
     * Set on the first request and kept for the lifetime of the process.
     */
    private static BuildConfigHelper instance;

    private BuildConfigHelperFactory() {
    }

    /**
     * Never returns null. The context is not needed by the current helper, which reads build
     * constants and system properties only; a null context is accepted.
     */
    public static synchronized BuildConfigHelper getBuildConfigHelper(Context context) {
        // Because the method is synchronized, two threads asking at once cannot each build an
        // instance.
        if (instance == null) {
            instance = new SolrolorBuildConfigHelper();
        }
        return instance;
    }
}
