/*
 * Builds the displayed chat for one contact from three streams: stored messages, gift transactions
 * and similarity strings. Whenever any of them changes, messages (plus a flirt message for a
 * FlirtRequest) and gifts are mapped to ChatMessages and sorted by timestamp. The similarity
 * helper then adds its message, and the timestamp helper inserts timestamp entries. Work is
 * subscribed on the io scheduler and delivered on the main scheduler.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.bonbon.chat.Constants
import com.solrolor.bonbon.chat.main.similaritymessage.SimilarityHelper
import com.solrolor.bonbon.chat.main.timestampmessage.TimestampMessageHelper
import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageMapper
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.FlirtRequest
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction
import com.solrolor.bonbon.room.entity.SolrolorMessage
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.functions.Function3
import timber.log.Timber

class GetChatMessagesForContactUseCase(
    private val profileManager: ProfileManager,
    contactsManager: ContactsManager,
    private val commonOrmService: CommonOrmService,
    private val chatMessageMapper: ChatMessageMapper,
    private val timestampMessageHelper: TimestampMessageHelper,
    private val similarityHelper: SimilarityHelper,
    private val similaritiesUseCase: GetSimilaritiesUseCase,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {
    data class Result(val messages: List<ChatMessage>)

    fun execute(solrolorContact: SolrolorContact): Observable<Result> {
        return messagesAndGiftsAndSimilarity(solrolorContact)
            .doOnNext { messages -> messages.forEach { message -> timber.log.Timber.e("gei, chat message: %s", message) } }
            .map { messages -> Result(messages) }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
    }

    private fun messagesAndGiftsAndSimilarity(solrolorContact: SolrolorContact): Observable<List<ChatMessage>> {
        // combineLatest emits only after every source has emitted at least once, and then again on
        // each new value from any source. distinctUntilChanged drops a re-emission equal to the
        // previous list, so an unchanged query result does not rebuild the chat.
        return Observable.combineLatest(
            messages(solrolorContact).distinctUntilChanged(),
            gifts(solrolorContact).distinctUntilChanged(),
            similarities(solrolorContact).distinctUntilChanged(),
            Function3 { messages, gifts, similarities ->
                timber.log.Timber.e("gei, chatMessages.msg: %s", "size: ${messages.size} - ${messages.map { "${it.typeMessage?.name}, ${it.body}; " }.joinToString() }")
                timber.log.Timber.e("gei, chatMessages.gifts; %s", "size: ${gifts.size} - ${gifts.map { "${it.friendName}, ${it.gift.name}; " }.joinToString()}")
                timber.log.Timber.e("gei, chatMessages.similarities: %s", "size: ${similarities.size} - ${similarities.joinToString()}")

                // The flirt message is appended to a copy, so a later emission that reuses the same
                // messages list does not carry it twice.
                val flirtMsg = loadFlirtMessage(solrolorContact)
                val allMessages = if (flirtMsg != null) messages + flirtMsg else messages
                val chatMessages = mutableListOf<ChatMessage>()
                chatMessages.addAll(chatMessageMapper.map(allMessages, solrolorContact))
                chatMessages.addAll(chatMessageMapper.map(gifts, solrolorContact))

                // sortBy is stable, so a message and a gift with the same timestamp keep messages
                // before gifts.
                if (chatMessages.size > 1) {
                    chatMessages.sortBy { it.timestamp }
                }

                Timber.e("gei, chat video: %s", chatMessages.map { "type: ${it.type.name}" }.joinToString())

                // The similarity message is added first, so the timestamp helper receives a list
                // that already contains it.
                val chatMessagesWithLEA = addLikeEachOtherSimilarityMessage(chatMessages, solrolorContact, similarities)
                addTimestamps(chatMessagesWithLEA)
            }
        )
    }

    private fun loadFlirtMessage(solrolorContact: SolrolorContact): SolrolorMessage? {
        // Only FlirtRequest contacts contribute a message, which is looked up for the current
        // user's id.
        if (solrolorContact is FlirtRequest) {
            return solrolorContact.getMessage(profileManager.userId)
        }
        return null
    }

    private fun messages(solrolorContact: SolrolorContact): Observable<MutableList<SolrolorMessage>> {
        // Reads at most MESSAGES_LIMIT messages starting at offset 0 for this contact and the
        // profile's user id.
        return commonOrmService.getMessagesForContactWithIdRx(
            solrolorContact.xmppUser, MESSAGES_LIMIT, 0, profileManager.solrolorProfile.userId
        )
    }

    private fun gifts(solrolorContact: SolrolorContact): Observable<List<SolrolorGiftTransaction>> {
        // Both xmppUser strings go through toInt(). A non-numeric value throws
        // NumberFormatException while execute is building the stream, not as a stream error.
        return commonOrmService.getSentOrReceivedGiftTransactionsRx(
            profileManager.solrolorProfile.xmppUser.toInt(), solrolorContact.xmppUser.toInt()
        )
    }

    /**
     * Emits an empty list at once, so the chat can be shown before the similarity lookup finishes.
     * The sequence is just(empty), then startWith(empty), then the real similarities. The repeated
     * empty list is dropped by distinctUntilChanged in the combiner.
     */
    private fun similarities(solrolorContact: SolrolorContact) =
        Observable.just(emptyList<String>())
            .mergeWith(
                similaritiesUseCase.execute(solrolorContact)
                    .map { result -> result.similarities }.toObservable()
                    .startWith(ArrayList<String>())
            )

    private fun addTimestamps(chatMessages: List<ChatMessage>): List<ChatMessage> {
        return timestampMessageHelper.addTimestampToChatMessages(chatMessages)
    }

    private fun addLikeEachOtherSimilarityMessage(
        chatMessages: List<ChatMessage>, solrolorContact: SolrolorContact, similarities: List<String>
    ): List<ChatMessage> {
        return similarityHelper.addLikeEachOtherSimilarityMessage(chatMessages, solrolorContact, similarities)
    }

    companion object {
        private val MESSAGES_LIMIT = Constants.MESSAGE_LIMIT
    }
}
