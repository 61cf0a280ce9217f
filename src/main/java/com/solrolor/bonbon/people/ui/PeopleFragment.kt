/*
 * Hosts the People screen by handing the shared Fragment base its params, layout, binding, view
 * model, view binder and disposable. All the injected fields are lateinit, so inject must run
 * before any accessor or initUI reads them. Inject builds a People component from the user
 * component, passing this fragment and its params to the module.
 */
package com.solrolor.bonbon.people.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.people.People
import com.solrolor.bonbon.people.common.PeopleLifecycleHandler
import com.solrolor.bonbon.people.common.PeopleViewBinder
import com.solrolor.bonbon.people.di.PeopleModule
import com.solrolor.bonbon.people.viewmodel.PeopleViewModel
import com.solrolor.databinding.FragmentPeopleBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class PeopleFragment : SolrolorArchitecture.Impl.Fragment<
        People.Params, FragmentPeopleBinding, People.ViewState, People.Interaction,
        PeopleViewModel, PeopleViewBinder, FragmentPeopleBinding>() {

    @Inject
    lateinit var viewModel: PeopleViewModel
    @Inject
    lateinit var viewBinder: PeopleViewBinder
    @Inject
    lateinit var disposable: CompositeDisposable

    /**
     * People.Params is a single object, returned as is and passed unchanged to PeopleModule in
     * inject.
     */
    override fun params(): People.Params = People.Params

    override fun viewModel(): PeopleViewModel = viewModel

    override fun viewBinder(): PeopleViewBinder = viewBinder

    override fun view(): FragmentPeopleBinding = binding

    override fun disposable(): CompositeDisposable = disposable

    override fun layoutResId(): Int = R.layout.fragment_people

    override fun inject() {
        Application.getUserComponent()
            .plusPeopleComponent(PeopleModule(params(), this))
            .inject(this)
    }

    @Inject
    lateinit var lifecycleHandler: PeopleLifecycleHandler

    override fun initUI() {
        super.initUI()
        // Runs after the base initUI, so the handler is bound to the fragment lifecycle only once
        // the base setup is done.
        lifecycleHandler.bind(lifecycle)
    }

    companion object {
        fun newInstance(): PeopleFragment = PeopleFragment()
    }
}
