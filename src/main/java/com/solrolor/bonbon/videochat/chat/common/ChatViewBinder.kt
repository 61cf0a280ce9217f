/*
 * Draws the video chat call screen from a chat view state and runs its one-shot animations. bind
 * attaches the local camera renderer to the video chat manager and release frees it. Between those
 * two calls, render copies each state onto the binding, loading the match preview image blurred or
 * plain and switching toolbar items, buttons and loading text on or off. The countdown, like and
 * swipe tutorial animations share a helper that returns a lazy Completable: the view appears and
 * plays only once the caller subscribes, then hides again. Every visibility change goes through
 * one helper that maps true to VISIBLE and false to GONE.
 */
package com.solrolor.bonbon.videochat.chat.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.airbnb.lottie.LottieAnimationView

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.chat.Chat.ViewState as ChatViewState
import com.solrolor.bonbon.videochat.chat.ui.livemessages.LiveMessagesAdapter
import com.solrolor.bonbon.videochat.chat.ui.livemessages.LiveMessagesItemDecoration
import com.solrolor.bonbon.videochat.chat.ui.livemessages.LiveMessagesLayoutManager
import com.solrolor.bonbon.videochat.chat.viewmodel.ChatViewModel
import com.solrolor.databinding.FragmentVideoChatChatBinding
import com.solrolor.transformations.BlurTransformation

import io.reactivex.Completable
import io.reactivex.disposables.Disposable

import timber.log.Timber

