/*
 * Supplies the LoginActivity returned by LoginModule.providesLoginActivity() and fails fast on
 * null.
 */
package com.solrolor.bonbon.login.di;

import com.solrolor.bonbon.login.ui.LoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidesLoginActivityFactory implements Factory<LoginActivity> {
  private final LoginModule module;

  public LoginModule_ProvidesLoginActivityFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginActivity get() {
    // A null from the module throws a NullPointerException here, so the failure shows up at
    // injection time rather than later in code that uses the activity.
    return Preconditions.checkNotNull(module.providesLoginActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvidesLoginActivityFactory create(LoginModule module) {
    return new LoginModule_ProvidesLoginActivityFactory(module);
  }
}
