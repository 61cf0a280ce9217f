/*
 * Produces a WebViewModel on every get() by fetching a WebViewModelFactory from its provider and
 * handing it to the held WebModule's providesWebViewModel. Nothing is cached here, so whether
 * callers share one view model depends on the module and the provider. A null result is refused
 * with an exception.
 */
package com.solrolor.bonbon.web.di;

import com.solrolor.bonbon.web.viewmodel.WebViewModel;
import com.solrolor.bonbon.web.viewmodel.WebViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebModule_ProvidesWebViewModelFactory implements Factory<WebViewModel> {
  private final WebModule module;

  private final Provider<WebViewModelFactory> webViewModelFactoryProvider;

  public WebModule_ProvidesWebViewModelFactory(WebModule module,
      Provider<WebViewModelFactory> webViewModelFactoryProvider) {
    this.module = module;
    this.webViewModelFactoryProvider = webViewModelFactoryProvider;
  }

  @Override
  public WebViewModel get() {
    // The factory provider is queried anew on each call, before the module method runs.
    WebViewModel provided = module.providesWebViewModel(webViewModelFactoryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static WebModule_ProvidesWebViewModelFactory create(WebModule module,
      Provider<WebViewModelFactory> webViewModelFactoryProvider) {
    return new WebModule_ProvidesWebViewModelFactory(module, webViewModelFactoryProvider);
  }
}
