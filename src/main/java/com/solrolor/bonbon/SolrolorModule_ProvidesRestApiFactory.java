/*
 * Dagger factory that builds the RestApi through SolrolorModule from a BuildConfigHelper and an
 * OkHttp Interceptor. The Interceptor provider can be backed by the interceptor factory in this
 * package.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.common.api.RestApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class SolrolorModule_ProvidesRestApiFactory implements Factory<RestApi> {
  private final SolrolorModule module;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  private final Provider<Interceptor> interceptorProvider;

  public SolrolorModule_ProvidesRestApiFactory(SolrolorModule module,
      Provider<BuildConfigHelper> buildConfigHelperProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
    this.interceptorProvider = interceptorProvider;
  }

  /**
   * The helper is resolved before the interceptor, and both are passed straight to the module on
   * each call; a null RestApi throws with the message below.
   */
  @Override
  public RestApi get() {
    return Preconditions.checkNotNull(
        module.providesRestApi(buildConfigHelperProvider.get(), interceptorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SolrolorModule_ProvidesRestApiFactory create(SolrolorModule module,
      Provider<BuildConfigHelper> buildConfigHelperProvider,
      Provider<Interceptor> interceptorProvider) {
    return new SolrolorModule_ProvidesRestApiFactory(module, buildConfigHelperProvider, interceptorProvider);
  }
}
