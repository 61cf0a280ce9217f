/*
 * Produces a TalentViewModelFactory from the launch params, the view state reducer and the back
 * click interactor. Each provider is read anew on every get call, so every call returns a new
 * factory object.
 */
package com.solrolor.bonbon.talent.viewmodel;

import com.solrolor.bonbon.talent.Talent;
import com.solrolor.bonbon.talent.common.TalentViewStateReducer;
import com.solrolor.bonbon.talent.interactor.BackClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentViewModelFactory_Factory implements Factory<TalentViewModelFactory> {
  private final Provider<Talent.Params> paramsProvider;

  private final Provider<TalentViewStateReducer> reducerProvider;

  private final Provider<BackClickInteractor> backClickInteractorProvider;

  public TalentViewModelFactory_Factory(
      Provider<Talent.Params> paramsProvider,
      Provider<TalentViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
  }

  /**
   * Arguments follow the constructor's order. The three types are distinct, so passing the
   * providers in a different order would not compile rather than silently mixing them up.
   */
  @Override
  public TalentViewModelFactory get() {
    return new TalentViewModelFactory(
        paramsProvider.get(), reducerProvider.get(), backClickInteractorProvider.get());
  }

  public static TalentViewModelFactory_Factory create(
      Provider<Talent.Params> paramsProvider,
      Provider<TalentViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider) {
    return new TalentViewModelFactory_Factory(paramsProvider, reducerProvider, backClickInteractorProvider);
  }
}
