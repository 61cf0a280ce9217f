/*
 * Wraps a database update that sets the read flag to true for messages tied to params.profileId
 * and profileManager.userId in a Completable that runs on the io scheduler.
 */
package com.solrolor.bonbon.chat.vc.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService

import io.reactivex.Completable

class SetAllMessagesReadUseCase(
    private val params: Chat.Params,
    private val profileManager: ProfileManager,
    private val commonOrmService: CommonOrmService,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * fromAction defers the call, so nothing is written until a subscriber arrives.
     */
    private fun action(): Completable = Completable.fromAction {
        commonOrmService.updateReadForMessagesWithContactId(params.profileId, true, profileManager.userId)
    }

    fun execute(): Completable = action()
        .subscribeOn(schedulerProvider.io())
}
