/*
 * Supplies GetConnectResponsiveTipUseCase by resolving a Context, a ProfileManager, a
 * ResponsiveHelper and ConnectSettings and passing them to
 * ConnectModule.providesGetConnectResponsiveTipUseCase. ConnectSettings arrives through a Provider
 * of the same type that ConnectModule_ProvidesConnectSettingsFactory produces. This use case is in
 * turn one of the inputs ConnectModule_ProvideConnectViewModelFactoryFactory asks for. Only get()
 * does any resolution; construction just stores references.
 */
package com.solrolor.bonbon.connect.di;

import android.content.Context;

import com.solrolor.bonbon.connect.ConnectSettings;
import com.solrolor.bonbon.connect.usecase.GetConnectResponsiveTipUseCase;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.helper.ResponsiveHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvidesGetConnectResponsiveTipUseCaseFactory
    implements Factory<GetConnectResponsiveTipUseCase> {
  private final ConnectModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ResponsiveHelper> responsiveHelperProvider;

  private final Provider<ConnectSettings> connectSettingsProvider;

  public ConnectModule_ProvidesGetConnectResponsiveTipUseCaseFactory(
      ConnectModule module,
      Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ResponsiveHelper> responsiveHelperProvider,
      Provider<ConnectSettings> connectSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.responsiveHelperProvider = responsiveHelperProvider;
    this.connectSettingsProvider = connectSettingsProvider;
  }

  @Override
  public GetConnectResponsiveTipUseCase get() {
    // The four Providers are asked in argument order, Context first. An exception from any of them
    // stops the call before the module method runs. A null return from the module method is
    // converted to a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesGetConnectResponsiveTipUseCase(
            contextProvider.get(),
            profileManagerProvider.get(),
            responsiveHelperProvider.get(),
            connectSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments as the constructor. Their types all differ, so misordered wiring
   * fails at compile time.
   */
  public static ConnectModule_ProvidesGetConnectResponsiveTipUseCaseFactory create(
      ConnectModule module,
      Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ResponsiveHelper> responsiveHelperProvider,
      Provider<ConnectSettings> connectSettingsProvider) {
    return new ConnectModule_ProvidesGetConnectResponsiveTipUseCaseFactory(
        module,
        contextProvider,
        profileManagerProvider,
        responsiveHelperProvider,
        connectSettingsProvider);
  }
}
