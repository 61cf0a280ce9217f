/*
 * Returns the EmailValidator from ContactUsModule by calling providesEmailValidator anew for each
 * get, so whether validators are shared depends on that module method.
 */
package com.solrolor.bonbon.contactus.v2.di;

import com.solrolor.bonbon.validator.EmailValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactUsModule_ProvidesEmailValidatorFactory implements Factory<EmailValidator> {
  private final ContactUsModule module;

  public ContactUsModule_ProvidesEmailValidatorFactory(ContactUsModule module) {
    this.module = module;
  }

  @Override
  public EmailValidator get() {
    EmailValidator emailValidator = module.providesEmailValidator();
    // A null validator throws NullPointerException here rather than failing later, when a consumer
    // first uses it.
    return Preconditions.checkNotNull(emailValidator, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ContactUsModule_ProvidesEmailValidatorFactory create(ContactUsModule module) {
    return new ContactUsModule_ProvidesEmailValidatorFactory(module);
  }
}
