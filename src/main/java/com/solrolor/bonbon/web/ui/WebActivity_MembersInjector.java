/*
 * Static helpers that set three fields of an existing WebActivity directly: the view model, the
 * URL loader and the app-bar interface. Each assigns its argument as given, with no checks and no
 * required order between them.
 */
package com.solrolor.bonbon.web.ui;

import com.solrolor.bonbon.web.viewmodel.WebViewModel;
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader;

public final class WebActivity_MembersInjector {
  public static void injectWebViewModel(WebActivity instance, WebViewModel webViewModel) {
    instance.webViewModel = webViewModel;
  }

  public static void injectSolrolorUrlLoader(WebActivity instance, SolrolorUrlLoader solrolorUrlLoader) {
    instance.solrolorUrlLoader = solrolorUrlLoader;
  }

  public static void injectWebViewAppbarInterface(WebActivity instance,
      WebViewAppbarInterface webViewAppbarInterface) {
    instance.webViewAppbarInterface = webViewAppbarInterface;
  }
}
