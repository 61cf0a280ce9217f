/*
 * Routes each History.Interaction to the interactor that handles its subtype. The constructor
 * passes params and the reducer to the base view model. interaction then pairs the incoming object
 * with the matching interactor and passes both to the inherited execute.
 */
package com.solrolor.bonbon.history.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.history.History
import com.solrolor.bonbon.history.common.HistoryViewStateReducer
import com.solrolor.bonbon.history.interactor.DeleteProfileClickInteractor
import com.solrolor.bonbon.history.interactor.FriendRequestClickInteractor
import com.solrolor.bonbon.history.interactor.MoreClickInteractor
import com.solrolor.bonbon.history.interactor.ProfileClickInteractor
import com.solrolor.bonbon.history.interactor.ReportProfileClickInteractor
import com.solrolor.bonbon.history.interactor.SendMessageClickInteractor

/**
 * It keeps one interactor per interaction subtype, six in all. params and reducer are not stored
 * here; only the base class holds them.
 */
class HistoryViewModel(
    params: History.Params,
    reducer: HistoryViewStateReducer,
    private val moreClickInteractor: MoreClickInteractor,
    private val profileClickInteractor: ProfileClickInteractor,
    private val deleteProfileClickInteractor: DeleteProfileClickInteractor,
    private val reportProfileClickInteractor: ReportProfileClickInteractor,
    private val friendRequestClickInteractor: FriendRequestClickInteractor,
    private val sendMessageClickInteractor: SendMessageClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<History.Params, History.ViewState, History.Interaction>(params, reducer) {

    override fun interaction(interaction: History.Interaction) {
        // Each branch forwards the same interaction object unchanged, so the interactor sees all
        // of its fields. What execute does with the pair is defined in the base class.
        when(interaction){
            is History.Interaction.MoreClick -> execute(interaction, moreClickInteractor)
            is History.Interaction.ProfileClick -> execute(interaction, profileClickInteractor)
            is History.Interaction.DeleteProfileClick -> execute(interaction, deleteProfileClickInteractor)
            is History.Interaction.ReportProfileClick -> execute(interaction, reportProfileClickInteractor)
            is History.Interaction.FriendRequestClick -> execute(interaction, friendRequestClickInteractor)
            is History.Interaction.SendMessageClick -> execute(interaction, sendMessageClickInteractor)
        }
    }
}
