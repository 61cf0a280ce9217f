/*
 * Synchronously returns the profile ProfileManager holds, or null when it holds none, with no
 * network call.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.FullUserProfile

class GetCurrentUserProfileUseCase(
    private val profileManager: ProfileManager
) {

    fun execute(): FullUserProfile? = profileManager.fullUserProfile
}
