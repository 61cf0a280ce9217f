/*
 * Writes each of RewardingWebActivity's six injected dependencies into its package-visible field,
 * one static method per field. The activity uses thriftConnector and profileManager to claim a
 * reward and reads claimManager for the award. It passes contactsManager, profileManager,
 * notificationGroupManager and commonOrmService to PushUtil.pushNotify. All six must therefore be
 * set before a page loads or a claim response arrives.
 */
package com.solrolor.bonbon.activity;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

public final class RewardingWebActivity_MembersInjector {

    public static void injectProfileManager(RewardingWebActivity instance, ProfileManager value) {
        instance.profileManager = value;
    }

    public static void injectThriftConnector(RewardingWebActivity instance, ThriftConnector value) {
        instance.thriftConnector = value;
    }

    public static void injectClaimManager(RewardingWebActivity instance, ClaimManager value) {
        instance.claimManager = value;
    }

    public static void injectContactsManager(RewardingWebActivity instance, ContactsManager value) {
        instance.contactsManager = value;
    }

    public static void injectNotificationGroupManager(RewardingWebActivity instance, NotificationGroupManager value) {
        instance.notificationGroupManager = value;
    }

    public static void injectCommonOrmService(RewardingWebActivity instance, CommonOrmService value) {
        instance.commonOrmService = value;
    }
}
