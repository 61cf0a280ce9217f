/*
 * Connects the queue screen's views to the view model: bind wires the cancel control and prepares
 * the local video renderer, and render copies each new view state's avatar, name and location onto
 * the views.
 */
package com.solrolor.bonbon.talentqueue.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talentqueue.TalentQueue
import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModel
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper
import com.solrolor.databinding.FragmentTalentQueueBinding

class TalentQueueViewBinder(
    private val viewModel: TalentQueueViewModel,
    private val rtcViewHelper: RTCViewHelper
) : SolrolorArchitecture.Impl.ViewBinder<TalentQueue.ViewState, FragmentTalentQueueBinding>() {

    override fun bind(view: FragmentTalentQueueBinding) {
        // Taps on the call-to-action text are not handled here but sent to the view model as a
        // CancelClick interaction.
        view.ctaTextView.setOnClickListener { viewModel.interaction(TalentQueue.Interaction.CancelClick) }
        rtcViewHelper.initSurfaceViewRenderer(view.localSurfaceViewRenderer)
    }

    /**
     * Runs for each emitted state and only overwrites these three fields, so the listener and
     * renderer set up in bind stay in place.
     */
    override fun render(view: FragmentTalentQueueBinding, viewState: TalentQueue.ViewState) {
        view.avatarImageView.setUrl(viewState.avatar)
        view.nameTextView.text = viewState.name
        view.locationTextView.text = viewState.location
    }
}
