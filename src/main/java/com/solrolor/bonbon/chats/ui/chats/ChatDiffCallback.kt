/*
 * Gives the list diff base class its two checks: identity by contact id, content by equals, so a
 * changed row with the same id is updated rather than replaced.
 */
package com.solrolor.bonbon.chats.ui.chats

import com.solrolor.bonbon.base.ListDiffCallback
import com.solrolor.bonbon.chats.Chats.Chat

/**
 * Rows with the same contact id are the same row; their content is compared with equals.
 */
class ChatDiffCallback(old: List<Chat>, new: List<Chat>) : ListDiffCallback<Chat>(old, new) {

    override fun areItemsTheSame(old: Chat, new: Chat): Boolean = old.id == new.id

    override fun areContentsTheSame(old: Chat, new: Chat): Boolean = old == new
}
