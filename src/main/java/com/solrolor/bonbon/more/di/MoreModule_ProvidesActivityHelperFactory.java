/*
 * Exposes the result of MoreModule's providesActivityHelper as a Dagger factory, calling the
 * module method afresh on every get.
 */
package com.solrolor.bonbon.more.di;

import com.solrolor.bonbon.common.ActivityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreModule_ProvidesActivityHelperFactory implements Factory<ActivityHelper> {
  private final MoreModule module;

  public MoreModule_ProvidesActivityHelperFactory(MoreModule module) {
    this.module = module;
  }

  @Override
  public ActivityHelper get() {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so consumers never receive a null helper.
    return Preconditions.checkNotNull(module.providesActivityHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MoreModule_ProvidesActivityHelperFactory create(MoreModule module) {
    return new MoreModule_ProvidesActivityHelperFactory(module);
  }
}
