/*
 * Reports to the REST backend that the current user has read the given ad message.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.api.RestConnector
import com.solrolor.bonbon.chat.main.admessage.AdMessage
import com.solrolor.bonbon.data.managers.ProfileManager

import io.reactivex.Completable

class IncrementAdMessageCountUseCase(
    private val profileManager: ProfileManager,
    private val restConnector: RestConnector
) {

    fun execute(adMessage: AdMessage): Completable =
        Completable.create {
            // The call runs synchronously on the subscribing thread, and create turns a thrown
            // exception into onError, so onComplete runs only after the call returns.
            restConnector.incrementCountOfReadMessages(
                profileManager.userId.toString(),
                adMessage.id
            )
            it.onComplete()
        }
}
