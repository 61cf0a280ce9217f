/*
 * Computes how many photos to ask a user for, measured against a minimum of four. The avatar
 * counts as one photo, and the photo list adds its size.
 */
package com.solrolor.bonbon.myprofile

import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.sdk.v2.FullUserProfile

class ProfileMissingPhotoHelper {

    fun getMissingPhotoCount(profile: SolrolorProfile?, fullProfile: FullUserProfile?): Int {
        val totalPhotos = getTotalPhotosCount(profile, fullProfile)
        val missingPhotos = MIN_PHOTOS - totalPhotos
        // Zero is reported as 1, so 4 photos gives 1; more than four gives a negative count, so 5
        // gives -1.
        return if (missingPhotos == 0) 1 else missingPhotos
    }

    private fun getTotalPhotosCount(profile: SolrolorProfile?, fullProfile: FullUserProfile?): Int {
        // The full profile is used whenever it is non-null; otherwise the basic profile is used,
        // and 0 when both are null.
        return fullProfile?.let {
            (if (it.avatar.isNullOrEmpty()) 0 else 1) + it.photos?.takeIf { photos -> photos.isNotEmpty() }?.size.orZero()
        } ?: profile?.let {
            (if (it.avatar.isNullOrEmpty()) 0 else 1) + it.photos?.takeIf { photos -> photos.isNotEmpty() }?.size.orZero()
        } ?: 0
    }

    private fun Int?.orZero(): Int {
        return this ?: 0
    }

    companion object {
        private const val MIN_PHOTOS = 4
    }
}
