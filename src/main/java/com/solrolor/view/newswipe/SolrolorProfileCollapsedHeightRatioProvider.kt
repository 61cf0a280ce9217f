/*
 * A process-wide singleton holds the slideshow flag and turns it into a collapsed-height ratio:
 * 1.2 when the slideshow is on, 1.0 otherwise.
 */
package com.solrolor.view.newswipe

object SolrolorProfileCollapsedHeightRatioProvider {

    private var isSlideshowEnabled: Boolean = false

    fun setSlideshowEnabled(isSlideshowEnabled: Boolean) {
        this.isSlideshowEnabled = isSlideshowEnabled
    }

    fun collapsedHeightRatio(): Float {
        return if (isSlideshowEnabled)
            1.2f
        else
            1.0f
    }

}
