/*
 * Hands out the ActivityHelper that RegistrationModule.providesActivityHelper returns, calling the
 * module again on every get rather than caching the result.
 */
package com.solrolor.bonbon.registration.di;

import com.solrolor.bonbon.common.ActivityHelper;

import dagger.internal.Factory;

public final class RegistrationModule_ProvidesActivityHelperFactory implements Factory<ActivityHelper> {
  private final RegistrationModule module;

  public RegistrationModule_ProvidesActivityHelperFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public ActivityHelper get() {
    ActivityHelper provided = module.providesActivityHelper();
    // A null from the module raises NullPointerException here, so a missing helper fails at this
    // point and not later in whatever object receives it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static RegistrationModule_ProvidesActivityHelperFactory create(RegistrationModule module) {
    return new RegistrationModule_ProvidesActivityHelperFactory(module);
  }
}
