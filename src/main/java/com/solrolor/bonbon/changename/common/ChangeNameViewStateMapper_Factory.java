/*
 * Supplies ChangeNameViewStateMapper instances built from two dependencies, a
 * ChangeNameTextProvider and a SignUpNameValidator, each taken from its own provider at the moment
 * get is called; create wraps both providers without resolving them.
 */
package com.solrolor.bonbon.changename.common;

import com.solrolor.bonbon.validator.SignUpNameValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameViewStateMapper_Factory implements Factory<ChangeNameViewStateMapper> {
  private final Provider<ChangeNameTextProvider> changeNameTextProvider;

  private final Provider<SignUpNameValidator> nameValidatorProvider;

  public ChangeNameViewStateMapper_Factory(Provider<ChangeNameTextProvider> changeNameTextProvider,
      Provider<SignUpNameValidator> nameValidatorProvider) {
    this.changeNameTextProvider = changeNameTextProvider;
    this.nameValidatorProvider = nameValidatorProvider;
  }

  @Override
  public ChangeNameViewStateMapper get() {
    // The arguments follow the mapper constructor's order, with the text provider first and the
    // validator second; both providers are queried on every call, so each call makes a new mapper.
    return new ChangeNameViewStateMapper(changeNameTextProvider.get(), nameValidatorProvider.get());
  }

  public static ChangeNameViewStateMapper_Factory create(
      Provider<ChangeNameTextProvider> changeNameTextProvider,
      Provider<SignUpNameValidator> nameValidatorProvider) {
    return new ChangeNameViewStateMapper_Factory(changeNameTextProvider, nameValidatorProvider);
  }
}
