/*
 * Turns TalentModule.providesTalentViewModel into a Dagger factory. It holds both the module and a
 * provider of TalentViewModelFactory. Each get() first resolves that factory and then passes it to
 * the module method, so the view model is created through the module rather than by a direct
 * constructor call.
 */
package com.solrolor.bonbon.talent.di;

import com.solrolor.bonbon.talent.viewmodel.TalentViewModel;
import com.solrolor.bonbon.talent.viewmodel.TalentViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentModule_ProvidesTalentViewModelFactory implements Factory<TalentViewModel> {
  private final TalentModule module;

  private final Provider<TalentViewModelFactory> talentViewModelFactoryProvider;

  public TalentModule_ProvidesTalentViewModelFactory(TalentModule module,
      Provider<TalentViewModelFactory> talentViewModelFactoryProvider) {
    this.module = module;
    this.talentViewModelFactoryProvider = talentViewModelFactoryProvider;
  }

  @Override
  public TalentViewModel get() {
    // The TalentViewModelFactory is fetched anew on every call and goes to the module as its only
    // argument.
    TalentViewModel provided = module.providesTalentViewModel(talentViewModelFactoryProvider.get());
    // A null view model is rejected with a NullPointerException carrying this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static TalentModule_ProvidesTalentViewModelFactory create(TalentModule module,
      Provider<TalentViewModelFactory> talentViewModelFactoryProvider) {
    return new TalentModule_ProvidesTalentViewModelFactory(module, talentViewModelFactoryProvider);
  }
}
