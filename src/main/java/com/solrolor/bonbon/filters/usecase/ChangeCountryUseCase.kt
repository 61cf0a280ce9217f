/*
 * Applies a newly chosen country to the preferences. The picked item is mapped to a CountryGeo and
 * rejected if it equals the only previously stored code; otherwise the stored cities are cleared
 * before the single new country code is saved. The work is subscribed on the io scheduler and
 * delivered on main.
 */
package com.solrolor.bonbon.filters.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.PreferencesManager
import com.solrolor.bonbon.filters.mapper.ChangeCountryMapper
import com.solrolor.bonbon.filters.model.FiltersInteractionEvent
import com.solrolor.bonbon.room.entity.CountryGeo

import io.reactivex.Completable
import io.reactivex.Single

class ChangeCountryUseCase(
    private val preferencesManager: PreferencesManager,
    private val changeCountryMapper: ChangeCountryMapper,
    private val updatePreferencesUseCase: UpdatePreferencesUseCase,
    private val schedulerProvider: SchedulerProvider
) {

    // Fails when the selection is the same single country that was already chosen
    private fun selectedCountryGeo(
        countryChanged: FiltersInteractionEvent.CountryChanged,
        countries: List<CountryGeo>,
        prevCodes: Array<String>
    ): Single<CountryGeo> = Single.create<CountryGeo> { emitter ->
        changeCountryMapper.map(countryChanged.items, countries)
            .let { countryGeo ->
                if (!(prevCodes.size == 1 && countryGeo.code == prevCodes[0])) {
                    emitter.onSuccess(countryGeo)
                } else {
                    // Example: prevCodes ["A"] with selected code "A" ends here, but prevCodes
                    // ["A","B"] with "A" still succeeds, because only a one-element list is
                    // compared.
                    emitter.onError(java.lang.Exception("Country has not changed"))
                }
            }
    }

    private fun resetCities(): Completable = Completable.fromAction {
        preferencesManager.resetCities()
    }

    /**
     * andThen keeps the city reset strictly before the country update, so cities from the old
     * country are cleared first; a rejected selection skips both steps.
     */
    fun execute(
        countryChanged: FiltersInteractionEvent.CountryChanged,
        countries: List<CountryGeo>,
        prevCodes: Array<String>
    ): Completable = selectedCountryGeo(countryChanged, countries, prevCodes)
        .flatMapCompletable { countryGeo ->
            resetCities()
                .andThen(updatePreferencesUseCase.execute(countryCodes = arrayOf(countryGeo.code)))
        }
        .observeOn(schedulerProvider.main())
        .subscribeOn(schedulerProvider.io())
}
