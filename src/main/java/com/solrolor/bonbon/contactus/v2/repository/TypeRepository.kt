/*
 * Gives ProcessorRepository its starting value: a Spinner whose value() returns null, so the
 * stream begins with no Type selected.
 */
package com.solrolor.bonbon.contactus.v2.repository

import com.solrolor.bonbon.base.ProcessorRepository
import com.solrolor.bonbon.contactus.v2.ContactUs

class TypeRepository : ProcessorRepository<ContactUs.Spinner<ContactUs.Type>>() {

    override fun startValue(): ContactUs.Spinner<ContactUs.Type> = object : ContactUs.Spinner<ContactUs.Type> {
        override fun value(): ContactUs.Type? {
            return null
        }
    }
}
