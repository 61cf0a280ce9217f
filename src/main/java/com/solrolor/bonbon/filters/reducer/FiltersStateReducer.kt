/*
 * Merges four streams (premium status, preferences, countries and cities) into one stream of
 * FiltersState. observable() builds the combination, and reduce() is the public entry point:
 * upstream work is subscribed on the io scheduler and results are delivered on main.
 */
package com.solrolor.bonbon.filters.reducer

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.PreferencesManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.bonbon.filters.model.FiltersState
import com.solrolor.bonbon.room.entity.CountryGeo
import com.solrolor.sdk.v2.City
import io.reactivex.Observable

class FiltersStateReducer(
    private val subscriptionManager: SubscriptionManager,
    private val preferencesManager: PreferencesManager,
    private val schedulerProvider: SchedulerProvider
) {

    private fun isPremium(): Observable<Boolean> {
        // distinctUntilChanged drops repeated premium values, so an unchanged subscription status
        // does not rebuild the state.
        return subscriptionManager.hasValidPremiumSubscriptionRx()
            .distinctUntilChanged()
    }

    private fun preferences(): Observable<Preferences> {
        return preferencesManager.preferencesRx()
    }

    private fun countries(): Observable<List<CountryGeo>> {
        return preferencesManager.countriesRx()
    }

    private fun cities(): Observable<List<City>> {
        return preferencesManager.citiesRx()
    }

    private fun observable(): Observable<FiltersState> {
        // combineLatest emits nothing until all four sources have emitted at least once; after
        // that, each new value from any source yields a fresh FiltersState built with the latest
        // values of the others.
        return Observable.combineLatest(
            isPremium(), preferences(), countries(), cities()
        )
        { isPremium: Boolean,
            preferences: Preferences,
            countries: List<CountryGeo>,
            cities: List<City> ->
            FiltersState(isPremium,
                preferences, countries, cities)
        }
    }

    fun reduce(): Observable<FiltersState> {
        return observable()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

}
