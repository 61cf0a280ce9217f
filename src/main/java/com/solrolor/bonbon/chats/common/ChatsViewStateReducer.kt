/*
 * Builds the chats screen state as an Rx stream: each contacts emission is switched to a combined
 * stream of per-contact message queries, which is then combined with the online ids and turned
 * into a state by ChatsViewStateMapper. Work subscribes on the io scheduler and is delivered on
 * main, and a state equal to the previous one is dropped.
 */
package com.solrolor.bonbon.chats.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.CommonOrmService
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import timber.log.Timber

/**
 * The chat list: the contacts (friends and friend requests) of ContactsManager, each with its
 * stored conversation (re-read whenever the message table changes, so a new or read message
 * updates the row and its unread badge), and the online contacts.
 */
class ChatsViewStateReducer(
    private val profileManager: ProfileManager,
    private val contactsManager: ContactsManager,
    private val commonOrmService: CommonOrmService,
    private val chatsViewStateMapper: ChatsViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<Chats.Params, Chats.ViewState> {

    /**
     * ContactsManager pushes its live list, so a copy is taken before it leaves this thread.
     */
    private fun contacts(): Observable<List<SolrolorContact>> =
        contactsManager.contactsRx.map { it.toList() }

    /**
     * Nobody is online until the chat service reports presence.
     */
    private fun onlineUserIds(): Observable<List<Long>> =
        contactsManager.onlineUserIdsObservable().startWith(emptyList<Long>())

    /**
     * Each emission of the stored-message query becomes a new Conversation for this same contact.
     */
    private fun conversation(contact: SolrolorContact): Observable<ChatsViewStateMapper.Conversation> =
        commonOrmService.getMessagesForContactWithIdRx(contact.id, MESSAGES_LIMIT, 0, profileManager.userId)
            .map { ChatsViewStateMapper.Conversation(contact, it) }

    private fun conversations(contacts: List<SolrolorContact>): Observable<List<ChatsViewStateMapper.Conversation>> =
        if (contacts.isEmpty()) {
            // combineLatest over an empty list completes without emitting, so no contacts give one
            // empty list instead, which the mapper turns into Empty.
            Observable.just(emptyList())
        } else {
            // Emits only after every contact's query has emitted once, then again whenever any one
            // of them changes; the values arrive as untyped objects and are cast back one by one.
            Observable.combineLatest(contacts.map { conversation(it) }) { conversations ->
                conversations.map { it as ChatsViewStateMapper.Conversation }
            }
        }

    /**
     * switchMap drops the old per-contact queries when the contact list changes, and no state
     * appears until contacts has emitted at least once; doOnError only logs, so an error still
     * ends the stream.
     */
    override fun reduce(params: Chats.Params): Observable<Chats.ViewState> =
        Observable.combineLatest(
            contacts().switchMap { conversations(it) },
            onlineUserIds(),
            BiFunction { conversations: List<ChatsViewStateMapper.Conversation>, online: List<Long> ->
                chatsViewStateMapper.map(conversations, online)
            })
            .distinctUntilChanged()
            .doOnError { Timber.e(it, "gei, vc chats reducer onError: %s", it) }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())

    companion object {
        /**
         * The newest messages read per conversation: enough for the last message and the badge.
         */
        private const val MESSAGES_LIMIT = 100
    }
}
