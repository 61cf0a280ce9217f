/*
 * Creates a QuestionService by handing an OkHttpClient and a BuildConfigHelper from their
 * providers to ThriftModule.providesQuestionsService on each get call. Nothing is cached, so each
 * call runs the module method again, and a null result raises NullPointerException.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.sdk.v2.QuestionService;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ThriftModule_ProvidesQuestionsServiceFactory implements Factory<QuestionService> {
  private final ThriftModule module;

  /**
   * Asked for a client every time get runs, never at construction.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public ThriftModule_ProvidesQuestionsServiceFactory(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public QuestionService get() {
    // Argument evaluation runs left to right, so the OkHttpClient is fetched before the
    // BuildConfigHelper.
    QuestionService instance = module.providesQuestionsService(okHttpClientProvider.get(), buildConfigHelperProvider.get());
    // Rejects a null QuestionService at once, so a faulty module method fails where the service is
    // injected rather than where it is first used.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static ThriftModule_ProvidesQuestionsServiceFactory create(ThriftModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new ThriftModule_ProvidesQuestionsServiceFactory(module, okHttpClientProvider, buildConfigHelperProvider);
  }
}
