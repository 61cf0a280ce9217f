/*
 * Returns the RechargePointsDialog produced by ChangeNameModule's
 * providesRechargePointsDialogRechargePointsDialog, called afresh on each get and guarded against
 * null with a NullPointerException; create wraps a module instance, and no other dependency is
 * needed.
 */
package com.solrolor.bonbon.changename.di;

import com.solrolor.bonbon.purchase.RechargePointsDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeNameModule_ProvidesRechargePointsDialogRechargePointsDialogFactory implements Factory<RechargePointsDialog> {
  private final ChangeNameModule module;

  public ChangeNameModule_ProvidesRechargePointsDialogRechargePointsDialogFactory(
      ChangeNameModule module) {
    this.module = module;
  }

  @Override
  public RechargePointsDialog get() {
    // Whether one dialog is shared or a new one is made per call is decided by the module method,
    // not here.
    return Preconditions.checkNotNull(module.providesRechargePointsDialogRechargePointsDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNameModule_ProvidesRechargePointsDialogRechargePointsDialogFactory create(
      ChangeNameModule module) {
    return new ChangeNameModule_ProvidesRechargePointsDialogRechargePointsDialogFactory(module);
  }
}
