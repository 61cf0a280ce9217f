/*
 * Declares member-injection entry points for ChatActivity and ChatFragment instances.
 */
package com.solrolor.bonbon.chat.di

import com.solrolor.bonbon.chat.ui.ChatActivity
import com.solrolor.bonbon.chat.ui.ChatFragment

interface ChatComponent {
    fun inject(chatActivity: ChatActivity)
    fun inject(chatFragment: ChatFragment)
}
