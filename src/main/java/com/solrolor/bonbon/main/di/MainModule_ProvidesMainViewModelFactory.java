/*
 * Produces the MainViewModel by delegating to MainModule.providesMainViewModel and feeding it a
 * MainViewModelFactory taken from the stored provider. The module and the provider are fixed at
 * construction, and get() rejects a null view model with a NullPointerException.
 */
package com.solrolor.bonbon.main.di;

import com.solrolor.bonbon.main.viewmodel.MainViewModel;
import com.solrolor.bonbon.main.viewmodel.MainViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvidesMainViewModelFactory implements Factory<MainViewModel> {
  private final MainModule module;

  private final Provider<MainViewModelFactory> mainViewModelFactoryProvider;

  public MainModule_ProvidesMainViewModelFactory(MainModule module,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    this.module = module;
    this.mainViewModelFactoryProvider = mainViewModelFactoryProvider;
  }

  @Override
  public MainViewModel get() {
    // The factory provider is resolved before the module method runs, so a failure in that
    // provider surfaces before any view model is created.
    return Preconditions.checkNotNull(module.providesMainViewModel(mainViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvidesMainViewModelFactory create(MainModule module,
      Provider<MainViewModelFactory> mainViewModelFactoryProvider) {
    return new MainModule_ProvidesMainViewModelFactory(module, mainViewModelFactoryProvider);
  }
}
