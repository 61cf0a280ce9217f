/*
 * Builds a push-notification click event with notification id, code and type as strings plus an
 * int mode, all in the inherited map; the string setters drop their key on null.
 */
package com.solrolor.report.model;

public class PNClickedEvent extends Event {

    public PNClickedEvent(String notificationId, String code, String type, int mode) {
        setType(type);
        setCode(code);
        setNotificationId(notificationId);
        setMode(mode);
    }

    public void setType(String type) {
        if (type == null) {
            map.remove("type");
        } else {
            map.put("type", type);
        }
    }

    public void setCode(String code) {
        if (code == null) {
            map.remove("code");
        } else {
            map.put("code", code);
        }
    }

    public void setNotificationId(String notificationId) {
        if (notificationId == null) {
            map.remove("notificationId");
        } else {
            map.put("notificationId", notificationId);
        }
    }

    public void setMode(int mode) {
        // mode is a primitive int, so there is no null case, and the "mode" key is always written,
        // autoboxed to Integer.
        map.put("mode", mode);
    }

}
