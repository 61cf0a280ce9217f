/*
 * Fills three fields of an already constructed ChangeLocationDialogFragment (its profile manager,
 * location settings manager and scheduler provider) through one static setter per field, which a
 * Dagger component can call after creating the fragment.
 */
package com.solrolor.bonbon.changelocation;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.LocationSettingsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;

public final class ChangeLocationDialogFragment_MembersInjector {
  /**
   * This is a plain assignment without a null check, so a null argument is stored as given.
   */
  public static void injectProfileManager(ChangeLocationDialogFragment instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectLocationSettingsManager(ChangeLocationDialogFragment instance,
      LocationSettingsManager locationSettingsManager) {
    instance.locationSettingsManager = locationSettingsManager;
  }

  public static void injectSchedulerProvider(ChangeLocationDialogFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
