/*
 * Supplies the CompositeDisposable by calling ChatsModule.providesDisposable() on each get() with
 * a null check. Whether callers share one instance is up to the module, since this class keeps
 * none.
 */
package com.solrolor.bonbon.chats.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ChatsModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final ChatsModule module;

  public ChatsModule_ProvidesDisposableFactory(ChatsModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatsModule_ProvidesDisposableFactory create(ChatsModule module) {
    return new ChatsModule_ProvidesDisposableFactory(module);
  }
}
