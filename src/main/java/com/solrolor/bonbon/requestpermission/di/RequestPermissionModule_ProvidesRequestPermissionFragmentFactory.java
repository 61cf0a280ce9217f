/*
 * Turns the module's providesRequestPermissionFragment method into a Dagger Factory of
 * RequestPermissionFragment that needs no other inputs.
 */
package com.solrolor.bonbon.requestpermission.di;

import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RequestPermissionModule_ProvidesRequestPermissionFragmentFactory implements Factory<RequestPermissionFragment> {
  private final RequestPermissionModule module;

  public RequestPermissionModule_ProvidesRequestPermissionFragmentFactory(
      RequestPermissionModule module) {
    this.module = module;
  }

  @Override
  public RequestPermissionFragment get() {
    // The module alone decides which fragment comes back. This call only forwards it, and it
    // throws if the result is null.
    return Preconditions.checkNotNull(module.providesRequestPermissionFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RequestPermissionModule_ProvidesRequestPermissionFragmentFactory create(
      RequestPermissionModule module) {
    return new RequestPermissionModule_ProvidesRequestPermissionFragmentFactory(module);
  }
}
