/*
 * Builds GetMatchesUseCase objects for Dagger from a single GetContactsUseCase provider. The
 * provider is stored at creation and queried on each get(), so every match use case receives
 * whatever contacts use case that provider returns at that moment.
 */
package com.solrolor.bonbon.connect.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMatchesUseCase_Factory implements Factory<GetMatchesUseCase> {
  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  public GetMatchesUseCase_Factory(Provider<GetContactsUseCase> getContactsUseCaseProvider) {
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
  }

  @Override
  public GetMatchesUseCase get() {
    // Creates a new GetMatchesUseCase on each call.
    return new GetMatchesUseCase(getContactsUseCaseProvider.get());
  }

  public static GetMatchesUseCase_Factory create(
      Provider<GetContactsUseCase> getContactsUseCaseProvider) {
    return new GetMatchesUseCase_Factory(getContactsUseCaseProvider);
  }
}
