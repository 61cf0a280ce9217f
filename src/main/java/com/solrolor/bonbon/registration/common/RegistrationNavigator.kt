/*
 * Moves the user out of the registration dialog, either to the main activity or to a gallery photo
 * pick that needs storage permission. navigateToChoosePhoto subscribes to
 * storagePermissionGranted, which emits true if the permission is already held, false if a
 * rationale should be shown, and otherwise requests it and emits the result from the request
 * callback. True launches the gallery pick, whose result comes back to the dialog fragment under
 * its request code. False goes to showOpenSettingsDialog.
 */
package com.solrolor.bonbon.registration.common

import android.content.Intent
import android.provider.MediaStore
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.common.ActivityHelper
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.model.Permission
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment
import io.reactivex.Single
import timber.log.Timber

class RegistrationNavigator(
        private val registrationDialogFragment: RegistrationDialogFragment,
        activityHelper: ActivityHelper,
        private val permissionManager: PermissionManager
) {

    fun navigateToMain() {
        val intent = Intent(registrationDialogFragment.requireActivity(), BonbonActivity::class.java)
        registrationDialogFragment.requireActivity().startActivity(intent)
        // Finishing after startActivity takes the hosting activity off the back stack, so Back
        // doesn't return to registration.
        registrationDialogFragment.requireActivity().finish()
    }

    fun navigateToChoosePhoto() {
        storagePermissionGranted()
                .subscribe { granted ->
                    when {
                        granted == true -> launchGallery()
                        granted == false -> showOpenSettingsDialog()
                    }
                }
    }

    private fun launchGallery() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        val activities = registrationDialogFragment.requireContext().packageManager.queryIntentActivities(intent, 0)
        // The pick starts only if some app can handle the intent, which avoids
        // ActivityNotFoundException; otherwise the click does nothing.
        if (!activities.isNullOrEmpty()) {
            // request code of the gallery pick result
            registrationDialogFragment.startActivityForResult(intent, 155)
        }
    }

    private fun storagePermissionGranted(): Single<Boolean> {
        return Single.create<Boolean> { emitter ->
            when {
                permissionManager.isPermissionGranted(Permission.STORAGE) -> emitter.onSuccess(true)
                permissionManager.shouldShowRequestPermissionRationale(registrationDialogFragment.requireActivity(), Permission.STORAGE) -> emitter.onSuccess(false)
                else -> permissionManager.requestPermission(registrationDialogFragment.requireActivity(), Permission.STORAGE) {
                    // The grant state is read again from the permission manager once the request
                    // completes, rather than taken from the callback.
                    val permissionGranted = permissionManager.isPermissionGranted(Permission.STORAGE)
                    Timber.e("gei, myProfile permission requesteed success, grantted: %s", permissionGranted)
                    emitter.onSuccess(permissionGranted)
                }
            }
        }
    }

    private fun showOpenSettingsDialog() {
        Timber.e("gei, myProfile permission showOpenSettingsDialog")
    }

}
