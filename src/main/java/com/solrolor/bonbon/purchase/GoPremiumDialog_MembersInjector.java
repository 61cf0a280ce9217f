/*
 * Writes a BillingRepository, a StoreManager and a SchedulerProvider into the matching fields of a
 * GoPremiumDialog. Each static method sets one field and does nothing else, so a dialog has every
 * dependency only after all three methods have run.
 */
package com.solrolor.bonbon.purchase;

import com.solrolor.SchedulerProvider;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.store.StoreManager;

public final class GoPremiumDialog_MembersInjector {
  public static void injectBillingRepository(GoPremiumDialog instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  public static void injectStoreManager(GoPremiumDialog instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectSchedulerProvider(GoPremiumDialog instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
