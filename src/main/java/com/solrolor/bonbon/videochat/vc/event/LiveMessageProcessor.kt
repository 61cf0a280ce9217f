/*
 * A lifecycle observer that takes the fragment, manager, schedulers and shared disposable only as
 * constructor parameters, without storing them. Its one ON_CREATE callback has an empty body, so
 * registering it starts no work.
 */
package com.solrolor.bonbon.videochat.vc.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment

import io.reactivex.disposables.CompositeDisposable

class LiveMessageProcessor(videoChatFragment: VideoChatFragment,
                           videoChatManager2: VideoChatManager2,
                           schedulerProvider: SchedulerProvider,
                           disposable: CompositeDisposable) : LifecycleObserver {

    companion object {
        /**
         * Private copy of the notification duration defined on VideoChat.
         */
        private val NOTIFICATION_DURATION_IN_MILLIS = VideoChat.NOTIFICATION_DURATION_IN_MILLIS
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun observeMessages() {
    }

}
