package com.solrolor.bonbon.videochat.chat.repository

import io.reactivex.processors.BehaviorProcessor

class CountdownAnimationRepository {

    /**
     * Holds no value until the first onNext.
     */
    private val wasShown: BehaviorProcessor<Boolean> = BehaviorProcessor.create()

    /**
     * True until setWasShown is called, so the countdown plays once for this repository.
     */
    fun shouldShowCountdownAnimation() = wasShown.value != true

    fun setWasShown() = wasShown.onNext(true)

}
