/*
 * Assigns the injected BusProvider and GAManager to a GoogleCurrencyCodeFinder's package-visible
 * fields, one static setter per field, for the injection graph to call.
 */
package com.solrolor.bonbon.utils;

import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;

public final class GoogleCurrencyCodeFinder_MembersInjector {
    public static void injectBusProvider(GoogleCurrencyCodeFinder instance, BusProvider busProvider) {
        instance.busProvider = busProvider;
    }

    public static void injectGaManager(GoogleCurrencyCodeFinder instance, GAManager gaManager) {
        instance.gaManager = gaManager;
    }
}
