/*
 * Connects the More screen to the shared fragment base class. Each hook returns an injected object
 * or the binding from the base class. inject() fills those fields from a component built with a
 * MoreModule that holds the params and this fragment.
 */
package com.solrolor.bonbon.more.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.more.More
import com.solrolor.bonbon.more.common.MoreViewBinder
import com.solrolor.bonbon.more.di.MoreModule
import com.solrolor.bonbon.more.viewmodel.MoreViewModel
import com.solrolor.databinding.FragmentMoreBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MoreFragment : SolrolorArchitecture.Impl.Fragment<
        More.Params,
        FragmentMoreBinding,
        More.ViewState,
        More.Interaction,
        MoreViewModel,
        MoreViewBinder,
        FragmentMoreBinding>() {

    /**
     * These lateinit fields are set only by inject(); reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var viewBinder: MoreViewBinder

    @Inject
    lateinit var viewModel: MoreViewModel

    override fun params() = More.Params

    override fun viewModel() = viewModel

    override fun viewBinder() = viewBinder

    override fun view() = binding

    override fun disposable() = disposable

    override fun inject() {
        // The More component is added to the user component, so it is built from whatever that
        // component currently provides.
        Application.getUserComponent().plusMoreComponent(MoreModule(params(), this)).inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_more

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        val TAG: String = MoreFragment::class.java.canonicalName

        /**
         * Each call builds a fresh fragment with no arguments.
         */
        fun newInstance() = MoreFragment()
    }
}
