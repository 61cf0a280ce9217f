/*
 * Declares a LifecycleObserver that is built from the chat fragment, profile manager, Thrift
 * connector, live messages adapter, video chat manager, live message mapper, scheduler provider
 * and a subscription composite.
 */
package com.solrolor.bonbon.videochat.chat.event

import androidx.lifecycle.LifecycleObserver

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.mapper.LiveMessageMapper
import com.solrolor.bonbon.videochat.chat.ui.ChatFragment
import com.solrolor.bonbon.videochat.chat.ui.livemessages.LiveMessagesAdapter

import io.reactivex.disposables.CompositeDisposable

/**
 * These are plain constructor parameters without val, so they are visible only during
 * construction.
 */
class LiveMessagesEventHandler(
    chatFragment: ChatFragment,
    profileManager: ProfileManager,
    thriftConnector: ThriftConnector,
    liveMessagesAdapter: LiveMessagesAdapter,
    videoChatManager: VideoChatManager,
    liveMessageMapper: LiveMessageMapper,
    schedulerProvider: SchedulerProvider,
    disposable: CompositeDisposable

) : LifecycleObserver
