/*
 * Produces MainViewModelFactory objects for Dagger from three providers: the screen's Main.Params,
 * a MainViewStateReducer and a TabClickInteractor. The providers are held until get is called, so
 * none of the three is resolved while the graph is being wired.
 */
package com.solrolor.bonbon.main.viewmodel;

import com.solrolor.bonbon.main.Main;
import com.solrolor.bonbon.main.common.MainViewStateReducer;
import com.solrolor.bonbon.main.interactor.TabClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelFactory_Factory implements Factory<MainViewModelFactory> {
  private final Provider<Main.Params> paramsProvider;

  private final Provider<MainViewStateReducer> reducerProvider;

  private final Provider<TabClickInteractor> tabClickInteractorProvider;

  public MainViewModelFactory_Factory(Provider<Main.Params> paramsProvider,
      Provider<MainViewStateReducer> reducerProvider,
      Provider<TabClickInteractor> tabClickInteractorProvider) {
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.tabClickInteractorProvider = tabClickInteractorProvider;
  }

  @Override
  public MainViewModelFactory get() {
    // Arguments are resolved in the order params, reducer, interactor. If the interactor comes
    // from TabClickInteractor_Factory, resolving it here also pulls its navigator and profile
    // manager from their providers.
    return new MainViewModelFactory(paramsProvider.get(), reducerProvider.get(), tabClickInteractorProvider.get());
  }

  public static MainViewModelFactory_Factory create(Provider<Main.Params> paramsProvider,
      Provider<MainViewStateReducer> reducerProvider,
      Provider<TabClickInteractor> tabClickInteractorProvider) {
    return new MainViewModelFactory_Factory(paramsProvider, reducerProvider, tabClickInteractorProvider);
  }
}
