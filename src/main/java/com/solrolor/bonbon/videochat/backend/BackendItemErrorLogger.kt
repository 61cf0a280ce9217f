/*
 * Logs an error from the backend item stream, with its stack trace, at error level.
 */
package com.solrolor.bonbon.videochat.backend

import io.reactivex.functions.Consumer

import timber.log.Timber

internal object BackendItemErrorLogger : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "gei, videoChat manager backendItem onError")

    }
}
