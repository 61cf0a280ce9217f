/*
 * Makes RegistrationViewStateMapper instances from a RegistrationTextProvider and a
 * SignUpNameValidator. Each comes from its own Provider, which is consulted only when get runs.
 */
package com.solrolor.bonbon.registration.common;

import com.solrolor.bonbon.validator.SignUpNameValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationViewStateMapper_Factory implements Factory<RegistrationViewStateMapper> {
  /**
   * Despite the missing Provider suffix in its name, this field holds a Provider and not a
   * RegistrationTextProvider itself.
   */
  private final Provider<RegistrationTextProvider> registrationTextProvider;

  private final Provider<SignUpNameValidator> signUpNameValidatorProvider;

  public RegistrationViewStateMapper_Factory(
      Provider<RegistrationTextProvider> registrationTextProvider,
      Provider<SignUpNameValidator> signUpNameValidatorProvider) {
    this.registrationTextProvider = registrationTextProvider;
    this.signUpNameValidatorProvider = signUpNameValidatorProvider;
  }

  @Override
  public RegistrationViewStateMapper get() {
    // The text provider goes first and the validator second, which matches the mapper
    // constructor's parameter order.
    return new RegistrationViewStateMapper(registrationTextProvider.get(), signUpNameValidatorProvider.get());
  }

  public static RegistrationViewStateMapper_Factory create(
      Provider<RegistrationTextProvider> registrationTextProvider,
      Provider<SignUpNameValidator> signUpNameValidatorProvider) {
    return new RegistrationViewStateMapper_Factory(registrationTextProvider, signUpNameValidatorProvider);
  }
}
