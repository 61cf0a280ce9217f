/*
 * Static setters that write dependencies straight into a StorePagerFragment's fields. They set the
 * same eight fields as the StoreFragment setters. Each method performs a single assignment with no
 * null check and no ordering between calls. A field whose setter never runs keeps its previous
 * value.
 */
package com.solrolor.bonbon.store;

import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.urlprocessor.UrlProcessor;

public final class StorePagerFragment_MembersInjector {
  /**
   * A repeated call replaces the stored value, and null is stored as given.
   */
  public static void injectViewModelFactory(StorePagerFragment instance,
      StoreViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContactsManager(StorePagerFragment instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectPreferencesManager(StorePagerFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStoreManager(StorePagerFragment instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectSubscriptionManager(StorePagerFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectUrlProcessor(StorePagerFragment instance, UrlProcessor urlProcessor) {
    instance.urlProcessor = urlProcessor;
  }

  public static void injectBillingRepository(StorePagerFragment instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  /**
   * Direct field assignment means these fields must be visible from this package in
   * StorePagerFragment.
   */
  public static void injectMatchListManager(StorePagerFragment instance,
      MatchListManager matchListManager) {
    instance.matchListManager = matchListManager;
  }
}
