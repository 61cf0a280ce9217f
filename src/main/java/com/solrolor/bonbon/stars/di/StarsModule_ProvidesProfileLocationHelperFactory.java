/*
 * Yields the ProfileLocationHelper built by the module's providesProfileLocationHelper, calling it
 * again on every get() request.
 */
package com.solrolor.bonbon.stars.di;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StarsModule_ProvidesProfileLocationHelperFactory implements Factory<ProfileLocationHelper> {
  private final StarsModule module;

  public StarsModule_ProvidesProfileLocationHelperFactory(StarsModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocationHelper get() {
    // Any null the module returns stops here with a NullPointerException and this message, so
    // consumers of ProfileLocationHelper never see null.
    return Preconditions.checkNotNull(module.providesProfileLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StarsModule_ProvidesProfileLocationHelperFactory create(StarsModule module) {
    return new StarsModule_ProvidesProfileLocationHelperFactory(module);
  }
}
