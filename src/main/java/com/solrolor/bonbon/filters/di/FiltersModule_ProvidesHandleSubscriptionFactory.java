/*
 * Adapts FiltersModule's providesHandleSubscription method to the Factory interface, keeping the
 * module and calling it on every get().
 */
package com.solrolor.bonbon.filters.di;

import com.solrolor.bonbon.controller.HandleSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FiltersModule_ProvidesHandleSubscriptionFactory implements Factory<HandleSubscription> {
  private final FiltersModule module;

  public FiltersModule_ProvidesHandleSubscriptionFactory(FiltersModule module) {
    this.module = module;
  }

  @Override
  public HandleSubscription get() {
    // The binding is treated as non-nullable, so a null result throws a NullPointerException here
    // rather than being handed to a consumer.
    return Preconditions.checkNotNull(
        module.providesHandleSubscription(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FiltersModule_ProvidesHandleSubscriptionFactory create(FiltersModule module) {
    return new FiltersModule_ProvidesHandleSubscriptionFactory(module);
  }
}
