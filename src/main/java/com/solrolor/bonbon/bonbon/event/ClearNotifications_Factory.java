/*
 * Turns a single BonbonActivity provider into ClearNotifications instances, resolving the activity
 * again on each get().
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.bonbon.bonbon.ui.BonbonActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearNotifications_Factory implements Factory<ClearNotifications> {
  private final Provider<BonbonActivity> bonbonActivityProvider;

  public ClearNotifications_Factory(Provider<BonbonActivity> bonbonActivityProvider) {
    this.bonbonActivityProvider = bonbonActivityProvider;
  }

  @Override
  public ClearNotifications get() {
    // Nothing is cached here, so every get() returns a distinct ClearNotifications.
    return new ClearNotifications(bonbonActivityProvider.get());
  }

  public static ClearNotifications_Factory create(
      Provider<BonbonActivity> bonbonActivityProvider) {
    return new ClearNotifications_Factory(bonbonActivityProvider);
  }
}
