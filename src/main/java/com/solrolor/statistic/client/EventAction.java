package com.solrolor.statistic.client;

import java.util.HashMap;
import java.util.Map;

/**
 * Event codes fall into ranges of their own: 1012 for payment, 10001 and up for user interaction,
 * 20001 and up for application lifecycle, 30001, 40001 and 50001 for other groups.
 */
public enum EventAction {

    // Cancel payment flow
    CANCEL_PAYMENT(1012),

    // user press button by clicking or otherwise
    BUTTON_PRESS(10001),

    // user goes to new screen
    SHOW_SCREEN(10002),

    // user sends message to another user (chat, gift, dm)
    MESSAGE_SENT(10003),

    // user receives message from another user (chat, gift, dm)
    MESSAGE_RECEIVED(10004),

    // send message to the group
    GROUP_MESSAGE_SENT(10005),

    // for each user setting
    SETTINGS_CHANGED(10006),

    // user leaves screen, could indicate that this screen is no longer useful for user
    LEAVE_SCREEN(10007),

    // user press like button
    LIKE(10008),

    // user press dislike button
    DISLIKE(10009),

    // user press match button. for example on like screen
    MATCH(10010),

    // experiment from apptimize
    APPTIMIZE_EXPERIMENT(10011),

    // GIFT_SENT
    GIFT_SENT(10012),

    // GIFT_RECEIVED
    GIFT_RECEIVED(10013),

    // DM_SENT
    DM_SENT(10014),

    // DM_RECEIVED
    DM_RECEIVED(10015),

    // get current location
    GET_LOCATION(20001),

    // open application
    OPEN_APPLICATION(20002),

    // close application
    CLOSE_APPLICATION(20003),

    // application names event
    APP_NAMES(30001),

    // thrift error event
    THRIFT_ERROR(40001),

    // miscellaneous events
    MISC_EVENT(50001),

    /**
     * Stand-alone semicolon closes the constant list, so new constants can be added above it with
     * a trailing comma.
     */
    ;

    private final int value;

    private EventAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Every code must be unique and match its constructor value; a duplicate put would make the
     * later constant replace the earlier one on lookup.
     */
    private static final Map<Integer, EventAction> map = new HashMap<Integer, EventAction>();
    static {
        map.put(1012, CANCEL_PAYMENT);
        map.put(10001, BUTTON_PRESS);
        map.put(10002, SHOW_SCREEN);
        map.put(10003, MESSAGE_SENT);
        map.put(10004, MESSAGE_RECEIVED);
        map.put(10005, GROUP_MESSAGE_SENT);
        map.put(10006, SETTINGS_CHANGED);
        map.put(10007, LEAVE_SCREEN);
        map.put(10008, LIKE);
        map.put(10009, DISLIKE);
        map.put(10010, MATCH);
        map.put(10011, APPTIMIZE_EXPERIMENT);
        map.put(10012, GIFT_SENT);
        map.put(10013, GIFT_RECEIVED);
        map.put(10014, DM_SENT);
        map.put(10015, DM_RECEIVED);
        map.put(20001, GET_LOCATION);
        map.put(20002, OPEN_APPLICATION);
        map.put(20003, CLOSE_APPLICATION);
        map.put(30001, APP_NAMES);
        map.put(40001, THRIFT_ERROR);
        map.put(50001, MISC_EVENT);
    }

    /**
     * Returns null for unmapped codes, such as ones from a newer client.
     */
    public static EventAction findByValue(int value) {
        return map.get(value);
    }

}
