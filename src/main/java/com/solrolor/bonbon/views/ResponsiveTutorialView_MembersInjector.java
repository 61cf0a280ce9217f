/*
 * Static helpers that each assign one dependency (profile manager, responsive helper, config
 * manager) onto a ResponsiveTutorialView by writing its field directly, with no checks on the
 * value.
 */
package com.solrolor.bonbon.views;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.helper.ResponsiveHelper;

public final class ResponsiveTutorialView_MembersInjector {
  public static void injectProfileManager(ResponsiveTutorialView instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectResponsiveHelper(ResponsiveTutorialView instance,
      ResponsiveHelper responsiveHelper) {
    instance.responsiveHelper = responsiveHelper;
  }

  public static void injectConfigManager(ResponsiveTutorialView instance,
      ConfigManager configManager) {
    instance.configManager = configManager;
  }
}
