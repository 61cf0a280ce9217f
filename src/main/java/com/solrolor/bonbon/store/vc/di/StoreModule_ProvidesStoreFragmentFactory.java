/*
 * Exposes the StoreFragment that StoreModule.providesStoreFragment returns, the type that the
 * navigator and point-package interactor factories request through their providers.
 */
package com.solrolor.bonbon.store.vc.di;

import com.solrolor.bonbon.store.vc.ui.StoreFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvidesStoreFragmentFactory implements Factory<StoreFragment> {
  private final StoreModule module;

  public StoreModule_ProvidesStoreFragmentFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreFragment get() {
    // The module is consulted on each call, so any reuse of one fragment instance is decided by
    // providesStoreFragment.
    StoreFragment fragment = module.providesStoreFragment();
    // A null fragment throws NullPointerException at resolution time instead of reaching
    // navigators or interactors later.
    Preconditions.checkNotNull(fragment, "Cannot return null from a non-@Nullable @Provides method");
    return fragment;
  }

  public static StoreModule_ProvidesStoreFragmentFactory create(StoreModule module) {
    return new StoreModule_ProvidesStoreFragmentFactory(module);
  }
}
