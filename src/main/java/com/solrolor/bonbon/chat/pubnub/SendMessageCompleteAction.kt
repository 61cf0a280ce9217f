/*
 * RxJava completion callback that logs when a chat message send finishes.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.functions.Action
import timber.log.Timber

internal object SendMessageCompleteAction : Action {


    override fun run() {
        Timber.e("gei, pubnub sendMessage service complete")
    }
}
