/*
 * Turns a sent-gift result into a Single that loads that gift's bitmap through the view model's
 * GetBitmapFromGiftUseCase. Once loaded, SendGiftBitmapConsumer starts the gift animation on the
 * same view model.
 */
package com.solrolor.bonbon.chat.viewmodel

import com.solrolor.bonbon.chat.usecase.GetBitmapFromGiftUseCase
import com.solrolor.bonbon.chat.usecase.SendGiftUseCase
import com.solrolor.sdk.v2.Gift

import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * Loads the bitmap of the sent gift using the [GetBitmapFromGiftUseCase].
 */
internal class SendGiftBitmapFunction(val viewModel: ChatViewModel, gift: Gift, text: String?) :
    Function<SendGiftUseCase.Result, Single<GetBitmapFromGiftUseCase.Result>> {

    /**
     * Only Success results may arrive here; any other subtype fails the cast with
     * ClassCastException. SendGiftSuccessPredicate lets through exactly those results.
     */
    override fun apply(success: SendGiftUseCase.Result): Single<GetBitmapFromGiftUseCase.Result> =
        viewModel.getBitmapFromGiftUseCase.execute((success as SendGiftUseCase.Result.Success).gift)
            .doOnSuccess(SendGiftBitmapConsumer(this))
}
