/*
 * Exposes the fragment that ContactUsModule supplies by delegating each get to the module's
 * providesContactUsFragment method and rejecting a null result.
 */
package com.solrolor.bonbon.contactus.v2.di;

import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsModule_ProvidesContactUsFragmentFactory implements Factory<ContactUsFragment> {
  private final ContactUsModule module;

  public ContactUsModule_ProvidesContactUsFragmentFactory(ContactUsModule module) {
    this.module = module;
  }

  @Override
  public ContactUsFragment get() {
    ContactUsFragment contactUsFragment = module.providesContactUsFragment();
    // A null from the module raises NullPointerException with this message, so null never reaches
    // whatever injects the fragment.
    return Preconditions.checkNotNull(contactUsFragment, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactUsModule_ProvidesContactUsFragmentFactory create(ContactUsModule module) {
    return new ContactUsModule_ProvidesContactUsFragmentFactory(module);
  }
}
