/*
 * Sets the PreferencesManager field on an existing LoggedInContext by direct assignment,
 * overwriting any earlier value.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.PreferencesManager;

public final class LoggedInContext_MembersInjector {
  public static void injectPreferencesManager(
      LoggedInContext instance, PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
