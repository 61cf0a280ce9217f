/*
 * Supplies ProfileViewModelFactory instances to Dagger. It holds providers for the profile
 * parameters, the view-state reducer and the close, report and send-message click interactors.
 * Each provider is resolved only inside get, and the results go to the ProfileViewModelFactory
 * constructor. Because each interactor has its own provider, building a factory can also build
 * each interactor from that interactor's own dependencies.
 */
package com.solrolor.bonbon.profile.viewmodel;

import com.solrolor.bonbon.profile.Profile;
import com.solrolor.bonbon.profile.common.ProfileViewStateReducer;
import com.solrolor.bonbon.profile.interactor.CloseClickInteractor;
import com.solrolor.bonbon.profile.interactor.ReportClickInteractor;
import com.solrolor.bonbon.profile.interactor.SendMessageClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelFactory_Factory implements Factory<ProfileViewModelFactory> {
  /**
   * Uses the same Profile.Params type that the repository factory takes, so both can get their
   * profile parameters from the same binding.
   */
  private final Provider<Profile.Params> paramsProvider;

  private final Provider<ProfileViewStateReducer> reducerProvider;

  private final Provider<CloseClickInteractor> closeClickInteractorProvider;

  private final Provider<ReportClickInteractor> reportClickInteractorProvider;

  private final Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider;

  public ProfileViewModelFactory_Factory(Provider<Profile.Params> paramsProvider,
      Provider<ProfileViewStateReducer> reducerProvider,
      Provider<CloseClickInteractor> closeClickInteractorProvider,
      Provider<ReportClickInteractor> reportClickInteractorProvider,
      Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.closeClickInteractorProvider = closeClickInteractorProvider;
    this.reportClickInteractorProvider = reportClickInteractorProvider;
    this.sendMessageClickInteractorProvider = sendMessageClickInteractorProvider;
  }

  @Override
  public ProfileViewModelFactory get() {
    // The get calls follow the constructor's parameter order. The three interactor providers come
    // last, and each may build a new interactor along with its dependencies.
    return new ProfileViewModelFactory(paramsProvider.get(), reducerProvider.get(), closeClickInteractorProvider.get(), reportClickInteractorProvider.get(), sendMessageClickInteractorProvider.get());
  }

  /**
   * Stores the five providers without resolving them, the same as the constructor.
   */
  public static ProfileViewModelFactory_Factory create(
      Provider<Profile.Params> paramsProvider,
      Provider<ProfileViewStateReducer> reducerProvider,
      Provider<CloseClickInteractor> closeClickInteractorProvider,
      Provider<ReportClickInteractor> reportClickInteractorProvider,
      Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider) {
    return new ProfileViewModelFactory_Factory(paramsProvider, reducerProvider, closeClickInteractorProvider, reportClickInteractorProvider, sendMessageClickInteractorProvider);
  }
}
