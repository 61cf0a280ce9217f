/*
 * Exposes AboutModule.providesActivityHelper() as a provider of ActivityHelper. It takes no other
 * dependencies, so get() only forwards to the module and checks the result.
 */
package com.solrolor.bonbon.about.di;

import com.solrolor.bonbon.common.ActivityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AboutModule_ProvidesActivityHelperFactory implements Factory<ActivityHelper> {
  private final AboutModule module;

  public AboutModule_ProvidesActivityHelperFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public ActivityHelper get() {
    ActivityHelper provided = module.providesActivityHelper();
    // A null return throws a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AboutModule_ProvidesActivityHelperFactory create(AboutModule module) {
    return new AboutModule_ProvidesActivityHelperFactory(module);
  }
}
