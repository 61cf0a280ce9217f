/*
 * RxJava dispose callback that logs when the pending pause countdown is cancelled, as resume does.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.functions.Action
import timber.log.Timber

internal object PauseDisposeLogger : Action {


    override fun run() {
        Timber.e("gei, chatLifecycle PUNUB pause completable dispose")
    }
}
