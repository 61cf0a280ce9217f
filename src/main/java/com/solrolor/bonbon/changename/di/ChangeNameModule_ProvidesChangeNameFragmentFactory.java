/*
 * Hands out the ChangeNameFragment that ChangeNameModule provides, calling
 * providesChangeNameFragment on every get and rejecting a null result; create just pairs the
 * factory with a module instance.
 */
package com.solrolor.bonbon.changename.di;

import com.solrolor.bonbon.changename.ui.ChangeNameFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNameModule_ProvidesChangeNameFragmentFactory implements Factory<ChangeNameFragment> {
  private final ChangeNameModule module;

  public ChangeNameModule_ProvidesChangeNameFragmentFactory(ChangeNameModule module) {
    this.module = module;
  }

  @Override
  public ChangeNameFragment get() {
    // A null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesChangeNameFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNameModule_ProvidesChangeNameFragmentFactory create(ChangeNameModule module) {
    return new ChangeNameModule_ProvidesChangeNameFragmentFactory(module);
  }
}
