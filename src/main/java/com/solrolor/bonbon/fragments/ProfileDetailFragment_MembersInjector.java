/*
 * Sets each dependency of a ProfileDetailFragment by writing it straight into the fragment's own
 * field, with one static method per field. The methods share no state and check nothing. A caller
 * must therefore invoke each one, in any order, before the fragment reads that field. A field left
 * unset, or set to null, stays null.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.userlabels.ThriftUserLabelsRepository;

/**
 * Reaches the fields directly, so they must not be private and this class must stay in the same
 * package as ProfileDetailFragment. Moving either class, or making a field private, breaks
 * compilation.
 */
public final class ProfileDetailFragment_MembersInjector {

    /**
     * A null fragment throws NullPointerException on the assignment, and a second call simply
     * overwrites the earlier manager.
     */
    public static void injectGiftsManager(ProfileDetailFragment profileDetailFragment, GiftsManager giftsManager) {
        profileDetailFragment.giftsManager = giftsManager;
    }

    public static void injectConfigManager(ProfileDetailFragment profileDetailFragment, ConfigManager configManager) {
        profileDetailFragment.configManager = configManager;
    }

    public static void injectProfileManager(ProfileDetailFragment profileDetailFragment, ProfileManager profileManager) {
        profileDetailFragment.profileManager = profileManager;
    }

    public static void injectWorkAndEducationManager(ProfileDetailFragment profileDetailFragment, WorkAndEducationManager workAndEducationManager) {
        profileDetailFragment.workAndEducationManager = workAndEducationManager;
    }

    public static void injectMetricsReporter(ProfileDetailFragment profileDetailFragment, MetricsReporter metricsReporter) {
        profileDetailFragment.metricsReporter = metricsReporter;
    }

    public static void injectContactsManager(ProfileDetailFragment profileDetailFragment, ContactsManager contactsManager) {
        profileDetailFragment.contactsManager = contactsManager;
    }

    public static void injectSubscriptionManager(ProfileDetailFragment profileDetailFragment, SubscriptionManager subscriptionManager) {
        profileDetailFragment.subscriptionManager = subscriptionManager;
    }

    public static void injectThriftConnector(ProfileDetailFragment profileDetailFragment, ThriftConnector thriftConnector) {
        profileDetailFragment.thriftConnector = thriftConnector;
    }

    /**
     * Stores the ORM service beside the connector set by injectThriftConnector. Nothing here ties
     * the two together, so each must be supplied separately.
     */
    public static void injectCommonOrmService(ProfileDetailFragment profileDetailFragment, CommonOrmService commonOrmService) {
        profileDetailFragment.commonOrmService = commonOrmService;
    }

    public static void injectFlirtsManager(ProfileDetailFragment profileDetailFragment, FlirtsManager flirtsManager) {
        profileDetailFragment.flirtsManager = flirtsManager;
    }

    /**
     * The field name lowercases the abbreviation, so injectGaManager writes gaManager, not
     * GAManager. injectIgSettings and injectIgManager follow the same pattern.
     */
    public static void injectGaManager(ProfileDetailFragment profileDetailFragment, GAManager gaManager) {
        profileDetailFragment.gaManager = gaManager;
    }

    public static void injectStoreManager(ProfileDetailFragment profileDetailFragment, StoreManager storeManager) {
        profileDetailFragment.storeManager = storeManager;
    }

    public static void injectDirectRequestManager(ProfileDetailFragment profileDetailFragment, DirectRequestManager directRequestManager) {
        profileDetailFragment.directRequestManager = directRequestManager;
    }

    public static void injectIgSettings(ProfileDetailFragment profileDetailFragment, IGSettings iGSettings) {
        profileDetailFragment.igSettings = iGSettings;
    }

    public static void injectIgManager(ProfileDetailFragment profileDetailFragment, IGManager iGManager) {
        profileDetailFragment.igManager = iGManager;
    }

    /**
     * Each parameter type must match the field's declared type in ProfileDetailFragment, so
     * changing a field's type there requires changing the matching method signature here.
     */
    public static void injectHomeCardInfoVisibilityManager(ProfileDetailFragment profileDetailFragment, HomeCardInfoVisibilityManager homeCardInfoVisibilityManager) {
        profileDetailFragment.homeCardInfoVisibilityManager = homeCardInfoVisibilityManager;
    }

    public static void injectTutorialHelper(ProfileDetailFragment profileDetailFragment, TutorialHelper tutorialHelper) {
        profileDetailFragment.tutorialHelper = tutorialHelper;
    }

    public static void injectMatchListManager(ProfileDetailFragment profileDetailFragment, MatchListManager matchListManager) {
        profileDetailFragment.matchListManager = matchListManager;
    }

    public static void injectProfileInfoLabelManager(ProfileDetailFragment profileDetailFragment, ProfileInfoLabelManager profileInfoLabelManager) {
        profileDetailFragment.profileInfoLabelManager = profileInfoLabelManager;
    }

    /**
     * Sets the user-labels repository alongside the label manager set by
     * injectProfileInfoLabelManager. They are separate fields, and each must be set on its own.
     */
    public static void injectThriftUserLabelsRepository(ProfileDetailFragment profileDetailFragment, ThriftUserLabelsRepository thriftUserLabelsRepository) {
        profileDetailFragment.thriftUserLabelsRepository = thriftUserLabelsRepository;
    }

    /**
     * As with every method here, the value is stored by reference, so the fragment shares the
     * caller's instance rather than a copy.
     */
    public static void injectSchedulerProvider(ProfileDetailFragment profileDetailFragment, SchedulerProvider schedulerProvider) {
        profileDetailFragment.schedulerProvider = schedulerProvider;
    }
}
