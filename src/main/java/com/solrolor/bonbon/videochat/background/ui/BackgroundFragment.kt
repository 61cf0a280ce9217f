/*
 * Shows the video chat background screen, a VideoChatFragment whose view model takes no params and
 * emits no state. Its dependencies arrive as lateinit fields through inject(), which reaches the
 * component held by the host activity. The overrides below hand those fields to the base class,
 * and initUI() ties three event handlers to the fragment's lifecycle.
 */
package com.solrolor.bonbon.videochat.background.ui

import com.solrolor.bonbon.R
import com.solrolor.bonbon.videochat.background.Background
import com.solrolor.bonbon.videochat.background.common.BackgroundViewBinder
import com.solrolor.bonbon.videochat.background.event.CameraCaptureEventHandler
import com.solrolor.bonbon.videochat.background.event.GrabScreenshotEventHandler
import com.solrolor.bonbon.videochat.background.event.MatchStreamTypeEventHandler
import com.solrolor.bonbon.videochat.background.viewmodel.BackgroundViewModel
import com.solrolor.bonbon.videochat.base.VideoChatFragment
import com.solrolor.databinding.FragmentVideoChatBackgroundBinding

import io.reactivex.disposables.CompositeDisposable

class BackgroundFragment :
    VideoChatFragment<
            Any,
            FragmentVideoChatBackgroundBinding,
            Background.ViewState,
            Any,
            BackgroundViewModel,
            BackgroundViewBinder,
            FragmentVideoChatBackgroundBinding>() {

    lateinit var viewModel: BackgroundViewModel

    lateinit var viewBinder: BackgroundViewBinder

    lateinit var disposable: CompositeDisposable

    lateinit var cameraCaptureEventHandler: CameraCaptureEventHandler

    lateinit var grabScreenshotEventHandler: GrabScreenshotEventHandler

    lateinit var matchStreamTypeEventHandler: MatchStreamTypeEventHandler

    override fun inject() {
        // Uses the provider that VideoChatFragment.onAttach stores, so this must run after attach,
        // or reading the lateinit throws UninitializedPropertyAccessException. No shown code
        // assigns the lateinit fields above, so they must be filled by this call before any
        // accessor below runs.
        videoChatMainComponentProvider.videoChatMainComponent.inject(this)
    }

    override fun disposable(): CompositeDisposable = disposable

    override fun viewModel(): BackgroundViewModel = viewModel

    override fun viewBinder(): BackgroundViewBinder = viewBinder

    override fun view(): FragmentVideoChatBackgroundBinding = binding

    // This screen takes no params.
    override fun params(): Any = Unit

    override fun layoutResId(): Int = R.layout.fragment_video_chat_background

    override fun initUI() {
        super.initUI()
        // Each handler is a LifecycleObserver added to the fragment's lifecycle, so it is brought
        // up to the current state and then follows later events.
        lifecycle.addObserver(cameraCaptureEventHandler)
        lifecycle.addObserver(grabScreenshotEventHandler)
        lifecycle.addObserver(matchStreamTypeEventHandler)
    }

    override fun handleOnBackPressed() {
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    companion object {
        val TAG = BackgroundFragment::class.java.canonicalName

        fun newInstance(): BackgroundFragment {
            return BackgroundFragment()
        }
    }
}
