/*
 * Holds one on/off flag per item a home card can display, all on by default except the slideshow.
 * Private flags are readable only through their inverted hide properties.
 */
package com.solrolor.homecardinfovisibility

/**
 * Every parameter has a default, so callers name only the flags they turn off and use copy() for
 * variants.
 */
data class HomeCardInfoVisibility(
        val showRatingBadges: Boolean = true,
        val showDailyPick: Boolean = true,
        val showFreeTag: Boolean = true,
        private val showShare: Boolean = true,
        val showRatingFeature: Boolean = true,
        val showLastActive: Boolean = true,
        val showName: Boolean = true,
        private val showAge: Boolean = true,
        val showHeight: Boolean = true,
        val showDistance: Boolean = true,
        val showTagline: Boolean = true,
        val showSimilarities: Boolean = true,
        private val showGuess: Boolean = true,
        private val showAskAQuestion: Boolean = true,
        val showGiftsReceived: Boolean = true,
        val showWork: Boolean = true,
        val showEducation: Boolean = true,
        val showFacebookVerified: Boolean = true,
        private val showCommonInterests: Boolean = true,
        val showInstagram: Boolean = true,
        private val showReport: Boolean = true,
        private val showDeleteConversation: Boolean = true,
        private val showSacrifice: Boolean = true,
        val showSlideshow: Boolean = false,
        val showResponseRate: Boolean = true,
        val showLabels: Boolean = true,
) {
    /**
     * Hide values are computed once at construction and are left out of equals and hashCode;
     * copy() builds a new instance, so they follow its flags.
     */
    val hideShare = !showShare
    val hideLastActive = !showLastActive
    /**
     * showAge is private, so this is its only reader: showAge = false gives hideAge = true.
     */
    val hideAge = !showAge
    val hideSimilarities = !showSimilarities
    val hideGuess = !showGuess
    val hideGiftsReceived = !showGiftsReceived
    val hideReport = !showReport
    val hideDeleteConversation = !showDeleteConversation
    val hideSacrifice = !showSacrifice
    val hideResponseRate = !showResponseRate
}
