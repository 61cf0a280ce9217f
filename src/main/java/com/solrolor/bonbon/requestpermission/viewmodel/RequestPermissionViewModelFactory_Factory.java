/*
 * Supplies RequestPermissionViewModelFactory objects assembled from four providers: the
 * RequestPermission parameters, the view-state reducer, and the interactors for the allow-all and
 * go-to-settings clicks. The providers are held unresolved until get(), which resolves each once
 * per call in constructor order. Every call returns a new factory, so a caller gets fresh params,
 * a fresh reducer and fresh interactors unless those providers are scoped.
 */
package com.solrolor.bonbon.requestpermission.viewmodel;

import com.solrolor.bonbon.requestpermission.RequestPermission;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewStateReducer;
import com.solrolor.bonbon.requestpermission.interactor.AllowAllClickInteractor;
import com.solrolor.bonbon.requestpermission.interactor.GoToSettingsClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class RequestPermissionViewModelFactory_Factory implements Factory<RequestPermissionViewModelFactory> {
  private final Provider<RequestPermission.Params> paramsProvider;

  private final Provider<RequestPermissionViewStateReducer> reducerProvider;

  private final Provider<AllowAllClickInteractor> allowAllClickInteractorProvider;

  private final Provider<GoToSettingsClickInteractor> goToSettingsClickInteractorProvider;

  public RequestPermissionViewModelFactory_Factory(Provider<RequestPermission.Params> paramsProvider, Provider<RequestPermissionViewStateReducer> reducerProvider, Provider<AllowAllClickInteractor> allowAllClickInteractorProvider, Provider<GoToSettingsClickInteractor> goToSettingsClickInteractorProvider) {  
      this.paramsProvider = paramsProvider;
      this.reducerProvider = reducerProvider;
      this.allowAllClickInteractorProvider = allowAllClickInteractorProvider;
      this.goToSettingsClickInteractorProvider = goToSettingsClickInteractorProvider;
  }

  @Override
  public RequestPermissionViewModelFactory get() {  
    // Because every provider is resolved here, a failure in any dependency surfaces only when
    // get() is called, not when this factory is built.
    return new RequestPermissionViewModelFactory(paramsProvider.get(), reducerProvider.get(), allowAllClickInteractorProvider.get(), goToSettingsClickInteractorProvider.get());
  }

  /**
   * Static form of the constructor; it wraps the four providers without calling them.
   */
  public static RequestPermissionViewModelFactory_Factory create(Provider<RequestPermission.Params> paramsProvider, Provider<RequestPermissionViewStateReducer> reducerProvider, Provider<AllowAllClickInteractor> allowAllClickInteractorProvider, Provider<GoToSettingsClickInteractor> goToSettingsClickInteractorProvider) {  
    return new RequestPermissionViewModelFactory_Factory(paramsProvider, reducerProvider, allowAllClickInteractorProvider, goToSettingsClickInteractorProvider);
  }
}
