/*
 * Keeps the match of the current call and turns like events into VideoChatMessage values for
 * subscribers. startCall must come before likeSent or likeReceived, because both do nothing while
 * no match is held. stopCall clears the match again.
 */
package com.solrolor.bonbon.videochat.message

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.videochat.firestore.RTCFirestoreClient
import com.solrolor.bonbon.videochat.model.VideoChat
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

class VideoChatMessageManager(
    private val profileManager: ProfileManager,
    rtcFirestoreClient: RTCFirestoreClient
) {
    private var match: VideoChat.BackendItem.Match? = null

    private val userId by lazy { "${profileManager.getUserId()}" }

    private val disposables = CompositeDisposable()

    private val messagesProcessor: PublishProcessor<VideoChatMessage> = PublishProcessor.create()
    private val messages = mutableSetOf<VideoChatMessage>()

    private fun pushVideoChatMessage(videoChatMessage: VideoChatMessage) {
        this.messagesProcessor.onNext(videoChatMessage)
    }

    /**
     * Every returned Observable wraps the same PublishProcessor, so all observers share one stream
     * and see only messages pushed after they subscribe.
     */
    fun messagesObservable(): Observable<VideoChatMessage> = messagesProcessor.toObservable()

    fun startCall(match: VideoChat.BackendItem.Match) {
        this.match = match
    }

    fun stopCall() {
        this.match = null
        this.messages.clear()
    }

    fun likeSent() {
        match?.let { pushVideoChatMessage(VideoChatMessage.LikeSent(it)) }
    }

    fun likeReceived() {
        match?.let { pushVideoChatMessage(VideoChatMessage.LikeReceived(it)) }
    }
}
