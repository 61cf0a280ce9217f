/*
 * Static setters, one for each of the six @Inject fields of DialogAchievement: achievement,
 * profile and contact managers, the Thrift connector, the bus and the metrics reporter. Each one
 * assigns the given instance straight into the same-named field, with no null or type checks. This
 * works because the fields are package-private and these helpers live in the same package.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.report.MetricsReporter;

public final class DialogAchievement_MembersInjector {
    public static void injectAchievementManager(DialogAchievement dialogAchievement, AchievementManager achievementManager) {
        dialogAchievement.achievementManager = achievementManager;
    }

    public static void injectMetricsReporter(DialogAchievement dialogAchievement, MetricsReporter metricsReporter) {
        dialogAchievement.metricsReporter = metricsReporter;
    }

    public static void injectProfileManager(DialogAchievement dialogAchievement, ProfileManager profileManager) {
        dialogAchievement.profileManager = profileManager;
    }

    public static void injectThriftConnector(DialogAchievement dialogAchievement, ThriftConnector thriftConnector) {
        dialogAchievement.thriftConnector = thriftConnector;
    }

    public static void injectBus(DialogAchievement dialogAchievement, BusProvider busProvider) {
        dialogAchievement.bus = busProvider;
    }

    public static void injectContactsManager(DialogAchievement dialogAchievement, ContactsManager contactsManager) {
        dialogAchievement.contactsManager = contactsManager;
    }
}
