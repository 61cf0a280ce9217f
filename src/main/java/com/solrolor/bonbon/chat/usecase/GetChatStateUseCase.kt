/*
 * Builds the whole state of a chat screen for one user id by merging ten reactive streams into a
 * single Result. Each private helper builds one stream, and observableList fixes their order.
 * result then casts the combined array back by position, so those two must change together.
 * execute subscribes on the IO scheduler and delivers results on the main one.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.account.AccountManager
import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatStatus
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.remotebackground.RemoteBackground
import com.solrolor.remotebackground.RemoteBackgroundManager
import com.solrolor.remotebackground.ScreenType
import com.solrolor.sdk.v2.Gift
import io.reactivex.Observable
import io.reactivex.Scheduler

class GetChatStateUseCase(
    private val contactsManager: ContactsManager,
    private val subscriptionManager: SubscriptionManager,
    private val accountManager: AccountManager,
    private val giftsManager: GiftsManager,
    private val remoteBackgroundManager: RemoteBackgroundManager,
    private val getChatStatusUseCase: GetChatStatusUseCase,
    private val getChatMessagesForContactUseCase: GetChatMessagesForContactUseCase,
    private val getSimilaritiesUseCase: GetSimilaritiesUseCase,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    /**
     * Emits only when the contact list contains a contact whose userId, as a string, equals the
     * given id, and drops lists without it. Every stream built on this therefore waits until that
     * contact appears. distinctUntilChanged then skips contacts equal to the previous one.
     */
    private fun contact(userId: String) = contactsManager.contactsRx
        .filter { it.map { c -> c.userId.toString() }.contains(userId) }
        .map { it.first { c -> c.userId.toString() == userId } }
        .distinctUntilChanged()

    /**
     * userId is parsed with toLong, so a non-numeric id throws NumberFormatException when the
     * streams are built.
     */
    private fun isTyping(userId: String) =
        contactsManager.isUserTypingRx(userId.toLong())
            .distinctUntilChanged()

    private fun isOnline(userId: String) =
        contactsManager.isUserOnlineRx(userId.toLong()).distinctUntilChanged()

    private fun isUserPremium() =
        subscriptionManager.hasValidPremiumSubscriptionRx().distinctUntilChanged()

    private fun points() = accountManager.points().map { it.points }.distinctUntilChanged()

    private fun gifts() = giftsManager.availableGiftsRx()

    private fun chatStatus() =
        getChatStatusUseCase.execute().map { it.chatStatus }

    /**
     * The initial background with a null value lets combineLatest emit before the remote
     * background arrives.
     */
    private fun remoteBackground(userId: String) =
        remoteBackgroundManager.backgroundForUserIdRx(ScreenType.CHAT, userId)
            .startWith(RemoteBackground(ScreenType.CHAT, null))

    /**
     * flatMap does not cancel earlier inner streams, so each new contact emission adds another
     * message subscription alongside the previous ones.
     */
    private fun chatMessages(userId: String) =
        contact(userId).flatMap { getChatMessagesForContactUseCase.execute(it) }.map { it.messages }

    /**
     * Starting with an empty list lets the combined state emit before the similarities lookup
     * finishes.
     */
    private fun similarities(userId: String) =
        contact(userId).flatMap { getSimilaritiesUseCase.execute(it).toObservable() }
            .map { it.similarities }
            .startWith(ArrayList<String>())

    private fun observableList(userId: String) = listOf(
        contact(userId),
        isTyping(userId),
        isOnline(userId),
        isUserPremium(),
        points(),
        gifts(),
        chatStatus(),
        chatMessages(userId),
        similarities(userId),
        remoteBackground(userId)
    )

    /**
     * combineLatest emits nothing until all ten sources have emitted once, then emits again on any
     * change. Indices 0 to 9 follow observableList, and a wrong order fails with
     * ClassCastException.
     */
    private fun result(userId: String) =
        Observable.combineLatest(observableList(userId)) {
            Result(
                solrolorContact = it[0] as SolrolorContact,
                isTyping = it[1] as Boolean,
                isOnline = it[2] as Boolean,
                isPremium = it[3] as Boolean,
                points = it[4] as Int,
                gifts = it[5] as List<Gift>,
                chatStatus = it[6] as ChatStatus,
                chatMessages = it[7] as List<ChatMessage>,
                similarities = it[8] as List<String>,
                remoteBackground = it[9] as RemoteBackground
            )
        }

    /**
     * subscribeOn moves subscription to ioScheduler wherever it sits in the chain, while observeOn
     * moves only the downstream delivery to mainScheduler.
     */
    fun execute(userId: String) = result(userId)
        .observeOn(mainScheduler)
        .subscribeOn(ioScheduler)

    data class Result(
        val solrolorContact: SolrolorContact,
        val isTyping: Boolean,
        val isOnline: Boolean,
        val isPremium: Boolean,
        val points: Int,
        val gifts: List<Gift>,
        val chatStatus: ChatStatus,
        val chatMessages: List<ChatMessage>,
        val similarities: List<String>,
        val remoteBackground: RemoteBackground
    )
}
