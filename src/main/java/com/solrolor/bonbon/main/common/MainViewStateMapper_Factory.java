/*
 * Hands out a new MainViewStateMapper on each get() call. The factory takes no dependencies, so
 * create() always returns the single shared INSTANCE.
 */
package com.solrolor.bonbon.main.common;

import dagger.internal.Factory;

public final class MainViewStateMapper_Factory implements Factory<MainViewStateMapper> {
  private static final MainViewStateMapper_Factory INSTANCE = new MainViewStateMapper_Factory();

  @Override
  public MainViewStateMapper get() {
    return new MainViewStateMapper();
  }

  public static MainViewStateMapper_Factory create() {
    return INSTANCE;
  }
}
