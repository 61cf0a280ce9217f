/*
 * Routes gender filter user interactions to the interactor that handles each one. The base
 * ViewModel receives params and the reducer and runs each interactor through execute(). The four
 * interactors are injected, one per click type.
 */
package com.solrolor.bonbon.genderfilter.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewModel
import com.solrolor.bonbon.genderfilter.GenderFilter
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewStateReducer
import com.solrolor.bonbon.genderfilter.interactor.BothClickInteractor
import com.solrolor.bonbon.genderfilter.interactor.FemaleClickInteractor
import com.solrolor.bonbon.genderfilter.interactor.MaleClickInteractor
import com.solrolor.bonbon.genderfilter.interactor.OkClickInteractor

class GenderFilterViewModel(params: GenderFilter.Params,
                            reducer: GenderFilterViewStateReducer,
                            private val bothClickInteractor: BothClickInteractor,
                            private val femaleClickInteractor: FemaleClickInteractor,
                            private val maleClickInteractor: MaleClickInteractor,
                            private val okClickInteractor: OkClickInteractor
) : ViewModel<GenderFilter.Params, GenderFilter.ViewState, GenderFilter.Interaction>(params, reducer) {

    override fun interaction(interaction: GenderFilter.Interaction) {
        // OkClick, BothClick, FemaleClick and MaleClick each map to their own interactor, and the
        // interaction object is passed along with it; an Interaction subtype not listed here
        // matches no branch and is dropped.
        when (interaction) {
            is GenderFilter.Interaction.OkClick -> execute(interaction, okClickInteractor)
            is GenderFilter.Interaction.BothClick -> execute(interaction, bothClickInteractor)
            is GenderFilter.Interaction.FemaleClick -> execute(interaction, femaleClickInteractor)
            is GenderFilter.Interaction.MaleClick -> execute(interaction, maleClickInteractor)
        }
    }

}
