/*
 * Hosts the main screen as an architecture fragment whose view model, view binder, lifecycle
 * handler and disposable all come from Dagger. inject builds a MainComponent from the user
 * component and passes this fragment in, so the view model is stored against it, then fills the
 * injected fields. The accessor overrides hand those fields and the layout binding to the shared
 * base class. The lifecycle handler is bound to the fragment's lifecycle when the UI is
 * initialised.
 */
package com.solrolor.bonbon.main.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.main.common.MainLifecycleHandler
import com.solrolor.bonbon.main.common.MainViewBinder
import com.solrolor.bonbon.main.di.MainModule
import com.solrolor.bonbon.main.viewmodel.MainViewModel
import com.solrolor.databinding.FragmentMainBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class MainFragment :
    SolrolorArchitecture.Impl.Fragment<
            Main.Params,
            FragmentMainBinding,
            Main.ViewState,
            Main.Interaction,
            MainViewModel,
            MainViewBinder,
            FragmentMainBinding
            >() {

    @field:Inject
    lateinit var disposable: CompositeDisposable

    @field:Inject
    lateinit var lifecycleHandler: MainLifecycleHandler

    @field:Inject
    lateinit var viewBinder: MainViewBinder

    @field:Inject
    lateinit var viewModel: MainViewModel

    override fun params() = Main.Params

    override fun viewModel() = viewModel

    override fun viewBinder() = viewBinder

    override fun view() = binding

    override fun disposable() = disposable

    override fun inject() {
        // The injected fields are lateinit, so any accessor that reads one before this call throws
        // UninitializedPropertyAccessException.
        Application.getUserComponent().plusMainComponent(MainModule(params(), this)).inject(this);
    }

    override fun initUI() {
        super.initUI();
        lifecycleHandler.bindToLifecycle(lifecycle)
    }

    override fun layoutResId(): Int = R.layout.fragment_main

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = MainFragment::class.java.canonicalName

        fun newInstance() = MainFragment()
    }
}
