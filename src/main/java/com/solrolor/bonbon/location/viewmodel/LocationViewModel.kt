/*
 * Drives the location popup: it turns the reducer's state stream into view state for the UI and
 * sends clicks to the permission use cases. On construction it first starts the popup-shown use
 * case and then subscribes to the reducer, mapping each LocationState through the mapper into
 * viewState. Every subscription goes into one CompositeDisposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.solrolor.bonbon.location.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.location.mapper.LocationViewStateMapper
import com.solrolor.bonbon.location.model.LocationEventInteraction
import com.solrolor.bonbon.location.model.LocationState
import com.solrolor.bonbon.location.model.LocationViewState
import com.solrolor.bonbon.location.reducer.LocationStateReducer
import com.solrolor.bonbon.location.usecase.EnableLocationPermissionUseCase
import com.solrolor.bonbon.location.usecase.LocationPopupShownUseCase
import com.solrolor.bonbon.location.usecase.UpdatePermissionSettingsUseCase

import io.reactivex.disposables.CompositeDisposable

class LocationViewModel(
    private val reducer: LocationStateReducer,
    private val mapper: LocationViewStateMapper,
    private val locationPopupShownUseCase: LocationPopupShownUseCase,
    private val enableLocationPermissionUseCase: EnableLocationPermissionUseCase,
    private val updatePermissionSettingsUseCase: UpdatePermissionSettingsUseCase
) : ViewModel() {

    val viewState = MutableLiveData<LocationViewState>()

    private val disposables = CompositeDisposable()

    /**
     * setShown is subscribed before the state stream, so the popup is recorded as shown once for
     * each ViewModel instance, whenever one is created.
     */
    init {
        setShown()
        observeState()
    }

    override fun onCleared() {
        // Clearing disposes every subscription added so far, including use cases still running
        // when the screen is torn down.
        disposables.clear()
        super.onCleared()
    }

    private fun observeState() =
        disposables.add(reducer.reduce()
            .doOnNext(::pushState)
            .subscribe())

    private fun pushState(state: LocationState) {
        // LiveData.setValue must run on the main thread, so the reducer's stream has to emit there
        // or this assignment throws.
        viewState.value = mapper.map(state)
    }

    /**
     * Each event starts a subscription with no consumers, so its result is not read here; any
     * visible change has to come back through the reducer stream into viewState.
     */
    fun onInteractionEvent(event: LocationEventInteraction) {
        when (event) {
            LocationEventInteraction.EnableLocationClick -> enableLocationPermission()
            LocationEventInteraction.UpdateLocationSettings -> updateLocationSettings()
        }
    }

    private fun setShown() = disposables.add(
        locationPopupShownUseCase.execute().subscribe()
    )

    private fun enableLocationPermission() {
        disposables.add(enableLocationPermissionUseCase.execute().subscribe())
    }

    private fun updateLocationSettings() {
        disposables.add(updatePermissionSettingsUseCase.execute().subscribe())
    }
}
