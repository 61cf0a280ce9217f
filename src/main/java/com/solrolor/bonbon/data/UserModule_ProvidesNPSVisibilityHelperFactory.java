/*
 * Provides an NPSVisibilityHelper to Dagger through UserModule.providesNPSVisibilityHelper. On
 * each get() it fetches, in this order, a Context, a ProfileManager and an NPSSettings from the
 * stored providers and passes them on. The factory stores only references and keeps no result
 * between calls.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.nps.NPSSettings;
import com.solrolor.nps.NPSVisibilityHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesNPSVisibilityHelperFactory implements Factory<NPSVisibilityHelper> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * Supplies the NPSSettings given to the module as its third argument; which provider fills it is
   * decided by whoever constructs this factory.
   */
  private final Provider<NPSSettings> npsSettingsProvider;

  public UserModule_ProvidesNPSVisibilityHelperFactory(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<NPSSettings> npsSettingsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.npsSettingsProvider = npsSettingsProvider;
  }

  @Override
  public NPSVisibilityHelper get() {
    // A provider that throws stops the call before the module runs; a null helper becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providesNPSVisibilityHelper(contextProvider.get(), profileManagerProvider.get(), npsSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, with the same argument order.
   */
  public static UserModule_ProvidesNPSVisibilityHelperFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<NPSSettings> npsSettingsProvider) {
    return new UserModule_ProvidesNPSVisibilityHelperFactory(module, contextProvider, profileManagerProvider, npsSettingsProvider);
  }
}
