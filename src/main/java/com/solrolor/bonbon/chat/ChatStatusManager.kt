/*
 * Keeps a live status for the one contact whose userId matches the given string. It combines the
 * contact list stream, a message stream and a refresh signal, and recomputes the status through
 * ChatStatusHelper whenever any of them emits. The init block seeds the refresh signal, so a first
 * status appears as soon as the contact and the messages have each emitted once. load() lets
 * callers force a recomputation, for example when time has moved on but no data has changed.
 */
package com.solrolor.bonbon.chat

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.solrolor.bonbon.chat.model.ChatStatus
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.room.entity.SolrolorMessage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.processors.BehaviorProcessor

/**
 * userId here identifies the chat partner and is compared with contact.userId.toString().
 * profileManager.userId is the current user.
 */
class ChatStatusManager(
        chatLifecycleOwner: LifecycleOwner,
        private val contactsManager: ContactsManager,
        private val profileManager: ProfileManager,
        private val commonOrmService: CommonOrmService,
        private val chatStatusHelper: ChatStatusHelper,
        private val userId: String
) : LifecycleObserver {

    /**
     * A BehaviorProcessor replays its latest value to each new subscriber. Because of the seed in
     * init, status() does not wait for load().
     */
    private val refreshProcessor: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    init {
        chatLifecycleOwner.lifecycle.addObserver(this)
        loadStatus()
    }

    /**
     * Contact lists with no matching contact are dropped. When several contacts match, the first
     * one is used.
     */
    private fun solrolorContact() =
            contactsManager.getContactsRx()
                    .filter { contacts ->
                        contacts.filter { contact ->
                            contact.userId.toString() == userId
                        }.isNotEmpty()
                    }
                    .map { contacts ->
                        contacts.filter { contact ->
                            contact.userId.toString() == userId
                        }.firstOrNull()
                    }

    private fun statusForContact(contact: SolrolorContact): ChatStatus {
        return chatStatusHelper.statusForContact(contact)
    }

    /**
     * Queries with arguments 100 and 0. The list's contents are never read; each new emission only
     * triggers a recomputation.
     */
    private fun messages(): Observable<List<SolrolorMessage>> {
        return commonOrmService.getMessagesForContactWithIdRx(
                userId,
                100,
                0,
                profileManager.userId
        )
    }

    /**
     * combineLatest emits only after all three sources have emitted at least once. The message
     * list and the refresh flag are ignored, and every emission from any source calls the helper
     * again.
     */
    fun status(): Observable<Status> {
        return Observable.combineLatest(
                solrolorContact(),
                messages(),
                refreshProcessor.toObservable(),
                Function3 { contact: SolrolorContact,
                            messages: List<SolrolorMessage>,
                            refresh: Boolean ->
                    Status(contact, statusForContact(contact))
                })
    }

    private fun loadStatus() {
        refreshProcessor.onNext(true)
    }

    /**
     * Deferred until subscribed: nothing is refreshed unless the Completable is subscribed.
     */
    fun load(): Completable {
        return Completable.fromAction {
            loadStatus()
        }
    }

    /**
     * The private contact still takes part in the data class's equals, hashCode and toString.
     */
    data class Status(
            private val solrolorContact: SolrolorContact,
            val chatStatus: ChatStatus
    )

}
