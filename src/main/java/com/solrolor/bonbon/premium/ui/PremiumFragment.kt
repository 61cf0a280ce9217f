/*
 * Hosts the premium screen, handing the shared fragment base its params, layout resource, view
 * model, binder, binding and disposable container. inject builds a premium component from the user
 * component, with a module holding this fragment and its params, and passes this fragment to it
 * for injection. The lateinit fields below must be set by then, because reading them earlier
 * throws.
 */
package com.solrolor.bonbon.premium.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.premium.Premium
import com.solrolor.bonbon.premium.common.PremiumViewBinder
import com.solrolor.bonbon.premium.di.PremiumModule
import com.solrolor.bonbon.premium.viewmodel.PremiumViewModel
import com.solrolor.databinding.FragmentPremiumBinding

import io.reactivex.disposables.CompositeDisposable

class PremiumFragment : SolrolorArchitecture.Impl.Fragment<
        Premium.Params,
        FragmentPremiumBinding,
        Premium.ViewState,
        Premium.Interaction,
        PremiumViewModel,
        PremiumViewBinder,
        FragmentPremiumBinding>() {

    override fun params(): Premium.Params {
        // Params carries no data, so the same singleton object is returned every time.
        return Premium.Params
    }

    lateinit var viewModel: PremiumViewModel
    lateinit var viewBinder: PremiumViewBinder
    lateinit var disposable: CompositeDisposable

    override fun viewModel(): PremiumViewModel {
        return viewModel
    }

    override fun viewBinder(): PremiumViewBinder {
        return viewBinder
    }

    override fun view(): FragmentPremiumBinding {
        return binding
    }

    override fun disposable(): CompositeDisposable {
        return disposable
    }

    override fun inject() {
        Application.getUserComponent()
            .plusPremiumComponent(PremiumModule(params(), this))
            .inject(this)
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_premium
    }

    /**
     * Only delegates to the base class; no extra cleanup is done here.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        val TAG = PremiumFragment::class.java.canonicalName

        /**
         * Takes no arguments because the screen's params are fixed.
         */
        fun newInstance(): PremiumFragment {
            return PremiumFragment()

        }
    }

}
