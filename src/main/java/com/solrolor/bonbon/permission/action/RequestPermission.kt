/*
 * Runs runtime permission requests through Dexter, bound to the given activity, and turns Dexter's
 * listener callbacks into this app's result types. A single request passes each listener event to
 * the caller as a RequestedPermission. A batch request waits for Dexter's final report and folds
 * it into one Result. In both paths a rationale event lets the request go on instead of stopping
 * it, so the system prompt still appears.
 */
package com.solrolor.bonbon.permission.action

import android.app.Activity
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.listener.single.PermissionListener
import com.solrolor.bonbon.permission.model.Permission
import com.solrolor.bonbon.permission.model.RequestedPermission
import timber.log.Timber

class RequestPermission {

    /**
     * COMPLETE means the batch ended with nothing permanently denied, which can still include
     * permissions that were denied this time.
     */
    enum class Result {
        COMPLETE,
        PERMISSION_PERMANENTLY_DENIED,
    }

    fun requestPermission(activity: Activity, permission: Permission, result: (RequestedPermission) -> Unit) {
        Timber.e("gei, peermission: 1")
        Dexter
            .withActivity(activity)
            .withPermission(permission.permission())
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    Timber.e("gei, peermission: granted")
                    result(RequestedPermission.GRANTED)
                }

                // Because the token continues the request, the caller gets SHOW_RATIONALE and then
                // a later GRANTED or DENIED for the same call, so result can run twice.
                override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                    Timber.e("gei, peermission: rationale should show")
                    result(RequestedPermission.SHOW_RATIONALE)
                    token?.continuePermissionRequest()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    Timber.e("gei, peermission: denied")
                    result(RequestedPermission.DENIED)
                }
            })
            .withErrorListener { error ->
                Timber.e(
                    "gei, peermission error: %s",
                    error?.name
                )
            }
            .check()
    }

    fun requestPermissions(activity: Activity, permissions: List<Permission>, onComplete: (Result) -> Unit) {
        Dexter
            .withActivity(activity)
            .withPermissions(permissions.map { it.permission() })
            .withListener(object : MultiplePermissionsListener {

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    Timber.e("gei, requestPermission rationale: %s", permissions?.joinToString())
                    // Continuing without showing any UI lets the system dialog go ahead for the
                    // whole batch.
                    token?.continuePermissionRequest()
                }

                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    Timber.e(
                        "gei, requestPermission onPermissionsChecked - ddenied: %s, granteeed: %s, isAnyPermissionPermanentlyDenied: %s, areAllPermissionsGranted: %s",
                        report?.deniedPermissionResponses?.joinToString(),
                        report?.grantedPermissionResponses?.joinToString(),
                        report?.isAnyPermissionPermanentlyDenied,
                        report?.areAllPermissionsGranted(),
                    )

                    // A null report falls through to COMPLETE. For example, one granted and one
                    // denied without "don't ask again" gives COMPLETE, while any permanently
                    // denied entry gives PERMISSION_PERMANENTLY_DENIED.
                    val result = if (report?.isAnyPermissionPermanentlyDenied == true) {
                        Result.PERMISSION_PERMANENTLY_DENIED
                    } else {
                        Result.COMPLETE
                    }
                    onComplete(result)
                }
            }).check()
    }
}
