/*
 * ViewModelProvider factory that holds the dependencies of GenderFilterViewModel and passes them
 * to its constructor whenever the provider asks for a model.
 */
package com.solrolor.bonbon.genderfilter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.genderfilter.GenderFilter
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewStateReducer
import com.solrolor.bonbon.genderfilter.interactor.BothClickInteractor
import com.solrolor.bonbon.genderfilter.interactor.FemaleClickInteractor
import com.solrolor.bonbon.genderfilter.interactor.MaleClickInteractor
import com.solrolor.bonbon.genderfilter.interactor.OkClickInteractor

class GenderFilterViewModelFactory(private val params: GenderFilter.Params,
                                   private val reducer: GenderFilterViewStateReducer,
                                   private val bothClickInteractor: BothClickInteractor,
                                   private val femaleClickInteractor: FemaleClickInteractor,
                                   private val maleClickInteractor: MaleClickInteractor,
                                   private val okClickInteractor: OkClickInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked: every call returns a new GenderFilterViewModel, cast unchecked to
     * T, and each such model shares the reducer and interactor instances held by this factory.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            GenderFilterViewModel(params, reducer, bothClickInteractor, femaleClickInteractor, maleClickInteractor, okClickInteractor) as T
}
