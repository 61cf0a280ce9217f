/*
 * Feeds MoreModule's providesParams into Dagger as the source of More.Params, calling the module
 * on every get and refusing a null result through checkNotNull.
 */
package com.solrolor.bonbon.more.di;

import com.solrolor.bonbon.more.More;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreModule_ProvidesParamsFactory implements Factory<More.Params> {
  private final MoreModule module;

  public MoreModule_ProvidesParamsFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public More.Params get() {
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreModule_ProvidesParamsFactory create(MoreModule module) {
    return new MoreModule_ProvidesParamsFactory(module);
  }
}
