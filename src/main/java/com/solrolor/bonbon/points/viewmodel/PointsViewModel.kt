/*
 * View model for the points screen: params and reducer go to the base ViewModel, and each
 * PointClick interaction is run through execute with the injected PointClickInteractor.
 */
package com.solrolor.bonbon.points.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewModel
import com.solrolor.bonbon.points.Points
import com.solrolor.bonbon.points.common.PointsViewStateReducer
import com.solrolor.bonbon.points.interactor.PointClickInteractor

class PointsViewModel(
        params: Points.Params,
        reducer: PointsViewStateReducer,
        private val pointClickInteractor: PointClickInteractor
) : ViewModel<Points.Params, Points.ViewState, Points.Interaction>(params, reducer) {

    /**
     * Dispatches on the runtime type of the interaction; PointClick is the only case routed to an
     * interactor here.
     */
    override fun interaction(interaction: Points.Interaction) {
        when (interaction) {
            is Points.Interaction.PointClick -> execute(interaction, pointClickInteractor)
            else -> TODO("not implemented")
        }
    }

}
