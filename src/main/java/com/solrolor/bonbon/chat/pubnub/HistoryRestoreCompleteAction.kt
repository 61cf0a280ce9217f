/*
 * RxJava completion callback that logs when the chat history restore finishes.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.functions.Action
import timber.log.Timber

internal object HistoryRestoreCompleteAction : Action {


    override fun run() {
        Timber.e("gei, pubnub historyRestore complete 2")
    }
}
