/*
 * Declares the injection point that fills ContactUsFragment's dependencies from this graph.
 */
package com.solrolor.bonbon.contactus.v2.di

import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment

interface ContactUsComponent {
    fun inject(contactUsFragment: ContactUsFragment)
}
