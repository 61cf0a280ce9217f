/*
 * Declares the entry point that fills in a ChatsFragment's injected dependencies.
 */
package com.solrolor.bonbon.chats.di

import com.solrolor.bonbon.chats.ui.ChatsFragment

interface ChatsComponent {

    fun inject(chatsFragment: ChatsFragment)
}
