/*
 * Supplies BonbonNavigator instances to Dagger, building each one around the BonbonActivity its
 * provider returns at the time get() is called.
 */
package com.solrolor.bonbon.bonbon.navigation;

import com.solrolor.bonbon.bonbon.ui.BonbonActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonbonNavigator_Factory implements Factory<BonbonNavigator> {
  private final Provider<BonbonActivity> bonbonActivityProvider;

  public BonbonNavigator_Factory(Provider<BonbonActivity> bonbonActivityProvider) {
    this.bonbonActivityProvider = bonbonActivityProvider;
  }

  @Override
  public BonbonNavigator get() {
    // The activity is looked up on every call, so each navigator receives whatever activity the
    // provider returns at that moment.
    return new BonbonNavigator(bonbonActivityProvider.get());
  }

  public static BonbonNavigator_Factory create(Provider<BonbonActivity> bonbonActivityProvider) {
    return new BonbonNavigator_Factory(bonbonActivityProvider);
  }
}
