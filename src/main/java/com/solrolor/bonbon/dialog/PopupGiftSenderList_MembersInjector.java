/*
 * Static setters, one per @Inject field of PopupGiftSenderList, each storing its argument directly
 * into the matching package-private field. This class shares the dialog's package so it can reach
 * those fields. Each assigns without checks, so a null argument leaves that field null.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class PopupGiftSenderList_MembersInjector {
    public static void injectThriftConnector(PopupGiftSenderList instance, ThriftConnector thriftConnector) {
        instance.thriftConnector = thriftConnector;
    }

    public static void injectBusProvider(PopupGiftSenderList instance, BusProvider busProvider) {
        instance.busProvider = busProvider;
    }

    public static void injectProfileManager(PopupGiftSenderList instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectMetricsReporter(PopupGiftSenderList instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }

    public static void injectGiftsManager(PopupGiftSenderList instance, GiftsManager giftsManager) {
        instance.giftsManager = giftsManager;
    }
}
