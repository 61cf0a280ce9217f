package com.solrolor.bonbon.videochat.base

import com.solrolor.bonbon.videochat.main.di.VideoChatMainComponent

/**
 * Implemented by the host activity; its screens inject themselves through the component it gives.
 */
interface VideoChatMainComponentProvider {
    val videoChatMainComponent: VideoChatMainComponent
}
