package com.solrolor.remotebackground

/**
 * Pairs a screen with its resolved background URL, null when none applies.
 */
data class RemoteBackground(private val screenType: ScreenType, val url: String?)
