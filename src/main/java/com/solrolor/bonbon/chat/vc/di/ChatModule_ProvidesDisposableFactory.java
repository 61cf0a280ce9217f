package com.solrolor.bonbon.chat.vc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Adapts the module's providesDisposable method to the Factory interface, asking the module for a
 * CompositeDisposable on every get call.
 */
public final class ChatModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final ChatModule module;

  public ChatModule_ProvidesDisposableFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Whether callers share one CompositeDisposable depends on the module or the binding's scope,
    // since this class keeps no instance. A null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesDisposableFactory create(ChatModule module) {
    return new ChatModule_ProvidesDisposableFactory(module);
  }
}
