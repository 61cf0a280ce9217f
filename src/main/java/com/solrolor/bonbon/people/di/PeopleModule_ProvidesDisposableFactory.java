/*
 * Supplies the CompositeDisposable by calling PeopleModule.providesDisposable on every get call,
 * so the module alone decides whether the same object comes back each time.
 */
package com.solrolor.bonbon.people.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class PeopleModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final PeopleModule module;

  public PeopleModule_ProvidesDisposableFactory(PeopleModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of passing the null on.
    return Preconditions.checkNotNull(
        module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PeopleModule_ProvidesDisposableFactory create(PeopleModule module) {
    return new PeopleModule_ProvidesDisposableFactory(module);
  }
}
