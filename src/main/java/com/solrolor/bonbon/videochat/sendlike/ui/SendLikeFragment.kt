/*
 * Shows the send-like screen by handing its injected view model, view binder, disposable and
 * binding to the generic VideoChatFragment base. The lateinit fields are set only by inject(), so
 * reading any of them before it runs throws. Once the base UI setup is done, the three-second
 * event handler and the reporter are added as lifecycle observers, so they follow this fragment's
 * lifecycle. A back press is sent to the view model as a skip, like the skip button.
 */
package com.solrolor.bonbon.videochat.sendlike.ui

import com.solrolor.bonbon.R
import com.solrolor.bonbon.videochat.base.VideoChatFragment
import com.solrolor.bonbon.videochat.sendlike.SendLike
import com.solrolor.bonbon.videochat.sendlike.common.SendLikeReporter
import com.solrolor.bonbon.videochat.sendlike.common.SendLikeViewBinder
import com.solrolor.bonbon.videochat.sendlike.event.ShowLikeSentScreenForThreeSecondsEventHandler
import com.solrolor.bonbon.videochat.sendlike.viewmodel.SendLikeViewModel
import com.solrolor.databinding.FragmentVideoChatSendLikeBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SendLikeFragment :
    VideoChatFragment<
            Any,
            FragmentVideoChatSendLikeBinding,
            SendLike.ViewState,
            SendLike.Interaction,
            SendLikeViewModel,
            SendLikeViewBinder,
            FragmentVideoChatSendLikeBinding
            >() {

    companion object {
        val TAG = SendLikeFragment::class.java.canonicalName!!

        fun newInstance(): SendLikeFragment {
            return SendLikeFragment()
        }
    }


    @Inject lateinit var viewModel: SendLikeViewModel
    @Inject lateinit var viewBinder: SendLikeViewBinder
    @Inject lateinit var disposable: CompositeDisposable
    @Inject lateinit var showLikeSentScreenForThreeSecondsEventHandler: ShowLikeSentScreenForThreeSecondsEventHandler
    @Inject lateinit var sendLikeReporter: SendLikeReporter

    override fun inject() {
        // Fills every @Inject field from the shared video chat main component.
        videoChatMainComponentProvider.videoChatMainComponent.inject(this)
    }

    override fun layoutResId() = R.layout.fragment_video_chat_send_like

    // Back is not handled by popping the screen here; it goes through the same interactor as the
    // skip button.
    override fun handleOnBackPressed() {
        viewModel.interaction(SendLike.Interaction.SkipClick)
    }

    override fun viewModel() = viewModel

    override fun viewBinder() = viewBinder

    override fun view() = binding

    // This screen takes no params.
    override fun params(): Any = Unit

    override fun disposable(): CompositeDisposable = disposable

    override fun initUI() {
        super.initUI()

        // Added after super.initUI(), so the base setup is finished before these observers start
        // getting lifecycle callbacks.
        lifecycle.addObserver(showLikeSentScreenForThreeSecondsEventHandler)
        lifecycle.addObserver(sendLikeReporter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
