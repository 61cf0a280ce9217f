/*
 * Dagger factory for BottomBarBadgeHelper, whose only dependency is a Context; get fetches it from
 * the stored provider and wraps it in a new helper each time it is called.
 */
package com.solrolor.bonbon.main.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomBarBadgeHelper_Factory implements Factory<BottomBarBadgeHelper> {
  private final Provider<Context> contextProvider;

  public BottomBarBadgeHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomBarBadgeHelper get() {
    return new BottomBarBadgeHelper(contextProvider.get());
  }

  public static BottomBarBadgeHelper_Factory create(Provider<Context> contextProvider) {
    return new BottomBarBadgeHelper_Factory(contextProvider);
  }
}
