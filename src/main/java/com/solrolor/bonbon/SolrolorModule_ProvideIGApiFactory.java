/*
 * Supplies IGApi by calling SolrolorModule.provideIGApi, so every get() builds a new OkHttpClient
 * and Retrofit; reuse comes only from the @Singleton scope on that module method.
 */
package com.solrolor.bonbon;

import com.solrolor.ig.IGApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SolrolorModule_ProvideIGApiFactory implements Factory<IGApi> {
  private final SolrolorModule module;

  public SolrolorModule_ProvideIGApiFactory(SolrolorModule module) {
    this.module = module;
  }

  @Override
  public IGApi get() {
    return Preconditions.checkNotNull(module.provideIGApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvideIGApiFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvideIGApiFactory(module);
  }
}
