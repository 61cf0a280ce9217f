/*
 * Obtains a HistoryViewModel by first resolving a HistoryViewModelFactory from its provider and
 * then handing it to HistoryModule.providesHistoryViewModel. The module decides how that factory
 * becomes a view model. This class only orders the two steps and checks the outcome for null.
 */
package com.solrolor.bonbon.history.di;

import com.solrolor.bonbon.history.viewmodel.HistoryViewModel;
import com.solrolor.bonbon.history.viewmodel.HistoryViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvidesHistoryViewModelFactory implements Factory<HistoryViewModel> {
  private final HistoryModule module;

  private final Provider<HistoryViewModelFactory> historyViewModelFactoryProvider;

  public HistoryModule_ProvidesHistoryViewModelFactory(HistoryModule module,
      Provider<HistoryViewModelFactory> historyViewModelFactoryProvider) {
    this.module = module;
    this.historyViewModelFactoryProvider = historyViewModelFactoryProvider;
  }

  @Override
  public HistoryViewModel get() {
    // The factory is resolved anew on every get, before the module method runs.
    HistoryViewModel provided = module.providesHistoryViewModel(historyViewModelFactoryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static HistoryModule_ProvidesHistoryViewModelFactory create(HistoryModule module,
      Provider<HistoryViewModelFactory> historyViewModelFactoryProvider) {
    return new HistoryModule_ProvidesHistoryViewModelFactory(module, historyViewModelFactoryProvider);
  }
}
