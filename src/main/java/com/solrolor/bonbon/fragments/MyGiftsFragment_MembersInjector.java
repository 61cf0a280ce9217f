/*
 * Static setters that write MyGiftsFragment's package-private gift and contact manager fields
 * directly; both must run before the fragment uses them.
 */
package com.solrolor.bonbon.fragments;

import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;

public final class MyGiftsFragment_MembersInjector {
  public static void injectGiftsManager(
      MyGiftsFragment instance, GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }

  public static void injectContactsManager(
      MyGiftsFragment instance, ContactsManager contactsManager) {
    instance.contactsManager = contactsManager;
  }
}
