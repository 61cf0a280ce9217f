/*
 * Connects the filters screen to its state stream and use cases. Every state emitted by the
 * reducer is stored, mapped to a FiltersViewState and published through viewState; user actions
 * come in through onFiltersInteractionEvent and are sent to use cases. Selection dialogs come back
 * as events published on uiEvent. Age and height input updates the view state at once, but the use
 * case only runs after the input has been quiet for two seconds. Every subscription sits in one
 * CompositeDisposable, which is cleared in onCleared.
 */
package com.solrolor.bonbon.filters.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.filters.FiltersNavigator
import com.solrolor.bonbon.filters.mapper.FiltersViewStateMapper
import com.solrolor.bonbon.filters.model.FiltersInteractionEvent
import com.solrolor.bonbon.filters.model.FiltersState
import com.solrolor.bonbon.filters.model.FiltersUiEvent
import com.solrolor.bonbon.filters.model.FiltersViewState
import com.solrolor.bonbon.filters.reducer.FiltersStateReducer
import com.solrolor.bonbon.filters.usecase.ChangeAgeUseCase
import com.solrolor.bonbon.filters.usecase.ChangeCityUseCase
import com.solrolor.bonbon.filters.usecase.ChangeCountryUseCase
import com.solrolor.bonbon.filters.usecase.ChangeGenderUseCase
import com.solrolor.bonbon.filters.usecase.ChangeHeightUseCase
import com.solrolor.bonbon.filters.usecase.ShowSelectCityUseCase
import com.solrolor.bonbon.filters.usecase.ShowSelectCountryUseCase
import com.solrolor.bonbon.filters.usecase.ShowSelectGenderUseCase
import com.solrolor.live.SingleLiveEvent

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.PublishProcessor

import java.util.concurrent.TimeUnit

import timber.log.Timber

