/*
 * Turns AboutModule.providesAboutViewModel into a provider of AboutViewModel. It first obtains an
 * AboutViewModelFactory from its injected provider, passes it to the module method, then rejects a
 * null result.
 */
package com.solrolor.bonbon.about.di;

import com.solrolor.bonbon.about.viewmodel.AboutViewModel;
import com.solrolor.bonbon.about.viewmodel.AboutViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvidesAboutViewModelFactory implements Factory<AboutViewModel> {
  private final AboutModule module;

  private final Provider<AboutViewModelFactory> aboutViewModelFactoryProvider;

  public AboutModule_ProvidesAboutViewModelFactory(AboutModule module,
      Provider<AboutViewModelFactory> aboutViewModelFactoryProvider) {
    this.module = module;
    this.aboutViewModelFactoryProvider = aboutViewModelFactoryProvider;
  }

  @Override
  public AboutViewModel get() {
    // Whether the result is new or reused is decided by the module method and the
    // AboutViewModelFactory it receives, not by this class. The factory dependency is resolved
    // again on every call.
    AboutViewModel provided = module.providesAboutViewModel(aboutViewModelFactoryProvider.get());
    // A null result fails here with a NullPointerException.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AboutModule_ProvidesAboutViewModelFactory create(AboutModule module,
      Provider<AboutViewModelFactory> aboutViewModelFactoryProvider) {
    return new AboutModule_ProvidesAboutViewModelFactory(module, aboutViewModelFactoryProvider);
  }
}
