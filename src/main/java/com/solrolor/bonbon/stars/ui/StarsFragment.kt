/*
 * Hosts the Stars screen on the shared architecture fragment base, handing it the injected view
 * model, view binder, disposable container and view binding. Dependencies come from a stars
 * subcomponent built on the user component. After the base UI setup, the stars lifecycle object is
 * bound to this fragment's lifecycle.
 */
package com.solrolor.bonbon.stars.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.stars.common.StarsLifecycle
import com.solrolor.bonbon.stars.common.StarsViewBinder
import com.solrolor.bonbon.stars.di.StarsModule
import com.solrolor.bonbon.stars.viewmodel.StarsViewModel
import com.solrolor.databinding.FragmentStarsBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StarsFragment :
    SolrolorArchitecture.Impl.Fragment<Stars.Params, FragmentStarsBinding, Stars.ViewState, Stars.Interaction, StarsViewModel, StarsViewBinder, FragmentStarsBinding>() {

    /**
     * These lateinit fields are filled by inject(), and reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: StarsViewModel

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var starsLifecycle: StarsLifecycle

    @Inject
    lateinit var viewBinder: StarsViewBinder

    override fun params() = Stars.Params

    override fun viewModel() = viewModel
    override fun viewBinder() = viewBinder
    override fun view() = binding

    override fun disposable() = disposable

    /**
     * StarsModule gets the fixed params and this fragment, so each call builds a new subcomponent
     * tied to this instance.
     */
    override fun inject() = Application.getUserComponent()
        .plusStarsComponent(StarsModule(params(), this))
        .inject(this)

    override fun initUI() {
        super.initUI()
        starsLifecycle.bindToLifecycle(lifecycle)
    }

    override fun layoutResId() = R.layout.fragment_stars

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = StarsFragment()
    }
}
