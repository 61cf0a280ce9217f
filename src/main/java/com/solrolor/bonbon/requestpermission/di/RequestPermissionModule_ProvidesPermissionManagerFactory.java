/*
 * Adapts the module's providesPermissionManager method into a Dagger Factory and feeds it a
 * Context drawn from the stored provider. The module instance is held directly, while the Context
 * stays behind a provider.
 */
package com.solrolor.bonbon.requestpermission.di;

import android.content.Context;

import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RequestPermissionModule_ProvidesPermissionManagerFactory implements Factory<PermissionManager> {
  private final RequestPermissionModule module;

  private final Provider<Context> contextProvider;

  public RequestPermissionModule_ProvidesPermissionManagerFactory(RequestPermissionModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    // The Context is resolved first and then passed to the module. If the module returns null,
    // checkNotNull throws with the message shown.
    return Preconditions.checkNotNull(module.providesPermissionManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestPermissionModule_ProvidesPermissionManagerFactory create(
      RequestPermissionModule module, Provider<Context> contextProvider) {
    return new RequestPermissionModule_ProvidesPermissionManagerFactory(module, contextProvider);
  }
}
