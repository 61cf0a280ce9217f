/*
 * Connects the login layout binding to LoginViewModel. bind starts a looping background video,
 * turns two phrases of the policy text into clickable links, and sends the Facebook and Google
 * button clicks to the ViewModel as Login interactions. render does nothing, because
 * Login.ViewState carries no data.
 */
package com.solrolor.bonbon.login.common

import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.login.Login
import com.solrolor.bonbon.login.viewmodel.LoginViewModel
import com.solrolor.databinding.ActivityNewLoginV2Binding

class LoginViewBinder(
    private val viewModel: LoginViewModel)   : SolrolorArchitecture.Impl.ViewBinder<Login.ViewState, ActivityNewLoginV2Binding>() {

    override fun bind(view: ActivityNewLoginV2Binding) {
        initVideoBackground(view)
        initPrivacyPolicyAndTermsOfCondition(view)
        view.loginViaFacebook.setOnClickListener {
            viewModel.interaction(Login.Interaction.FacebookClick)
        }
        view.googleSignin.setOnClickListener {
            viewModel.interaction(Login.Interaction.GoogleClick)
        }
    }

    private fun initVideoBackground(view: ActivityNewLoginV2Binding) {
        val uri =
        "android.resource://" + view.videoBackground.context.packageName + "/" + R.raw.vid_login_page_index

        view.videoBackground.setVideoURI(Uri.parse(uri))
        // Looping can only be set on the MediaPlayer given to the prepared callback. start() below
        // sets the VideoView's target state, so playback begins once preparation finishes.
        view.videoBackground.setOnPreparedListener {
            it.isLooping = true
        }
        view.videoBackground.start()
    }

    private fun initPrivacyPolicyAndTermsOfCondition(view: ActivityNewLoginV2Binding) {
        // Without LinkMovementMethod, the ClickableSpans are drawn but taps never reach their
        // onClick.
        view.policyTextView.movementMethod = LinkMovementMethod.getInstance()
        val text = view.policyTextView.context.getString(R.string.login_policy)
        val span = SpannableStringBuilder(text)
        val termsOfService = view.policyTextView.context.getString(R.string.login_terms_of_service)
        val privacyPolicy = view.policyTextView.context.getString(R.string.login_privacy_policy)

        val termsOfServiceClickableSpan = object: ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.interaction(Login.Interaction.TermsOfServiceClick)
            }
            // Keeps the link colour applied by the superclass but removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        val privacyPolicyClickableSpan = object: ClickableSpan() {
            override fun onClick(widget: View) {
                viewModel.interaction(Login.Interaction.TermsOfServiceClick)
            }
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }

        // indexOf returns -1 when the localized policy string does not contain the phrase, and the
        // guard then skips the span, leaving plain text. Only the first occurrence is linked. For
        // example, in "By continuing you accept Terms and Privacy" the phrase "Terms" starts at 25
        // and ends at 30.
        var startIndexOfTerms = text.indexOf(termsOfService)
        var endIndexOfTerms = startIndexOfTerms + termsOfService.length
        if ((0 <= startIndexOfTerms) && (endIndexOfTerms <= span.length)) {
            span.setSpan(
                termsOfServiceClickableSpan,
                startIndexOfTerms,
                endIndexOfTerms,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        val indexOfPolicy = text.indexOf(privacyPolicy)
        val indexOfPolicyEnd = indexOfPolicy + privacyPolicy.length
        if ((0 <= indexOfPolicy) && (indexOfPolicyEnd <= span.length)) {
            span.setSpan(
                privacyPolicyClickableSpan,
                indexOfPolicy,
                indexOfPolicyEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // BufferType.SPANNABLE keeps the clickable spans attached to the displayed text.
        view.policyTextView.setText(
            span,
            TextView.BufferType.SPANNABLE
        )

    }

    override fun render(view: ActivityNewLoginV2Binding, viewState: Login.ViewState) {

    }
}
