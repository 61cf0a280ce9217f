/*
 * Supplies an XmppConnectionManager by passing the BuildConfigHelper from its provider to
 * UserModule.provideXmppConnectionManager. The helper is fetched fresh on every get, and the
 * result is checked for null before it is returned.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.chat.xmpp.XmppConnectionManager;
import com.solrolor.bonbon.common.BuildConfigHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideXmppConnectionManagerFactory implements Factory<XmppConnectionManager> {
  private final UserModule module;

  private final Provider<BuildConfigHelper> buildConfigHelperProvider;

  public UserModule_ProvideXmppConnectionManagerFactory(UserModule module,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    this.module = module;
    this.buildConfigHelperProvider = buildConfigHelperProvider;
  }

  @Override
  public XmppConnectionManager get() {
    // A null return from the module throws NullPointerException carrying the message below, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideXmppConnectionManager(buildConfigHelperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvideXmppConnectionManagerFactory create(UserModule module,
      Provider<BuildConfigHelper> buildConfigHelperProvider) {
    return new UserModule_ProvideXmppConnectionManagerFactory(module, buildConfigHelperProvider);
  }
}
