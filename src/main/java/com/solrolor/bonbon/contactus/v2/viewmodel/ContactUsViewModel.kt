/*
 * Turns each contact-us user interaction into work done by a dedicated interactor. The view calls
 * interaction with a ContactUs.Interaction, and the matching interactor's execute is given that
 * interaction. Its result is subscribed to at once, and the subscription is handed to the
 * inherited execute. Params and the view-state reducer go straight to the base ViewModel, which is
 * typed on ContactUs.ViewState.
 */
package com.solrolor.bonbon.contactus.v2.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewModel
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewStateReducer
import com.solrolor.bonbon.contactus.v2.interactor.BackClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.EmailCancelClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.EmailChangedInteractor
import com.solrolor.bonbon.contactus.v2.interactor.IssueClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.IssueSelectedInteractor
import com.solrolor.bonbon.contactus.v2.interactor.SubmitClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.TypeClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.TypeSelectedInteractor
import com.solrolor.bonbon.contactus.v2.interactor.UserInputChangedInteractor

/**
 * Holds one interactor per interaction type. Params and reducer are not kept as fields here; they
 * are only forwarded to the superclass constructor.
 */
class ContactUsViewModel(

    params: ContactUs.Params,
    reducer: ContactUsViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val typeClickInteractor: TypeClickInteractor,
    private val typeSelectedInteractor: TypeSelectedInteractor,
    private val issueClickInteractor: IssueClickInteractor,
    private val issueSelectedInteractor: IssueSelectedInteractor,
    private val emailCancelClickInteractor: EmailCancelClickInteractor,
    private val emailChangedInteractor: EmailChangedInteractor,
    private val userInputChangedInteractor: UserInputChangedInteractor,
    private val submitClickInteractor: SubmitClickInteractor,

) : ViewModel<ContactUs.Params, ContactUs.ViewState, ContactUs.Interaction>(
    params,
    reducer,
) {

    /**
     * Each branch follows the same three steps: interactor.execute(interaction) builds the work,
     * subscribe() starts it immediately, and the returned subscription goes to the base class
     * execute. A new interaction type needs a constructor interactor, a branch here and a matching
     * argument in ContactUsViewModelFactory.
     */
    override fun interaction(interaction: ContactUs.Interaction) {
        when (interaction) {
            is ContactUs.Interaction.BackClick -> execute(backClickInteractor.execute(interaction).subscribe())
            is ContactUs.Interaction.TypeClick -> execute(typeClickInteractor.execute(interaction).subscribe())
            is ContactUs.Interaction.TypeSelected -> execute(typeSelectedInteractor.execute(interaction).subscribe())
            is ContactUs.Interaction.IssueClick -> execute(issueClickInteractor.execute(interaction).subscribe())
            is ContactUs.Interaction.IssueSelected -> execute(issueSelectedInteractor.execute(interaction).subscribe())
            is ContactUs.Interaction.EmailCancelClick -> execute(emailCancelClickInteractor.execute(interaction).subscribe())
            is ContactUs.Interaction.EmailChanged -> execute(emailChangedInteractor.execute(interaction).subscribe())
            is ContactUs.Interaction.UserInputChanged -> execute(userInputChangedInteractor.execute(interaction).subscribe())
            is ContactUs.Interaction.SubmitClick -> execute(submitClickInteractor.execute(interaction).subscribe())
        }
    }
}
