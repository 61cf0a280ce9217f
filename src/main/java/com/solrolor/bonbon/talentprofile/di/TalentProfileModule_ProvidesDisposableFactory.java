/*
 * Adapts the module's providesDisposable method to the Factory interface. Each get call invokes it
 * and throws a NullPointerException with the given message if it returns null, so callers never
 * receive a null CompositeDisposable.
 */
package com.solrolor.bonbon.talentprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class TalentProfileModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final TalentProfileModule module;

  public TalentProfileModule_ProvidesDisposableFactory(TalentProfileModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    CompositeDisposable instance = module.providesDisposable();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static TalentProfileModule_ProvidesDisposableFactory create(TalentProfileModule module) {
    return new TalentProfileModule_ProvidesDisposableFactory(module);
  }
}
