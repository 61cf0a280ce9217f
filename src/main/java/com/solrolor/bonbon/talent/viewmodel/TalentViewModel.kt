/*
 * View model for the talent screen that routes each interaction to its interactor through the base
 * class's execute.
 */
package com.solrolor.bonbon.talent.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talent.Talent
import com.solrolor.bonbon.talent.common.TalentViewStateReducer
import com.solrolor.bonbon.talent.interactor.BackClickInteractor

class TalentViewModel(params: Talent.Params,
                      reducer: TalentViewStateReducer,
                      private val backClickInteractor : BackClickInteractor)
    : SolrolorArchitecture.Impl.ViewModel<Talent.Params,
        Talent.ViewState,
        Talent.Interaction>(
    params,
    reducer
) {

    /**
     * The when is used as an expression, so adding a new Talent.Interaction subtype fails to
     * compile until a branch is added here.
     */
    override fun interaction(interaction: Talent.Interaction) =  when (interaction) {
        is Talent.Interaction.BackClick -> execute(interaction, backClickInteractor)
    }

}
