/*
 * Connects the video chat fragment's views to the view model and the WebRTC layer. bind forwards
 * swipe and click input to the view model as interactions, prepares both video renderers, and
 * routes incoming remote video to the remote renderer. render copies the match's avatar, name and
 * location into the header. releaseView tears down the remote renderer before the base release
 * runs.
 */
package com.solrolor.bonbon.videochat.vc.common.mainscreen

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.common.util.ScreenUtils
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.common.OnSwipeTouchListener
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModel
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper
import com.solrolor.databinding.FragmentVideoChatBinding

class MainScreenViewBinder(
    private val viewModel: VideoChatViewModel,
    private val videoChatManager2: VideoChatManager2,
    private val rtcViewHelper: RTCViewHelper
) : ViewBinder<VideoChat.ViewState.MainScreen, FragmentVideoChatBinding>() {

    override fun bind(view: FragmentVideoChatBinding) {
        // Pushes the app bar background below the status bar so the header is not drawn under it.
        ScreenUtils.addStatusBarTopMargin(view.appbarBackground)

        // Only left swipes are forwarded; super.onSwipeLeft runs first, so the base listener's own
        // handling is kept.
        view.swipeDetectionContainer.setOnTouchListener(object : OnSwipeTouchListener(view.swipeDetectionContainer.context) {
            override fun onSwipeLeft() {
                super.onSwipeLeft()
                viewModel.interaction(VideoChat.Interaction.LeftSwipe)
            }
        })

        view.backButton.setOnClickListener { viewModel.interaction(VideoChat.Interaction.BackClick) }
        view.reportButton.setOnClickListener { viewModel.interaction(VideoChat.Interaction.ReportClick) }

        // Both renderers are initialised before the add-stream callback is registered, so a remote
        // track added by that callback always finds an initialised renderer.
        rtcViewHelper.initSurfaceViewRenderer(view.localSurfaceViewRenderer)
        rtcViewHelper.initSurfaceViewRenderer(view.remoteSurfaceViewRenderer)

        // Only the first video track of an added stream is shown; a null stream or null track list
        // is skipped, as is a stream with an empty track list.
        videoChatManager2.setOnAddStream { mediaStream ->
            mediaStream?.videoTracks?.firstOrNull()?.addSink(view.remoteSurfaceViewRenderer)
        }

        // Places the local SurfaceView's surface above the window, so the local preview stays
        // visible where it overlaps the remote video.
        view.localSurfaceViewRenderer.setZOrderOnTop(true)
    }

    /**
     * Releases the remote renderer first, then lets the base class finish releasing the view.
     */
    override fun releaseView(view: FragmentVideoChatBinding) {
        rtcViewHelper.releaseSurfaceViewRenderer(view.remoteSurfaceViewRenderer)

        super.releaseView(view)
    }

    /**
     * The values come from MainScreenViewStateMapper, which has already turned missing match data
     * into empty strings.
     */
    override fun render(view: FragmentVideoChatBinding, viewState: VideoChat.ViewState.MainScreen) {
        view.avatarImageView.setUrl(viewState.avatar)
        view.nameTextView.text = viewState.name
        view.locationTextView.text = viewState.location
    }

}
