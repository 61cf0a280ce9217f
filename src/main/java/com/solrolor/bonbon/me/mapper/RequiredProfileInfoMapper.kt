/*
 * Builds the RequiredProfileInfo for a profile update by copying each field from the
 * ProfileManager's current profile, then overwriting only the arguments that are non-null.
 */
package com.solrolor.bonbon.me.mapper

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.RequiredProfileInfo

class RequiredProfileInfoMapper(private val profileManager: ProfileManager) {
    fun map(newFirstName: String?, newLastName: String?, newEmail: String?, newGender: SolrolorProfile.Gender?, newBirthday: Long?): RequiredProfileInfo {
        val solrolorProfile = profileManager.solrolorProfile
        val requiredProfileInfo = solrolorProfile.baseRequiredInfo()
        // A null argument keeps the stored value, so this method cannot clear a field; it can only
        // replace it.
        newFirstName?.let { requiredProfileInfo.firstName = it }
        newLastName?.let { requiredProfileInfo.lastName = it }
        newEmail?.let { requiredProfileInfo.email = it }
        newGender?.let {
            // Every gender other than MALE maps to FEMALE, both here and in baseRequiredInfo.
            requiredProfileInfo.gender = if (it == SolrolorProfile.Gender.MALE) Gender.MALE else Gender.FEMALE
        }
        newBirthday?.let {
            requiredProfileInfo.birthday = it
        }
        return requiredProfileInfo
    }

    /**
     * Reads the profile at each call, so the result reflects the profile as it stands when map
     * runs.
     */
    private fun SolrolorProfile.baseRequiredInfo(): RequiredProfileInfo {
        return RequiredProfileInfo().apply {
            firstName = this@baseRequiredInfo.firstName
            lastName = this@baseRequiredInfo.lastName
            email = this@baseRequiredInfo.email
            gender = if (this@baseRequiredInfo.gender == SolrolorProfile.Gender.MALE) Gender.MALE else Gender.FEMALE
            birthday = this@baseRequiredInfo.birthday
        }
    }
}
