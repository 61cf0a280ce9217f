/*
 * Hands out the ReportUser.Params that the module's providesParams returns, calling the module on
 * every get and taking no other inputs.
 */
package com.solrolor.bonbon.reportuser.vc.di;

import com.solrolor.bonbon.reportuser.vc.ReportUser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportUserModule_ProvidesParamsFactory implements Factory<ReportUser.Params> {
  private final ReportUserModule module;

  public ReportUserModule_ProvidesParamsFactory(ReportUserModule module) {
    this.module = module;
  }

  @Override
  public ReportUser.Params get() {
    ReportUser.Params provided = module.providesParams();
    // Throws a NullPointerException if the module yields null params, so users of the params can
    // rely on a non-null value.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ReportUserModule_ProvidesParamsFactory create(ReportUserModule module) {
    return new ReportUserModule_ProvidesParamsFactory(module);
  }
}
