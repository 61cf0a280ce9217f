/*
 * Builds a chat row's secondary line from a localized string resource, with the contact name as
 * the format argument.
 */
package com.solrolor.bonbon.chats.common

import android.content.Context
import com.solrolor.bonbon.R

class ChatsTextProvider(private val context: Context) {

    fun secondaryMessageEmpty(name: String) =
        context.getString(R.string.chats_secondary_message_empty, name) ?: ""

    fun secondaryMessageFriendRequest(name: String) =
        context.getString(R.string.chats_secondary_message_friend_request, name) ?: ""
}
