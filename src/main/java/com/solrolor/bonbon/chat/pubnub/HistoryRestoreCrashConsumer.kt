/*
 * RxJava error callback that sends each throwable from the chat history restore to CrashReporter.
 */
package com.solrolor.bonbon.chat.pubnub

import com.solrolor.bonbon.crash.CrashReporter
import io.reactivex.functions.Consumer

internal object HistoryRestoreCrashConsumer : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        CrashReporter.report(throwable)
    }
}
