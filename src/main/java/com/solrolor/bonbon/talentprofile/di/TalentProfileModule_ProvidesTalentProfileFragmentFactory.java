/*
 * Hands out the TalentProfileFragment that the module's providesTalentProfileFragment method
 * returns, calling it on each get and throwing a NullPointerException if it is null. Whether calls
 * share one fragment depends entirely on what that module method returns.
 */
package com.solrolor.bonbon.talentprofile.di;

import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentProfileModule_ProvidesTalentProfileFragmentFactory implements Factory<TalentProfileFragment> {
  private final TalentProfileModule module;

  public TalentProfileModule_ProvidesTalentProfileFragmentFactory(TalentProfileModule module) {
    this.module = module;
  }

  @Override
  public TalentProfileFragment get() {
    TalentProfileFragment instance = module.providesTalentProfileFragment();
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static TalentProfileModule_ProvidesTalentProfileFragmentFactory create(
      TalentProfileModule module) {
    return new TalentProfileModule_ProvidesTalentProfileFragmentFactory(module);
  }
}
