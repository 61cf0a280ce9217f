/*
 * Sends a direct request to the chat's profile and, only if it succeeds, stores the sent text as a
 * read message in the local database. The request's success is flat-mapped into a Completable that
 * builds and inserts the message, so a failed request stores nothing.
 */
package com.solrolor.bonbon.chat.vc.repository

import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.objects.chat.TypeMessage

import io.reactivex.Completable

import java.util.Date

import timber.log.Timber

class FriendRequestRepository(
    private val params: Chat.Params,
    private val directRequestManager: DirectRequestManager,
    private val commonOrmService: CommonOrmService,
    private val profileManager: ProfileManager
) {
    fun sendDirectRequest(message: String): Completable {
        Timber.e("dev, sendDirectRequest")
        // The value emitted on success is only logged; saveMessageInChat does not use it.
        return directRequestManager.sendDirectRequestRx(params.profileId.toLong(), message, "")
            .doOnSubscribe { Timber.e("dev, sendDirectRequest onSubscribe") }
            .doOnError { Timber.e("dev, sendDirectRequest onErrorr: %s", it) }
            .doOnError { Timber.e(it, "dev, sendDirectRequest onErrorr") }
            .doOnSuccess { Timber.e("dev, sendDirectRequest onSuccess: %s", it) }
            .flatMapCompletable { saveMessageInChat(message) }
    }

    private fun saveMessageInChat(message: String): Completable =
        Completable.create {
            // One clock reading serves as the id, creation date and timestamp, so two messages
            // saved in the same millisecond share an id.
            val timeInMillis = System.currentTimeMillis()

            val solrolorMessage = SolrolorMessage().apply {
                id = timeInMillis.toString()
                senderId = profileManager.userId.toString()
                receiverId = params.profileId

                body = message
                isRead = true
                typeMessage = TypeMessage.NORMAL_MESSAGE
                createdDate = Date(timeInMillis)
                timestamp = timeInMillis
            }

            commonOrmService.insertMessage(solrolorMessage, params.profileId.toLong())
            // Completion is signalled only after the insert returns; if the insert throws,
            // Completable.create delivers it as onError.
            it.onComplete()
        }
}
