/*
 * Connects the video chat action buttons to the view model and sets their visibility from an
 * Actions view state. bind attaches click listeners, and each one sends a fixed
 * VideoChat.Interaction to viewModel.interaction. render copies each flag of the state onto one or
 * more views.
 */
package com.solrolor.bonbon.videochat.vc.common.actions

import android.view.View

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModel
import com.solrolor.databinding.FragmentVideoChatBinding

import timber.log.Timber

class ActionsViewBinder(private val viewModel: VideoChatViewModel) : ViewBinder<VideoChat.ViewState.Actions, FragmentVideoChatBinding>() {
    override fun bind(view: FragmentVideoChatBinding) {
        with(view) {
            audioOnButton.setOnClickListener { viewModel.interaction(VideoChat.Interaction.AudioOnClick) }
            audioOffButton.setOnClickListener { viewModel.interaction(VideoChat.Interaction.AudioOffClick) }
            addButton.setOnClickListener { viewModel.interaction(VideoChat.Interaction.AddFriendClick) }
            likeButton.setOnClickListener { viewModel.interaction(VideoChat.Interaction.LikeClick) }
        }
    }

    override fun render(view: FragmentVideoChatBinding, viewState: VideoChat.ViewState.Actions) {
        Timber.e("gei, vc audio render: %s", viewState)
        with(view) {
            audioOnGroup.show(viewState.showAudioOn)
            audioOffGroup.show(viewState.showAudioOff)
            addGroup.show(viewState.showAddFriend)
            // addButton follows the same flag as addGroup, so when showAddFriend is false the
            // button is hidden along with its group.
            addButton.show(viewState.showAddFriend)
            addBadgeTextView.show(viewState.showFriendBadge)
            likeGroup.show(viewState.showLike)
        }
    }

    /**
     * A hidden view is set to INVISIBLE, not GONE, so it keeps its layout space and the other
     * controls stay in place.
     */
    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.INVISIBLE
        // The visibility is written only when it changes, so rendering the same state again leaves
        // every view untouched.
        if (this.visibility != visibility) {
            this.visibility = visibility
        }
    }

}
