/*
 * Routes each user interaction from the profile screen to the interactor for its case. The params
 * and the reducer go straight to the base ViewModel.
 */
package com.solrolor.bonbon.profile.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.profile.Profile
import com.solrolor.bonbon.profile.interactor.CloseClickInteractor
import com.solrolor.bonbon.profile.interactor.ReportClickInteractor
import com.solrolor.bonbon.profile.interactor.SendMessageClickInteractor

class ProfileViewModel(params: Profile.Params,
                       reducer: SolrolorArchitecture.Reducer<Profile.Params, Profile.ViewState>,
                       private val closeClickInteractor: CloseClickInteractor,
                       private val reportClickInteractor: ReportClickInteractor,
                       private val sendMessageClickInteractor: SendMessageClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<Profile.Params, Profile.ViewState, Profile.Interaction>(params, reducer) {

    override fun interaction(interaction: Profile.Interaction) {
        // Each of the three branches subscribes to its interactor's result with no handlers. It
        // then passes the returned subscription to the base class's execute.
        when (interaction) {
            is Profile.Interaction.CloseClick -> closeClickInteractor.execute(interaction).subscribe().also(::execute)
            is Profile.Interaction.ReportClick -> reportClickInteractor.execute(interaction).subscribe().also(::execute)
            is Profile.Interaction.SendMessageClick -> sendMessageClickInteractor.execute(interaction).subscribe().also(::execute)
        }
    }
}
