/*
 * Lets fragments get the activity's shared contact-us DI component.
 */
package com.solrolor.bonbon.contactus

import com.solrolor.bonbon.contactus.di.ContactUsComponent

interface ContactUsComponentProvider {

    fun contactUsComponent(): ContactUsComponent
}
