/*
 * Supplies a LocationDialogFragment by delegating to the module's providesLocationDialogFragment
 * method and rejecting a null result, so nothing obtained through this factory is ever null.
 */
package com.solrolor.bonbon.location.di;

import com.solrolor.bonbon.location.ui.LocationDialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationModule_ProvidesLocationDialogFragmentFactory implements Factory<LocationDialogFragment> {
  private final LocationModule module;

  public LocationModule_ProvidesLocationDialogFragmentFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationDialogFragment get() {
    // The module is called again on every get, and a null return throws NullPointerException with
    // the message below instead of being passed on.
    return Preconditions.checkNotNull(
        module.providesLocationDialogFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LocationModule_ProvidesLocationDialogFragmentFactory create(LocationModule module) {
    return new LocationModule_ProvidesLocationDialogFragmentFactory(module);
  }
}
