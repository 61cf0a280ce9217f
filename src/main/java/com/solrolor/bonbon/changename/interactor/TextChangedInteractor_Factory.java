/*
 * Supplies a TextChangedInteractor bound to whatever InputTextRepository its provider returns when
 * get() is called.
 */
package com.solrolor.bonbon.changename.interactor;

import com.solrolor.bonbon.changename.repository.InputTextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextChangedInteractor_Factory implements Factory<TextChangedInteractor> {
  private final Provider<InputTextRepository> inputTextRepositoryProvider;

  public TextChangedInteractor_Factory(
      Provider<InputTextRepository> inputTextRepositoryProvider) {
    this.inputTextRepositoryProvider = inputTextRepositoryProvider;
  }

  @Override
  public TextChangedInteractor get() {
    // Fetches the repository on each call. Whether two interactors share one repository therefore
    // depends on the provider's scoping, not on this factory.
    return new TextChangedInteractor(inputTextRepositoryProvider.get());
  }

  public static TextChangedInteractor_Factory create(
      Provider<InputTextRepository> inputTextRepositoryProvider) {
    return new TextChangedInteractor_Factory(inputTextRepositoryProvider);
  }
}
