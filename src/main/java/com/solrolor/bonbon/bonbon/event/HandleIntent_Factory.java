/*
 * Creates HandleIntent objects from a BonbonActivity and a BonbonDeeplinkManager, both taken from
 * providers kept since construction. The pair is resolved when get() is called, so each
 * HandleIntent receives whatever the graph supplies at that moment.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.bonbon.bonbon.deeplink.BonbonDeeplinkManager;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HandleIntent_Factory implements Factory<HandleIntent> {
  private final Provider<BonbonActivity> bonbonActivityProvider;

  private final Provider<BonbonDeeplinkManager> bonbonDeeplinkManagerProvider;

  public HandleIntent_Factory(Provider<BonbonActivity> bonbonActivityProvider,
      Provider<BonbonDeeplinkManager> bonbonDeeplinkManagerProvider) {
    this.bonbonActivityProvider = bonbonActivityProvider;
    this.bonbonDeeplinkManagerProvider = bonbonDeeplinkManagerProvider;
  }

  @Override
  public HandleIntent get() {
    // The activity provider is called first and the deeplink manager provider second, matching the
    // order of the HandleIntent constructor's parameters.
    return new HandleIntent(bonbonActivityProvider.get(), bonbonDeeplinkManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static HandleIntent_Factory create(Provider<BonbonActivity> bonbonActivityProvider,
      Provider<BonbonDeeplinkManager> bonbonDeeplinkManagerProvider) {
    return new HandleIntent_Factory(bonbonActivityProvider, bonbonDeeplinkManagerProvider);
  }
}
