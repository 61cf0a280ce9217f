/*
 * Static setters that assign a ProfileManager, BusProvider or SubscriptionManager directly to the
 * matching package-private field of an EditPhotoLayout; each one overwrites the field without any
 * checks.
 */
package com.solrolor.bonbon.views;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bus.BusProvider;

public final class EditPhotoLayout_MembersInjector {

    public static void injectProfileManager(EditPhotoLayout instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectBusProvider(EditPhotoLayout instance, BusProvider busProvider) {
        instance.busProvider = busProvider;
    }

    public static void injectSubscriptionManager(EditPhotoLayout instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }
}
