/*
 * Supplies a CompositeDisposable from LoginModule.providesDisposable() and rejects a null result.
 */
package com.solrolor.bonbon.login.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class LoginModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final LoginModule module;

  public LoginModule_ProvidesDisposableFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Each get() calls the module method again, so whether callers share one disposable depends on
    // what that method returns. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvidesDisposableFactory create(LoginModule module) {
    return new LoginModule_ProvidesDisposableFactory(module);
  }
}
