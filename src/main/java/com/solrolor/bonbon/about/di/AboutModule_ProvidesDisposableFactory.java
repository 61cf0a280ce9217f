/*
 * Exposes AboutModule.providesDisposable() as a provider of an RxJava CompositeDisposable, a
 * container that gathers subscriptions so they can be disposed together.
 */
package com.solrolor.bonbon.about.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class AboutModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final AboutModule module;

  public AboutModule_ProvidesDisposableFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Whether callers share one CompositeDisposable or each get a new one depends only on the
    // module method; null is rejected on the next line.
    CompositeDisposable provided = module.providesDisposable();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AboutModule_ProvidesDisposableFactory create(AboutModule module) {
    return new AboutModule_ProvidesDisposableFactory(module);
  }
}
