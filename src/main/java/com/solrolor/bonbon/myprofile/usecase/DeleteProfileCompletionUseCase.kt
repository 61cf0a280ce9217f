/*
 * Maps a progress item back to its fill type, the reverse of ProfileCompletionInfoMapper, and
 * deletes that completion in the manager when the returned Completable is subscribed.
 */
package com.solrolor.bonbon.myprofile.usecase

import com.solrolor.bonbon.data.managers.FillType
import com.solrolor.bonbon.data.managers.ProfileCompletionManager
import com.solrolor.bonbon.views.ProfileProgressInfo

import io.reactivex.Completable

class DeleteProfileCompletionUseCase(
    private val profileCompletionManager: ProfileCompletionManager
) {

    private fun getFillTypeForProfileProgressInfo(profileProgressInfo: ProfileProgressInfo): FillType {
        // This when has no else, so it must cover every ProfileProgressInfo value; adding a new
        // value stops compilation here until it is mapped.
        return when (profileProgressInfo) {
            ProfileProgressInfo.MIN_4_PHOTO -> FillType.Photos
            ProfileProgressInfo.ABOUT -> FillType.Tagline
            ProfileProgressInfo.HEIGHT -> FillType.Height
        }
    }

    fun execute(profileProgressInfo: ProfileProgressInfo): Completable {
        return Completable.fromAction {
            profileCompletionManager.deleteCompletion(
                getFillTypeForProfileProgressInfo(profileProgressInfo)
            )
        }
    }
}
