/*
 * Exposes ProfileModule.providesDisposable() as a Dagger Factory of CompositeDisposable,
 * delegating to the module on each get() and rejecting a null result.
 */
package com.solrolor.bonbon.profile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ProfileModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final ProfileModule module;

  public ProfileModule_ProvidesDisposableFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable provided = module.providesDisposable();
    // A null from the module throws here with this message instead of being injected as a missing
    // disposable.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProfileModule_ProvidesDisposableFactory create(ProfileModule module) {
    return new ProfileModule_ProvidesDisposableFactory(module);
  }
}
