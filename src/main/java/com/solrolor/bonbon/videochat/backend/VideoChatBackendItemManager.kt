/*
 * Turns raw match maps from the Firestore client into backend items and keeps the latest one for
 * any number of observers. The subscription starts in the constructor: unsupported maps are
 * dropped, the rest are mapped, pushed into a behavior processor and logged. Callers read the
 * processor through backendItemObservable().
 */
package com.solrolor.bonbon.videochat.backend

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.firestore.RTCFirestoreClient
import com.solrolor.bonbon.videochat.model.VideoChat

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor

class VideoChatBackendItemManager(private val rtcFirestoreClient: RTCFirestoreClient, private val videoChatBackendItemMapper: VideoChatBackendItemMapper, private val schedulerProvider: SchedulerProvider) {

    private val disposable = CompositeDisposable()

    /**
     * Replays the most recent item to each new subscriber, so a late caller still sees the current
     * match state.
     */
    private val backendItemProcessor = BehaviorProcessor.create<VideoChat.BackendItem>()

    init {
        // pushBackendItem runs ahead of observeOn, so items reach the processor on whatever thread
        // the upstream emits on, not on the main scheduler.
        disposable.add(rtcFirestoreClient.matchObservable()
            .filter(videoChatBackendItemMapper::isSupported)
            .map(videoChatBackendItemMapper::map)
            .doOnNext(::pushBackendItem)
            .doOnNext(BackendItemNextLogger)
            .doOnError(BackendItemErrorLogger)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .subscribe())
    }

    private fun pushBackendItem(backendItem: VideoChat.BackendItem) {
        backendItemProcessor.onNext(backendItem)
    }

    fun backendItemObservable(): Observable<VideoChat.BackendItem> = backendItemProcessor.toObservable()
}