class ChatViewBinder(private val viewModel: ChatViewModel,
                     private val videoChatManager: VideoChatManager,
                     private val liveMessagesAdapter: LiveMessagesAdapter,
                     private val liveMessagesLayoutManager: LiveMessagesLayoutManager,
                     private val liveMessagesItemDecoration: LiveMessagesItemDecoration) : ViewBinder<ChatViewState, FragmentVideoChatChatBinding>() {

    companion object {
        /**
         * Blur strength and downsampling factor passed to BlurTransformation for the match preview
         * image.
         */
        private const val BLUR_RADIUS = 60
        private const val BLUR_SAMPLING = 10
    }

    private var lastViewState: ChatViewState? = null

    override fun bind(view: FragmentVideoChatChatBinding) {

        // The local preview surface is handed to the video chat manager here and must be freed
        // through release when the view goes away.
        videoChatManager.initRenderView(view.localSurfaceViewRenderer)
    }

    fun release(view: FragmentVideoChatChatBinding) {
        view.localSurfaceViewRenderer.release()
    }

    override fun render(view: FragmentVideoChatChatBinding, viewState: ChatViewState) {
        Timber.e("gei, videoChat state chatBind: %s", viewState)
        lastViewState = viewState

        val previewPhotoMatchString = if (viewState.showPreviewPhotoMatch) viewState.previewPhotoMatch else null

        val showPreviewPhotoMatch = viewState.showPreviewPhotoMatch
        if (showPreviewPhotoMatch) {
            val previewImageView = view.previewImageView
            // Comparing with the URL already loaded means that renders repeating the same preview
            // address do not reload the image or run the blur again.
            if (previewImageView.getUrl() != previewPhotoMatchString) {
                if (viewState.showBlurredPreviewPhotoMatch) {
                    val context = view.previewImageView.context
                    previewImageView.setUrlWithTransformation(previewPhotoMatchString, BlurTransformation(context, BLUR_RADIUS, BLUR_SAMPLING))
                } else if (viewState.showPreviewPhotoMatch) {
                    previewImageView.setUrl(previewPhotoMatchString)
                }
            }
        }

        // Visibility is applied on every render, even when the image was not reloaded above.
        with(view.previewImageView) { show(this, showPreviewPhotoMatch) }
        with(view.avatarImageView) { setUrl(viewState.appbarMatchAvatar) }
        with(view.nameTextView) { setText(viewState.appbarMatchName) }

        // Keeps the local camera surface layered above other media surfaces in the window, and is
        // reapplied on each render.
        view.localSurfaceViewRenderer.setZOrderMediaOverlay(true)

        with(view.backButton) { show(this, viewState.showBackButton) }
        with(view.avatarImageView) { show(this, viewState.showAppbarAvatar) }
        with(view.nameTextView) { show(this, viewState.showAppbarName) }
        with(view.reportButton) { show(this, viewState.showReportButton) }
        with(view.disableAudioButton) { show(this, viewState.showDisableAudioButton) }
        with(view.enableAudioButton) { show(this, viewState.showEnableAudioButton) }
        with(view.likeFab) { show(this, viewState.showLikeButton) }

        // Both loading texts share the showLoadingText flag, but only the primary text's content
        // comes from the state.
        with(view.loadingPrimaryTextView) { setText(viewState.loadingTextPrimary) }
        with(view.loadingPrimaryTextView) { show(this, viewState.showLoadingText) }
        with(view.loadingSecondaryTextView) { show(this, viewState.showLoadingText) }
    }

    /**
     * Called outside render, so the no-face overlay follows its own flag rather than the view
     * state.
     */
    fun showNoFace(view: FragmentVideoChatChatBinding, show: Boolean) {
        with(view.noFaceContainer) { show(this, show) }
        with(view.noFacePrimaryTextView) { show(this, show) }
        with(view.noFaceSecondaryTextView) { show(this, show) }
    }

    /** Null while the countdown is already playing. */
    fun showCountdownAnimation(view: FragmentVideoChatChatBinding): Completable? = playOnce(view.countdownAnimationView)

    /** Likes and matches share this animation; null while it is already playing. */
    fun showLikeAnimation(view: FragmentVideoChatChatBinding): Completable? = playOnce(view.likeAnimationView)

    /** The match overlay stays on screen once shown. */
    fun showMatchResultAnimation(view: FragmentVideoChatChatBinding) {
        show(view.matchLayout, true)
        show(view.matchText, true)
        show(view.matchedAnimationView, true)
        view.matchedAnimationView.playAnimation()
    }

    /**
     * Marks the tutorial viewed, then shows the swipe hint until its animation ends; null while
     * the animation is already playing.
     */
    fun showChatSwipeTutorial(view: FragmentVideoChatChatBinding): Disposable? {
        // Written before playOnce is checked, so the tutorial counts as viewed even when null is
        // returned and nothing plays.
        SharedPreferenceUtils.setVideoChatChatSwipeTutorialViewed(view.root.context)
        show(view.swipeToSearchNewProfileTextView, true)
        // The hint text is hidden in the completion callback, which runs just before playOnce's
        // doFinally hides the animation view.
        return playOnce(view.swipeAnimationView)?.subscribe { show(view.swipeToSearchNewProfileTextView, false) }
    }

    /**
     * Shows the view and plays it once on subscription, completing when it ends or is cancelled;
     * the view is hidden again afterwards, also on dispose. Null while it is already playing.
     */
    private fun playOnce(animationView: LottieAnimationView): Completable? {
        // Checked when the method is called, not when the result is subscribed.
        if (animationView.isAnimating) return null
        // Nothing happens until subscription; only then is the listener attached, the view shown
        // and playback started.
        return Completable.create { emitter ->
            val listener = object : AnimatorListenerAdapter() {
                // A cancelled animation completes as well, so callers cannot tell it apart from a
                // normal end.
                override fun onAnimationEnd(animation: Animator) = emitter.onComplete()
                override fun onAnimationCancel(animation: Animator) = emitter.onComplete()
            }
            // Disposing only detaches the listener and leaves playback running; doFinally then
            // hides the view.
            emitter.setCancellable { animationView.removeAnimatorListener(listener) }
            animationView.addAnimatorListener(listener)
            show(animationView, true)
            animationView.playAnimation()
        }.doFinally { show(animationView, false) }
    }

    private fun show(view: View, show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        // GONE also removes the view from layout, and visibility is written only when it differs
        // from the current value.
        if (view.visibility != visibility) {
            view.visibility = visibility
        }
    }
}
