package com.solrolor.bonbon.chat.viewmodel

import com.solrolor.bonbon.chat.usecase.GetBitmapFromGiftUseCase

import io.reactivex.functions.Consumer

/**
 * Starts the gift animation with the bitmap of the sent gift.
 */
internal class SendGiftBitmapConsumer(private val function: SendGiftBitmapFunction) :
    Consumer<GetBitmapFromGiftUseCase.Result> {

    /**
     * Runs as a side effect after the bitmap loads, so the animation starts before downstream
     * subscribers get the result.
     */
    override fun accept(result: GetBitmapFromGiftUseCase.Result) {
        function.viewModel.showGiftAnimation(result.bitmap)
    }
}
