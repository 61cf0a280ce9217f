/*
 * Maps a country code to an icon and label for the time of day it is now in that country.
 * Country-to-zone pairs come from a string-array resource and are parsed once, on first use.
 * getTime looks up the zone, reads the current hour there and picks one of three enum entries
 * holding the drawable and string ids.
 */
package com.solrolor.bonbon.common

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

class ProfileTimeHelper(private val context: Context) {

    data class Time(val icon: Int, val text: String)

    /**
     * Lazy, so the resource array is read only when getTime first runs and is then kept for this
     * helper's life.
     */
    private val countryTimeZones: Map<String, String> by lazy {
        loadCountryTimeZones(context)
    }

    fun getTime(countryCode: String): Time {
        // A code missing from the map yields a null zone id, and ZoneId.of then throws rather than
        // falling back to any default zone.
        val currentTime = ZonedDateTime.now(ZoneId.of(countryTimeZones[countryCode]))
        val timeToDisplay = resourcesForHour(currentTime.hour)
        val icon = timeToDisplay.drawableResId
        val text = context.getString(timeToDisplay.stringResId)
        return Time(icon, text)
    }

    /**
     * Hours 6 to 12 are morning, 13 to 20 afternoon, and 0 to 5 and 21 to 23 evening. For example,
     * 12 gives MORNING and 21 gives EVENING.
     */
    private fun resourcesForHour(hours: Int): Resource {
        return when {
            hours in MORNING_HOUR_LOWER_BOUND..MORNING_HOUR_UPPER_BOUND -> Resource.MORNING
            hours in AFTERNOON_HOUR_LOWER_BOUND..AFTERNOON_HOUR_UPPER_BOUND -> Resource.AFTERNOON
            else -> Resource.EVENING
        }
    }

    private fun loadCountryTimeZones(context: Context): Map<String, String> = context
        .resources
        .getStringArray(com.solrolor.bonbon.R.array.time_zones)
        .map {
            // Each entry must hold a country code and a zone id separated by '|'. An entry without
            // '|' makes index 1 throw, and a repeated code keeps its last zone.
            val countryToTimezone = it.split("|")
            Pair(countryToTimezone[0], countryToTimezone[1])
        }
        .toMap()

    private enum class Resource(@DrawableRes val drawableResId: Int, @StringRes val stringResId: Int) {
        MORNING(com.solrolor.bonbon.R.drawable.vc_ic_morning, com.solrolor.bonbon.R.string.morning),
        AFTERNOON(com.solrolor.bonbon.R.drawable.vc_ic_afternon, com.solrolor.bonbon.R.string.afternoon),
        EVENING(com.solrolor.bonbon.R.drawable.vc_ic_evening, com.solrolor.bonbon.R.string.evening)
    }

    companion object {
        private const val MORNING_HOUR_LOWER_BOUND = 6
        private const val MORNING_HOUR_UPPER_BOUND = 12

        private const val AFTERNOON_HOUR_LOWER_BOUND = 13
        private const val AFTERNOON_HOUR_UPPER_BOUND = 20
    }
}
