/*
 * Dagger factory that supplies an OkHttp Interceptor from SolrolorModule.
 */
package com.solrolor.bonbon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class SolrolorModule_ProvidesInterceptorFactory implements Factory<Interceptor> {
  private final SolrolorModule module;

  public SolrolorModule_ProvidesInterceptorFactory(SolrolorModule module) {
    this.module = module;
  }

  /**
   * No caching here, so each call asks the module again; a null result throws.
   */
  @Override
  public Interceptor get() {
    return Preconditions.checkNotNull(
        module.providesInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvidesInterceptorFactory create(SolrolorModule module) {
    return new SolrolorModule_ProvidesInterceptorFactory(module);
  }
}
