/*
 * RxJava completion callback that logs when an incoming-message handling stream finishes.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.functions.Action
import timber.log.Timber

internal object HandleMessageCompleteAction : Action {


    override fun run() {
        Timber.e("gei, pubnub handleMessagee completete")
    }
}
