/*
 * Passes only the Success subtype of SendGiftUseCase results.
 */
package com.solrolor.bonbon.chat.viewmodel

import com.solrolor.bonbon.chat.usecase.SendGiftUseCase

import io.reactivex.functions.Predicate

/**
 * Passes only successful [SendGiftUseCase] results.
 */
internal object SendGiftSuccessPredicate : Predicate<SendGiftUseCase.Result> {

    /**
     * Any other Result subtype returns false and is dropped.
     */
    override fun test(it: SendGiftUseCase.Result) = it is SendGiftUseCase.Result.Success
}
