package com.solrolor.bonbon.videochat.base

/**
 * Marker interface with no members; hosts implement it only to pass the onAttach check.
 */
interface VideoChatMainComponentProvider
