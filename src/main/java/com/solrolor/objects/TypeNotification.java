/*
 * Enumerates notification kinds, each paired with the string key it is identified by. getInstant
 * maps a key back to a constant by case-insensitive comparison and falls back to HOME when nothing
 * matches, so unknown or null keys resolve to HOME. getId exposes the declaration position.
 */
package com.solrolor.objects;

public enum TypeNotification {

    NEW_MESSAGE("new_message"),
    NEW_MATCH("new_match"),

    HOME("home"),
    MATCHES("matches"),
    PROFILE("profile"),
    MATCH_PREFERENCES("match_preferences"),
    SETTINGS("settings"),
    HELP("help"),
    ADMIN_CHAT("admin_chat"),
    HISTORY("history"),
    NEW_DIRECTED_REQUEST("new_request"),
    NEW_GROUP("new_group"),
    NEW_GROUP_MESSAGE("new_group_msg"),
    NEW_GIFT("gift_received"),
    NEW_GIFT_FOR_MATCH("gift_received_by_match"),
    NEW_VERSION("new_version"),
    LIKES_VIEWS("likes_view"),
    PROMO_CODE("promocode"),
    UNLOCK_SWIPES("unlock_swipes"),
    FEMALE_FLIRT_MESSAGE("female_flirt_message"),
    ACHIEVEMENT_COMPLETE("achievement_complete"),
    FADING_MATCH_WARNING("match_expire_warning"),
    FADING_MATCH_EXPIRED("match_expired"),
    MATCH_SACRIFICED("match_sacrificed"),
    MATCH_ONLINE("match_online"),
    ADVENTURE_REJECTED("adventure_was_rejected"),
    SHOW_CONNECT_FRAGMENT("show_connect_fragment"),
    BLIND_REVEAL("blind_reveal"),
    QUESTIONS("question_new_answers"),
    BOOST_STARTED("boost_started"),
    QGRAPH("qgraph"),
    REAL_GIFT_EXPIRED("real_gift_expired"),
    CONVERSION_DISCOUNT ("conversion_discount"),
    RANKING("ranking"),
    DAILY_PICK("daily_pick"),
    DYNAMIC_LAYOUT("dynamic_layout"),
    SUBSCRIPTION_NO_POINTS("subscription_no_points"),
    SUBSCRIPTION_POINTS("subscription_points"),
    TODAY_SPECIALS("today_specials"),
    NO_FACE_AVATAR("no_face_avatar");

    private final String value;

    TypeNotification(String value) {
        this.value = value;
    }

    /**
     * The id is the ordinal, so inserting or reordering constants shifts the ids of every constant
     * after that point.
     */
    public int getId() {
        return ordinal();
    }

    public String getValue() {
        return value;
    }

    /**
     * Linear scan over all constants, comparing against the value strings rather than the constant
     * names. For example, "NEW_MESSAGE" does not match any value and returns HOME, while
     * "New_Message" matches "new_message".
     */
    public static TypeNotification getInstant(String value) {
        for (TypeNotification d : values()) {
            if (d.getValue().equalsIgnoreCase(value)) return d;
        }
        return TypeNotification.HOME;
    }

}
