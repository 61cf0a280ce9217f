/*
 * Creates a MessageHelper around a ProfileManager pulled from the stored provider. The provider is
 * resolved again on every get call, so each helper is built at request time rather than when the
 * factory is made.
 */
package com.solrolor.bonbon.chat.vc.common;

import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageHelper_Factory implements Factory<MessageHelper> {
  private final Provider<ProfileManager> profileManagerProvider;

  public MessageHelper_Factory(Provider<ProfileManager> profileManagerProvider) {
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public MessageHelper get() {
    return new MessageHelper(profileManagerProvider.get());
  }

  public static MessageHelper_Factory create(Provider<ProfileManager> profileManagerProvider) {
    return new MessageHelper_Factory(profileManagerProvider);
  }
}
