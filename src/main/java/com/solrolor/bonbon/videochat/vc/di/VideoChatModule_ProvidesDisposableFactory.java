/*
 * Hands out the CompositeDisposable returned by VideoChatModule.providesDisposable, with no other
 * dependencies involved.
 */
package com.solrolor.bonbon.videochat.vc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class VideoChatModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final VideoChatModule module;

  public VideoChatModule_ProvidesDisposableFactory(VideoChatModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Asks the module again on each call, so whether callers share one CompositeDisposable depends
    // on the module method or on any scope wrapped around this factory. A null result fails fast.
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesDisposableFactory create(VideoChatModule module) {
    return new VideoChatModule_ProvidesDisposableFactory(module);
  }
}
