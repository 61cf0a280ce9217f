/*
 * Hands Dagger a new AppbarViewStateMapper on each get; the mapper takes no dependencies, so one
 * static factory object serves every caller.
 */
package com.solrolor.bonbon.searchmatch.common.appbar;

import dagger.internal.Factory;

public final class AppbarViewStateMapper_Factory implements Factory<AppbarViewStateMapper> {
  private static final AppbarViewStateMapper_Factory INSTANCE = new AppbarViewStateMapper_Factory();

  @Override
  public AppbarViewStateMapper get() {
    return new AppbarViewStateMapper();
  }

  public static AppbarViewStateMapper_Factory create() {
    return INSTANCE;
  }
}
