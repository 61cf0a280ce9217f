/*
 * Exposes MainModule.providesParams() as the source of Main.Params. Each get() call invokes the
 * module again and throws a NullPointerException via Preconditions.checkNotNull if it returns
 * null.
 */
package com.solrolor.bonbon.main.di;

import com.solrolor.bonbon.main.Main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvidesParamsFactory implements Factory<Main.Params> {
  private final MainModule module;

  public MainModule_ProvidesParamsFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Main.Params get() {
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvidesParamsFactory create(MainModule module) {
    return new MainModule_ProvidesParamsFactory(module);
  }
}
