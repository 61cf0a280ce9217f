/*
 * Supplies the CompositeDisposable returned by RegistrationModule.providesDisposable, asking the
 * module on each get. The module alone decides whether every call yields one shared container or a
 * new one.
 */
package com.solrolor.bonbon.registration.di;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class RegistrationModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final RegistrationModule module;

  public RegistrationModule_ProvidesDisposableFactory(RegistrationModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable provided = module.providesDisposable();
    // A null from the module is turned into a NullPointerException at this point instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static RegistrationModule_ProvidesDisposableFactory create(RegistrationModule module) {
    return new RegistrationModule_ProvidesDisposableFactory(module);
  }
}
