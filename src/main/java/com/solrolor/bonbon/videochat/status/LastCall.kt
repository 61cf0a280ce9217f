/*
 * Pairs a match with the time its call went active, in epoch milliseconds.
 */
package com.solrolor.bonbon.videochat.status

import com.solrolor.bonbon.videochat.model.VideoChat

data class LastCall(private val match: VideoChat.BackendItem.Match, val start: Long)
