/*
 * Hosts the chat list screen on the SolrolorArchitecture fragment base, passing its view model,
 * view binder, data binding and disposable container to that base through the overridden getters.
 * These instances are lateinit and are set by inject() from the user component's chats
 * subcomponent, so reading any getter before inject() has run throws
 * UninitializedPropertyAccessException.
 */
package com.solrolor.bonbon.chats.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.chats.common.ChatsViewBinder
import com.solrolor.bonbon.chats.di.ChatsModule
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModel
import com.solrolor.databinding.FragmentChatsBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ChatsFragment :
    SolrolorArchitecture.Impl.Fragment<Chats.Params,
            FragmentChatsBinding,
            Chats.ViewState,
            Chats.Interaction,
            ChatsViewModel,
            ChatsViewBinder,
            FragmentChatsBinding>() {
    /**
     * Params is a single object, so every call returns the same instance, and the module and the
     * base class see the same value.
     */
    override fun params(): Chats.Params = Chats.Params

    @Inject
    lateinit var viewModel: ChatsViewModel

    @Inject
    lateinit var viewBinder: ChatsViewBinder

    @Inject
    lateinit var disposable: CompositeDisposable

    override fun viewModel(): ChatsViewModel = viewModel

    override fun viewBinder(): ChatsViewBinder = viewBinder

    override fun view(): FragmentChatsBinding = binding

    override fun disposable(): CompositeDisposable = disposable

    override fun inject() {
        Application.getUserComponent()
            .plusChatsComponent(
                ChatsModule(
                    params = params(),
                    chatsFragment = this
                )
            )
            .inject(chatsFragment = this)
    }

    override fun layoutResId(): Int = R.layout.fragment_chats

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments because the params are fixed and no Bundle is needed.
         */
        fun newInstance(): ChatsFragment = ChatsFragment()
    }
}
