/*
 * Hands Dagger a new LoadingViewBinder on each get; the binder needs no inputs, so one static
 * factory instance is reused.
 */
package com.solrolor.bonbon.searchmatch.common.loading;

import dagger.internal.Factory;

public final class LoadingViewBinder_Factory implements Factory<LoadingViewBinder> {
  private static final LoadingViewBinder_Factory INSTANCE = new LoadingViewBinder_Factory();

  @Override
  public LoadingViewBinder get() {
    return new LoadingViewBinder();
  }

  public static LoadingViewBinder_Factory create() {
    return INSTANCE;
  }
}
