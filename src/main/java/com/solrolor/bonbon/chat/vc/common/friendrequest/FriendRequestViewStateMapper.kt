/*
 * Builds the friend-request view state from a chat profile. The text always names the profile,
 * whatever its kind, and a separate flag decides whether it is shown.
 */
package com.solrolor.bonbon.chat.vc.common.friendrequest

import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.ChatTextProvider
import com.solrolor.bonbon.common.ContactHelper

class FriendRequestViewStateMapper(
    private val contactHelper: ContactHelper,
    private val chatTextProvider: ChatTextProvider
) {

    fun map(profile: Chat.Profile): Chat.ViewState.FriendRequest =
        Chat.ViewState.FriendRequest(mapText(profile), mapShowFriendRequest(profile))

    private fun mapText(profile: Chat.Profile): String = chatTextProvider.friendRequestReceived(profile.name)

    /**
     * Only a Contact profile can show the request. For any other profile the && short-circuits to
     * false without calling the contact helper.
     */
    private fun mapShowFriendRequest(profile: Chat.Profile): Boolean =
        profile is Chat.Profile.Contact && contactHelper.isFriendRequest(profile.contact)
}
