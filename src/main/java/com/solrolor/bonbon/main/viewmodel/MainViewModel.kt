/*
 * Receives main-screen user interactions and hands each one to its interactor. The params and the
 * view-state reducer go straight to the shared base ViewModel.
 */
package com.solrolor.bonbon.main.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.main.common.MainViewStateReducer
import com.solrolor.bonbon.main.interactor.TabClickInteractor

class MainViewModel constructor(
    params: Main.Params,
    reducer: MainViewStateReducer,
    private val tabClickInteractor: TabClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<Main.Params, Main.ViewState, Main.Interaction>(params, reducer) {

    override fun interaction(interaction: Main.Interaction) {
        // Only tab clicks are handled here. The interactor's chain is subscribed and run at once,
        // and no result is kept.
        when (interaction) {
            is Main.Interaction.TabClick ->
                tabClickInteractor.execute(interaction)
                    .subscribe()
                    .execute()
        }
    }
}
