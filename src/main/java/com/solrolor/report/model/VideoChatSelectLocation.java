/*
 * Builds a video-chat location selection event that stores the location string under "location",
 * or removes that key when given null.
 */
package com.solrolor.report.model;

public class VideoChatSelectLocation extends Event {

    public VideoChatSelectLocation(String location) {
        setLocation(location);
    }

    public void setLocation(String location) {
        if (location == null) {
            map.remove("location");
        } else {
            map.put("location", location);
        }
    }
}
