package com.solrolor

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Hands out the main, io and computation schedulers through one instance, so they can be swapped
 * as a unit.
 */
class SchedulerProvider {

    fun main(): Scheduler = AndroidSchedulers.mainThread()

    // The UI thread, i.e. the same scheduler as main().
    fun ui(): Scheduler = AndroidSchedulers.mainThread()

    fun io(): Scheduler = Schedulers.io()

    fun computation(): Scheduler = Schedulers.computation()
}
