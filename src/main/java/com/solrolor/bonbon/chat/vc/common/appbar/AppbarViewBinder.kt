/*
 * Wires the chat app bar to the view model and draws its state. bind attaches the click listeners
 * once and forwards back and report taps to ChatViewModel as interactions. render is then called
 * with each Chat.ViewState.Appbar and copies the avatar, name, online flag, local time and report
 * visibility onto the binding.
 */
package com.solrolor.bonbon.chat.vc.common.appbar

import android.view.View

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel
import com.solrolor.bonbon.common.util.ScreenUtils
import com.solrolor.databinding.FragmentChat2Binding

import timber.log.Timber

class AppbarViewBinder(
    private val viewModel: ChatViewModel
) : SolrolorArchitecture.Impl.ViewBinder<Chat.ViewState.Appbar, FragmentChat2Binding>() {

    override fun bind(view: FragmentChat2Binding) {
        ScreenUtils.addStatusBarTopMargin(view.appbarBackground)
        view.backButton.setOnClickListener {
            viewModel.interaction(Chat.Interaction.BackClick)
        }
        view.reportButton.setOnClickListener {
            viewModel.interaction(Chat.Interaction.ReportClick)
        }
    }

    override fun render(view: FragmentChat2Binding, viewState: Chat.ViewState.Appbar) = with(view) {
        Timber.e("gei, bonbon chat render appbar: %s", viewState)
        avatarImageView.setUrl(viewState.avatar)
        // The online flag is expressed through the indicator's enabled state, not through its
        // visibility.
        onlineStatusImageView.isEnabled = viewState.online
        nameTextView.text = viewState.name
        timeImageView.show(viewState.showTime)
        timeTextView.show(viewState.showTime)
        timeImageView.setImageResource(viewState.timeIcon)
        timeTextView.text = viewState.timeText
        reportImageView.show(viewState.showReport)
        reportButton.show(viewState.showReport)
    }

    /**
     * Hidden views use GONE, so they take no layout space. Visibility is written only when it
     * differs from the current value, which avoids needless writes on every render.
     */
    private fun View.show(show: Boolean) {
        val visibility = when(show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }
}
