/*
 * Builds ContactUsViewModel with the mode, string provider and ticket use case that the screen
 * passes in. create ignores modelClass, and the cast to T assumes the caller asked for
 * ContactUsViewModel.
 */
package com.solrolor.bonbon.contactus.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.contactus.ContactUsStringProvider
import com.solrolor.bonbon.contactus.ContactUsType
import com.solrolor.bonbon.contactus.usecase.CreateZendeskTicketUseCase

class ContactUsViewModelFactory(private val contactUsType: ContactUsType,
                                private val contactUsStringProvider: ContactUsStringProvider,
                                private val createZendeskTicketUseCase: CreateZendeskTicketUseCase) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return ContactUsViewModel(contactUsType, contactUsStringProvider, createZendeskTicketUseCase) as T
    }
}
