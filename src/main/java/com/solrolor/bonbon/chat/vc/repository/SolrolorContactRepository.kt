/*
 * Supplies the chat screen with the partner's profile and online status, picking the data source
 * from the chat type in the params. Normal chats read the contacts stream, while direct-message
 * chats look the user up across history, likes, liked-by and stars. A profile error in
 * direct-message mode makes the navigator go back.
 */
package com.solrolor.bonbon.chat.vc.repository

import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.ChatNavigator
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.history.HistoryManager
import com.solrolor.bonbon.like.LikeManager
import com.solrolor.bonbon.likedby.LikedByManager
import com.solrolor.bonbon.stars.StarsManager
import io.reactivex.Observable

class SolrolorContactRepository(
    private val params: Chat.Params,
    private val chatNavigator: ChatNavigator,
    private val contactsManager: ContactsManager,
    private val historyManager: HistoryManager,
    private val likeManager: LikeManager,
    private val likedByManager: LikedByManager,
    private val starsManager: StarsManager
) {

    fun profile(): Observable<Chat.Profile> = when (params.chatType) {
        Chat.ChatType.NORMAL -> contact()
        Chat.ChatType.SEND_DIRECT_MESSAGE -> sendMessageProfile(params.profileId)
            .doOnError { chatNavigator.navigateBack() }
    }

    /**
     * userId is compared as a string with profileId, so user 42 matches "42". If no contact
     * matches, first throws and the stream errors, with no navigation back.
     */
    private fun contact(): Observable<Chat.Profile> =
        contactsManager.contactsRx.map { contacts ->
            contacts.first { it.userId.toString() == params.profileId }
        }.map { Chat.Profile.Contact(it) }

    /**
     * Requires a numeric profileId for non-direct chats, since toLong throws on a value like
     * "abc". Direct-message partners are always reported offline.
     */
    fun isOnline(): Observable<Boolean> = when (params.chatType) {
        Chat.ChatType.SEND_DIRECT_MESSAGE -> Observable.just(false)
        else -> contactsManager.isUserOnlineRx(params.profileId.toLong())
    }

    /**
     * Checked in order history, like, liked-by, stars; the first source that contains userId
     * supplies the profile, even if later sources also hold it. If none does, the returned
     * Observable terminates with an error, which the caller's doOnError sees.
     */
    private fun sendMessageProfile(userId: String): Observable<Chat.Profile> = when {
        // contains is checked once, when the method is called. Each later emission is searched
        // again, and first errors if the user has since left that list.
        historyManager.contains(userId) -> historyManager.historyProfiles().map { profiles -> profiles.first { it.userId == userId } }
            .map { Chat.Profile.SendMessage(userId, it.name, it.avatar, it.countryCode) }

        likeManager.contains(userId) -> likeManager.likeProfiles().map { profiles -> profiles.first { it.userId == userId } }
            .map { Chat.Profile.SendMessage(userId, it.name, it.avatar, it.countryCode) }

        likedByManager.contains(userId) -> likedByManager.likedByProfiles().map { profiles -> profiles.first { it.userId == userId } }
            .map { Chat.Profile.SendMessage(userId, it.name, it.avatar, it.countryCode) }

        // Stars entries match on id and supply country instead of countryCode.
        starsManager.contains(userId) -> starsManager.starsObservable().map { stars -> stars.first { it.id == userId } }
            .map { Chat.Profile.SendMessage(userId, it.name, it.avatar, it.country) }

        else -> Observable.error<Chat.Profile>(IllegalStateException())
    }
}
