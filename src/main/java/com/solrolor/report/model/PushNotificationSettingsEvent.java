/*
 * Builds a push-notification settings event with a channels string and an int state in the
 * inherited map; state is always written, and channels is removed when null.
 */
package com.solrolor.report.model;

public class PushNotificationSettingsEvent extends Event {

    public PushNotificationSettingsEvent(String channels, int state) {
        setState(state);
        setChannels(channels);
    }

    public void setState(int state) {
        map.put("state", state);
    }

    public void setChannels(String channels) {
        if (channels == null) {
            map.remove("channels");
        } else {
            map.put("channels", channels);
        }
    }

}
