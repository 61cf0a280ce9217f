/*
 * Resolves chat string resources through the given Context; the received-request text is formatted
 * with the sender's name.
 */
package com.solrolor.bonbon.chat.vc.common

import android.content.Context

import com.solrolor.bonbon.R

class ChatTextProvider(private val context: Context) {

    fun friendRequestReceived(name: String) = context.getString(R.string.chat_friend_request_received, name) ?: ""

    fun friendRequestSent(): String = context.getString(R.string.chat_friend_request_sent)
}
