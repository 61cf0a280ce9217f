/*
 * Chat screen of the video chat flow, built on the VideoChatFragment base by handing it an
 * injected view model, view binder, binding and CompositeDisposable. Its collaborators come by
 * injection from the video chat main component, and initUI registers the repositories, event
 * handlers and reporter as lifecycle observers so they act on the fragment's lifecycle events.
 * Back presses become a BackClick interaction on the view model, and onDestroy releases the
 * binder's hold on the binding before the base class tears down.
 */
package com.solrolor.bonbon.videochat.chat.ui

import com.solrolor.bonbon.R
import com.solrolor.bonbon.videochat.base.VideoChatFragment
import com.solrolor.bonbon.videochat.chat.Chat
import com.solrolor.bonbon.videochat.chat.common.ChatReporter
import com.solrolor.bonbon.videochat.chat.common.ChatViewBinder
import com.solrolor.bonbon.videochat.chat.event.AudioChatEventHandler
import com.solrolor.bonbon.videochat.chat.event.ChatSwipeShowTutorialEventHandler
import com.solrolor.bonbon.videochat.chat.event.CloseChatEventHandler
import com.solrolor.bonbon.videochat.chat.event.KeepScreenAwakeDuringChatEventHandler
import com.solrolor.bonbon.videochat.chat.event.LiveMessagesEventHandler
import com.solrolor.bonbon.videochat.chat.event.ShowCountdownAnimationEventHandler
import com.solrolor.bonbon.videochat.chat.event.ShowLikeAndMatchAnimationsEventHandler
import com.solrolor.bonbon.videochat.chat.event.VideoStreamTypeEventHandler
import com.solrolor.bonbon.videochat.chat.repository.AudioRepository
import com.solrolor.bonbon.videochat.chat.repository.ChatTimeRepository
import com.solrolor.bonbon.videochat.chat.viewmodel.ChatViewModel
import com.solrolor.databinding.FragmentVideoChatChatBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ChatFragment : VideoChatFragment<
        Any,
        FragmentVideoChatChatBinding,
        Chat.ViewState,
        Chat.Interaction,
        ChatViewModel,
        ChatViewBinder,
        FragmentVideoChatChatBinding>() {

    @Inject
    lateinit var viewModel: ChatViewModel

    @Inject
    lateinit var viewBinder: ChatViewBinder

    @Inject
    lateinit var audioRepository: AudioRepository

    @Inject
    lateinit var chatTimeRepository: ChatTimeRepository

    @Inject
    lateinit var videoStreamTypeEventHandler: VideoStreamTypeEventHandler

    @Inject
    lateinit var keepScreenAwakeDuringChatEventHandler: KeepScreenAwakeDuringChatEventHandler

    @Inject
    lateinit var audioChatEventHandler: AudioChatEventHandler

    @Inject
    lateinit var closeChatEventHandler: CloseChatEventHandler

    @Inject
    lateinit var chatSwipeShowTutorialEventHandler: ChatSwipeShowTutorialEventHandler

    @Inject
    lateinit var chatReporter: ChatReporter

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var showLikeAndMatchAnimationsEventHandler: ShowLikeAndMatchAnimationsEventHandler

    @Inject
    lateinit var showCountdownAnimationEventHandler: ShowCountdownAnimationEventHandler

    @Inject
    lateinit var liveMessagesEventHandler: LiveMessagesEventHandler

    override fun inject() {
        videoChatMainComponentProvider.videoChatMainComponent.inject(this)
    }

    override fun viewModel(): ChatViewModel = viewModel

    override fun viewBinder(): ChatViewBinder = viewBinder

    override fun view(): FragmentVideoChatChatBinding = binding

    // This screen takes no params.
    override fun params(): Any = Unit

    override fun disposable(): CompositeDisposable = disposable

    override fun initUI() {
        super.initUI()
        // addObserver brings each observer up to the lifecycle's current state at once, so
        // handlers for events already passed still run. Observers get upward events such as resume
        // in this order and downward events such as pause in reverse.
        with (lifecycle) {
            addObserver(audioRepository)
            addObserver(chatTimeRepository)
            addObserver(chatSwipeShowTutorialEventHandler)
            addObserver(keepScreenAwakeDuringChatEventHandler)
            addObserver(audioChatEventHandler)
            addObserver(closeChatEventHandler)
            addObserver(videoStreamTypeEventHandler)
            addObserver(showCountdownAnimationEventHandler)
            addObserver(showLikeAndMatchAnimationsEventHandler)
            addObserver(liveMessagesEventHandler)
            addObserver(chatReporter)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Releases the view through the binder before super.onDestroy so the binding is still
        // reachable when release runs.
        viewBinder().release(view())
        super.onDestroy()
    }

    /**
     * Back navigation is left to the view model, which receives it as a BackClick interaction
     * rather than the fragment popping itself.
     */
    override fun handleOnBackPressed() {
        viewModel.interaction(Chat.Interaction.BackClick)
    }

    override fun layoutResId() = R.layout.fragment_video_chat_chat

    companion object {
        /**
         * Canonical name of the class, usable as a fragment tag; the !! holds because a named
         * top-level class always has one.
         */
        val TAG = ChatFragment::class.java.canonicalName!!
        fun newInstance(): ChatFragment = ChatFragment()
    }
}
