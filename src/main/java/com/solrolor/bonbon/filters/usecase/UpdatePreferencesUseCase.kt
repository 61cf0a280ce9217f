/*
 * Applies the optional arguments to the stored Preferences, uploads the result and then reports
 * the change, all as one Completable. A null argument leaves its field unchanged. The work runs on
 * the io scheduler when subscribed, and completion or error is delivered on the main scheduler.
 */
package com.solrolor.bonbon.filters.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.PreferencesManager
import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.bonbon.data.managers.model.Preferences.Gender
import com.solrolor.bonbon.filters.FiltersReporter
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

class UpdatePreferencesUseCase(
    private val preferencesManager: PreferencesManager,
    private val filtersReporter: FiltersReporter,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * Because this runs inside Single.create, preferencesManager.preferences is read and changed
     * only at subscription time, not when execute is called.
     */
    private fun preferences(
        newGender: Gender?,
        newAgeMin: Int?,
        newAgeMax: Int?,
        newHeightMin: Int?,
        newHeightMax: Int?,
        countryCodes: Array<String>?,
        cityIds: Array<String>?
    ) = Single.create<Preferences> { emitter ->
        val preferences = preferencesManager.preferences.apply {
            newGender?.let { gender = it }
            newAgeMin?.let { ageMin = it }
            newAgeMax?.let { ageMax = it }
            newHeightMin?.let { heightMin = it }
            newHeightMax?.let { heightMax = it }

            // Changing the countries clears the selected cities
            countryCodes?.let {
                setFilterByCountryCodes(it)
                this.cityIds = emptyArray()
            }

            // This runs after the country step, so when both countryCodes and cityIds are passed,
            // the given cities are kept rather than the emptied array.
            cityIds?.let { this.cityIds = it }
        }

        emitter.onSuccess(preferences)
    }

    /**
     * fromAction calls the reporter only on subscription, so a failed upload stops the report from
     * being sent.
     */
    private fun Preferences.reportPreferencesUpdated() =
        Completable.fromAction { filtersReporter.reportSettingsChanged(this) }

    fun execute(
        newGender: Gender? = null,
        newAgeMin: Int? = null,
        newAgeMax: Int? = null,
        newHeightMin: Int? = null,
        newHeightMax: Int? = null,
        countryCodes: Array<String>? = null,
        cityIds: Array<String>? = null
    ): Completable = preferences(
        newGender,
        newAgeMin,
        newAgeMax,
        newHeightMin,
        newHeightMax,
        countryCodes,
        cityIds
    ).flatMapCompletable { preferences ->
        preferencesManager.uploadPreferencesRx(preferences)
            .andThen(preferences.reportPreferencesUpdated())
    }.observeOn(schedulerProvider.main())
        .subscribeOn(schedulerProvider.io())
        .doOnSubscribe { Timber.e("gei, pref, execute onSubscribe") }
}
