/*
 * Returns ChangeName.Params from ChangeNameModule's providesParams on each get call, failing with
 * a NullPointerException and the given message when the module yields null; create wraps the
 * module, and no other dependency is needed.
 */
package com.solrolor.bonbon.changename.di;

import com.solrolor.bonbon.changename.ChangeName;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNameModule_ProvidesParamsFactory implements Factory<ChangeName.Params> {
  private final ChangeNameModule module;

  public ChangeNameModule_ProvidesParamsFactory(ChangeNameModule module) {
    this.module = module;
  }

  @Override
  public ChangeName.Params get() {
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNameModule_ProvidesParamsFactory create(ChangeNameModule module) {
    return new ChangeNameModule_ProvidesParamsFactory(module);
  }
}
