/*
 * Obtains a MoreViewModel by first resolving a MoreViewModelFactory from its provider and then
 * passing it to MoreModule's providesMoreViewModel. The factory is fetched anew on every get. If
 * its provider creates new instances, the module sees a different factory object each time.
 */
package com.solrolor.bonbon.more.di;

import com.solrolor.bonbon.more.viewmodel.MoreViewModel;
import com.solrolor.bonbon.more.viewmodel.MoreViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoreModule_ProvidesMoreViewModelFactory implements Factory<MoreViewModel> {
  private final MoreModule module;

  private final Provider<MoreViewModelFactory> moreViewModelFactoryProvider;

  public MoreModule_ProvidesMoreViewModelFactory(MoreModule module,
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider) {
    this.module = module;
    this.moreViewModelFactoryProvider = moreViewModelFactoryProvider;
  }

  @Override
  public MoreViewModel get() {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesMoreViewModel(moreViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreModule_ProvidesMoreViewModelFactory create(MoreModule module,
      Provider<MoreViewModelFactory> moreViewModelFactoryProvider) {
    return new MoreModule_ProvidesMoreViewModelFactory(module, moreViewModelFactoryProvider);
  }
}
