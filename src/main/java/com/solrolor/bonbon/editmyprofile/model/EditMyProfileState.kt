/*
 * Exposes the profile and its info labels as read-only properties whose getters run on every read,
 * with no backing field.
 */
package com.solrolor.bonbon.editmyprofile.model

import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.profileinfolabel.ProfileInfo

class EditMyProfileState {
    val profile: SolrolorProfile
        get() = throw NullPointerException()

    val profileInfoLabels: List<ProfileInfo>
        get() = throw NullPointerException()
}
