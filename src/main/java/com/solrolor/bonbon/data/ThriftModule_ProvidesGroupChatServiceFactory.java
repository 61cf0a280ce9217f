/*
 * Supplies a GroupChatService by requesting an OkHttpClient and a BuildConfigHelper from their
 * providers and passing both to ThriftModule.providesGroupChatService on each get call. Nothing is
 * cached, so each call runs the module method again; a null result is refused.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.GroupChatService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesGroupChatServiceFactory implements Factory<GroupChatService> {
  private final ThriftModule module;

  /**
   * Fetched inside get, so whether two GroupChatService instances share a client depends on this
   * provider's scoping.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesGroupChatServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public GroupChatService get() {
    // The client provider runs first and the helper provider second, following Java's
    // left-to-right argument evaluation.
    GroupChatService instance = module.providesGroupChatService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Callers of get may rely on a non-null result, because null ends here with
    // NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesGroupChatServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesGroupChatServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
