/*
 * Turns More-screen interactions into work. The params and reducer go to the base ViewModel, and
 * interaction() matches each Interaction subtype to its own interactor, passing both to the base
 * execute(). One interactor per subtype comes in through the constructor. Adding an interaction
 * therefore means adding a constructor parameter here, an argument in MoreViewModelFactory and a
 * branch in interaction().
 */
package com.solrolor.bonbon.more.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.more.More
import com.solrolor.bonbon.more.common.MoreViewStateReducer
import com.solrolor.bonbon.more.interactor.AboutClickInteractor
import com.solrolor.bonbon.more.interactor.BackClickInteractor
import com.solrolor.bonbon.more.interactor.DeleteHistoryClickInteractor
import com.solrolor.bonbon.more.interactor.FriendSelectedInteractor
import com.solrolor.bonbon.more.interactor.HelpClickInteractor
import com.solrolor.bonbon.more.interactor.InstantMatchSelectedInteractor
import com.solrolor.bonbon.more.interactor.PointClickInteractor
import com.solrolor.bonbon.more.interactor.SignOutClickInteractor
import com.solrolor.bonbon.more.interactor.StoreClickInteractor

/**
 * Parameters are positional and must stay in step with the argument order that
 * MoreViewModelFactory passes.
 */
class MoreViewModel(
    params: More.Params,
    reducer: MoreViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val pointClickInteractor: PointClickInteractor,
    private val storeClickInteractor: StoreClickInteractor,
    private val friendSelectedInteractor: FriendSelectedInteractor,
    private val instantMatchSelectedInteractor: InstantMatchSelectedInteractor,
    private val deleteHistoryClickInteractor: DeleteHistoryClickInteractor,
    private val helpClickInteractor: HelpClickInteractor,
    private val aboutClickInteractor: AboutClickInteractor,
    private val signOutClickInteractor: SignOutClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<More.Params, More.ViewState, More.Interaction>(
    params,
    reducer
) {

    /**
     * Dispatch depends only on the runtime type. The interaction object is passed on unchanged, so
     * any data it carries reaches the interactor as it is.
     */
    override fun interaction(interaction: More.Interaction) {
        when (interaction) {
            is More.Interaction.BackClick -> execute(interaction, backClickInteractor)
            is More.Interaction.PointClick -> execute(interaction, pointClickInteractor)
            is More.Interaction.StoreClick -> execute(interaction, storeClickInteractor)
            is More.Interaction.FriendSelected -> execute(interaction, friendSelectedInteractor)
            is More.Interaction.InstantMatchSelected ->
                execute(interaction, instantMatchSelectedInteractor)
            is More.Interaction.DeleteHistoryClick ->
                execute(interaction, deleteHistoryClickInteractor)
            is More.Interaction.HelpClick -> execute(interaction, helpClickInteractor)
            is More.Interaction.AboutClick -> execute(interaction, aboutClickInteractor)
            is More.Interaction.SignOutClick -> execute(interaction, signOutClickInteractor)
            else -> TODO("not implemented")
        }
    }
}
