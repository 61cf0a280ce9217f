/*
 * Declares the member-injection entry points for the video chat screen: the hosting activity and
 * its five fragments. Each overload takes one concrete class, so a new fragment needs its own
 * inject method here before its fields can be filled.
 */
package com.solrolor.bonbon.videochat.main.di

import com.solrolor.bonbon.videochat.allowaccess.ui.AllowAccessFragment
import com.solrolor.bonbon.videochat.background.ui.BackgroundFragment
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.main.ui.VideoChatActivity
import com.solrolor.bonbon.videochat.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.sendlike.ui.SendLikeFragment

interface VideoChatMainComponent {
    fun inject(videoChatActivity: VideoChatActivity)

    fun inject(backgroundFragment: BackgroundFragment)

    fun inject(allowAccessFragment: AllowAccessFragment)

    fun inject(searchMatchFragment: SearchMatchFragment)

    fun inject(chatFragment: ChatFragment)

    fun inject(sendLikeFragment: SendLikeFragment)
}
