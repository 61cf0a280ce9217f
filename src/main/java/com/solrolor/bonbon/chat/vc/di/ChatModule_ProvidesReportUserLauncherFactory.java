/*
 * Supplies a ReportUserLauncher by calling the module's providesReportUserLauncher on each get()
 * call. That module method takes no injected arguments here, and a null return is reported as a
 * NullPointerException.
 */
package com.solrolor.bonbon.chat.vc.di;

import com.solrolor.bonbon.reportuser.ReportUserLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvidesReportUserLauncherFactory implements Factory<ReportUserLauncher> {
  private final ChatModule module;

  public ChatModule_ProvidesReportUserLauncherFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ReportUserLauncher get() {
    return Preconditions.checkNotNull(module.providesReportUserLauncher(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor.
   */
  public static ChatModule_ProvidesReportUserLauncherFactory create(ChatModule module) {
    return new ChatModule_ProvidesReportUserLauncherFactory(module);
  }
}
