/*
 * Declares the single point that injects dependencies into a VideoChatFragment.
 */
package com.solrolor.bonbon.videochat.vc.di

import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment

interface VideoChatComponent {

    fun inject(videoChatFragment: VideoChatFragment)
}
