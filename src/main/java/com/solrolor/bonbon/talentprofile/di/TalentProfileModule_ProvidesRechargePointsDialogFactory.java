/*
 * Delegates to the module's providesRechargePointsDialog on every get call, so each call returns
 * whatever the module builds at that moment. A null result becomes a NullPointerException instead
 * of being passed on to dependents.
 */
package com.solrolor.bonbon.talentprofile.di;

import com.solrolor.bonbon.purchase.RechargePointsDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentProfileModule_ProvidesRechargePointsDialogFactory implements Factory<RechargePointsDialog> {
  private final TalentProfileModule module;

  public TalentProfileModule_ProvidesRechargePointsDialogFactory(TalentProfileModule module) {
    this.module = module;
  }

  @Override
  public RechargePointsDialog get() {
    RechargePointsDialog instance = module.providesRechargePointsDialog();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static TalentProfileModule_ProvidesRechargePointsDialogFactory create(
      TalentProfileModule module) {
    return new TalentProfileModule_ProvidesRechargePointsDialogFactory(module);
  }
}
