/*
 * Pairs an image resource id with caption text for one carousel page.
 */
package com.solrolor.view.newswipe.model;

public class AutoCarouselModel {
    public int imageResId = -1;
    public String text;

    public AutoCarouselModel(int imageResId, String text) {
        this.imageResId = imageResId;
        this.text = text;
    }
}
