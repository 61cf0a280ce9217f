/*
 * On subscription, posts a ProfileActionsCountEvent carrying 1 when any completion item is present
 * and 0 when the list is empty, never the actual item count.
 */
package com.solrolor.bonbon.myprofile.usecase

import com.solrolor.bonbon.views.ProfileProgressInfo
import com.solrolor.bus.BusProvider
import com.solrolor.bus.ProfileActionsCountEvent

import io.reactivex.Completable

class CompatProfileCompletionProgressEventUseCase(
    private val busProvider: BusProvider
) {

    fun execute(
        profileCompletionInfo: List<ProfileProgressInfo>
    ): Completable {
        return Completable.fromAction {
            busProvider.post(ProfileActionsCountEvent(if (profileCompletionInfo.isNotEmpty()) 1 else 0))
        }
    }

}
