/*
 * Connects the contact-us screen's views to ContactUsViewModel in both directions. bind installs
 * listeners once, and they turn clicks and text edits into ContactUs.Interaction values. render
 * writes a ContactUs.ViewState back into the same views. Menu picks arrive through onItemClicked,
 * which maps item ids to type or issue selections. No view changes its own state directly; every
 * change goes through viewModel.interaction and comes back through render.
 */
package com.solrolor.bonbon.contactus.v2.common

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.ui.BackgroundUtils
import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModel
import com.solrolor.databinding.FragmentContactUsV2Binding

import timber.log.Timber

class ContactUsViewBinder(private val viewModel: ContactUsViewModel) : SolrolorArchitecture.Impl.ViewBinder<ContactUs.ViewState, FragmentContactUsV2Binding>() {

    companion object {
        /**
         * Light grey fill shared by the two selectors, the email box and the message field, parsed
         * once for the class.
         */
        private val VIEW_BACKGROUND_COLOR = Color.parseColor("#f5f5f5")
    }

    override fun bind(view: FragmentContactUsV2Binding) {
        view.appbar.backClick {
            viewModel.interaction(ContactUs.Interaction.BackClick)
        }
        // The same arguments, 6 and VIEW_BACKGROUND_COLOR, are passed for all four styled views,
        // so changing their look means changing every call.
        BackgroundUtils.setBackground(view.typeSpinner, 6, VIEW_BACKGROUND_COLOR)
        view.typeSpinner.setOnClickListener {
            viewModel.interaction(ContactUs.Interaction.TypeClick)
        }

        BackgroundUtils.setBackground(view.issueSpinner, 6, VIEW_BACKGROUND_COLOR)
        view.issueSpinner.setOnClickListener {
            viewModel.interaction(ContactUs.Interaction.IssueClick)
        }

        BackgroundUtils.setBackground(view.emailBackground, 6, VIEW_BACKGROUND_COLOR)
        view.emailCancelButton.setOnClickListener {
            viewModel.interaction(ContactUs.Interaction.EmailCancelClick)
        }

        view.emailEditText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s != null) {
                        // Each keystroke sends the current text with the flag false. The focus
                        // listener below sends the same text with true, so the view model gets two
                        // distinct signals for typing and for leaving the field.
                        viewModel.interaction(ContactUs.Interaction.EmailChanged(ContactUs.UserInput(s.toString(), false)))
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
            // Losing focus resends the whole field text flagged true; gaining focus sends nothing.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.interaction(ContactUs.Interaction.EmailChanged(ContactUs.UserInput(this.text.toString(), true)))
                }
            }
        }

        BackgroundUtils.setBackground(view.userInputEditText, 6, VIEW_BACKGROUND_COLOR)
        view.userInputEditText.addTextChangedListener(object : TextWatcher {
            // Unlike the email field, the message text is sent without a flag and has no focus
            // listener.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    viewModel.interaction(ContactUs.Interaction.UserInputChanged(s.toString()))
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        view.submitTextView.setOnClickListener {
            viewModel.interaction(ContactUs.Interaction.SubmitClick)
        }
    }

    /**
     * Copies the state into the views: the type and issue texts with GONE/VISIBLE for each
     * selected and unselected label pair, the user id label, the email field, and the submit
     * button's enabled flag.
     */
    override fun render(view: FragmentContactUsV2Binding, viewState: ContactUs.ViewState) {
        Timber.e("gei, contactUs viewState: %s", viewState)
        view.selectedTypeTextView.text = viewState.type
        view.selectedTypeTextView.show(viewState.showTypeSelected)
        view.unselectedTypeTextView.show(viewState.showTypeUnselected)

        view.selectedIssueTextView.text = viewState.issue
        view.selectedIssueTextView.show(viewState.showIssueSelected)
        view.unselectedIssueTextView.show(viewState.showIssueUnselected)

        view.userIdLabelTextView.text = "UserID: ${viewState.userId}"

        view.emailEditText.apply {
            // Hint and text are only written when they differ. setText fires the text watcher
            // installed in bind, so writing every time would send EmailChanged on each render and
            // reset the cursor. For example, the user types "a", the watcher sends "a", the new
            // state's email is "a", the strings match and setText is skipped.
            if (hint.toString() != viewState.emailHint) {
                hint = viewState.emailHint
            }
            if (text.toString() != viewState.email) {
                setText(viewState.email)
            }
        }
        view.emailCancelButton.show(viewState.showEmailCancel)
        view.emailErrorTextView.show(viewState.showEmailError)

        // A disabled view ignores taps, so the submit listener from bind only fires while
        // ctaEnabled is true.
        view.submitTextView.isEnabled = viewState.ctaEnabled
    }

    /**
     * Handles a menu item id from the type or issue sheets. The two top-level ids select a Type
     * and the other ten select an Issue; any other id matches no branch and is ignored.
     */
    fun onItemClicked(menuItem: MenuItem) {
        when (menuItem.itemId) {
            R.id.action_feedback -> viewModel.interaction(ContactUs.Interaction.TypeSelected(ContactUs.Type.FEEDBACK))
            R.id.action_feedback_general -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.GENERAL_ENQUIRY))
            R.id.action_feedback_billing -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.BILLING_AND_ACCOUNT))
            R.id.action_feedback_request -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.FEATURE_REQUEST))
            R.id.action_feedback_story -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.SUCCESS_STORY))
            R.id.action_feedback_others -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.FEEDBACK_OTHERS))

            R.id.action_bug -> viewModel.interaction(ContactUs.Interaction.TypeSelected(ContactUs.Type.BUG))
            R.id.action_bug_payment -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.PAYMENT_ERROR))
            R.id.action_bug_login -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.UNABLE_TO_LOGIN))
            R.id.action_bug_crash -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.APP_CRASHED))
            R.id.action_bug_feature -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.FEATURE_ISNT_WORKING))
            R.id.action_bug_others -> viewModel.interaction(ContactUs.Interaction.IssueSelected(ContactUs.Issue.BUG_OTHERS))
        }
    }

    /**
     * Hidden views use GONE rather than INVISIBLE, so they take no layout space and each selected
     * label can take its unselected partner's place.
     */
    private fun View.show(show: Boolean) {
        visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
