/*
 * Marks a video-chat swipe-away event with no extra fields; the constructor only calls Event's
 * constructor.
 */
package com.solrolor.report.model;

public class VideoChatCallSwipeAway extends Event {
    public VideoChatCallSwipeAway() {
        super();
    }
}
