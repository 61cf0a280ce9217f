/*
 * Assigns dependencies to the fields of an existing BonbonActivity, which the activity does not
 * create itself. Each static method writes one field directly, so those fields must be visible to
 * this package. The methods are independent and can run in any order, and calling one again
 * replaces the earlier value.
 */
package com.solrolor.bonbon.bonbon.ui;

import com.solrolor.bonbon.bonbon.deeplink.BonbonDeeplinkManager;
import com.solrolor.bonbon.bonbon.loader.BonbonApplicationStartLoader;
import com.solrolor.bonbon.bonbon.navigation.BonbonNavigator;

public final class BonbonActivity_MembersInjector {
  public static void injectBonbonNavigator(BonbonActivity instance, BonbonNavigator bonbonNavigator) {
    instance.bonbonNavigator = bonbonNavigator;
  }

  public static void injectBonbonDeeplinkManager(BonbonActivity instance,
      BonbonDeeplinkManager bonbonDeeplinkManager) {
    instance.bonbonDeeplinkManager = bonbonDeeplinkManager;
  }

  public static void injectApplicationStartLoader(BonbonActivity instance,
      BonbonApplicationStartLoader applicationStartLoader) {
    instance.applicationStartLoader = applicationStartLoader;
  }
}
