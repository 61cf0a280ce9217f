/*
 * Produces CreateNotificationChannel instances for dagger from a stored BonbonActivity provider,
 * which is resolved only inside get().
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.bonbon.bonbon.ui.BonbonActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateNotificationChannel_Factory implements Factory<CreateNotificationChannel> {
  private final Provider<BonbonActivity> bonbonActivityProvider;

  public CreateNotificationChannel_Factory(Provider<BonbonActivity> bonbonActivityProvider) {
    this.bonbonActivityProvider = bonbonActivityProvider;
  }

  @Override
  public CreateNotificationChannel get() {
    // Each call builds a new CreateNotificationChannel. If the activity provider throws, the
    // exception leaves get() and nothing is constructed.
    return new CreateNotificationChannel(bonbonActivityProvider.get());
  }

  public static CreateNotificationChannel_Factory create(
      Provider<BonbonActivity> bonbonActivityProvider) {
    return new CreateNotificationChannel_Factory(bonbonActivityProvider);
  }
}
