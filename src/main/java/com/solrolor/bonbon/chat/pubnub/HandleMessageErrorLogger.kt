/*
 * RxJava error callback that logs a failure in incoming-message handling, with the throwable
 * formatted into the text.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object HandleMessageErrorLogger : Consumer<Throwable> {


    override fun accept(throwable: Throwable) {
        Timber.e("gei, pubnub handleMEssage error: %s", throwable)

    }
}
