/*
 * Supplies ViewModelProvider with LocationViewModel instances built from the five dependencies
 * this factory holds. Each call to create builds a new ViewModel, and all of them share the same
 * dependency objects.
 */
package com.solrolor.bonbon.location.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.location.mapper.LocationViewStateMapper
import com.solrolor.bonbon.location.reducer.LocationStateReducer
import com.solrolor.bonbon.location.usecase.EnableLocationPermissionUseCase
import com.solrolor.bonbon.location.usecase.LocationPopupShownUseCase
import com.solrolor.bonbon.location.usecase.UpdatePermissionSettingsUseCase

class LocationViewModelFactory(
    private val locationStateReducer: LocationStateReducer,
    private val locationViewStateMapper: LocationViewStateMapper,
    private val locationPopupShownUseCase: LocationPopupShownUseCase,
    private val enableLocationPermissionUseCase: EnableLocationPermissionUseCase,
    private val updatePermissionSettingsUseCase: UpdatePermissionSettingsUseCase
): ViewModelProvider.Factory {

    /**
     * The cast is unchecked because modelClass is ignored: create always returns a
     * LocationViewModel. Requesting any other ViewModel class through this factory therefore
     * throws ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel?> create(modelClass: Class<T>): T {
        return LocationViewModel(
            locationStateReducer,
            locationViewStateMapper,
            locationPopupShownUseCase,
            enableLocationPermissionUseCase,
            updatePermissionSettingsUseCase
        ) as T
    }
}
