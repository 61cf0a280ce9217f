package com.solrolor.bus;

/**
 * This is posted and can be listened to, whenever the app retrieves user's points and subscription.
 */
public class GotSubscriptionPointsEvent {
    /**
     * Zero unless the poster sets it.
     */
    public int points;
}
