/*
 * Static setters that write dependencies straight into the fields of a StoreFragment. Each of the
 * eight methods assigns one field and returns. None checks for null, and none depends on another
 * having run first, so any setter that is skipped leaves its field at whatever value it already
 * held.
 */
package com.solrolor.bonbon.store;

import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.urlprocessor.UrlProcessor;

public final class StoreFragment_MembersInjector {
  /**
   * Calling a setter again overwrites the earlier value, and passing null stores null.
   */
  public static void injectViewModelFactory(StoreFragment instance,
      StoreViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContactsManager(StoreFragment instance,
      ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }

  public static void injectPreferencesManager(StoreFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }

  public static void injectStoreManager(StoreFragment instance, StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectSubscriptionManager(StoreFragment instance,
      SubscriptionManager subscriptionManager) {
    instance.subscriptionManager = subscriptionManager;
  }

  public static void injectUrlProcessor(StoreFragment instance, UrlProcessor urlProcessor) {
    instance.urlProcessor = urlProcessor;
  }

  public static void injectBillingRepository(StoreFragment instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }

  /**
   * The fields are assigned directly, so StoreFragment cannot declare them private.
   */
  public static void injectMatchListManager(StoreFragment instance,
      MatchListManager matchListManager) {
    instance.matchListManager = matchListManager;
  }
}
