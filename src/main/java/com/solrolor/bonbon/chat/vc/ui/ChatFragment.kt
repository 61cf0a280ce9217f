/*
 * Hosts the chat screen by wiring injected view model, view binder, disposable container and event
 * handler into the base architecture fragment through its accessor overrides. Arguments written by
 * newInstance are read lazily as profileId and chatType, and params() combines them. inject()
 * hands those params to ChatModule, so the arguments bundle must be set before injection runs.
 * After the base UI setup, initUI ties the event handler to the fragment lifecycle.
 */
package com.solrolor.bonbon.chat.vc.ui

import android.os.Bundle
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.ChatEventHandler
import com.solrolor.bonbon.chat.vc.common.ChatViewBinder
import com.solrolor.bonbon.chat.vc.di.ChatModule
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel
import com.solrolor.databinding.FragmentChat2Binding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChatFragment : SolrolorArchitecture.Impl.Fragment<Chat.Params,
    FragmentChat2Binding, Chat.ViewState, Chat.Interaction,
    ChatViewModel, ChatViewBinder, FragmentChat2Binding>() {

    @Inject
    lateinit var viewModel: ChatViewModel

    @Inject
    lateinit var viewBinder: ChatViewBinder

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var chatEventHandler: ChatEventHandler

    /**
     * requireArguments throws when there is no bundle, and a missing profile id throws
     * IllegalArgumentException naming this class.
     */
    private val profileId: String by lazy { requireArguments().getString(EXTRA.PROFILE_ID)
        ?: throw IllegalArgumentException("${javaClass.canonicalName} needs profileId extra") }

    /**
     * Bundle.getInt returns 0 for an absent key, so a missing type reaches Chat.ChatType.from as
     * 0.
     */
    private val chatType: Chat.ChatType by lazy { Chat.ChatType.from(requireArguments().getInt(EXTRA.CHAT_TYPE)) }

    override fun params(): Chat.Params = Chat.Params(profileId, chatType)

    override fun viewModel(): ChatViewModel = viewModel

    override fun viewBinder(): ChatViewBinder = viewBinder

    override fun view(): FragmentChat2Binding = binding

    override fun disposable(): CompositeDisposable = disposable

    /**
     * Calling params() here triggers the lazy argument reads.
     */
    override fun inject() {
        Application.getUserComponent()
            .plusChatComponent(ChatModule(params(), this))
            .inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_chat_2

    override fun initUI() {
        super.initUI()
        // Runs after super.initUI so the base setup happens first.
        chatEventHandler.bindToLifecycle(lifecycle)
    }

    companion object {

        val TAG = ChatFragment::class.java.canonicalName

        fun newInstance(profileId: String, chatType: Chat.ChatType) = ChatFragment().apply {
            val args = Bundle()
            args.putString(EXTRA.PROFILE_ID, profileId)
            args.putInt(EXTRA.CHAT_TYPE, chatType.value)
            arguments = args
        }
    }

    /**
     * Keys shared by newInstance and the lazy readers above; they must stay identical on both
     * sides.
     */
    private object EXTRA {
        val PROFILE_ID = "extra_id"
        val CHAT_TYPE = "extra_chat_type"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
