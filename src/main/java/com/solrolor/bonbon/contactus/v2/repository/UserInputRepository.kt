/*
 * Starts the ProcessorRepository stream of text with an empty string.
 */
package com.solrolor.bonbon.contactus.v2.repository

import com.solrolor.bonbon.base.ProcessorRepository

class UserInputRepository: ProcessorRepository<String>() {
    override fun startValue(): String = ""
}
