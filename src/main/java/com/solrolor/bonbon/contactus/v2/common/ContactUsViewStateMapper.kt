/*
 * Turns the current contact-form inputs into one ViewState for the screen. The inputs are the two
 * spinner choices, the profile and typed emails, the message text and the user id. Labels come
 * from ContactUsTextProvider, and email checks go through EmailValidator. map is the only public
 * entry, and each private helper derives one field from the raw inputs alone, so the result
 * depends only on the arguments and the collaborators' answers.
 */
package com.solrolor.bonbon.contactus.v2.common

import com.solrolor.bonbon.contactus.v2.ContactUs.Issue
import com.solrolor.bonbon.contactus.v2.ContactUs.Spinner
import com.solrolor.bonbon.contactus.v2.ContactUs.Type
import com.solrolor.bonbon.contactus.v2.ContactUs.UserInput
import com.solrolor.bonbon.contactus.v2.ContactUs.ViewState
import com.solrolor.bonbon.validator.EmailValidator

class ContactUsViewStateMapper(
    private val contactUsTextProvider: ContactUsTextProvider,
    private val emailValidator: EmailValidator
) {

    /**
     * Builds the whole ViewState in one pass, passing userInput and userId through unchanged. The
     * selected and unselected flags for each spinner are exact opposites, so exactly one of each
     * pair is true.
     */
    fun map(
        typeSpinner: Spinner<Type>,
        issueSpinner: Spinner<Issue>,
        profileEmail: String,
        inputEmail: UserInput,
        userInput: String,
        userId: String
    ) = ViewState(
        type = mapType(typeSpinner),
        showTypeSelected = mapShowTypeSelected(typeSpinner),
        showTypeUnselected = mapShowTypeUnselected(typeSpinner),

        issue = mapIssue(issueSpinner),
        showIssueSelected = mapShowIssueSelected(issueSpinner),
        showIssueUnselected = mapShowIssueUnselected(issueSpinner),

        email = mapEmail(inputEmail.text),
        emailHint = mapEmailHint(),
        showEmailCancel = mapShowEmailCancel(inputEmail.text),
        showEmailError = mapShowEmailError(inputEmail.text, inputEmail.editCompleted),

        userInput = userInput,

        ctaEnabled = mapCtaEnabled(typeSpinner, issueSpinner, profileEmail, inputEmail.text, userInput),

        userId = userId
    )

    /**
     * An empty spinner (null value) yields an empty label. Because this `when` is an exhaustive
     * expression over the enum plus null, adding a Type constant requires a new branch here.
     */
    private fun mapType(typeSpinner: Spinner<Type>) = when (typeSpinner.value()) {
        null -> ""
        Type.FEEDBACK -> contactUsTextProvider.typeFeedback()
        Type.BUG -> contactUsTextProvider.typeBug()
    }

    private fun mapShowTypeSelected(typeSpinner: Spinner<Type>) = typeSpinner.value() != null
    private fun mapShowTypeUnselected(typeSpinner: Spinner<Type>) = typeSpinner.value() == null

    /**
     * Maps every Issue, bug and feedback alike, to its label without checking that it belongs to
     * the chosen Type. An empty spinner gives an empty label.
     */
    private fun mapIssue(issueSpinner: Spinner<Issue>) = when (issueSpinner.value()) {
        null -> ""

        Issue.PAYMENT_ERROR -> contactUsTextProvider.bugTypePayment()
        Issue.UNABLE_TO_LOGIN -> contactUsTextProvider.bugTypeLogin()
        Issue.APP_CRASHED -> contactUsTextProvider.bugTypeCrash()
        Issue.FEATURE_ISNT_WORKING -> contactUsTextProvider.bugTypeFeature()
        Issue.BUG_OTHERS -> contactUsTextProvider.bugTypeOthers()

        Issue.GENERAL_ENQUIRY -> contactUsTextProvider.feedbackTypeGeneral()
        Issue.BILLING_AND_ACCOUNT -> contactUsTextProvider.feedbackTypeBilling()
        Issue.FEATURE_REQUEST -> contactUsTextProvider.feedbackTypeRequest()
        Issue.SUCCESS_STORY -> contactUsTextProvider.feedbackTypeStory()
        Issue.FEEDBACK_OTHERS -> contactUsTextProvider.feedbackTypeOthers()
    }

    private fun mapShowIssueSelected(issueSpinner: Spinner<Issue>) = issueSpinner.value() != null
    private fun mapShowIssueUnselected(issueSpinner: Spinner<Issue>) = issueSpinner.value() == null

    private fun mapEmail(inputEmail: String) = inputEmail
    private fun mapEmailHint() = contactUsTextProvider.emailHint()
    /**
     * The clear button shows for any non-empty text, valid or not.
     */
    private fun mapShowEmailCancel(inputEmail: String) = inputEmail.isNotEmpty()
    /**
     * Errors appear only after editing completes, so a partial address like "abc" shows no error
     * while typing but does once editCompleted is true and the validator rejects it. Empty text
     * never shows an error.
     */
    private fun mapShowEmailError(email: String, editCompleted: Boolean) =
        email.isNotEmpty() && editCompleted && !emailValidator.isEmailValid(email)

    /**
     * Requires both spinners chosen, a non-empty message, and some usable email. A non-empty
     * profile email skips validation of the typed one, while an empty profile email with typed
     * "abc" keeps the button disabled if the validator rejects it.
     */
    private fun mapCtaEnabled(
        typeSpinner: Spinner<Type>,
        issueSpinner: Spinner<Issue>,
        profileEmail: String,
        inputEmail: String,
        userInput: String
    ) = (
        typeSpinner.value() != null &&
            issueSpinner.value() != null &&
            (profileEmail.isNotEmpty() || emailValidator.isEmailValid(inputEmail)) &&
            userInput.isNotEmpty()
        )
}
