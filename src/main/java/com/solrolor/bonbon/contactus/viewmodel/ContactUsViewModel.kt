/*
 * Drives the contact-us screen in one of two modes chosen by ContactUsType: feedback or bug
 * report. The constructor fills the title, primary and secondary text for that mode and resets the
 * selection label; the screen watches viewState for these. Each public selection method first
 * shows the chosen label, then starts a support ticket tagged with the matching ReportIssueType.
 * showMenu sends an OpenMenu event carrying the same mode, so the menu that opens offers the
 * options for this screen. Ticket subscriptions live in one CompositeDisposable that is cleared
 * when the ViewModel is cleared.
 */
package com.solrolor.bonbon.contactus.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.contactus.ContactUsStringProvider
import com.solrolor.bonbon.contactus.ContactUsType
import com.solrolor.bonbon.contactus.ReportIssueType
import com.solrolor.bonbon.contactus.navigation.OpenMenu
import com.solrolor.bonbon.contactus.usecase.CreateZendeskTicketUseCase
import com.solrolor.live.SingleLiveEvent

import io.reactivex.disposables.CompositeDisposable

class ContactUsViewModel(private val contactUsType: ContactUsType,
                         private val contactUsStringProvider: ContactUsStringProvider,
                         private val createZendeskTicketUseCase: CreateZendeskTicketUseCase) : ViewModel() {

    /**
     * Every field defaults to an empty string, so a state made with no arguments shows blank text
     * until one of the init methods replaces it.
     */
    data class ViewState(val title: String = "",
                         val primary: String = "",
                         val secondary: String = "",
                         val selected: String = "")

    /**
     * Holds the last published state as a non-null value, so each update can copy() it and change
     * only some fields rather than reading the nullable LiveData value.
     */
    private var currentViewState: ViewState = ViewState()

    val viewState = MutableLiveData<ViewState>()
    val navigationLiveData = SingleLiveEvent<OpenMenu>()

    private val disposable = CompositeDisposable()

    /**
     * The mode is fixed at construction, so the title and body text are set once here; only the
     * selected label changes afterwards.
     */
    init {
        when (contactUsType) {
            ContactUsType.GIVE_US_FEEDBACK -> initFeedback()
            ContactUsType.REPORT_A_BUG -> initBug()
        }
    }

    /**
     * Clearing disposes any ticket request still running, so it stops holding this ViewModel once
     * the screen is gone.
     */
    override fun onCleared() {
        disposable.clear()
        super.onCleared()
    }

    private fun initFeedback() {
        updateViewState(currentViewState.copy(
                title = contactUsStringProvider.feedbackTitle(),
                primary = contactUsStringProvider.feedbackPrimary(),
                secondary = contactUsStringProvider.feedbackSecondary(),
                selected = contactUsStringProvider.selectionEmpty()
        ))
    }

    private fun initBug() {
        updateViewState(currentViewState.copy(
                title = contactUsStringProvider.bugTitle(),
                primary = contactUsStringProvider.bugPrimary(),
                secondary = contactUsStringProvider.bugSecondary(),
                selected = contactUsStringProvider.selectionEmpty()
        ))
    }

    /**
     * Copies the current state, so the title, primary and secondary text stay as they are and only
     * the label changes.
     */
    private fun updateSelectedText(text: String) {
        updateViewState(currentViewState.copy(selected = text))
    }

    /**
     * Updates the cached copy before publishing, so an update made right after this one copies
     * from the newest state. Setting LiveData.value this way must happen on the main thread.
     */
    private fun updateViewState(viewState: ViewState) {
        currentViewState = viewState
        this.viewState.value = viewState
    }

    fun showMenu() {
        navigationLiveData.setValue(OpenMenu(contactUsType))
    }

    /**
     * In every selection method, the label is set before the ticket starts, so the screen shows
     * the choice even if the ticket request fails.
     */
    fun feedbackGeneral() {
        updateSelectedText(contactUsStringProvider.feedbackTypeGeneral())
        openTicket(ReportIssueType.GENERAL_ENQUIRY)
    }

    fun feedbackBilling() {
        updateSelectedText(contactUsStringProvider.feedbackTypeBilling())
        openTicket(ReportIssueType.BILLING_AND_ACCOUNT)
    }

    fun feedbackRequest() {
        updateSelectedText(contactUsStringProvider.feedbackTypeRequest())
        openTicket(ReportIssueType.FEATURE_REQUEST)
    }

    fun feedbackStory() {
        updateSelectedText(contactUsStringProvider.feedbackTypeStory())
        openTicket(ReportIssueType.SUCCESS_STORY)
    }

    fun feedbackOthers() {
        updateSelectedText(contactUsStringProvider.feedbackTypeOthers())
        openTicket(ReportIssueType.FEEDBACK_OTHERS)
    }

    fun bugPayment() {
        updateSelectedText(contactUsStringProvider.bugTypePayment())
        openTicket(ReportIssueType.PAYMENT_ERROR)
    }

    fun bugLogin() {
        updateSelectedText(contactUsStringProvider.bugTypeLogin())
        openTicket(ReportIssueType.UNABLE_TO_LOGIN)
    }

    fun bugCrash() {
        updateSelectedText(contactUsStringProvider.bugTypeCrash())
        openTicket(ReportIssueType.APP_CRASHED)
    }

    fun bugFeature() {
        updateSelectedText(contactUsStringProvider.bugTypeFeature())
        openTicket(ReportIssueType.FEATURE_ISNT_WORKING)
    }

    fun bugOthers() {
        updateSelectedText(contactUsStringProvider.bugTypeOthers())
        openTicket(ReportIssueType.BUG_OTHERS)
    }

    /**
     * Sends the issue type's value to the use case and keeps the subscription so onCleared can
     * dispose it; there are no success or error callbacks.
     */
    private fun openTicket(reportIssueType: ReportIssueType) {
        disposable.add(createZendeskTicketUseCase
                .execute(reportIssueType.value)
                .subscribe())
    }
}
