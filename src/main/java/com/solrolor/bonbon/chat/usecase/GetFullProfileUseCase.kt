/*
 * Fetches another user's full profile over Thrift with the current session token and emits it as a
 * Result, requesting on the IO scheduler and delivering on the main scheduler.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.FullUserProfile

import io.reactivex.Scheduler
import io.reactivex.Single

class GetFullProfileUseCase(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    /**
     * userId.toLong() runs as soon as execute is called, so a non-numeric id throws here rather
     * than reaching the Single's error path.
     */
    fun execute(userId: String): Single<Result> =
        thriftConnector.profileRx(profileManager.token, userId.toLong(), null)
            .map { Result(it.fullUserProfile) }
            .observeOn(mainScheduler)
            .subscribeOn(ioScheduler)

    data class Result(
        val fullUserProfile: FullUserProfile
    )
}
