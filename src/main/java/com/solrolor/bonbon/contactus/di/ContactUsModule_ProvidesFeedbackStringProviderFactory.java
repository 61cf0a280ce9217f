/*
 * Dagger factory for ContactUsStringProvider. On each get it pulls a Context from its provider and
 * asks the module's providesFeedbackStringProvider to build the string provider from it.
 */
package com.solrolor.bonbon.contactus.di;

import android.content.Context;

import com.solrolor.bonbon.contactus.ContactUsStringProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ProvidesFeedbackStringProviderFactory implements Factory<ContactUsStringProvider> {
    private final ContactUsModule module;

    private final Provider<Context> contextProvider;

    public ContactUsModule_ProvidesFeedbackStringProviderFactory(ContactUsModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ContactUsStringProvider get() {
        // A null result from the module throws NullPointerException with the message shown.
        return Preconditions.checkNotNull(module.providesFeedbackStringProvider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ContactUsModule_ProvidesFeedbackStringProviderFactory create(ContactUsModule module,
            Provider<Context> contextProvider) {
        return new ContactUsModule_ProvidesFeedbackStringProviderFactory(module, contextProvider);
    }
}
