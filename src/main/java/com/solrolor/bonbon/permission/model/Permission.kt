/*
 * Maps each app-level permission to the single Android manifest string used for checks and
 * requests. GPS means coarse location.
 */
package com.solrolor.bonbon.permission.model

import android.Manifest

enum class Permission {
    GPS, RECORD_AUDIO, CAMERA, STORAGE;

    fun permission() = when (this) {
        GPS -> Manifest.permission.ACCESS_COARSE_LOCATION
        RECORD_AUDIO -> Manifest.permission.RECORD_AUDIO
        CAMERA -> Manifest.permission.CAMERA
        STORAGE -> Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}
