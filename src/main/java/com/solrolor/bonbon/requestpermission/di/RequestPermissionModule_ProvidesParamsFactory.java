/*
 * Wraps the module's providesParams method as a Dagger Factory of RequestPermission.Params.
 */
package com.solrolor.bonbon.requestpermission.di;

import com.solrolor.bonbon.requestpermission.RequestPermission.Params;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestPermissionModule_ProvidesParamsFactory implements Factory<Params> {
  private final RequestPermissionModule module;

  public RequestPermissionModule_ProvidesParamsFactory(RequestPermissionModule module) {
    this.module = module;
  }

  @Override
  public Params get() {
    // Params come straight from the module each time get runs, and a null return fails here with
    // the quoted message rather than later in the code that uses it.
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestPermissionModule_ProvidesParamsFactory create(RequestPermissionModule module) {
    return new RequestPermissionModule_ProvidesParamsFactory(module);
  }
}
