/*
 * Hands out the PremiumFragment that PremiumModule.providesPremiumFragment returns, so classes
 * that ask for a PremiumFragment can receive it through a provider.
 */
package com.solrolor.bonbon.premium.di;

import com.solrolor.bonbon.premium.ui.PremiumFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumModule_ProvidesPremiumFragmentFactory implements Factory<PremiumFragment> {
  private final PremiumModule module;

  public PremiumModule_ProvidesPremiumFragmentFactory(PremiumModule module) {
    this.module = module;
  }

  @Override
  public PremiumFragment get() {
    // The module is asked again on each get, and any null it returns triggers a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(module.providesPremiumFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PremiumModule_ProvidesPremiumFragmentFactory create(PremiumModule module) {
    return new PremiumModule_ProvidesPremiumFragmentFactory(module);
  }
}
