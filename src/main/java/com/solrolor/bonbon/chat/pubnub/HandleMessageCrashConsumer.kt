/*
 * RxJava error callback that passes each throwable from incoming-message handling to
 * CrashReporter.
 */
package com.solrolor.bonbon.chat.pubnub

import com.solrolor.bonbon.crash.CrashReporter
import io.reactivex.functions.Consumer

internal object HandleMessageCrashConsumer : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        CrashReporter.report(throwable)
    }
}
