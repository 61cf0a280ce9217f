/*
 * Builds MainViewModel instances for the Android ViewModelProvider from dependencies supplied once
 * at construction, so every view model it creates shares the same params, reducer and interactors.
 */
package com.solrolor.bonbon.videochat.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.videochat.main.Main
import com.solrolor.bonbon.videochat.main.common.MainViewStateReducer
import com.solrolor.bonbon.videochat.main.interactor.GenderPreferenceSelectedInteractor
import com.solrolor.bonbon.videochat.main.interactor.RegionPreferenceSelectedInteractor

class MainViewModelFactory(
    private val params: Main.Params,
    private val reducer: MainViewStateReducer,
    private val genderPreferenceSelectedInteractor: GenderPreferenceSelectedInteractor,
    private val regionPreferenceSelectedInteractor: RegionPreferenceSelectedInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the unchecked cast is not verified at runtime, so this factory
     * must only be asked for MainViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>) = MainViewModel(
        params,
        reducer,
        genderPreferenceSelectedInteractor,
        regionPreferenceSelectedInteractor
    ) as T
}
