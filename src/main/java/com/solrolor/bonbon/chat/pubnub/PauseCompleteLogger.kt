/*
 * RxJava completion callback that logs when the pause countdown runs out without being cancelled.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.functions.Action
import timber.log.Timber

internal object PauseCompleteLogger : Action {


    override fun run() {
        Timber.e("gei, chatLifecycle PUNUB pause completable complete")
    }
}
