// Plain stand-in for the hosted service Google Analytics (not served here); it does no network work:
// hits are built by HitBuilders and dropped here.
package com.google.android.gms.analytics;

import java.util.Map;

public class Tracker {

    Tracker() {
    }

    /**
     * Kept nowhere; the SDK's tracker attaches the screen name to each later hit.
     */
    public void setScreenName(String screenName) {
    }

    public void send(Map<String, String> hit) {
    }
}
