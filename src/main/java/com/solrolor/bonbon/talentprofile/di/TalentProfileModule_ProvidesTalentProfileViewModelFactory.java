/*
 * Produces a TalentProfileViewModel by passing a TalentProfileViewModelFactory, read from its
 * provider, into the module's providesTalentProfileViewModel method. Each get call repeats both
 * steps, and a null view model from the module triggers a NullPointerException with the given
 * message.
 */
package com.solrolor.bonbon.talentprofile.di;

import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModel;
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentProfileModule_ProvidesTalentProfileViewModelFactory implements Factory<TalentProfileViewModel> {
  private final TalentProfileModule module;

  private final Provider<TalentProfileViewModelFactory> talentProfileViewModelFactoryProvider;

  public TalentProfileModule_ProvidesTalentProfileViewModelFactory(TalentProfileModule module,
      Provider<TalentProfileViewModelFactory> talentProfileViewModelFactoryProvider) {
    this.module = module;
    this.talentProfileViewModelFactoryProvider = talentProfileViewModelFactoryProvider;
  }

  @Override
  public TalentProfileViewModel get() {
    // The view model factory is resolved before the module method runs, so a failure in that
    // provider surfaces here without the module being called.
    TalentProfileViewModel instance = module.providesTalentProfileViewModel(talentProfileViewModelFactoryProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static TalentProfileModule_ProvidesTalentProfileViewModelFactory create(
      TalentProfileModule module,
      Provider<TalentProfileViewModelFactory> talentProfileViewModelFactoryProvider) {
    return new TalentProfileModule_ProvidesTalentProfileViewModelFactory(module, talentProfileViewModelFactoryProvider);
  }
}
