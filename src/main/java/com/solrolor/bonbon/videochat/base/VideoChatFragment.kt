/*
 * Base for video chat screens: it requires the host activity to be a
 * VideoChatMainComponentProvider and keeps that host, so subclasses can inject themselves from its
 * component.
 */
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

    lateinit var videoChatMainComponentProvider: VideoChatMainComponentProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast at attach if the host lacks the interface, because subclasses read
        // videoChatMainComponentProvider later and nothing else sets it.
        if (context !is VideoChatMainComponentProvider) {
            throw IllegalArgumentException("$this needs to immplement ${VideoChatMainComponentProvider::class.java.canonicalName}")
        }
        videoChatMainComponentProvider = context
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
