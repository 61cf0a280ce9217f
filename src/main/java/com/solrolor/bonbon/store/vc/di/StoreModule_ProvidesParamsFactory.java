/*
 * Exposes the Store.Params returned by StoreModule.providesParams as a graph dependency and fails
 * fast if the module returns null.
 */
package com.solrolor.bonbon.store.vc.di;

import com.solrolor.bonbon.store.vc.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvidesParamsFactory implements Factory<Store.Params> {
  private final StoreModule module;

  public StoreModule_ProvidesParamsFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public Store.Params get() {
    Store.Params params = module.providesParams();
    // A null params object throws NullPointerException here, so consumers can rely on getting a
    // non-null value.
    Preconditions.checkNotNull(params, "Cannot return null from a non-@Nullable @Provides method");
    return params;
  }

  public static StoreModule_ProvidesParamsFactory create(StoreModule module) {
    return new StoreModule_ProvidesParamsFactory(module);
  }
}
