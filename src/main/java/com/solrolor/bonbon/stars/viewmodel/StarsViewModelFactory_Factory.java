/*
 * Builds StarsViewModelFactory objects for dependency injection from four providers held by one
 * factory instance. create only wraps the providers, so nothing is resolved until get. Each get
 * asks every provider for a value and passes the four results to the StarsViewModelFactory
 * constructor.
 */
package com.solrolor.bonbon.stars.viewmodel;

import com.solrolor.bonbon.stars.Stars;
import com.solrolor.bonbon.stars.common.StarsViewStateReducer;
import com.solrolor.bonbon.stars.interactor.MoreClickInteractor;
import com.solrolor.bonbon.stars.interactor.ProfileClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StarsViewModelFactory_Factory implements Factory<StarsViewModelFactory> {
  /**
   * Providers are stored unresolved, so each get fetches a value at that moment; the value is new
   * or shared depending on the provider itself.
   */
  private final Provider<Stars.Params> paramsProvider;

  private final Provider<StarsViewStateReducer> reducerProvider;

  private final Provider<MoreClickInteractor> moreClickInteractorProvider;

  private final Provider<ProfileClickInteractor> profileClickInteractorProvider;

  public StarsViewModelFactory_Factory(Provider<Stars.Params> paramsProvider,
      Provider<StarsViewStateReducer> reducerProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<ProfileClickInteractor> profileClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.moreClickInteractorProvider = moreClickInteractorProvider;
    this.profileClickInteractorProvider = profileClickInteractorProvider;
  }

  @Override
  public StarsViewModelFactory get() {
    // Argument order must match the StarsViewModelFactory constructor: params, reducer, more-click
    // interactor, profile-click interactor. Each call returns a new object.
    return new StarsViewModelFactory(paramsProvider.get(), reducerProvider.get(), moreClickInteractorProvider.get(), profileClickInteractorProvider.get());
  }

  public static StarsViewModelFactory_Factory create(Provider<Stars.Params> paramsProvider,
      Provider<StarsViewStateReducer> reducerProvider,
      Provider<MoreClickInteractor> moreClickInteractorProvider,
      Provider<ProfileClickInteractor> profileClickInteractorProvider) {
    return new StarsViewModelFactory_Factory(paramsProvider, reducerProvider, moreClickInteractorProvider, profileClickInteractorProvider);
  }
}
