/*
 * Supplies the TalentQueueViewModel by first asking the injected provider for a
 * TalentQueueViewModelFactory and then passing it to the module's provides method. The view-model
 * factory is resolved lazily, only when get() runs, and a null view model is rejected with a
 * NullPointerException.
 */
package com.solrolor.bonbon.talentqueue.di;

import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModel;
import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentQueueModule_ProvidesFactory implements Factory<TalentQueueViewModel> {
  private final TalentQueueModule module;

  /**
   * Held as a Provider so the view-model factory is resolved at each get() call rather than when
   * this object is constructed.
   */
  private final Provider<TalentQueueViewModelFactory> talentQueueViewModelFactoryProvider;

  public TalentQueueModule_ProvidesFactory(TalentQueueModule module,
      Provider<TalentQueueViewModelFactory> talentQueueViewModelFactoryProvider) {
    this.module = module;
    this.talentQueueViewModelFactoryProvider = talentQueueViewModelFactoryProvider;
  }

  @Override
  public TalentQueueViewModel get() {
    return Preconditions.<TalentQueueViewModel>checkNotNull(module.provides(talentQueueViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TalentQueueModule_ProvidesFactory create(TalentQueueModule module,
      Provider<TalentQueueViewModelFactory> talentQueueViewModelFactoryProvider) {
    return new TalentQueueModule_ProvidesFactory(module, talentQueueViewModelFactoryProvider);
  }
}
