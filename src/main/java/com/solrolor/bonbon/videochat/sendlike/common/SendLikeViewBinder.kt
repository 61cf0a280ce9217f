/*
 * Connects the send-like layout to its view model. bind runs once and wires the tap to
 * SendALikeClick, and render runs with each new state. After a state with likeSent true, the tap
 * is removed so no second like can be requested.
 */
package com.solrolor.bonbon.videochat.sendlike.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.sendlike.SendLike
import com.solrolor.bonbon.videochat.sendlike.viewmodel.SendLikeViewModel
import com.solrolor.databinding.FragmentVideoChatSendLikeBinding

import timber.log.Timber

/**
 * The send-like layout is a bare container with no views of its own, so a tap anywhere on it is
 * the one action it offers: sending the like. Skip comes through the back press.
 */
class SendLikeViewBinder(
    private val viewModel: SendLikeViewModel
) : SolrolorArchitecture.Impl.ViewBinder<SendLike.ViewState, FragmentVideoChatSendLikeBinding>() {

    /**
     * The listener set here stays until a render with likeSent true removes it.
     */
    override fun bind(view: FragmentVideoChatSendLikeBinding) {
        view.root.setOnClickListener {
            viewModel.interaction(SendLike.Interaction.SendALikeClick)
        }
    }

    /**
     * Once the like is sent the screen stops taking taps, so the like goes out only once.
     */
    override fun render(view: FragmentVideoChatSendLikeBinding, viewState: SendLike.ViewState) {
        Timber.e("gei, vc state sendLike: %s", viewState)
        // Clickable follows likeSent on every render, while the listener is only ever removed here
        // and never set again.
        view.root.isClickable = !viewState.likeSent
        if (viewState.likeSent) view.root.setOnClickListener(null)
    }
}
