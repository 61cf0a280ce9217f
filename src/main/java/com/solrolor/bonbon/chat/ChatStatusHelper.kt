/*
 * Works out whether a chat with a contact is active, fading or faded, using the match time, the
 * time of the last message, a manual revive from the past 24 hours or, for chat requests, the
 * request's own timestamp. Both public methods run the same branch logic and differ only in the
 * result type they build. Their inputs are the profile's user id, the message count and latest
 * message from CommonOrmService, and the revive record from ChatRevivedManager. Each call reads
 * the clock once, so a result holds only for that moment and must be recomputed as time passes.
 */
package com.solrolor.bonbon.chat

import com.solrolor.bonbon.chat.model.ChatStatus
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.DirectRequest
import com.solrolor.bonbon.data.managers.model.FlirtRequest
import com.solrolor.bonbon.data.managers.model.GiftTransaction
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.objects.chat.TypeMessage
import timber.log.Timber

class ChatStatusHelper(
        private val subscriptionManager: SubscriptionManager,
        private val profileManager: ProfileManager,
        private val commonOrmService: CommonOrmService,
        private val chatRevivedManager: ChatRevivedManager
) {

    private companion object {
        /**
         * 86,400,000 ms is 24 × 60 × 60 × 1000. It is an Int, which widens to Long when added to
         * the Long timestamps below.
         */
        const val _24_HOURS = 86_400_000
    }

    /**
     * Builds a ChatStatus holding a state and two times. Outside the all-zero case, the two times
     * always mark a window 24 hours long, and a null from any branch becomes ERROR with zero
     * times.
     */
    fun statusForContact(contact: SolrolorContact): ChatStatus {
        val now = System.currentTimeMillis()
        val messagesOfUserId = profileManager.userId
        val started = contact.matched
        val referenceFade = contact.referenceFade
        val matchExpiryTime = contact.matchExpiryTime
        // True only when both contact fields are 0. In that case the method returns ACTIVE at
        // once, before any database or revive lookup and before any revive record is removed.
        val reachedExpiryTime = referenceFade == 0L && matchExpiryTime == 0L

        return if (reachedExpiryTime) {
            return ChatStatus(ChatStatus.Status.ACTIVE, 0L, 0L)
        } else {

            val baseFadingTime = getBaseFadingTime(contact)
            val isPremium = subscriptionManager.hasValidPremiumSubscription()
            val isManuallyRevived = chatRevivedManager.isAlreadyRevived(contact)
            val chatRevivedTimeStamp = chatRevivedManager.reviveTimestamp(contact)
            // A revive counts only inside its first 24 hours. For a revive at R, the check is true
            // at R+23h and false at R+25h.
            val isCurrentlyRevived = isManuallyRevived && now < chatRevivedTimeStamp + _24_HOURS

            if (!isCurrentlyRevived) {
                // Runs on every call whose revive is absent or older than 24 hours. Merely reading
                // a status can therefore change what chatRevivedManager reports afterwards.
                chatRevivedManager.remove(contact)
            }

            // A match is any contact that is not a DirectRequest, FlirtRequest or GiftTransaction.
            val isMatchContact = isChatRequest(contact).not()

            /********************
             * MATCH & FADE STATUS
             ********************/
            val isSolrolorContact = isChatRequest(contact).not()
            // Counts only NORMAL_MESSAGE entries between contact.xmppUser and the current user.
            // Any count above zero means messages were exchanged.
            val hasMessagesExchanged = commonOrmService.getMessageCountForContactWithId(
                    contact.xmppUser,
                    messagesOfUserId,
                    TypeMessage.NORMAL_MESSAGE
            ) > 0L

            /********************
             * 24-hour fading feature
             ********************/
            val enabledFading = isMatchContact && (hasMessagesExchanged || isCurrentlyRevived)

            // A match with no normal messages and no current revive is never ACTIVE. For a match
            // at M it is FADING with (M, M+24h) until M+24h, then FADED. This branch requires no
            // current revive, so matchTime here is always `started`.
            return (if (isSolrolorContact && !hasMessagesExchanged && !isCurrentlyRevived) {

                val matchTime = if (isCurrentlyRevived) chatRevivedTimeStamp else started
                val fadingTime = matchTime + _24_HOURS

                if (now >= fadingTime) {
                    ChatStatus(ChatStatus.Status.FADED, matchTime, fadingTime).apply {
                        Timber.e("gei, isInactiveMatch: %s", this)
                    }
                } else {
                    ChatStatus(ChatStatus.Status.FADING, matchTime, fadingTime).apply {
                        Timber.e("gei, isInactiveMatch: %s", this)
                    }
                }

            } else if (enabledFading) {

                // A failing lookup is treated the same as having no message.
                val lastMessage: SolrolorMessage? = try {
                    commonOrmService.getMostRecentMessage(contact.xmppUser, messagesOfUserId)
                } catch (exception: Exception) {
                    null
                }
                // With no message or no date this gives 0. fadingTime is then 86,400,000 and
                // fadeTime is 172,800,000, both long past, so unless a newer revive applies the
                // result is FADED.
                val lastMessageTime = lastMessage?.createdDate?.time ?: 0L
                val hasRevivedTimeChanged = isCurrentlyRevived && chatRevivedTimeStamp > lastMessageTime

                // A revive newer than the last message starts fading at the revive timestamp itself
                val fadingTime = when {
                    // For a revive at R that is newer than the last message, fadingTime is R and
                    // fadeTime is R+24h. A revive only counts before R+24h, so at R+2h the result
                    // is FADING.
                    hasRevivedTimeChanged -> chatRevivedTimeStamp
                    else -> lastMessageTime + _24_HOURS
                }

                // Without a newer revive, a last message at L gives ACTIVE until L+24h, FADING
                // until L+48h and FADED afterwards.
                val fadeTime = fadingTime + _24_HOURS

                if (now < fadingTime) {
                    ChatStatus(ChatStatus.Status.ACTIVE, fadingTime, fadeTime).apply {
                        Timber.e("gei, isActiveMatch: %s", this)
                    }
                } else if (now in fadingTime until fadeTime) {
                    ChatStatus(ChatStatus.Status.FADING, fadingTime, fadeTime).apply {
                        Timber.e("gei, isActiveMatch: %s", this)
                    }
                } else if (now >= fadeTime) {
                    ChatStatus(ChatStatus.Status.FADED, fadingTime, fadeTime).apply {
                        Timber.e("gei, isActiveMatch: %s", this)
                    }
                } else {
                    null
                }

            } else if (!isMatchContact) {
                // For chat requests the window starts from the request's own time field, not from
                // stored messages. Revive state and message count are ignored in this branch.
                val lastMessageTime = getChatRequestLastMessageTimestamp(contact)
                val fadingTime = lastMessageTime + _24_HOURS
                val fadeTime = fadingTime + _24_HOURS

                if (now < fadingTime) {
                    ChatStatus(ChatStatus.Status.ACTIVE, fadingTime, fadeTime).apply {
                        Timber.e("gei, isChatRequest: %s", this)
                    }
                } else if (now in fadingTime until fadeTime) {
                    ChatStatus(ChatStatus.Status.FADING, fadingTime, fadeTime).apply {
                        Timber.e("gei, isChatRequest: %s", this)
                    }
                } else if (now >= fadeTime) {
                    ChatStatus(ChatStatus.Status.FADED, fadingTime, fadeTime).apply {
                        Timber.e("gei, isChatRequest: %s", this)
                    }
                } else {
                    null
                }
            } else {
                // Any null produced above falls back to ERROR with zero times.
                null
            }) ?: ChatStatus(ChatStatus.Status.ERROR, 0L, 0L)
        }
    }

    /**
     * Repeats statusForContact step for step but returns the nested Status type. Any change to the
     * rules must be made in both methods, or their results will disagree. This one has the same
     * revive-removal side effect.
     */
    fun statusForContactCompat(contact: SolrolorContact): Status {
        val now = System.currentTimeMillis()
        val messagesOfUserId = profileManager.userId
        val started = contact.matched
        val referenceFade = contact.referenceFade
        val matchExpiryTime = contact.matchExpiryTime
        val reachedExpiryTime = referenceFade == 0L && matchExpiryTime == 0L

        return if (reachedExpiryTime) {
            return Status(STATUS_TYPE.ACTIVE, 0L, 0L)
        } else {

            val baseFadingTime = getBaseFadingTime(contact)
            val isPremium = subscriptionManager.hasValidPremiumSubscription()
            val isManuallyRevived = chatRevivedManager.isAlreadyRevived(contact)
            val chatRevivedTimeStamp = chatRevivedManager.reviveTimestamp(contact)
            val isCurrentlyRevived = isManuallyRevived && now < chatRevivedTimeStamp + _24_HOURS

            if (!isCurrentlyRevived) {
                chatRevivedManager.remove(contact)
            }

            val isMatchContact = isChatRequest(contact).not()

            /********************
             * MATCH & FADE STATUS
             ********************/
            val isSolrolorContact = isChatRequest(contact).not()
            val hasMessagesExchanged = commonOrmService.getMessageCountForContactWithId(
                    contact.xmppUser,
                    messagesOfUserId,
                    TypeMessage.NORMAL_MESSAGE
            ) > 0L

            /********************
             * 24-hour fading feature
             ********************/
            val enabledFading = isMatchContact && (hasMessagesExchanged || isCurrentlyRevived)

            return (if (isSolrolorContact && !hasMessagesExchanged && !isCurrentlyRevived) {

                val matchTime = if (isCurrentlyRevived) chatRevivedTimeStamp else started
                val fadingTime = matchTime + _24_HOURS

                if (now >= fadingTime) {
                    Status(STATUS_TYPE.FADED, matchTime, fadingTime).apply {
                        Timber.e("gei, isInactiveMatch: %s", this)
                    }
                } else {
                    Status(STATUS_TYPE.FADING, matchTime, fadingTime).apply {
                        Timber.e("gei, isInactiveMatch: %s", this)
                    }
                }

            } else if (enabledFading) {

                val lastMessage: SolrolorMessage? = try {
                    commonOrmService.getMostRecentMessage(contact.xmppUser, messagesOfUserId)
                } catch (exception: Exception) {
                    null
                }
                val lastMessageTime = lastMessage?.createdDate?.time ?: 0L
                val hasRevivedTimeChanged = isCurrentlyRevived && chatRevivedTimeStamp > lastMessageTime

                // A revive newer than the last message starts fading at the revive timestamp itself
                val fadingTime = when {
                    hasRevivedTimeChanged -> chatRevivedTimeStamp
                    else -> lastMessageTime + _24_HOURS
                }

                val fadeTime = fadingTime + _24_HOURS

                if (now < fadingTime) {
                    Status(STATUS_TYPE.ACTIVE, fadingTime, fadeTime).apply {
                        Timber.e("gei, isActiveMatch: %s", this)
                    }
                } else if (now in fadingTime until fadeTime) {
                    Status(STATUS_TYPE.FADING, fadingTime, fadeTime).apply {
                        Timber.e("gei, isActiveMatch: %s", this)
                    }
                } else if (now >= fadeTime) {
                    Status(STATUS_TYPE.FADED, fadingTime, fadeTime).apply {
                        Timber.e("gei, isActiveMatch: %s", this)
                    }
                } else {
                    null
                }

            } else if (!isMatchContact) {
                val lastMessageTime = getChatRequestLastMessageTimestamp(contact)
                val fadingTime = lastMessageTime + _24_HOURS
                val fadeTime = fadingTime + _24_HOURS

                if (now < fadingTime) {
                    Status(STATUS_TYPE.ACTIVE, fadingTime, fadeTime).apply {
                        Timber.e("gei, isChatRequest: %s", this)
                    }
                } else if (now in fadingTime until fadeTime) {
                    Status(STATUS_TYPE.FADING, fadingTime, fadeTime).apply {
                        Timber.e("gei, isChatRequest: %s", this)
                    }
                } else if (now >= fadeTime) {
                    Status(STATUS_TYPE.FADED, fadingTime, fadeTime).apply {
                        Timber.e("gei, isChatRequest: %s", this)
                    }
                } else {
                    null
                }
            } else {
                null
            }) ?: Status(STATUS_TYPE.ERROR, 0L, 0L)
        }
    }

    /**
     * Picks the expiry field for DirectRequest or GiftTransaction and referenceFade for every
     * other contact. Its result is not used in either status calculation.
     */
    private fun getBaseFadingTime(contact: SolrolorContact): Long {
        return when (contact) {
            is DirectRequest -> contact.expireAt
            is GiftTransaction -> contact.expiresAt
            else -> contact.referenceFade
        }
    }

    /**
     * FlirtRequest supplies `order` as its time. Any other contact type gets 0, which puts both
     * windows decades in the past.
     */
    private fun getChatRequestLastMessageTimestamp(contact: SolrolorContact): Long =
            when (contact) {
                is FlirtRequest -> contact.order
                is DirectRequest -> contact.timeStamp
                is GiftTransaction -> contact.timestamp
                else -> 0
            }

    /**
     * Decides the request branch in both status methods. Everything else is treated as a match.
     */
    private fun isChatRequest(contact: SolrolorContact): Boolean =
            contact is DirectRequest || contact is FlirtRequest || contact is GiftTransaction

    /**
     * Uses the same four names that statusForContact uses from ChatStatus.Status.
     */
    enum class STATUS_TYPE {
        ACTIVE,
        FADING,
        FADED,
        ERROR,
    }

    /**
     * For a match with no messages, fadingTime and fadedTime hold the match time and match time +
     * 24h. In every other branch they hold the start of fading and the start of faded. ERROR and
     * the all-zero case carry 0 and 0.
     */
    data class Status(
            val statusType: STATUS_TYPE,
            val fadingTime: Long = 0L,
            val fadedTime: Long = 0L
    )

}
