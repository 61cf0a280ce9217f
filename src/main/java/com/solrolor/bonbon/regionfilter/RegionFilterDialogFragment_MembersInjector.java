/*
 * Writes dependencies straight into the fields of a RegionFilterDialogFragment that already
 * exists, with one static method per field, so a fragment the platform built itself can still be
 * filled in. Each method does a single assignment with no null check, and the four can be called
 * in any order.
 */
package com.solrolor.bonbon.regionfilter;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager;

public final class RegionFilterDialogFragment_MembersInjector {
  public static void injectVideoChatPreferenceManager(RegionFilterDialogFragment instance,
      VideoChatPreferenceManager videoChatPreferenceManager) {
    // Replaces any reference the fragment already held, so calling this a second time swaps the
    // preference manager in place.
    instance.videoChatPreferenceManager = videoChatPreferenceManager;
  }

  public static void injectAccountManager(RegionFilterDialogFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectStoreManager(RegionFilterDialogFragment instance,
      StoreManager storeManager) {
    instance.storeManager = storeManager;
  }

  public static void injectSchedulerProvider(RegionFilterDialogFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
