/*
 * Supplies the BonbonActivity that BonbonModule returns from providesBoomActivity, calling the
 * module again on each get(). If the module returns null, it throws a NullPointerException with a
 * fixed message.
 */
package com.solrolor.bonbon.bonbon.di;

import com.solrolor.bonbon.bonbon.ui.BonbonActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BonbonModule_ProvidesBoomActivityFactory implements Factory<BonbonActivity> {
  private final BonbonModule module;

  public BonbonModule_ProvidesBoomActivityFactory(BonbonModule module) {
    this.module = module;
  }

  @Override
  public BonbonActivity get() {
    return Preconditions.checkNotNull(module.providesBoomActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static BonbonModule_ProvidesBoomActivityFactory create(BonbonModule module) {
    return new BonbonModule_ProvidesBoomActivityFactory(module);
  }
}
