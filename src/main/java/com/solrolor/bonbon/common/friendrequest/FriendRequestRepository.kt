/*
 * Accepts or declines an incoming contact request by working out whether the contact is a gift, a
 * direct request or a flirt, and handing it to the matching nested handler. Each handler makes one
 * Rx server call through ThriftConnector and posts the response value on the bus. It then drops
 * that value and refreshes its own manager's data. On completion the repository also reloads the
 * contacts list. Errors pass through to the subscriber, and neither reload runs when a call fails.
 */
package com.solrolor.bonbon.common.friendrequest

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.common.ContactHelper
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.FlirtsManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.DirectRequest
import com.solrolor.bonbon.data.managers.model.FlirtRequest
import com.solrolor.bonbon.data.managers.model.GiftTransaction
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bus.BusProvider
import com.solrolor.sdk.v2.DirectRequestStatus
import io.reactivex.Completable
import timber.log.Timber

class FriendRequestRepository(
    private val contactHelper: ContactHelper,
    private val profileManager: ProfileManager,
    private val contactsManager: ContactsManager,
    private val directRequestManager: DirectRequestManager,
    private val flirtsManager: FlirtsManager,
    private val giftsManager: GiftsManager,
    private val thriftConnector: ThriftConnector,
    private val busProvider: BusProvider
) {
    /**
     * Each handler is built on first use and captures profileManager.token at that moment. It
     * keeps that token for the life of this repository.
     */
    private val giftTransactionHandler by lazy { GiftTransactionHandler(profileManager.token, thriftConnector, giftsManager, busProvider) }
    private val directRequestHandler by lazy { DirectRequestHandler(profileManager.token, thriftConnector, directRequestManager, busProvider) }
    private val flirtRequestHandler by lazy { FlirtRequestHandler(profileManager.token, thriftConnector, flirtsManager, busProvider) }

    /**
     * Passed through unchanged to whichever handler is chosen. Each handler maps it to its own
     * server call or status.
     */
    enum class Action { ACCEPT, DECLINE }

    fun declineFriendRequest(contact: SolrolorContact): Completable {
        return action(contact, Action.DECLINE)
    }

    fun acceptFriendRequest(contact: SolrolorContact): Completable {
        // Logs at error level, and only on accept, how contactHelper classifies the contact, so a
        // wrong routing choice can be traced.
        Timber.e("gei, fr accept, name: %s, isFR: %s, gift: %s, dr: %s, flirt: %s",
            contact.firstName,
            contactHelper.isFriendRequest(contact),
            contactHelper.isGiftTransaction(contact),
            contactHelper.isDirectRequest(contact),
            contactHelper.isFlirt(contact))
        return action(contact, Action.ACCEPT)
    }

    /**
     * Checks run in order, so a contact that matches several checks goes to the first matching
     * handler, with gift before direct request before flirt. Each cast assumes contactHelper's
     * check means the contact really is that subtype; if not, the cast throws before any call is
     * made.
     */
    private fun action(contact: SolrolorContact, action: Action): Completable {
        return when {
            contactHelper.isGiftTransaction(contact) -> giftTransactionHandler.handle(contact as GiftTransaction, action)
            contactHelper.isDirectRequest(contact) -> directRequestHandler.handle(contact as DirectRequest, action)
            contactHelper.isFlirt(contact) -> flirtRequestHandler.handle(contact as FlirtRequest, action)
            else -> Completable.complete() // do nothing for others
        }.doOnComplete { contactsManager.loadContactsFromServer() }
    }

    class GiftTransactionHandler(
        private val token: String,
        private val thriftConnector: ThriftConnector,
        private val giftsManager: GiftsManager,
        private val busProvider: BusProvider
    ) {
        /**
         * ACCEPT sends the sender id and gift id, while DECLINE sends the whole transaction.
         */
        fun handle(giftTransaction: GiftTransaction, action: FriendRequestRepository.Action): Completable {
            return when (action) {
                FriendRequestRepository.Action.ACCEPT -> thriftConnector.matchWithGiftSenderRx(token, giftTransaction.senderId, giftTransaction.giftId)
                FriendRequestRepository.Action.DECLINE -> thriftConnector.declineGiftRx(token, giftTransaction)
            }
                .doOnSuccess { Timber.e("gei, fr accept gift 1 success") }
                .doOnError { Timber.e(it, "gei, fr accept gift 1 error") }
                .doOnSuccess { busProvider.post(it) }
                .flatMapCompletable { Completable.complete() }
                .doOnComplete { giftsManager.loadReceivedGiftsFromServer() }
        }
    }

    class DirectRequestHandler(
        private val token: String,
        private val thriftConnector: ThriftConnector,
        private val directRequestManager: DirectRequestManager,
        private val busProvider: BusProvider
    ) {
        fun handle(directRequest: DirectRequest, action: FriendRequestRepository.Action): Completable {
            // For example, DECLINE becomes REJECTED, which is sent as the new status for this
            // request's id.
            val status = when (action) {
                FriendRequestRepository.Action.ACCEPT -> DirectRequestStatus.ACCEPTED
                FriendRequestRepository.Action.DECLINE -> DirectRequestStatus.REJECTED
            }
            // The id is converted to Long for the call, and the last argument is passed as null.
            return thriftConnector.changeDirectRequestStatusRx(token, directRequest.getDirectRequestId().toLong(), status, null)
                .doOnSuccess { Timber.e("gei, fr accept dr 1 success") }
                .doOnError { Timber.e(it, "gei, fr accept dr 1 error") }
                .doOnSuccess { busProvider.post(it) }
                .flatMapCompletable { Completable.complete() }
                .doOnComplete { directRequestManager.loadRequestsFromServer() }
        }
    }

    class FlirtRequestHandler(
        private val token: String,
        private val thriftConnector: ThriftConnector,
        private val flirtsManager: FlirtsManager,
        private val busProvider: BusProvider
    ) {
        fun handle(flirtRequest: FlirtRequest, action: FriendRequestRepository.Action): Completable {
            return when (action) {
                // Both branches send the flirt's id converted to Int and differ only in the call
                // used.
                FriendRequestRepository.Action.ACCEPT -> thriftConnector.acceptFlirtRx(token, flirtRequest.getId().toInt())
                FriendRequestRepository.Action.DECLINE -> thriftConnector.declineFlirtRx(token, flirtRequest.getId().toInt())
            }
                .doOnSuccess { Timber.e("gei, fr accept flirt 1 success") }
                .doOnError { Timber.e(it, "gei, fr accept flirt 1 error") }
                .doOnSuccess { busProvider.post(it) }
                .flatMapCompletable { Completable.complete() }
                .doOnComplete { flirtsManager.loadAllFlirtsFromServer() }
        }
    }
}
