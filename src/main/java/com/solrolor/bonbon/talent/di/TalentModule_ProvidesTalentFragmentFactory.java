/*
 * Hands out the TalentFragment returned by TalentModule.providesTalentFragment(). The factory
 * calls the module on every get(), so whether the same fragment comes back each time is up to the
 * module.
 */
package com.solrolor.bonbon.talent.di;

import com.solrolor.bonbon.talent.ui.TalentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalentModule_ProvidesTalentFragmentFactory implements Factory<TalentFragment> {
  private final TalentModule module;

  public TalentModule_ProvidesTalentFragmentFactory(TalentModule module) {
    this.module = module;
  }

  @Override
  public TalentFragment get() {
    TalentFragment provided = module.providesTalentFragment();
    // If the module returns null, this throws a NullPointerException rather than passing null on
    // to anything that depends on the fragment.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static TalentModule_ProvidesTalentFragmentFactory create(TalentModule module) {
    return new TalentModule_ProvidesTalentFragmentFactory(module);
  }
}
