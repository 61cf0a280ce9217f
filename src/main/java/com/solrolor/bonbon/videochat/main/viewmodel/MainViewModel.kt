/*
 * Routes each screen interaction to the interactor for that preference. The params and view-state
 * reducer are passed straight to the shared base view model. Gender and region selections each
 * have their own interactor, and its result is subscribed and run at once.
 */
package com.solrolor.bonbon.videochat.main.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.main.Main
import com.solrolor.bonbon.videochat.main.common.MainViewStateReducer
import com.solrolor.bonbon.videochat.main.interactor.GenderPreferenceSelectedInteractor
import com.solrolor.bonbon.videochat.main.interactor.RegionPreferenceSelectedInteractor

class MainViewModel(
    params: Main.Params,
    reducer: MainViewStateReducer,
    private val genderPreferenceSelectedInteractor: GenderPreferenceSelectedInteractor,
    private val regionPreferenceSelectedInteractor: RegionPreferenceSelectedInteractor
) : SolrolorArchitecture.Impl.ViewModel<Main.Params, Main.ViewState, Main.Interaction>(params, reducer) {

    /**
     * The when has no else branch, so adding a new Main.Interaction subtype will not compile until
     * it gets a branch here.
     */
    override fun interaction(interaction: Main.Interaction) = when (interaction) {
        is Main.Interaction.GenderPreferenceSelected ->
            genderPreferenceSelectedInteractor.execute(interaction).subscribe().execute()
        is Main.Interaction.RegionPreferenceSelected ->
            regionPreferenceSelectedInteractor.execute(interaction).subscribe().execute()
    }
}
