/*
 * RxJava completion callback that logs when a typing indicator send finishes.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.functions.Action
import timber.log.Timber

internal object SendTypingCompleteAction : Action {


    override fun run() {
        Timber.e("gei, pubnub send typing complete")
    }
}
