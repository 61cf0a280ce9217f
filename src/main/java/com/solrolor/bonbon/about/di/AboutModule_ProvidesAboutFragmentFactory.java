/*
 * Exposes AboutModule.providesAboutFragment() as a provider of AboutFragment and guards against a
 * null result.
 */
package com.solrolor.bonbon.about.di;

import com.solrolor.bonbon.about.ui.AboutFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvidesAboutFragmentFactory implements Factory<AboutFragment> {
  private final AboutModule module;

  public AboutModule_ProvidesAboutFragmentFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutFragment get() {
    AboutFragment provided = module.providesAboutFragment();
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching the caller. A non-null result is returned unchanged.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AboutModule_ProvidesAboutFragmentFactory create(AboutModule module) {
    return new AboutModule_ProvidesAboutFragmentFactory(module);
  }
}
