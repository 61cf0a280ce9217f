/*
 * RxJava subscribe callback that logs the start of the pause countdown and ignores the Disposable
 * it is handed.
 */
package com.solrolor.bonbon.chat.pubnub

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

internal object PauseSubscribeLogger : Consumer<Disposable> {


    override fun accept(disposable: Disposable) {
        Timber.e("gei, chatLifecycle PUNUB pause completable subscribe")
    }
}
