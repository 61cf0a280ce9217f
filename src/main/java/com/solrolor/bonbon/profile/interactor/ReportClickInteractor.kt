/*
 * Handles a report click by reading the current profile once from the repository and navigating to
 * the report screen with its id. The work is exposed as a Completable.
 */
package com.solrolor.bonbon.profile.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.profile.Profile
import com.solrolor.bonbon.profile.common.ProfileNavigator
import com.solrolor.bonbon.profile.repository.ProfileRepository
import io.reactivex.Completable

class ReportClickInteractor(
    private val profileRepository: ProfileRepository,
    private val profileNavigator: ProfileNavigator,
    private val schedulerProvider: SchedulerProvider
): SolrolorArchitecture.Interactor<Profile.Interaction.ReportClick> {

    /**
     * firstOrError keeps only the first emitted profile and fails if the stream completes without
     * one.
     */
    private fun profile() = profileRepository.profile().firstOrError()

    override fun execute(input: Profile.Interaction.ReportClick): Completable {
        return profile()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    // Runs on the main scheduler because observeOn precedes this step, while the
                    // repository is subscribed on io.
                    profileNavigator.navigateToReport(it.id)
                }
                .flatMapCompletable {
                    // The profile is dropped after navigation, so the result simply completes.
                    Completable.complete()
                }
    }

}
