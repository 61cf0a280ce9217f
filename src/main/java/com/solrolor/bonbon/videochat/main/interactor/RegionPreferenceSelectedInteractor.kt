/*
 * Handles a region choice. The selection is reported on subscription, and the region filter is
 * written on io, with completion observed on main, only when canChangeRegion is true. Otherwise
 * the Completable finishes immediately.
 */
package com.solrolor.bonbon.videochat.main.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.videochat.main.Main
import com.solrolor.bonbon.videochat.main.common.VideoChatReporter
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import io.reactivex.Completable

class RegionPreferenceSelectedInteractor(
    private val videoChatReporter: VideoChatReporter,
    private val videoChatPreferenceManager: VideoChatPreferenceManager,
    private val schedulerProvider: SchedulerProvider
) : Interactor<Main.Interaction.RegionPreferenceSelected> {

    override fun execute(input: Main.Interaction.RegionPreferenceSelected): Completable {
        return (if (!input.canChangeRegion) Completable.complete() else videoChatPreferenceManager.setRegionFilter(input.region)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io()))
            .doOnSubscribe {
                videoChatReporter.reportVideoChatSelectLocation(input.region)
            }
    }
}
