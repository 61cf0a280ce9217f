/*
 * Builds MainViewModel for ViewModelProvider from the dependencies captured at construction. Each
 * create call returns a new instance sharing the same params, reducer and interactor.
 */
package com.solrolor.bonbon.main.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.main.common.MainViewStateReducer
import com.solrolor.bonbon.main.interactor.TabClickInteractor

class MainViewModelFactory constructor(
    private val params: Main.Params,
    private val reducer: MainViewStateReducer,
    private val tabClickInteractor: TabClickInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted. The MainViewModel is cast to whatever T the caller requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
        MainViewModel(
            params,
            reducer,
            tabClickInteractor
        ) as T
}
