/*
 * Gives ProcessorRepository its starting value: a Spinner whose value() returns null, so the
 * stream begins with no Issue selected.
 */
package com.solrolor.bonbon.contactus.v2.repository

import com.solrolor.bonbon.base.ProcessorRepository
import com.solrolor.bonbon.contactus.v2.ContactUs

class IssueRepository : ProcessorRepository<ContactUs.Spinner<ContactUs.Issue>>() {
    override fun startValue(): ContactUs.Spinner<ContactUs.Issue> = object : ContactUs.Spinner<ContactUs.Issue> {
        override fun value(): ContactUs.Issue? {
            return null
        }
    }
}
