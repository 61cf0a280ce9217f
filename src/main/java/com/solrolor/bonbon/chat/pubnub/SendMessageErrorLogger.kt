/*
 * RxJava error callback that logs a failed chat message send, with the throwable formatted into
 * the text.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SendMessageErrorLogger : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        Timber.e("gei, pubnub sendMessage service eerror: %s", throwable)

    }
}
