/*
 * Dagger subcomponent that fills a ChatFragment's injected members from ChatModule.
 */
package com.solrolor.bonbon.chat.vc.di

import com.solrolor.bonbon.chat.vc.ui.ChatFragment
import dagger.Subcomponent

@Subcomponent(modules = [ChatModule::class])
interface ChatComponent {
    fun inject(chatFragment: ChatFragment)
}
