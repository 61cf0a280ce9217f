/*
 * RxJava error callback that sends each throwable from a login attempt to CrashReporter.
 */
package com.solrolor.bonbon.chat.pubnub

import com.solrolor.bonbon.crash.CrashReporter
import io.reactivex.functions.Consumer

internal object ReloginCrashConsumer : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        CrashReporter.report(throwable)
    }
}
