/*
 * Exposes ProfileModule.providesReportUserLauncher() as a Dagger Factory, a binding that
 * ProfileNavigator_Factory can take as its ReportUserLauncher provider.
 */
package com.solrolor.bonbon.profile.di;

import com.solrolor.bonbon.reportuser.ReportUserLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvidesReportUserLauncherFactory implements Factory<ReportUserLauncher> {
  private final ProfileModule module;

  public ProfileModule_ProvidesReportUserLauncherFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ReportUserLauncher get() {
    ReportUserLauncher provided = module.providesReportUserLauncher();
    // The launcher binding is non-nullable, so a null from the module stops injection here with
    // this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProfileModule_ProvidesReportUserLauncherFactory create(ProfileModule module) {
    return new ProfileModule_ProvidesReportUserLauncherFactory(module);
  }
}