class FiltersViewModel(
    private val filtersStateReducer: FiltersStateReducer,
    private val filtersViewStateMapper: FiltersViewStateMapper,
    private val filtersNavigator: FiltersNavigator,
    private val showSelectGenderUseCase: ShowSelectGenderUseCase,
    private val changeGenderUseCase: ChangeGenderUseCase,
    private val changeAgeUseCase: ChangeAgeUseCase,
    private val changeHeightUseCase: ChangeHeightUseCase,
    private val showSelectCountryUseCase: ShowSelectCountryUseCase,
    private val changeCountryUseCase: ChangeCountryUseCase,
    private val showSelectCityUseCase: ShowSelectCityUseCase,
    private val changeCityUseCase: ChangeCityUseCase
) : ViewModel() {

    /**
     * Stays null until the reducer first emits. Until then, every action wrapped in
     * currentState?.let is dropped without a trace.
     */
    private var currentState: FiltersState? = null
    /**
     * Holds the last view state that was pushed, so a partial age or height update can fill its
     * missing bound from what is on screen.
     */
    private var currentViewState: FiltersViewState = FiltersViewState()

    val viewState = MutableLiveData<FiltersViewState>()
    val uiEvent = SingleLiveEvent<FiltersUiEvent>()

    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Raw slider events go in through changeAge and changeHeight; the debounce pipelines built in
     * init read them.
     */
    private val ageInputProcessor: PublishProcessor<FiltersInteractionEvent.AgeChanged> = PublishProcessor.create()
    private val heightInputProcessor: PublishProcessor<FiltersInteractionEvent.HeightChanged> = PublishProcessor.create()

    /**
     * observeState is subscribed first. Without it, currentState would never be set and the age
     * and height pipelines would only ever complete empty.
     */
    init {
        observeState()
        observeAgeChanged()
        observeHeightChanged()
    }

    /**
     * Disposes the reducer subscription, both debounce pipelines and any running use case, so no
     * result can reach the LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * With the 2-second debounce, events at 0 s, 0.5 s and 1 s reach changeAgeUseCase once, at
     * about 3 s, carrying only the 1 s value.
     */
    private fun observeAgeChanged() = disposables.add(
        ageInputProcessor
            .toObservable()
            .debounce(WAIT_TIME_SECONDS, TimeUnit.SECONDS)
            .flatMapCompletable { ageChanged ->
                if (currentState == null) {
                    Completable.complete()
                } else {
                    // Preferences are read when the debounced event fires, not when the slider
                    // moved, so any state emitted in between is used.
                    changeAgeUseCase.execute(ageChanged, currentState!!.preferences)
                }
            }
            .subscribe()
    )

    private fun observeHeightChanged() = disposables.add(
        heightInputProcessor
            .toObservable()
            .debounce(WAIT_TIME_SECONDS, TimeUnit.SECONDS)
            .flatMapCompletable { heightChanged ->
                if (currentState == null) {
                    Completable.complete()
                } else {
                    // As with age, preferences come from the state that is current after the
                    // debounce.
                    changeHeightUseCase.execute(heightChanged, currentState!!.preferences)
                }
            }
            .subscribe()
    )

    /**
     * The state is stored before it is mapped, so currentState is already set when the new view
     * state is pushed.
     */
    private fun observeState() = disposables.add(
        filtersStateReducer.reduce()
            .doOnNext { state -> updateState(state) }
            .map { state -> filtersViewStateMapper.map(state) }
            .doOnNext { state -> pushViewState(state) }
            .subscribe()
    )

    /**
     * A null bound keeps the value on screen. If the view shows 18–40 and the event carries min 25
     * and max null, the mapper gets 25 and 40.
     */
    private fun updateAge(minAge: Int?, maxAge: Int?) {
        val ageMin = minAge ?: currentViewState.ageMin
        val ageMax = maxAge ?: currentViewState.ageMax
        pushViewState(filtersViewStateMapper.updateAge(ageMin, ageMax, currentViewState))
    }

    private fun updateHeight(minHeight: Int?, maxHeight: Int?) {
        val heightMin = minHeight ?: currentViewState.heightMin
        val heightMax = maxHeight ?: currentViewState.heightMax
        pushViewState(filtersViewStateMapper.updateHeight(heightMin, heightMax, currentViewState))
    }

    private fun updateState(filtersState: FiltersState) {
        this.currentState = filtersState
    }

    /**
     * LiveData.value may only be set on the main thread, so the reducer's emissions and every
     * caller must run there.
     */
    private fun pushViewState(filtersViewState: FiltersViewState) {
        this.currentViewState = filtersViewState
        viewState.value = filtersViewState
    }

    private fun pushUiEvent(filtersUiEvent: FiltersUiEvent) {
        uiEvent.value = filtersUiEvent
    }

    /**
     * Clicks and changes are sent on by event type; the two non-premium clicks both open the
     * premium screen instead of a selector.
     */
    fun onFiltersInteractionEvent(filtersInteractionEvent: FiltersInteractionEvent) {
        Timber.e("gei, filters interactionEvent: %s", filtersInteractionEvent)
        when (filtersInteractionEvent) {
            FiltersInteractionEvent.GenderClick -> showSelectGender()
            is FiltersInteractionEvent.GenderChanged -> changeGender(filtersInteractionEvent)
            is FiltersInteractionEvent.AgeChanged -> changeAge(filtersInteractionEvent)
            FiltersInteractionEvent.HeightNonPremiumClick -> openFilterGoPremium()
            is FiltersInteractionEvent.HeightChanged -> changeHeight(filtersInteractionEvent)
            FiltersInteractionEvent.CountryNonPremiumClick -> openFilterGoPremium()
            FiltersInteractionEvent.CountryClick -> showSelectCountry()
            is FiltersInteractionEvent.CountryChanged -> changeCountry(filtersInteractionEvent)
            FiltersInteractionEvent.CityClick -> showSelectCity()
            is FiltersInteractionEvent.CityChanged -> changeCity(filtersInteractionEvent)
        }
    }

    /**
     * Runs only when a state exists, and passes the gender currently stored in preferences so the
     * selector can show it.
     */
    private fun showSelectGender() = currentState?.let {
        disposables.add(
            showSelectGenderUseCase.execute(it.preferences.gender)
                .doOnError { e -> Timber.e("gei, filters, selectGender error: %s", e) }
                .doOnSuccess { event ->  Timber.e("gei, filters, selectGenderr success: %s", event)}
                .doOnSuccess { event -> pushUiEvent(event) }
                .subscribe()
        )
    }

    /**
     * Unlike the other change handlers, this one has no currentState check and runs even before
     * the first state.
     */
    private fun changeGender(genderChanged: FiltersInteractionEvent.GenderChanged) = disposables.add(
        changeGenderUseCase.execute(genderChanged).subscribe()
    )

    /**
     * The view updates at once for smooth slider feedback, while the processor holds the real
     * change until the debounce fires.
     */
    private fun changeAge(ageChanged: FiltersInteractionEvent.AgeChanged) = currentState?.let {
        updateAge(ageChanged.min, ageChanged.max)
        ageInputProcessor.onNext(ageChanged)
    }

    private fun changeHeight(heightChanged: FiltersInteractionEvent.HeightChanged) = currentState?.let {
        updateHeight(heightChanged.min, heightChanged.max)
        heightInputProcessor.onNext(heightChanged)
    }

    private fun openFilterGoPremium() {
        filtersNavigator.navigateToGoPremiumFilter()
    }

    /**
     * Both the available countries and the selected country codes come from the same state
     * snapshot.
     */
    private fun showSelectCountry() = currentState?.let {
        disposables.add(
            showSelectCountryUseCase.execute(it.countries, it.preferences.countryCodes)
                .doOnSuccess { event -> pushUiEvent(event) }
                .subscribe()
        )
    }

    /**
     * The current country list and selection go to the use case together with the event.
     */
    private fun changeCountry(countryChanged: FiltersInteractionEvent.CountryChanged) = currentState?.let {
        disposables.add(
            changeCountryUseCase.execute(countryChanged, it.countries, it.preferences.countryCodes)
                .subscribe()
        )
    }

    private fun showSelectCity() = currentState?.let {
        disposables.add(
            showSelectCityUseCase.execute(it.cities, it.preferences.cityIds)
                .doOnSuccess { event -> pushUiEvent(event) }
                .subscribe()
        )
    }

    /**
     * No currentState check; the selected items are logged after the subscription is added.
     */
    private fun changeCity(cityChanged: FiltersInteractionEvent.CityChanged) = disposables.add(
        changeCityUseCase.execute(cityChanged).subscribe()
    ).also {
        Timber.e("gei, filtersCityChange -> %s", cityChanged.items.joinToString())
    }

    companion object {
        // Debounce delay for age and height slider input
        private const val WAIT_TIME_SECONDS = 2L
    }
}
