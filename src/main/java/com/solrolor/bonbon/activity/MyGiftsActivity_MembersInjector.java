/*
 * Assigns the two dependencies of MyGiftsActivity by writing straight into its package-visible
 * fields, one static method per field.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.report.MetricsReporter;

public final class MyGiftsActivity_MembersInjector {

    public static void injectGiftsManager(MyGiftsActivity instance, GiftsManager value) {
        instance.giftsManager = value;
    }

    public static void injectMetricsReporter(MyGiftsActivity instance, MetricsReporter value) {
        instance.metricsReporter = value;
    }
}
