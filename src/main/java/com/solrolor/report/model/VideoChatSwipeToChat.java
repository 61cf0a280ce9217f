/*
 * Marks a video-chat swipe-to-chat event with no extra fields; the constructor only calls Event's
 * constructor.
 */
package com.solrolor.report.model;

public class VideoChatSwipeToChat extends Event {
    public VideoChatSwipeToChat() {
        super();
    }
}
