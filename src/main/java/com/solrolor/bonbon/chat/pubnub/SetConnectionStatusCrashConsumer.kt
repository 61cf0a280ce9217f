/*
 * RxJava error callback that sends each throwable from resending pending messages to
 * CrashReporter.
 */
package com.solrolor.bonbon.chat.pubnub

import com.solrolor.bonbon.crash.CrashReporter
import io.reactivex.functions.Consumer

internal object SetConnectionStatusCrashConsumer : Consumer<Throwable> {


    override fun accept(e: Throwable) {
        CrashReporter.report(e)
    }
}
