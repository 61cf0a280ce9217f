/*
 * Passes the params and view state reducer up to the base ViewModel, then sends each incoming
 * interaction to the interactor that handles it.
 */
package com.solrolor.bonbon.talentqueue.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talentqueue.TalentQueue
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewStateReducer
import com.solrolor.bonbon.talentqueue.interactor.CancelClickInteractor

class TalentQueueViewModel(params: TalentQueue.Params, reducer: TalentQueueViewStateReducer, private val cancelClickInteractor: CancelClickInteractor) :
        SolrolorArchitecture.Impl.ViewModel<TalentQueue.Params, TalentQueue.ViewState, TalentQueue.Interaction>(params, reducer) {

    /**
     * Used as an expression, this when must cover every Interaction subtype, so each new subtype
     * needs its own branch here.
     */
    override fun interaction(interaction: TalentQueue.Interaction) = when (interaction) {
        is TalentQueue.Interaction.CancelClick -> execute(interaction, cancelClickInteractor)
    }
}
