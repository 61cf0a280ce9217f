/*
 * A single shared, stateless instance is returned by create(), and each of its get() calls builds
 * a new WebUrlProcessor.
 */
package com.solrolor.bonbon.web;

import dagger.internal.Factory;

public final class WebUrlProcessor_Factory implements Factory<WebUrlProcessor> {
  private static final WebUrlProcessor_Factory INSTANCE = new WebUrlProcessor_Factory();

  @Override
  public WebUrlProcessor get() {
    return new WebUrlProcessor();
  }

  public static WebUrlProcessor_Factory create() {
    return INSTANCE;
  }
}
