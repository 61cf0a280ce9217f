/*
 * Static setters that fill ChatActivity's package-private dependency fields, one service per
 * method. Each method only assigns the given instance to the matching field, without checks, so
 * whatever is passed is what the activity later uses. Being in the same package is what lets these
 * methods reach fields that are not public. Every setter has to run before ChatActivity.onCreate,
 * which uses several of these fields directly.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.report.MetricsReporter;

public final class ChatActivity_MembersInjector {

    public static void injectChatClient(ChatActivity instance, ChatClient chatClient) {
        instance.chatClient = chatClient;
    }

    public static void injectProfileManager(ChatActivity instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectContactsManager(ChatActivity instance, ContactsManager contactsManager) {
        instance.contactsManager = contactsManager;
    }

    public static void injectMetricsReporter(ChatActivity instance, MetricsReporter metricsReporter) {
        instance.metricsReporter = metricsReporter;
    }

    public static void injectCommonOrmService(ChatActivity instance, CommonOrmService commonOrmService) {
        instance.commonOrmService = commonOrmService;
    }

    public static void injectBuildConfigHelper(ChatActivity instance, BuildConfigHelper buildConfigHelper) {
        instance.buildConfigHelper = buildConfigHelper;
    }

    public static void injectThriftConnector(ChatActivity instance, ThriftConnector thriftConnector) {
        instance.thriftConnector = thriftConnector;
    }

    public static void injectConfigManager(ChatActivity instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }
}
