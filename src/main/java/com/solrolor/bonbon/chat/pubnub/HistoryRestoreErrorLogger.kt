/*
 * RxJava error callback that logs a failed chat history restore, with the throwable formatted into
 * the text.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object HistoryRestoreErrorLogger : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        Timber.e("gei, pubnub historyRestore error 2: %s", throwable)

    }
}
