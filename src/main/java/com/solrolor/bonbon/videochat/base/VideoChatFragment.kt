package com.solrolor.bonbon.videochat.base

import android.content.Context

import androidx.databinding.ViewDataBinding

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture

abstract class VideoChatFragment<
        Params : Any,
        View : Any,
        ViewState : Any,
        Interaction : Any,
        VM : SolrolorArchitecture.ViewModel<ViewState, Interaction>,
        VB : SolrolorArchitecture.ViewBinder<ViewState, View>,
        VDB : ViewDataBinding> : SolrolorArchitecture.Impl.Fragment<Params, View, ViewState, Interaction, VM, VB, VDB>() {

    abstract fun handleOnBackPressed()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The hosting context must implement VideoChatMainComponentProvider; attaching to any
        // other host fails fast in onAttach.
        if (context !is VideoChatMainComponentProvider) {
            throw IllegalArgumentException("$this needs to immplement ${VideoChatMainComponentProvider::class.java.canonicalName}")
        }
        // The smart-cast value is held in a local and not used further in this method.
        val provider: VideoChatMainComponentProvider = context
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
