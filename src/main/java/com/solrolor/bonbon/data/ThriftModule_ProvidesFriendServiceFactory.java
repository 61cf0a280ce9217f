/*
 * Creates a FriendService on each get call by forwarding an OkHttpClient and a BuildConfigHelper,
 * both taken from providers, to ThriftModule.providesFriendService. The result must be non-null; a
 * null becomes a NullPointerException.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.FriendService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesFriendServiceFactory implements Factory<FriendService> {
  private final ThriftModule module;

  /**
   * The same provider may back several service factories; this class calls it once per get call
   * and keeps nothing.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesFriendServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public FriendService get() {
    // Both dependencies are resolved before the module method runs, the client first and then the
    // helper.
    FriendService instance = module.providesFriendService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Guards the non-null contract, so a module returning null fails here rather than at a later
    // method call on the service.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesFriendServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesFriendServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
