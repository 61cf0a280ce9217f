/*
 * Allows a birthday change only while remote settings report fewer age changes than the limit.
 */
package com.solrolor.bonbon.editmyprofile.validator

import com.solrolor.remotesettings.RemoteSettingsManager

class CanChangeBirthdayValidator(private val remoteSettingsManager: RemoteSettingsManager) {

    fun canChangeBirthday() =
        remoteSettingsManager.getChangedAgeCount() < MAX_CHANGE_BIRTHDAY_ALLOWED

    companion object {
        /**
         * The comparison is strict, so with a limit of 1 a count of 0 allows a change and 1 blocks
         * it.
         */
        private var MAX_CHANGE_BIRTHDAY_ALLOWED = 1
    }
}
