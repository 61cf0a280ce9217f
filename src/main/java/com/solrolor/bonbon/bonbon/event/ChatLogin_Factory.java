/*
 * Builds ChatLogin objects for dagger from a ProfileManager provider and a ChatService provider.
 * The constructor only stores the two providers, and get() resolves them and passes the results to
 * ChatLogin. create() is a static route to the same factory.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatLogin_Factory implements Factory<ChatLogin> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ChatService> chatServiceProvider;

  public ChatLogin_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<ChatService> chatServiceProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatLogin get() {
    // Each call constructs a new ChatLogin. Whether the two dependencies are shared between calls
    // is decided by their providers, not by this factory.
    return new ChatLogin(profileManagerProvider.get(), chatServiceProvider.get());
  }

  public static ChatLogin_Factory create(Provider<ProfileManager> profileManagerProvider,
      Provider<ChatService> chatServiceProvider) {
    return new ChatLogin_Factory(profileManagerProvider, chatServiceProvider);
  }
}
