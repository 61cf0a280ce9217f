/*
 * Creates a new TextChangedInteractor on each get() call from the single stored
 * InputTextRepository provider. This is the same repository type that SendClickInteractor_Factory
 * injects, so both interactors share text only if that provider returns one instance. create
 * forwards to the constructor.
 */
package com.solrolor.bonbon.chat.vc.interaction;

import com.solrolor.bonbon.chat.vc.repository.InputTextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextChangedInteractor_Factory implements Factory<TextChangedInteractor> {
  private final Provider<InputTextRepository> inputTextRepositoryProvider;

  public TextChangedInteractor_Factory(Provider<InputTextRepository> inputTextRepositoryProvider) {
    this.inputTextRepositoryProvider = inputTextRepositoryProvider;
  }

  @Override
  public TextChangedInteractor get() {
    return new TextChangedInteractor(inputTextRepositoryProvider.get());
  }

  public static TextChangedInteractor_Factory create(
      Provider<InputTextRepository> inputTextRepositoryProvider) {
    return new TextChangedInteractor_Factory(inputTextRepositoryProvider);
  }
}
