/*
 * Hosts the video chat screen. It reads a match id and an optional purchase type from its
 * arguments and turns them into VideoChat.Params. Those params, with the fragment itself, build
 * the video chat subcomponent that injects the view model, view binder, event handler and
 * disposable, which the overrides then hand to the architecture base class. Create it through
 * newInstance so the arguments are present.
 */
package com.solrolor.bonbon.videochat.vc.ui

import android.os.Bundle

import androidx.activity.OnBackPressedCallback

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.common.VideoChatEventHandler
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewBinder
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModel
import com.solrolor.databinding.FragmentVideoChatBinding
import com.solrolor.sdk.v2.PurchaseType

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class VideoChatFragment : SolrolorArchitecture.Impl.Fragment<VideoChat.Params, FragmentVideoChatBinding, VideoChat.ViewState, VideoChat.Interaction, VideoChatViewModel, VideoChatViewBinder, FragmentVideoChatBinding>() {

    private val matchId by lazy {
        // This is evaluated on first use. A missing match id throws IllegalArgumentException at
        // that point, not when the fragment is created.
        requireArguments().getString(KEY_MATCH_ID) ?: throw IllegalArgumentException("$this needs matchId as extra")
    }
    private val purchaseType by lazy {
        // This is null when no type was stored or when the stored name matches no PurchaseType
        // constant.
        requireArguments().getString(KEY_PURCHASE_TYPE)?.let { s ->
            PurchaseType.values().firstOrNull { it.name == s }
        }
    }

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var viewModel: VideoChatViewModel

    @Inject
    lateinit var viewBinder: VideoChatViewBinder

    @Inject
    lateinit var eventHandler: VideoChatEventHandler

    override fun params() = VideoChat.Params(matchId, purchaseType)

    override fun viewModel(): VideoChatViewModel = viewModel

    override fun viewBinder(): VideoChatViewBinder = viewBinder

    override fun view() = binding

    override fun disposable() = disposable

    override fun layoutResId() = R.layout.fragment_video_chat

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle and always enabled, so back presses go
        // to the view model as BackClick instead of the default back handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.interaction(VideoChat.Interaction.BackClick)
            }
        })
    }

    override fun inject() {
        // params() is called here, so the argument lookups, and any missing-id failure, happen
        // during injection.
        Application.getUserComponent()
            .plusVideoChatComponent(VideoChatModule(params(), this))
            .inject(this)
    }

    override fun initUI() {
        super.initUI()
        eventHandler.register(lifecycle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_MATCH_ID = "match_id"
        private const val KEY_PURCHASE_TYPE = "purchase_type"

        fun newInstance(matchId: String, type: PurchaseType?) = VideoChatFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_MATCH_ID, matchId)
                // A null type stores a null string, which purchaseType reads back as null.
                putString(KEY_PURCHASE_TYPE, type?.name)
            }
        }

        val TAG = VideoChatFragment::class.java.canonicalName
    }
}
