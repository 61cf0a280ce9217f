/*
 * Sets the two manager fields of a DeleteAccountTask after construction; until both are set, a
 * successful delete skips local work and school cleanup.
 */
package com.solrolor.bonbon.service;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;

public final class DeleteAccountTask_MembersInjector {
  public static void injectProfileManager(DeleteAccountTask instance, ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectWorkAndEducationManager(DeleteAccountTask instance,
      WorkAndEducationManager workAndEducationManager) {
    instance.workAndEducationManager = workAndEducationManager;
  }
}
