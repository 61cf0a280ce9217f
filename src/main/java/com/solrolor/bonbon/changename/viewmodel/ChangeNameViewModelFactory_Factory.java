/*
 * Produces a ChangeNameViewModelFactory from five lazily held pieces: the screen parameters, the
 * view-state reducer, and the three interactors for back clicks, text changes and nickname-change
 * clicks. The providers are stored at construction or by create() and resolved only when get()
 * runs. Each resolution yields a freshly constructed view-model factory.
 */
package com.solrolor.bonbon.changename.viewmodel;

import com.solrolor.bonbon.changename.ChangeName;
import com.solrolor.bonbon.changename.common.ChangeNameViewStateReducer;
import com.solrolor.bonbon.changename.interactor.BackClickInteractor;
import com.solrolor.bonbon.changename.interactor.ChangeNicknameClickInteractor;
import com.solrolor.bonbon.changename.interactor.TextChangedInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameViewModelFactory_Factory implements Factory<ChangeNameViewModelFactory> {
  /**
   * Supplies the nested ChangeName.Params value, read once per get() call.
   */
  private final Provider<ChangeName.Params> paramsProvider;

  private final Provider<ChangeNameViewStateReducer> reducerProvider;

  private final Provider<BackClickInteractor> backClickInteractorProvider;

  private final Provider<TextChangedInteractor> textChangedInteractorProvider;

  private final Provider<ChangeNicknameClickInteractor> changeNicknameClickInteractorProvider;

  public ChangeNameViewModelFactory_Factory(Provider<ChangeName.Params> paramsProvider,
      Provider<ChangeNameViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<TextChangedInteractor> textChangedInteractorProvider,
      Provider<ChangeNicknameClickInteractor> changeNicknameClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
    this.textChangedInteractorProvider = textChangedInteractorProvider;
    this.changeNicknameClickInteractorProvider = changeNicknameClickInteractorProvider;
  }

  @Override
  public ChangeNameViewModelFactory get() {
    // Resolves the providers in declaration order and passes them positionally. Params is first
    // and the change-nickname interactor last, which must stay aligned with the
    // ChangeNameViewModelFactory constructor.
    return new ChangeNameViewModelFactory(paramsProvider.get(), reducerProvider.get(), backClickInteractorProvider.get(), textChangedInteractorProvider.get(), changeNicknameClickInteractorProvider.get());
  }

  /**
   * Returns a new factory on each call. Only the providers passed in are shared.
   */
  public static ChangeNameViewModelFactory_Factory create(
      Provider<ChangeName.Params> paramsProvider,
      Provider<ChangeNameViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<TextChangedInteractor> textChangedInteractorProvider,
      Provider<ChangeNicknameClickInteractor> changeNicknameClickInteractorProvider) {
    return new ChangeNameViewModelFactory_Factory(paramsProvider, reducerProvider, backClickInteractorProvider, textChangedInteractorProvider, changeNicknameClickInteractorProvider);
  }
}
