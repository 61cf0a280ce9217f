/*
 * Supplies the contact-us screen's dependencies to Dagger, using the activity and contact type
 * passed into the module's constructor. The string provider and the ticket use case are provided
 * first and then passed into the view-model factory, which also gets the stored type. Each binding
 * is @Reusable, so Dagger may cache and share instances instead of building one per request.
 */
package com.solrolor.bonbon.contactus.di

import android.content.Context
import com.solrolor.bonbon.contactus.ContactUsActivity
import com.solrolor.bonbon.contactus.ContactUsStringProvider
import com.solrolor.bonbon.contactus.ContactUsType
import com.solrolor.bonbon.contactus.usecase.CreateZendeskTicketUseCase
import com.solrolor.bonbon.contactus.viewmodel.ContactUsViewModelFactory
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class ContactUsModule(private val contactUsActivity: ContactUsActivity, private val contactUsType: ContactUsType) {

    @Provides
    @Reusable
    fun providesFeedbackStringProvider(context: Context): ContactUsStringProvider {
        return ContactUsStringProvider(context)
    }

    @Provides
    @Reusable
    fun providesCreateZendeskTicketUseCase(zendeskTicketCreator: ZendeskTicketCreator): CreateZendeskTicketUseCase {
        // The use case is tied to this module's activity, not to an injected Context, so ticket
        // creation starts from that activity.
        return CreateZendeskTicketUseCase(contactUsActivity, zendeskTicketCreator)
    }

    @Provides
    @Reusable
    fun providesContactUsViewModelFactory(contactUsStringProvider: ContactUsStringProvider,
                                          createZendeskTicketUseCase: CreateZendeskTicketUseCase): ContactUsViewModelFactory {
        return ContactUsViewModelFactory(contactUsType, contactUsStringProvider, createZendeskTicketUseCase)
    }

}
