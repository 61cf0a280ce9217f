/*
 * Dagger factory for ContactUsViewModelFactory. create and the constructor only store the module
 * and two providers, a string provider and the ticket-creation use case, and resolve nothing. Each
 * get call pulls fresh values from both providers and passes them to the module's
 * providesContactUsViewModelFactory.
 */
package com.solrolor.bonbon.contactus.di;

import com.solrolor.bonbon.contactus.ContactUsStringProvider;
import com.solrolor.bonbon.contactus.usecase.CreateZendeskTicketUseCase;
import com.solrolor.bonbon.contactus.viewmodel.ContactUsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ProvidesContactUsViewModelFactoryFactory implements Factory<ContactUsViewModelFactory> {
    private final ContactUsModule module;

    private final Provider<ContactUsStringProvider> contactUsStringProvider;

    private final Provider<CreateZendeskTicketUseCase> createZendeskTicketUseCaseProvider;

    public ContactUsModule_ProvidesContactUsViewModelFactoryFactory(ContactUsModule module,
            Provider<ContactUsStringProvider> contactUsStringProvider,
            Provider<CreateZendeskTicketUseCase> createZendeskTicketUseCaseProvider) {
        this.module = module;
        this.contactUsStringProvider = contactUsStringProvider;
        this.createZendeskTicketUseCaseProvider = createZendeskTicketUseCaseProvider;
    }

    @Override
    public ContactUsViewModelFactory get() {
        // There is no caching at this level, so each call can yield a new factory unless a scope
        // wraps this Factory. A null return from the module throws NullPointerException with the
        // message shown.
        return Preconditions.checkNotNull(module.providesContactUsViewModelFactory(contactUsStringProvider.get(), createZendeskTicketUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point equivalent to the constructor; it does no validation of its arguments.
     */
    public static ContactUsModule_ProvidesContactUsViewModelFactoryFactory create(ContactUsModule module,
                                                                                  Provider<ContactUsStringProvider> contactUsStringProvider,
                                                                                  Provider<CreateZendeskTicketUseCase> createZendeskTicketUseCaseProvider) {
        return new ContactUsModule_ProvidesContactUsViewModelFactoryFactory(module, contactUsStringProvider, createZendeskTicketUseCaseProvider);
    }
}
