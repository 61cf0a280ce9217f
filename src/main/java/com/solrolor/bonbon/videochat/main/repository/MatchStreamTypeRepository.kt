/*
 * Holds an RTC stream processor, a scheduler provider and a private publish processor of stream
 * types; the class declares no methods that use them.
 */
package com.solrolor.bonbon.videochat.main.repository

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatStreamType
import com.solrolor.bonbon.videochat.webrtc.common.RTCStreamProcessor

import io.reactivex.processors.PublishProcessor

class MatchStreamTypeRepository(
    private val streamProcessor: RTCStreamProcessor,
    private val schedulerProvider: SchedulerProvider,
) {
    private val matchStreamProcessor: PublishProcessor<VideoChatStreamType> = PublishProcessor.create()
}
