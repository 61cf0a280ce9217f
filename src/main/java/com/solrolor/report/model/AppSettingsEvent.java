/*
 * Records an app-settings change as an Event whose map carries three integer notification values
 * and a language string on top of the base fields. The constructor hands each argument to its own
 * setter, so the order of the calls does not change the result.
 */
package com.solrolor.report.model;

public class AppSettingsEvent extends Event {

    public AppSettingsEvent(int gift_match_notification, int incoming_wink_notification, int liked_viewed_notification, String language) {

        super();
        // A null language leaves no "language" key, while the three int values are boxed to
        // Integer and always stored, zero included.
        setLanguage(language);
        setLiked_viewed_notification(liked_viewed_notification);
        setGift_match_notification(gift_match_notification);
        setIncoming_wink_notification(incoming_wink_notification);

    }

    public void setLanguage(String language) {
        if (language == null)
            map.remove("language");
        else
            map.put("language", language);
    }

    public void setLiked_viewed_notification(int liked_viewed_notification) {
        map.put("liked_viewed_notification", liked_viewed_notification);
    }

    public void setGift_match_notification(int gift_match_notification) {
        map.put("gift_match_notification", gift_match_notification);
    }

    public void setIncoming_wink_notification(int incoming_wink_notification) {
        map.put("incoming_wink_notification", incoming_wink_notification);
    }
}
