/*
 * Fragment for the talent screen, built on the SolrolorArchitecture fragment base class. Its
 * inject step builds a TalentComponent from the user component and fills the four injected fields.
 * The base class then reads them through the overridden accessors. initUI also binds
 * TalentLifecycle to the fragment's lifecycle.
 */
package com.solrolor.bonbon.talent.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talent.Talent
import com.solrolor.bonbon.talent.common.TalentLifecycle
import com.solrolor.bonbon.talent.common.TalentViewBinder
import com.solrolor.bonbon.talent.di.TalentModule
import com.solrolor.bonbon.talent.viewmodel.TalentViewModel
import com.solrolor.databinding.FragmentTalentBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class TalentFragment : SolrolorArchitecture.Impl.Fragment<Talent.Params,
        FragmentTalentBinding,
        Talent.ViewState,
        Talent.Interaction,
        TalentViewModel,
        TalentViewBinder,
        FragmentTalentBinding>() {

    companion object {
        val TAG = TalentFragment::class.java.canonicalName

        fun newInstance() = TalentFragment()
    }

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var viewModel: TalentViewModel
    @Inject
    lateinit var viewBinder: TalentViewBinder
    @Inject
    lateinit var talentLifecycle: TalentLifecycle

    override fun params(): Talent.Params {
        // Talent.Params is used as a single shared object, so every fragment instance gets the
        // same params.
        return Talent.Params
    }

    /**
     * Reads a lateinit field, so it throws if the base class calls it before inject has run; the
     * same holds for viewBinder and disposable.
     */
    override fun viewModel(): TalentViewModel {
        return viewModel
    }

    override fun viewBinder(): TalentViewBinder {
        return viewBinder
    }

    override fun view(): FragmentTalentBinding {
        return binding
    }

    override fun disposable(): CompositeDisposable {
        return disposable
    }

    override fun inject() {
        // Passes this fragment into the module so the view model is scoped to it.
        Application.getUserComponent().plusTalentComponent(TalentModule(params(), this)).inject(this)
    }

    override fun initUI() {
        super.initUI()
        // Runs after the base setup so lifecycle-driven work is attached once the UI is
        // initialised.
        talentLifecycle.bindToLifecycle(lifecycle)
    }

    override fun layoutResId(): Int {
        return R.layout.fragment_talent
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
