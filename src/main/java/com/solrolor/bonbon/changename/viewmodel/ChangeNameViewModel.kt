/*
 * Routes each change-name interaction to the interactor injected for it, through the base view
 * model's execute. The params and the view-state reducer are passed straight to the base class.
 */
package com.solrolor.bonbon.changename.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.changename.common.ChangeNameViewStateReducer
import com.solrolor.bonbon.changename.interactor.BackClickInteractor
import com.solrolor.bonbon.changename.interactor.ChangeNicknameClickInteractor
import com.solrolor.bonbon.changename.interactor.TextChangedInteractor

class ChangeNameViewModel(
        params: ChangeName.Params,
        reducer: ChangeNameViewStateReducer,
        private val backClickInteractor: BackClickInteractor,
        private val textChangedInteractor: TextChangedInteractor,
        private val changeNicknameClickInteractor: ChangeNicknameClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<ChangeName.Params, ChangeName.ViewState, ChangeName.Interaction>(params, reducer) {

    /**
     * There is no else branch, so these three cases must cover every Interaction. A new
     * interaction type will not compile until it gets a branch here.
     */
    override fun interaction(interaction: ChangeName.Interaction) = when (interaction) {
        is ChangeName.Interaction.BackClick -> execute(interaction, backClickInteractor)
        is ChangeName.Interaction.TextChanged -> execute(interaction, textChangedInteractor)
        is ChangeName.Interaction.ChangeNicknameClick -> execute(interaction, changeNicknameClickInteractor)
    }
}
