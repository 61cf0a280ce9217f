/*
 * Wraps TalentModule.providesDisposable() as a Dagger factory and hands out the
 * CompositeDisposable the module returns.
 */
package com.solrolor.bonbon.talent.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class TalentModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final TalentModule module;

  public TalentModule_ProvidesDisposableFactory(TalentModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable provided = module.providesDisposable();
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message, so a
    // null from the module fails here at injection time rather than later at first use.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static TalentModule_ProvidesDisposableFactory create(TalentModule module) {
    return new TalentModule_ProvidesDisposableFactory(module);
  }
}
