/*
 * Plugs the contact-us screen into the SolrolorArchitecture fragment base by handing it the
 * Dagger-injected view model, view binder and CompositeDisposable, plus the binding, Params and
 * layout id. inject() must fill the lateinit fields before the base class reads them through the
 * getters, because reading a lateinit field before it is set throws. Menu clicks that the activity
 * relays arrive in onItemClicked and go straight to the view binder.
 */
package com.solrolor.bonbon.contactus.v2.ui

import android.view.MenuItem

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewBinder
import com.solrolor.bonbon.contactus.v2.di.ContactUsModule
import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModel
import com.solrolor.databinding.FragmentContactUsV2Binding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class ContactUsFragment : SolrolorArchitecture.Impl.Fragment<ContactUs.Params, FragmentContactUsV2Binding, ContactUs.ViewState, ContactUs.Interaction, ContactUsViewModel, ContactUsViewBinder, FragmentContactUsV2Binding>() {

    @Inject lateinit var disposable: CompositeDisposable
    @Inject lateinit var viewBinder: ContactUsViewBinder
    @Inject lateinit var viewModel: ContactUsViewModel

    override fun params(): ContactUs.Params = ContactUs.Params

    override fun viewModel(): ContactUsViewModel = viewModel

    override fun viewBinder(): ContactUsViewBinder = viewBinder

    override fun view(): FragmentContactUsV2Binding = this.binding

    override fun disposable(): CompositeDisposable = disposable

    override fun inject() {
        Application.getUserComponent()
            .plusContactUsComponent(ContactUsModule(this, params()))
            .inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_contact_us_v2

    fun onItemClicked(menuItem: MenuItem) {
        viewBinder.onItemClicked(menuItem)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
