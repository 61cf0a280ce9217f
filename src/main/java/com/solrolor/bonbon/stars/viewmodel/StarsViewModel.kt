/*
 * Connects the Stars screen to the shared base view model, which receives the params and reducer,
 * and sends each user interaction to its matching interactor.
 */
package com.solrolor.bonbon.stars.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.stars.common.StarsViewStateReducer
import com.solrolor.bonbon.stars.interactor.MoreClickInteractor
import com.solrolor.bonbon.stars.interactor.ProfileClickInteractor

class StarsViewModel(
        params: Stars.Params,
        reducer: StarsViewStateReducer,
        private val moreClickInteractor: MoreClickInteractor,
        private val profileClickInteractor: ProfileClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<Stars.Params, Stars.ViewState, Stars.Interaction>(params, reducer) {

    /**
     * MoreClick goes to the more-click interactor and ProfileClick to the profile-click
     * interactor, both through the base class's execute.
     */
    override fun interaction(interaction: Stars.Interaction) =
        when (interaction) {
            is Stars.Interaction.MoreClick -> execute(interaction, moreClickInteractor)
            is Stars.Interaction.ProfileClick -> execute(interaction, profileClickInteractor)
        }
}
