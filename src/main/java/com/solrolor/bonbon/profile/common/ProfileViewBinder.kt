/*
 * Connects the profile layout binding to ProfileViewModel in two directions. Clicks go out: bind
 * wires the close, report and send-message views to viewModel.interaction. State comes in: render
 * copies each ViewState onto the same views. The two directions meet only through the view model,
 * and render can run many times against one binding.
 */
package com.solrolor.bonbon.profile.common

import android.view.View
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.common.util.ScreenUtils
import com.solrolor.bonbon.profile.Profile.Interaction.CloseClick
import com.solrolor.bonbon.profile.Profile.Interaction.ReportClick
import com.solrolor.bonbon.profile.Profile.Interaction.SendMessageClick
import com.solrolor.bonbon.profile.Profile.ViewState
import com.solrolor.bonbon.profile.viewmodel.ProfileViewModel
import com.solrolor.databinding.FragmentProfileBinding

class ProfileViewBinder(private val viewModel: ProfileViewModel) : ViewBinder<ViewState, FragmentProfileBinding>() {
    override fun bind(view: FragmentProfileBinding) {
        view.run {

            // The two top buttons get a status-bar top margin so they are not drawn under the
            // status bar.
            ScreenUtils.addStatusBarTopMargin(closeButton)
            ScreenUtils.addStatusBarTopMargin(reportButton)
            closeButton.setOnClickListener { viewModel.interaction(CloseClick) }
            reportButton.setOnClickListener { viewModel.interaction(ReportClick) }
            sendMessageContainer.setOnClickListener { viewModel.interaction(SendMessageClick) }
        }
    }

    /**
     * Each field is set from the state on every call, so the views always reflect the latest state
     * as a whole.
     */
    override fun render(view: FragmentProfileBinding, viewState: ViewState) {
        view.run {
            avatarImageView.setUrl(viewState.avatar)
            nameTextView.text = viewState.name
            locationTextView.text = viewState.location
            timeImageView.setImageResource(viewState.timeIcon)
            timeTextView.text = viewState.timeText

            // The report icon and the report button read the same flag, so they always appear and
            // disappear together.
            reportImageView.show(viewState.showReport)
            reportButton.show(viewState.showReport)
            sendMessageContainer.show(viewState.showSendAMessage)
        }
    }

    // Only touches visibility when it actually changes
    private fun View.show(show: Boolean) {
        // false maps to GONE rather than INVISIBLE, so hidden views give up their layout space.
        // For example, showSendAMessage = false collapses the whole send-message container.
        val visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}
