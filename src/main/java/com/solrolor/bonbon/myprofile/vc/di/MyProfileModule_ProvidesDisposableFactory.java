/*
 * Supplies a CompositeDisposable for Dagger by calling providesDisposable() on the stored
 * MyProfileModule.
 */
package com.solrolor.bonbon.myprofile.vc.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class MyProfileModule_ProvidesDisposableFactory implements Factory<CompositeDisposable> {
  private final MyProfileModule module;

  public MyProfileModule_ProvidesDisposableFactory(MyProfileModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // The module is called on every get() with no caching here, and a null result makes
    // checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providesDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesDisposableFactory create(MyProfileModule module) {
    return new MyProfileModule_ProvidesDisposableFactory(module);
  }
}
