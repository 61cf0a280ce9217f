package com.solrolor.remotebackground

/**
 * Screens with remote backgrounds; load reads one config entry each.
 */
enum class ScreenType { MATCHED, CHAT }
