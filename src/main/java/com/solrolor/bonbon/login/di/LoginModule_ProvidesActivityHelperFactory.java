/*
 * Supplies the ActivityHelper by delegating to LoginModule.providesActivityHelper() and rejecting
 * a null result.
 */
package com.solrolor.bonbon.login.di;

import com.solrolor.bonbon.common.ActivityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidesActivityHelperFactory implements Factory<ActivityHelper> {
  private final LoginModule module;

  public LoginModule_ProvidesActivityHelperFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ActivityHelper get() {
    // A null return throws a NullPointerException with this message instead of being injected,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(module.providesActivityHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvidesActivityHelperFactory create(LoginModule module) {
    return new LoginModule_ProvidesActivityHelperFactory(module);
  }
}
