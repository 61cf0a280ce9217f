package com.solrolor.bonbon.dialog;

import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class DialogJustGotGift_MembersInjector {
    /**
     * Needed before onResume registers the dialog on the bus.
     */
    public static void injectBus(DialogJustGotGift dialogJustGotGift, BusProvider busProvider) {
        dialogJustGotGift.bus = busProvider;
    }

    /**
     * Used for the show and leave events in onResume and onPause.
     */
    public static void injectMetricsReporter(DialogJustGotGift dialogJustGotGift, MetricsReporter metricsReporter) {
        dialogJustGotGift.metricsReporter = metricsReporter;
    }
}
