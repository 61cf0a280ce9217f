/*
 * Handles a change-photo click by making sure storage permission is available, then either opening
 * the system image picker or calling a settings-dialog hook that only logs. execute maps the
 * result of storagePermissionGranted to one of those two actions. The picker is started from the
 * fragment with request code 155, so the fragment's activity-result callback receives the chosen
 * image.
 */
package com.solrolor.bonbon.myprofile.vc.interaction

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.model.Permission
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class ChangePhotoClickInteractor(
    private val myProfileFragment: MyProfileFragment,
    private val permissionManager: PermissionManager,
    profileManager: ProfileManager,
    schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<MyProfile.Interaction.ChangePhotoClick> {

    override fun execute(input: MyProfile.Interaction.ChangePhotoClick): Completable {
        // Nothing runs until the Completable is subscribed, because the Single is created lazily,
        // and no scheduler is applied here.
        return storagePermissionGranted().flatMapCompletable { permissionGrantted ->
            if (permissionGrantted) Completable.fromAction { launchGallery() } else Completable.fromAction { showOpenSettingsDialog() }
        }
    }

    private fun launchGallery() {
        val pickPhotoFromGallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        // requireContext throws if the fragment is detached, and fromAction turns that into an
        // error of the returned Completable.
        val context: Context = myProfileFragment.requireContext()
        // Only start the picker when some activity can handle it
        if (!context.packageManager.queryIntentActivities(pickPhotoFromGallery, 0).isNullOrEmpty()) {
            myProfileFragment.startActivityForResult(
                pickPhotoFromGallery, 155)
        }
    }

    /**
     * Resolves true at once when granted, false when a rationale should be shown, and otherwise
     * only after the request callback runs.
     */
    private fun storagePermissionGranted():Single<Boolean> = Single.create<Boolean> { emitter ->
        when {
            permissionManager.isPermissionGranted(Permission.STORAGE) -> emitter.onSuccess(true)
            // This case resolves false without asking, so the settings-dialog path is taken
            // instead of another system prompt.
            permissionManager.shouldShowRequestPermissionRationale(myProfileFragment.requireActivity(), Permission.STORAGE) -> emitter.onSuccess(false)
            else -> {
                permissionManager.requestPermission(myProfileFragment.requireActivity(), Permission.STORAGE) {
                    // Reads the state again after the request, so a denial resolves false.
                    val granted = permissionManager.isPermissionGranted(Permission.STORAGE)
                    Timber.e("gei, myProfile permission requesteed success, grantted: %s", granted)
                    emitter.onSuccess(granted)
                }
            }
        }
    }

    private fun showOpenSettingsDialog() {
        Timber.e("gei, myProfile permission showOpenSettingsDialog")
    }
}
