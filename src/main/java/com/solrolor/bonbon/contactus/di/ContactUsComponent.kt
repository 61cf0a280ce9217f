/*
 * Dagger subcomponent built from ContactUsModule that injects that module's bindings into a
 * ContactUsActivity or ContactUsFragment.
 */
package com.solrolor.bonbon.contactus.di

import com.solrolor.bonbon.contactus.ContactUsActivity
import com.solrolor.bonbon.contactus.ContactUsFragment
import dagger.Subcomponent

@Subcomponent(modules = arrayOf(ContactUsModule::class))
interface ContactUsComponent {

    fun inject(contactUsActivity: ContactUsActivity)

    fun inject(contactUsFragment: ContactUsFragment)

}
