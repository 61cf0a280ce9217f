/*
 * Exposes one shared, stateless factory through create(). Each get() builds a fresh
 * WebViewAppbarInterface, so no instance is reused between calls.
 */
package com.solrolor.bonbon.web.ui;

import dagger.internal.Factory;

public final class WebViewAppbarInterface_Factory implements Factory<WebViewAppbarInterface> {
  private static final WebViewAppbarInterface_Factory INSTANCE = new WebViewAppbarInterface_Factory();

  @Override
  public WebViewAppbarInterface get() {
    return new WebViewAppbarInterface();
  }

  public static WebViewAppbarInterface_Factory create() {
    return INSTANCE;
  }
}
