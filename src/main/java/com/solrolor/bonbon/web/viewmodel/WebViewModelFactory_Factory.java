/*
 * Assembles a WebViewModelFactory from five dependencies, each taken from its own provider: web
 * parameters, an app-bar parser, a reporter, a URL processor and a URL-loading use case. The
 * providers are stored at construction and queried only inside get(). Each call therefore builds a
 * new WebViewModelFactory, whose dependencies are fresh or shared depending on each provider.
 * create is a static equivalent of the constructor.
 */
package com.solrolor.bonbon.web.viewmodel;

import com.solrolor.bonbon.web.WebReporter;
import com.solrolor.bonbon.web.WebUrlProcessor;
import com.solrolor.bonbon.web.model.WebAppbar;
import com.solrolor.bonbon.web.model.WebParams;
import com.solrolor.bonbon.web.usecase.LoadUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebViewModelFactory_Factory implements Factory<WebViewModelFactory> {
  private final Provider<WebParams> webParamsProvider;

  private final Provider<WebAppbar.Parser> appbarParserProvider;

  private final Provider<WebReporter> webReporterProvider;

  private final Provider<WebUrlProcessor> webUrlProcessorProvider;

  private final Provider<LoadUrlUseCase> loadUrlUseCaseProvider;

  public WebViewModelFactory_Factory(Provider<WebParams> webParamsProvider,
      Provider<WebAppbar.Parser> appbarParserProvider,
      Provider<WebReporter> webReporterProvider,
      Provider<WebUrlProcessor> webUrlProcessorProvider,
      Provider<LoadUrlUseCase> loadUrlUseCaseProvider) {
    this.webParamsProvider = webParamsProvider;
    this.appbarParserProvider = appbarParserProvider;
    this.webReporterProvider = webReporterProvider;
    this.webUrlProcessorProvider = webUrlProcessorProvider;
    this.loadUrlUseCaseProvider = loadUrlUseCaseProvider;
  }

  @Override
  public WebViewModelFactory get() {
    // The providers are queried left to right in constructor-parameter order, so any side effects
    // they have happen in that order, and every one of them is queried on each call.
    return new WebViewModelFactory(webParamsProvider.get(), appbarParserProvider.get(), webReporterProvider.get(), webUrlProcessorProvider.get(), loadUrlUseCaseProvider.get());
  }

  public static WebViewModelFactory_Factory create(Provider<WebParams> webParamsProvider,
      Provider<WebAppbar.Parser> appbarParserProvider, Provider<WebReporter> webReporterProvider,
      Provider<WebUrlProcessor> webUrlProcessorProvider,
      Provider<LoadUrlUseCase> loadUrlUseCaseProvider) {
    return new WebViewModelFactory_Factory(webParamsProvider, appbarParserProvider, webReporterProvider, webUrlProcessorProvider, loadUrlUseCaseProvider);
  }
}
