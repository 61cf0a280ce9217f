/*
 * Turns each screen Interaction into work by passing it, with its matching interactor, to the base
 * ViewModel's execute. Params and reducer go straight to the base class, so state reduction stays
 * there.
 */
package com.solrolor.bonbon.about.viewmodel

import com.solrolor.bonbon.about.About.Interaction
import com.solrolor.bonbon.about.About.Params
import com.solrolor.bonbon.about.About.ViewState
import com.solrolor.bonbon.about.common.AboutViewStateReducer
import com.solrolor.bonbon.about.interactor.BackClickInteractor
import com.solrolor.bonbon.about.interactor.DeleteAccountClickInteractor
import com.solrolor.bonbon.about.interactor.PrivacyPolicyClickInteractor
import com.solrolor.bonbon.about.interactor.TermsOfServiceClickInteractor
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewModel

class AboutViewModel(
    params: Params,
    reducer: AboutViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val termsOfServiceClickInteractor: TermsOfServiceClickInteractor,
    private val privacyPolicyClickInteractor: PrivacyPolicyClickInteractor,
    private val deleteAccountClickInteractor: DeleteAccountClickInteractor
) : ViewModel<Params, ViewState, Interaction>(params, reducer) {

    /**
     * Dispatch is by runtime type, with one interactor per click kind. Because this when is a
     * statement, an Interaction that matches none of the four branches is silently ignored instead
     * of failing, so a new subtype needs its own branch here.
     */
    override fun interaction(interaction: Interaction) {
        when (interaction) {

            is Interaction.BackClick ->
                execute(interaction, backClickInteractor)

            is Interaction.TermsOfServiceClick ->
                execute(interaction, termsOfServiceClickInteractor)

            is Interaction.PrivacyPolicyClick ->
                execute(interaction, privacyPolicyClickInteractor)

            is Interaction.DeleteAccountClick ->
                execute(interaction, deleteAccountClickInteractor)
        }
    }
}
