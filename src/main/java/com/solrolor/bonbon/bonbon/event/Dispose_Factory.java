/*
 * Passes the CompositeDisposable from its provider into each new Dispose built by get(); the
 * provider is held, not queried, until then.
 */
package com.solrolor.bonbon.bonbon.event;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class Dispose_Factory implements Factory<Dispose> {
  private final Provider<CompositeDisposable> disposableProvider;

  public Dispose_Factory(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public Dispose get() {
    // Whether separate Dispose objects receive the same CompositeDisposable is decided by that
    // provider's binding, not here.
    return new Dispose(disposableProvider.get());
  }

  public static Dispose_Factory create(Provider<CompositeDisposable> disposableProvider) {
    return new Dispose_Factory(disposableProvider);
  }
}
