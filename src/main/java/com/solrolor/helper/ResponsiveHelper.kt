/*
 * Sorts a response rate into one of four types, with thresholds just above two thirds and one
 * third.
 */
package com.solrolor.helper

class ResponsiveHelper {
    fun responsiveType(responseRate: Double?): Type {
        // An exact 0.0 counts as NOT_READY, not NOT_RESPONSIVE; 0.5 falls in RESPONSIVE and 0.7 in
        // VERY_RESPONSIVE.
        if (responseRate == null || responseRate == NOT_READY) {
            return Type.NOT_READY
        } else if (responseRate >= MIN_VERY_RESPONSIVE) {
            return Type.VERY_RESPONSIVE
        } else if (responseRate >= MIN_RESPONSIVE) {
            return Type.RESPONSIVE
        } else {
            return Type.NOT_RESPONSIVE
        }
    }

    enum class Type {
        VERY_RESPONSIVE,
        RESPONSIVE,
        NOT_RESPONSIVE,
        NOT_READY
    }

    companion object {
        private val NOT_READY = 0.0
        private val MIN_VERY_RESPONSIVE = 0.6668
        private val MIN_RESPONSIVE = 0.3334
    }
}
