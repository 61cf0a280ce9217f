package com.solrolor.bonbon.location.di;

import android.content.Context;

import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesPermissionManagerFactory implements Factory<PermissionManager> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesPermissionManagerFactory(
      LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    // A null PermissionManager from the module throws NullPointerException with the message below
    // instead of being returned.
    return Preconditions.checkNotNull(
        module.providesPermissionManager(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvidesPermissionManagerFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidesPermissionManagerFactory(module, contextProvider);
  }
}
