/*
 * Builds the parts of a help email: a fixed recipient and subject, and a body that HELP.body
 * assembles from the caller's name and user id plus the current type, issue and free-text values
 * held in three repositories.
 */
package com.solrolor.bonbon.contactus.v2.common

import com.solrolor.bonbon.contactus.v2.ContactUs.HELP
import com.solrolor.bonbon.contactus.v2.repository.EmailRepository
import com.solrolor.bonbon.contactus.v2.repository.IssueRepository
import com.solrolor.bonbon.contactus.v2.repository.TypeRepository
import com.solrolor.bonbon.contactus.v2.repository.UserInputRepository

class EmailInfo(private val typeRepository: TypeRepository, private val issueRepository: IssueRepository, emailRepository: EmailRepository, private val userInputRepository: UserInputRepository) {

    /**
     * The repositories are read on every call, so the body reflects the selections made up to that
     * moment.
     */
    fun body(name: String, userId: String): String {
        return HELP.body(name, userId, type(), issue(), userInput())
    }

    private fun type(): String {
        // A null at either step (nothing pushed yet, or a spinner with no selection) becomes an
        // empty string, so body never receives null.
        return typeRepository.currentValue()?.value()?.name ?: ""
    }

    private fun issue(): String {
        return issueRepository.currentValue()?.value()?.name ?: ""
    }

    private fun userInput(): String {
        return userInputRepository.currentValue() ?: ""
    }

    fun email(): String = "help@app.example"

    fun subject(): String = "Help request Android app"
}
