/*
 * One shared instance, returned by create(), builds a new WebAppbar.Parser on every get() and
 * keeps no state of its own.
 */
package com.solrolor.bonbon.web.model;

import dagger.internal.Factory;

public final class WebAppbar_Parser_Factory implements Factory<WebAppbar.Parser> {
  private static final WebAppbar_Parser_Factory INSTANCE = new WebAppbar_Parser_Factory();

  @Override
  public WebAppbar.Parser get() {
    return new WebAppbar.Parser();
  }

  public static WebAppbar_Parser_Factory create() {
    return INSTANCE;
  }
}
