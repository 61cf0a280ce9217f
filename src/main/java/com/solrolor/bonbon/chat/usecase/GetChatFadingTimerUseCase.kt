/*
 * Counts down to an end time once per second, emitting the remaining time split into hours,
 * minutes and seconds on the main scheduler.
 */
package com.solrolor.bonbon.chat.usecase

import io.reactivex.Observable
import io.reactivex.Scheduler
import java.util.concurrent.TimeUnit

class GetChatFadingTimerUseCase(
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {
    data class Result(val hours: Int, val minutes: Int, val seconds: Int)

    fun execute(currentTime: Long, endTime: Long): Observable<Result> {
        val remainingTime = endTime - currentTime
        /**
         * An end time that has already passed gives one all-zero result, after which the stream
         * completes.
         */
        if (remainingTime <= 0) {
            return Observable.just(Result(0, 0, 0))
        }

        /**
         * Emits timePassed 0..n-1, where n is the number of whole seconds left. For example, 3500
         * ms gives n=3 and results of 3, 2 and 1 seconds. Under 1000 ms gives n=0, which completes
         * without emitting.
         */
        return Observable.intervalRange(0, TimeUnit.MILLISECONDS.toSeconds(remainingTime), 0, 1, TimeUnit.SECONDS)
            .map { timePassed -> mapToResult(remainingTime, timePassed) }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)
    }

    private fun mapToResult(remainingTime: Long, timePassed: Long): Result {
        val timeRemaining = remainingTime - TimeUnit.SECONDS.toMillis(timePassed)

        val hours = TimeUnit.MILLISECONDS.toHours(timeRemaining)
        // Minutes and seconds wrap at 60, but hours do not. For example, 3725000 ms gives 1h 2m
        // 5s.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(timeRemaining) % TimeUnit.HOURS.toMinutes(1)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(timeRemaining) % TimeUnit.MINUTES.toSeconds(1)

        return Result(hours.toInt(), minutes.toInt(), seconds.toInt())
    }
}
