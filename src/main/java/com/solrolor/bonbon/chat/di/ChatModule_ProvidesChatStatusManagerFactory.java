/*
 * Builds a ChatStatusManager for Dagger from a contacts manager, a profile manager, an ORM service
 * and a ChatStatusHelper. ChatStatusHelper is the type the status-helper factory alongside this
 * one produces. The providers are kept in final fields and only resolved when get() runs.
 * ChatModule.providesChatStatusManager then does the construction.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.ChatStatusHelper;
import com.solrolor.bonbon.chat.ChatStatusManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesChatStatusManagerFactory implements Factory<ChatStatusManager> {
  private final ChatModule module;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ChatStatusHelper> chatStatusHelperProvider;

  public ChatModule_ProvidesChatStatusManagerFactory(ChatModule module,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatStatusHelper> chatStatusHelperProvider) {
    this.module = module;
    this.contactsManagerProvider = contactsManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.chatStatusHelperProvider = chatStatusHelperProvider;
  }

  @Override
  public ChatStatusManager get() {
    // Each call resolves all four providers in parameter order and calls the module again, and
    // this class keeps no manager. Whether repeated calls share one instance depends on the
    // providers and the module.
    ChatStatusManager provided = module.providesChatStatusManager(contactsManagerProvider.get(), profileManagerProvider.get(), commonOrmServiceProvider.get(), chatStatusHelperProvider.get());
    // A null from the module method becomes a NullPointerException with this message instead of
    // being handed to the caller.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatStatusManagerFactory create(ChatModule module,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ChatStatusHelper> chatStatusHelperProvider) {
    return new ChatModule_ProvidesChatStatusManagerFactory(module, contactsManagerProvider, profileManagerProvider, commonOrmServiceProvider, chatStatusHelperProvider);
  }
}
