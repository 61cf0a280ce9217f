/*
 * Dagger factory for the ticket-creation use case. It holds the module and a ticket-creator
 * provider, and on each get asks the module's providesCreateZendeskTicketUseCase for a use case
 * built from the creator that provider returns.
 */
package com.solrolor.bonbon.contactus.di;

import com.solrolor.bonbon.contactus.usecase.CreateZendeskTicketUseCase;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ProvidesCreateZendeskTicketUseCaseFactory implements Factory<CreateZendeskTicketUseCase> {
    private final ContactUsModule module;

    private final Provider<ZendeskTicketCreator> zendeskTicketCreatorProvider;

    public ContactUsModule_ProvidesCreateZendeskTicketUseCaseFactory(ContactUsModule module,
            Provider<ZendeskTicketCreator> zendeskTicketCreatorProvider) {
        this.module = module;
        this.zendeskTicketCreatorProvider = zendeskTicketCreatorProvider;
    }

    @Override
    public CreateZendeskTicketUseCase get() {
        // The creator provider is queried per call, not once at construction. A null use case from
        // the module throws NullPointerException rather than reaching the injection site.
        return Preconditions.checkNotNull(module.providesCreateZendeskTicketUseCase(zendeskTicketCreatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactUsModule_ProvidesCreateZendeskTicketUseCaseFactory create(ContactUsModule module,
                                                                                   Provider<ZendeskTicketCreator> zendeskTicketCreatorProvider) {
        return new ContactUsModule_ProvidesCreateZendeskTicketUseCaseFactory(module, zendeskTicketCreatorProvider);
    }
}
