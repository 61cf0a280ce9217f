/*
 * RxJava error callback that logs a failed typing indicator send. When the throwable is a
 * PubNubException, it adds a second line carrying the error string, message, extended code and
 * error object from its pubnubError.
 */
package com.solrolor.bonbon.chat.pubnub

import com.pubnub.api.PubNubException
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SendTypingErrorLogger : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        Timber.e("gei, pubnub seend typing errror: %s", throwable)
        if (throwable is PubNubException) {
            Timber.e(
                throwable,
                "gei, pubnub send typing 2 errorString %s, message: %s, errorCodeExtended: %s, errorObject: %s",
                throwable.pubnubError.errorString,
                throwable.pubnubError.message,
                throwable.pubnubError.errorCodeExtended,
                throwable.pubnubError.errorObject?.toString() ?: "null"
            )
        }
    }
}
