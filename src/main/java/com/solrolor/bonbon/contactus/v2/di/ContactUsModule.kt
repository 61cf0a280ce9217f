/*
 * Dagger module that provides the contact-us screen's dependencies from the fragment and Params
 * given at construction. Params and the fragment are handed out as passed in, while the disposable
 * and validator are new objects on each provision, since no provider here is scoped.
 */
package com.solrolor.bonbon.contactus.v2.di

import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.contactus.v2.ContactUs.Params
import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment
import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModel
import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModelFactory
import com.solrolor.bonbon.validator.EmailValidator
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class ContactUsModule(private val contactUsFragment: ContactUsFragment, private val params: Params) {

    @Provides
    fun providesParams(): Params = params

    @Provides
    fun providesDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @Provides
    fun providesContactUsFragment() = contactUsFragment

    @Provides
    fun providesContactUsViewModel(contactUsViewModelFactory: ContactUsViewModelFactory): ContactUsViewModel {
        return ViewModelProvider(contactUsFragment, contactUsViewModelFactory).get(ContactUsViewModel::class.java)
    }

    @Provides
    fun providesEmailValidator(): EmailValidator {
        return EmailValidator()
    }
}
