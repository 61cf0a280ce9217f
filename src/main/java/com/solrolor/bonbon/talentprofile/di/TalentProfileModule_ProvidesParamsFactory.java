/*
 * Exposes the module's providesParams result as a Factory of TalentProfile.Param. Get calls the
 * module method each time and rejects a null result with a NullPointerException rather than
 * handing it to dependents.
 */
package com.solrolor.bonbon.talentprofile.di;

import com.solrolor.bonbon.talentprofile.TalentProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentProfileModule_ProvidesParamsFactory implements Factory<TalentProfile.Param> {
  private final TalentProfileModule module;

  public TalentProfileModule_ProvidesParamsFactory(TalentProfileModule module) {
    this.module = module;
  }

  @Override
  public TalentProfile.Param get() {
    TalentProfile.Param instance = module.providesParams();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static TalentProfileModule_ProvidesParamsFactory create(TalentProfileModule module) {
    return new TalentProfileModule_ProvidesParamsFactory(module);
  }
}
