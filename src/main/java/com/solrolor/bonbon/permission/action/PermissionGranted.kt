/*
 * Answers permission-state questions by mapping a Permission to its manifest string and asking the
 * AndroidX compat helpers. Checks use the constructor's context, and the rationale query uses the
 * given activity.
 */
package com.solrolor.bonbon.permission.action

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.solrolor.bonbon.permission.model.Permission
import timber.log.Timber

class PermissionGranted(private val context: Context) {

    /**
     * Returns true only when the check gives PERMISSION_GRANTED, and false for any denied result.
     */
    fun isGranted(permission: Permission): Boolean {
        Timber.e("gei, Location state isgranted: %s", ContextCompat.checkSelfPermission(context, permission.permission()))
        return ContextCompat.checkSelfPermission(context, permission.permission()) == PackageManager.PERMISSION_GRANTED
    }

    fun shouldShowRequestPermissionRationale(activity: Activity, permission: Permission): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission.permission())
    }
}
