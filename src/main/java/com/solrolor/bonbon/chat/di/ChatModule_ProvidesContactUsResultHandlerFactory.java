/*
 * Hands out a ContactUsResultHandler that the module builds from a ProfileManager. The
 * ProfileManager is resolved through its provider each time get() runs, and a null result is
 * turned into an exception instead of being returned.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.contactus.ContactUsResultHandler;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesContactUsResultHandlerFactory implements Factory<ContactUsResultHandler> {
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  public ChatModule_ProvidesContactUsResultHandlerFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ContactUsResultHandler get() {
    // The ProfileManager is not captured at construction; each call asks the provider again and
    // passes whatever it yields straight to the module.
    ContactUsResultHandler contactUsResultHandler = module.providesContactUsResultHandler(profileManagerProvider.get());
    // A null handler from the module ends here as a NullPointerException with this message.
    return Preconditions.checkNotNull(contactUsResultHandler, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesContactUsResultHandlerFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider) {
    return new ChatModule_ProvidesContactUsResultHandlerFactory(module, profileManagerProvider);
  }
}
