/*
 * Exposes the module's providesDisposable method to Dagger as a Factory of CompositeDisposable.
 */
package com.solrolor.bonbon.requestpermission.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class RequestPermissionModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final RequestPermissionModule module;

  public RequestPermissionModule_ProvidesDisposableFactory(RequestPermissionModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // The module is asked on every call. Preconditions.checkNotNull rejects a null result and
    // throws with the given message, so null never reaches the places that receive the disposable.
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestPermissionModule_ProvidesDisposableFactory create(
      RequestPermissionModule module) {
    return new RequestPermissionModule_ProvidesDisposableFactory(module);
  }
}
