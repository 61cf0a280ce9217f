/*
 * Static setters that each write one injected field of a given ContactUsView. They sit in the same
 * package, so they can reach its package-private fields directly. Each call replaces the field
 * with the value passed, null included.
 */
package com.solrolor.bonbon.views;

import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;

public final class ContactUsView_MembersInjector {

    public static void injectProfileManager(ContactUsView instance, ProfileManager profileManager) {
        instance.profileManager = profileManager;
    }

    public static void injectLocationManager(ContactUsView instance, LocationTrackingManager locationTrackingManager) {
        instance.locationManager = locationTrackingManager;
    }

    public static void injectSubscriptionManager(ContactUsView instance, SubscriptionManager subscriptionManager) {
        instance.subscriptionManager = subscriptionManager;
    }

    public static void injectZendeskTicketCreator(ContactUsView instance, ZendeskTicketCreator ticketCreator) {
        instance.zendeskTicketCreator = ticketCreator;
    }

}
