/*
 * Supplies a ChatService by resolving an XmppService from its provider and handing it to the
 * module's provideChatService method, refusing a null result.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.xmpp.XmppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvideChatServiceFactory implements Factory<ChatService> {
  private final UserModule module;

  private final Provider<XmppService> xmppServiceProvider;

  /**
   * Stores the module and provider without resolving the XmppService.
   */
  public UserModule_ProvideChatServiceFactory(UserModule module,
      Provider<XmppService> xmppServiceProvider) {
    this.module = module;
    this.xmppServiceProvider = xmppServiceProvider;
  }

  /**
   * Caches nothing, so each call fetches an XmppService and calls the module again.
   */
  @Override
  public ChatService get() {
    ChatService provided = module.provideChatService(xmppServiceProvider.get());
    // A null from the module throws a NullPointerException with this message here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static counterpart of the constructor.
   */
  public static UserModule_ProvideChatServiceFactory create(UserModule module,
      Provider<XmppService> xmppServiceProvider) {
    return new UserModule_ProvideChatServiceFactory(module, xmppServiceProvider);
  }
}
