/*
 * Logs every SendGiftUseCase result through Timber at error level.
 */
package com.solrolor.bonbon.chat.viewmodel

import com.solrolor.bonbon.chat.usecase.SendGiftUseCase

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Helper class to log [SendGiftUseCase] result.
 */
internal object SendGiftResultLogger : Consumer<SendGiftUseCase.Result> {

    /**
     * A side effect only: nothing is filtered or changed.
     */
    override fun accept(it: SendGiftUseCase.Result) {
        // %s prints the result's toString.
        Timber.e("gei, sendGift: %s", it)
    }
}
