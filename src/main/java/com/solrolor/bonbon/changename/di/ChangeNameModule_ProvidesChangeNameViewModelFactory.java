/*
 * Turns a ChangeNameViewModelFactory into a ChangeNameViewModel through ChangeNameModule: get
 * resolves the factory from its provider, passes it to providesChangeNameViewModel and returns the
 * result after a null check. The constructor and create resolve nothing; they only keep the module
 * and the provider.
 */
package com.solrolor.bonbon.changename.di;

import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModel;
import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeNameModule_ProvidesChangeNameViewModelFactory implements Factory<ChangeNameViewModel> {
  private final ChangeNameModule module;

  private final Provider<ChangeNameViewModelFactory> changeNameViewModelFactoryProvider;

  public ChangeNameModule_ProvidesChangeNameViewModelFactory(ChangeNameModule module,
      Provider<ChangeNameViewModelFactory> changeNameViewModelFactoryProvider) {
    this.module = module;
    this.changeNameViewModelFactoryProvider = changeNameViewModelFactoryProvider;
  }

  @Override
  public ChangeNameViewModel get() {
    // The view model factory is fetched on each call, and whether the same view model comes back
    // is decided by the module method.
    return Preconditions.checkNotNull(module.providesChangeNameViewModel(changeNameViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNameModule_ProvidesChangeNameViewModelFactory create(ChangeNameModule module,
      Provider<ChangeNameViewModelFactory> changeNameViewModelFactoryProvider) {
    return new ChangeNameModule_ProvidesChangeNameViewModelFactory(module, changeNameViewModelFactoryProvider);
  }
}
