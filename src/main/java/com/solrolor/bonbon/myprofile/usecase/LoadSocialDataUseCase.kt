/*
 * Refreshes Instagram data when the account is connected and otherwise completes at once. The work
 * is exposed as a Completable that is subscribed on io and observed on main.
 */
package com.solrolor.bonbon.myprofile.usecase

import com.solrolor.ig.IGManager
import com.solrolor.ig.IGSettings
import io.reactivex.Completable
import io.reactivex.Scheduler

class LoadSocialDataUseCase(
    private val igManager: IGManager,
    private val igSettings: IGSettings,
    private val mainScheduler: Scheduler,
    private val ioScheduler: Scheduler
) {

    /**
     * The isConnected check runs each time the getter is read, that is, on every execute() call
     * rather than at construction.
     */
    private val loadIG: Completable
        get() = if (igSettings.isConnected) {
            igManager.fetchActualDataFromIgAndSubmitToFirebase()
        } else {
            Completable.complete()
        }

    fun execute(): Completable = loadIG.observeOn(mainScheduler)
        .subscribeOn(ioScheduler)
}
