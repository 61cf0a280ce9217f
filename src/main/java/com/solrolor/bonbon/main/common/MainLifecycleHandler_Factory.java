/*
 * Supplies MainLifecycleHandler instances by pulling a ShowTooltip from the stored provider on
 * every get() call and passing it to the handler's constructor; create() is a static shortcut for
 * the constructor.
 */
package com.solrolor.bonbon.main.common;

import com.solrolor.bonbon.main.event.ShowTooltip;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLifecycleHandler_Factory implements Factory<MainLifecycleHandler> {
  private final Provider<ShowTooltip> showTooltipProvider;

  public MainLifecycleHandler_Factory(Provider<ShowTooltip> showTooltipProvider) {
    this.showTooltipProvider = showTooltipProvider;
  }

  @Override
  public MainLifecycleHandler get() {
    return new MainLifecycleHandler(showTooltipProvider.get());
  }

  public static MainLifecycleHandler_Factory create(Provider<ShowTooltip> showTooltipProvider) {
    return new MainLifecycleHandler_Factory(showTooltipProvider);
  }
}
