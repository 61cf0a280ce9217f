/*
 * Declares one method that hands a ChatComponent to its callers.
 */
package com.solrolor.bonbon.chat.ui

import com.solrolor.bonbon.chat.di.ChatComponent

interface ChatComponentProvider {
    fun provideChatComponent(): ChatComponent
}
