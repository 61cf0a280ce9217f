/*
 * Provides the SignUpNameValidator returned by RegistrationModule.providesSignUpNameValidator, the
 * validator type that RegistrationViewStateMapper_Factory requires. The module is asked again on
 * every get.
 */
package com.solrolor.bonbon.registration.di;

import com.solrolor.bonbon.validator.SignUpNameValidator;

import dagger.internal.Factory;

public final class RegistrationModule_ProvidesSignUpNameValidatorFactory implements Factory<SignUpNameValidator> {
  private final RegistrationModule module;

  public RegistrationModule_ProvidesSignUpNameValidatorFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public SignUpNameValidator get() {
    SignUpNameValidator provided = module.providesSignUpNameValidator();
    // The module method is not marked Nullable, so a null validator throws NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static RegistrationModule_ProvidesSignUpNameValidatorFactory create(
      RegistrationModule module) {
    return new RegistrationModule_ProvidesSignUpNameValidatorFactory(module);
  }
}
