/*
 * Produces a ContactUsViewStateMapper that combines a ContactUsTextProvider with an
 * EmailValidator. Both dependencies stay as providers until get runs, so they are resolved lazily
 * and afresh for each mapper built.
 */
package com.solrolor.bonbon.contactus.v2.common;

import com.solrolor.bonbon.validator.EmailValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewStateMapper_Factory implements Factory<ContactUsViewStateMapper> {
  private final Provider<ContactUsTextProvider> contactUsTextProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  public ContactUsViewStateMapper_Factory(Provider<ContactUsTextProvider> contactUsTextProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    this.contactUsTextProvider = contactUsTextProvider;
    this.emailValidatorProvider = emailValidatorProvider;
  }

  @Override
  public ContactUsViewStateMapper get() {
    // The text provider is resolved before the validator because arguments are evaluated left to
    // right, so a failure in the first means the second is never requested.
    return new ContactUsViewStateMapper(contactUsTextProvider.get(), emailValidatorProvider.get());
  }

  public static ContactUsViewStateMapper_Factory create(
      Provider<ContactUsTextProvider> contactUsTextProvider,
      Provider<EmailValidator> emailValidatorProvider) {
    return new ContactUsViewStateMapper_Factory(contactUsTextProvider, emailValidatorProvider);
  }
}
