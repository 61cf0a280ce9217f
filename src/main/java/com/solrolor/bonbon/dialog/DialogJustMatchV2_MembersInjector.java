/*
 * Static setters that write each injected collaborator directly into a DialogJustMatchV2
 * instance's fields, one method per dependency.
 */
package com.solrolor.bonbon.dialog;

import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bus.BusProvider;
import com.solrolor.remotebackground.RemoteBackgroundManager;
import com.solrolor.report.MetricsReporter;

public final class DialogJustMatchV2_MembersInjector {
  /**
   * Each setter assigns its argument as given, with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectBus(DialogJustMatchV2 instance, BusProvider bus) {
    instance.bus = bus;
  }

  public static void injectProfileManager(DialogJustMatchV2 instance,
      ProfileManager profileManager) {
    instance.profileManager = profileManager;
  }

  public static void injectMetricsReporter(DialogJustMatchV2 instance,
      MetricsReporter metricsReporter) {
    instance.metricsReporter = metricsReporter;
  }

  /**
   * The gifts manager and remote background manager are the two dependencies this variant gets
   * beyond the three that DialogJustMatch receives.
   */
  public static void injectGiftsManager(DialogJustMatchV2 instance, GiftsManager giftsManager) {
    instance.giftsManager = giftsManager;
  }

  public static void injectRemoteBackgroundManager(DialogJustMatchV2 instance,
      RemoteBackgroundManager remoteBackgroundManager) {
    instance.remoteBackgroundManager = remoteBackgroundManager;
  }
}
