/*
 * Wraps two location preferences in SharedPreferenceUtils behind methods bound to one Context:
 * when the permission popup was last shown, and a flag for whether the first location request was
 * made.
 */
package com.solrolor.bonbon.location.settings

import android.content.Context

import com.solrolor.bonbon.utils.SharedPreferenceUtils

class LocationSettings(private val context: Context) {

    fun lastLocationPermissionPopupTimestamp(): Long {
        return SharedPreferenceUtils.getLastLocationPermissionPopupTimestamp(context)
    }

    fun saveLastLocationPermissionPopupTimestamp() {
        // Stores wall-clock milliseconds since the epoch, so the value changes on every call.
        SharedPreferenceUtils.setLastLocationPermissionPopupTimestamp(context, System.currentTimeMillis())
    }

    fun firstLocationRequestAsked(): Boolean {
        return SharedPreferenceUtils.getFirstLocationRequestAsked(context)
    }

    fun saveFirstLocationRequestAsked(){
        SharedPreferenceUtils.setFirstLocationRequestAsked(context)
    }
}
