/*
 * Connects the about screen's layout to its view model. bind forwards back, terms, privacy and
 * delete-account taps to the view model as Interaction objects, and render writes each new
 * ViewState's version text into the layout.
 */
package com.solrolor.bonbon.about.common

import com.solrolor.bonbon.about.About
import com.solrolor.bonbon.about.viewmodel.AboutViewModel
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.databinding.FragmentAboutBinding

class AboutViewBinder(private val viewModel: AboutViewModel) : SolrolorArchitecture.Impl.ViewBinder<About.ViewState, FragmentAboutBinding>() {
    override fun bind(view: FragmentAboutBinding) {
        view.appbar.backClick {
            viewModel.interaction(About.Interaction.BackClick)
        }
        // setOnClickListener replaces any earlier listener, so calling bind again does not stack
        // taps on these three views.
        view.termsOfServiceTextView.setOnClickListener { viewModel.interaction(About.Interaction.TermsOfServiceClick) }
        view.privacyPolicyTextView.setOnClickListener { viewModel.interaction(About.Interaction.PrivacyPolicyClick) }
        view.deleteAccountTextView.setOnClickListener { viewModel.interaction(About.Interaction.DeleteAccountClick) }
    }

    override fun render(view: FragmentAboutBinding, viewState: About.ViewState) {
        // Only appVersion is shown, as whatever string the mapper built.
        view.versionTextView.text = viewState.appVersion
    }
}
