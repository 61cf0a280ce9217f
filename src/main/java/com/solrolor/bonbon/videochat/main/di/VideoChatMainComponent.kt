package com.solrolor.bonbon.videochat.main.di

/**
 * Holds no members, so nothing can be injected through this component as shown.
 */
interface VideoChatMainComponent {

}
