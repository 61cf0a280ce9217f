/*
 * Handles a gender-preference choice: it reports the selection and, only when the input allows
 * changing gender, stores the new gender filter.
 */
package com.solrolor.bonbon.videochat.main.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.videochat.main.Main
import com.solrolor.bonbon.videochat.main.common.VideoChatReporter
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import io.reactivex.Completable
import timber.log.Timber

class GenderPreferenceSelectedInteractor(
    private val videoChatReporter: VideoChatReporter,
    private val videoChatPreferenceManager: VideoChatPreferenceManager,
    private val schedulerProvider: SchedulerProvider
) : Interactor<Main.Interaction.GenderPreferenceSelected> {

    override fun execute(input: Main.Interaction.GenderPreferenceSelected): Completable {
        Timber.e("gei, videoChat prefereencee set Gender canChange: %s, gender: %s", input.canChangeGender, input.gender.name)

        // When canChangeGender is false, the result completes at once without touching the stored
        // filter. Otherwise the write runs on io and completion is delivered on main.
        return (if (!input.canChangeGender) Completable.complete().doOnComplete {
            Timber.e("gei, videoChat prefereencee set Gender 1")
        } else
            videoChatPreferenceManager.setGenderFilter(input.gender)
                .doOnComplete {
                    Timber.e("gei, videoChat prefereencee set Gender")
                }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io()))
            .doOnSubscribe {
                videoChatReporter.reportVideoChatSelectGender(input.gender)
            }
            .doOnError {
                Timber.e(it, "gei, videoChat prefereencee set Gender ERROR: %s", it)
            }
    }
}
