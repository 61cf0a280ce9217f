/*
 * Static setters that write each of the nine injected dependencies straight into a
 * RatePhotoFragment's fields. Each method sets exactly one field, so the fragment's @Inject fields
 * must stay visible to this package.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.account.AccountManager;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.RatePhotoManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;

/**
 * All setters should run before the fragment's onCreate, because onCreate calls ratePhotoManager
 * at once. The handlers also use profileManager, claimManager and accountManager. The setters do
 * not depend on each other, so their order among themselves does not matter.
 */
public final class RatePhotoFragment_MembersInjector {
    public static void injectBus(RatePhotoFragment instance, BusProvider bus) {
        instance.bus = bus;
    }

    public static void injectThriftConnector(RatePhotoFragment instance, ThriftConnector thriftConnector) {
        instance.thriftConnector = thriftConnector;
    }

    public static void injectProfileManager(RatePhotoFragment instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectRatePhotoManager(RatePhotoFragment instance, RatePhotoManager ratePhotoManager) {
        instance.ratePhotoManager = ratePhotoManager;
    }

    public static void injectClaimManager(RatePhotoFragment instance, ClaimManager claimManager) {
        instance.claimManager = claimManager;
    }

    public static void injectFirebaseDBConfigManager(RatePhotoFragment instance, FirebaseDBConfigManager firebaseDBConfigManager) {
        instance.firebaseDBConfigManager = firebaseDBConfigManager;
    }

    public static void injectMetricsReporter(RatePhotoFragment instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }

    public static void injectGaManager(RatePhotoFragment instance, GAManager gaManager) {
        instance.gaManager = gaManager;
    }

    public static void injectAccountManager(RatePhotoFragment instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }
}
