/*
 * Logs each backend item that passes through the stream at error level, formatting it into the
 * message.
 */
package com.solrolor.bonbon.videochat.backend

import com.solrolor.bonbon.videochat.model.VideoChat

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object BackendItemNextLogger : Consumer<VideoChat.BackendItem> {

    override fun accept(backendItem: VideoChat.BackendItem) {
        Timber.e("gei, videoChat manager backendItem onNExt: %s", backendItem)
    }
}
