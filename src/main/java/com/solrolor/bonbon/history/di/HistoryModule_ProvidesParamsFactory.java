/*
 * Supplies the History.Params returned by HistoryModule.providesParams. It calls the module on
 * every get and throws a NullPointerException with the given message if the result is null.
 */
package com.solrolor.bonbon.history.di;

import com.solrolor.bonbon.history.History;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HistoryModule_ProvidesParamsFactory implements Factory<History.Params> {
  private final HistoryModule module;

  public HistoryModule_ProvidesParamsFactory(HistoryModule module) {
    this.module = module;
  }

  @Override
  public History.Params get() {
    History.Params provided = module.providesParams();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static HistoryModule_ProvidesParamsFactory create(HistoryModule module) {
    return new HistoryModule_ProvidesParamsFactory(module);
  }
}
