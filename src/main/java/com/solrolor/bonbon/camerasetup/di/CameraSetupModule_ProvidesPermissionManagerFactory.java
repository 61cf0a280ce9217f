/*
 * Builds a PermissionManager by taking a Context from its provider on every get() and passing it
 * into CameraSetupModule.providesPermissionManager.
 */
package com.solrolor.bonbon.camerasetup.di;

import android.content.Context;

import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CameraSetupModule_ProvidesPermissionManagerFactory implements Factory<PermissionManager> {
  private final CameraSetupModule module;

  /**
   * Read lazily: get() asks this provider for a Context each time, never at construction. The
   * Context binding therefore need not be ready when this factory is built.
   */
  private final Provider<Context> contextProvider;

  public CameraSetupModule_ProvidesPermissionManagerFactory(CameraSetupModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    // A null PermissionManager from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.providesPermissionManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CameraSetupModule_ProvidesPermissionManagerFactory create(CameraSetupModule module,
      Provider<Context> contextProvider) {
    return new CameraSetupModule_ProvidesPermissionManagerFactory(module, contextProvider);
  }
}
