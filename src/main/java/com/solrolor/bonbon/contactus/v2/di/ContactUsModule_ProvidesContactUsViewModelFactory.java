/*
 * Supplies the ContactUsViewModel by handing a ContactUsViewModelFactory to the module's
 * providesContactUsViewModel method. On every get the view-model factory is resolved from its
 * provider and the module builds the view model from it. A null result is rejected before it can
 * be injected.
 */
package com.solrolor.bonbon.contactus.v2.di;

import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModel;
import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactUsModule_ProvidesContactUsViewModelFactory implements Factory<ContactUsViewModel> {
  private final ContactUsModule module;

  private final Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider;

  public ContactUsModule_ProvidesContactUsViewModelFactory(ContactUsModule module,
      Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider) {
    this.module = module;
    this.contactUsViewModelFactoryProvider = contactUsViewModelFactoryProvider;
  }

  @Override
  public ContactUsViewModel get() {
    // The factory provider is queried before the module method runs, so if resolving it fails, the
    // module is never called.
    ContactUsViewModel contactUsViewModel = module.providesContactUsViewModel(contactUsViewModelFactoryProvider.get());
    return Preconditions.checkNotNull(contactUsViewModel, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactUsModule_ProvidesContactUsViewModelFactory create(ContactUsModule module,
      Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider) {
    return new ContactUsModule_ProvidesContactUsViewModelFactory(module, contactUsViewModelFactoryProvider);
  }
}
