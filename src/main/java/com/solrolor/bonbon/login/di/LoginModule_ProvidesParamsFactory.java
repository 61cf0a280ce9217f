/*
 * Supplies the Login.Params value from LoginModule.providesParams() and refuses null.
 */
package com.solrolor.bonbon.login.di;

import com.solrolor.bonbon.login.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvidesParamsFactory implements Factory<Login.Params> {
  private final LoginModule module;

  public LoginModule_ProvidesParamsFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public Login.Params get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the Params binding is not declared @Nullable.
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvidesParamsFactory create(LoginModule module) {
    return new LoginModule_ProvidesParamsFactory(module);
  }
}
