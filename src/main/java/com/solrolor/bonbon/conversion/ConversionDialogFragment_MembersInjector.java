/*
 * Sets a ConversionDialogFragment's scheduler provider and conversion talent manager fields
 * directly, with one static method per field, for Dagger member injection.
 */
package com.solrolor.bonbon.conversion;

import com.solrolor.SchedulerProvider;
import com.solrolor.conversiontalent.ConversionTalentManager;

public final class ConversionDialogFragment_MembersInjector {
  public static void injectSchedulerProvider(ConversionDialogFragment instance,
      SchedulerProvider schedulerProvider) {
    // These direct field writes need the fields to be non-private and visible within the package,
    // and no null check is made.
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectConversionTalentManager(ConversionDialogFragment instance,
      ConversionTalentManager conversionTalentManager) {
    instance.conversionTalentManager = conversionTalentManager;
  }
}
