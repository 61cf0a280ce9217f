/*
 * Read-only pair of a load flag and a screen name, both fixed at construction and exposed only
 * through getters.
 */
package com.solrolor.bus;

public class ReloadImageEvent {

    private boolean canLoadImage;
    private String screenName;

    public ReloadImageEvent(boolean canLoadImage, String screenName) {
        this.canLoadImage = canLoadImage;
        this.screenName = screenName;
    }

    public boolean isCanLoadImage() {
        return canLoadImage;
    }

    public String getScreenName() {
        return screenName;
    }
}
