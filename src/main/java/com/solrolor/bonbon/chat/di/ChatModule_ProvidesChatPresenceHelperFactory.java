/*
 * Produces a ChatPresenceHelper from an Android Context, a ProfileManager and a ChatService. Each
 * is pulled from its provider and passed to ChatModule.providesChatPresenceHelper. No instance is
 * kept, so every get() repeats the three lookups and the module call.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.bonbon.ChatPresenceHelper;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatPresenceHelperFactory implements Factory<ChatPresenceHelper> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ChatService> chatServiceProvider;

  public ChatModule_ProvidesChatPresenceHelperFactory(ChatModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ChatService> chatServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatPresenceHelper get() {
    // The context is fetched first, then the profile manager, then the chat service, matching the
    // module method's parameter order.
    ChatPresenceHelper provided = module.providesChatPresenceHelper(contextProvider.get(), profileManagerProvider.get(), chatServiceProvider.get());
    // A null helper from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatPresenceHelperFactory create(ChatModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ChatService> chatServiceProvider) {
    return new ChatModule_ProvidesChatPresenceHelperFactory(module, contextProvider, profileManagerProvider, chatServiceProvider);
  }
}
