/*
 * Builds a push-notification received event from six strings, each stored under its own key (type,
 * fromId, message, code, locale, notificationId) in the inherited map; any null argument leaves
 * its key absent.
 */
package com.solrolor.report.model;

public class PNReceivedEvent extends Event {

    /**
     * The setters run in a different order from the parameter list. Each writes a distinct key, so
     * the order does not change the result. All six parameters are Strings, so callers must match
     * argument positions carefully.
     */
    public PNReceivedEvent(String code, String locale, String notificationId, String fromId, String message, String type) {
        setType(type);
        setFromId(fromId);
        setMessage(message);
        setCode(code);
        setLocale(locale);
        setNotificationId(notificationId);
    }

    public void setType(String type) {
        if (type == null) {
            map.remove("type");
        } else {
            map.put("type", type);
        }
    }

    public void setFromId(String fromId) {
        if (fromId == null) {
            map.remove("fromId");
        } else {
            map.put("fromId", fromId);
        }
    }

    public void setMessage(String message) {
        if (message == null) {
            map.remove("message");
        } else {
            map.put("message", message);
        }
    }

    public void setCode(String code) {
        if (code == null) {
            map.remove("code");
        } else {
            map.put("code", code);
        }
    }

    public void setLocale(String locale) {
        if (locale == null) {
            map.remove("locale");
        } else {
            map.put("locale", locale);
        }
    }

    public void setNotificationId(String notificationId) {
        if (notificationId == null) {
            map.remove("notificationId");
        } else {
            map.put("notificationId", notificationId);
        }
    }

}
