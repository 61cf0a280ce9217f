/*
 * Supplies StoreViewStateMapper instances, each given the StoreTextProvider that its held provider
 * returns.
 */
package com.solrolor.bonbon.store.vc.common;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreViewStateMapper_Factory implements Factory<StoreViewStateMapper> {
  private final Provider<StoreTextProvider> storeTextProvider;

  public StoreViewStateMapper_Factory(Provider<StoreTextProvider> storeTextProvider) {
    this.storeTextProvider = storeTextProvider;
  }

  @Override
  public StoreViewStateMapper get() {
    // The text provider is resolved again on every call, not once when the factory is created, and
    // a new mapper is built each time.
    return new StoreViewStateMapper(storeTextProvider.get());
  }

  public static StoreViewStateMapper_Factory create(Provider<StoreTextProvider> storeTextProvider) {
    return new StoreViewStateMapper_Factory(storeTextProvider);
  }
}
