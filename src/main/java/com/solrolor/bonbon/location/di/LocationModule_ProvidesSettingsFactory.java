package com.solrolor.bonbon.location.di;

import android.content.Context;

import com.solrolor.bonbon.common.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvidesSettingsFactory implements Factory<Settings> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationModule_ProvidesSettingsFactory(LocationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Settings get() {
    // This class keeps no instance between calls: each get calls providesSettings again with a
    // freshly requested Context, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesSettings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvidesSettingsFactory create(LocationModule module,
      Provider<Context> contextProvider) {
    return new LocationModule_ProvidesSettingsFactory(module, contextProvider);
  }
}
