/*
 * Exposes ContactUs.Params as ContactUsModule provides them, fetching them through providesParams
 * on each get call.
 */
package com.solrolor.bonbon.contactus.v2.di;

import com.solrolor.bonbon.contactus.v2.ContactUs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsModule_ProvidesParamsFactory implements Factory<ContactUs.Params> {
  private final ContactUsModule module;

  public ContactUsModule_ProvidesParamsFactory(ContactUsModule module) {
    this.module = module;
  }

  @Override
  public ContactUs.Params get() {
    ContactUs.Params params = module.providesParams();
    // If the module returns null, this throws NullPointerException with the message rather than
    // injecting null params.
    return Preconditions.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactUsModule_ProvidesParamsFactory create(ContactUsModule module) {
    return new ContactUsModule_ProvidesParamsFactory(module);
  }
}
