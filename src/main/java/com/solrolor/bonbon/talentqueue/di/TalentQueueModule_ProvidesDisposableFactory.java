/*
 * Supplies a CompositeDisposable to the injection graph by calling the module's providesDisposable
 * method and rejecting a null result.
 */
package com.solrolor.bonbon.talentqueue.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class TalentQueueModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final TalentQueueModule module;

  public TalentQueueModule_ProvidesDisposableFactory(TalentQueueModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // No instance is cached here, so each get() calls the module again, and a null return throws
    // NullPointerException with the given message.
    return Preconditions.<CompositeDisposable>checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TalentQueueModule_ProvidesDisposableFactory create(TalentQueueModule module) {
    return new TalentQueueModule_ProvidesDisposableFactory(module);
  }
}
