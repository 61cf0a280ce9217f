/*
 * Hands out a ContactUsLauncher built by the module from a ZendeskTicketCreator. The
 * ZendeskTicketCreator is looked up through its provider on every get() call, and a null result
 * from the module is rejected instead of returned.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.contactus.ContactUsLauncher;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesContactUsLauncherFactory implements Factory<ContactUsLauncher> {
  private final ChatModule module;

  private final Provider<ZendeskTicketCreator> zendeskTicketCreatorProvider;

  public ChatModule_ProvidesContactUsLauncherFactory(ChatModule module,
      Provider<ZendeskTicketCreator> zendeskTicketCreatorProvider) {
    this.module = module;
    this.zendeskTicketCreatorProvider = zendeskTicketCreatorProvider;
  }

  @Override
  public ContactUsLauncher get() {
    // Because the ticket creator is requested on each call, a new launcher may be built every
    // time, unless the provider or the module reuses instances.
    ContactUsLauncher contactUsLauncher = module.providesContactUsLauncher(zendeskTicketCreatorProvider.get());
    // Turns a null launcher into a NullPointerException with this message.
    return Preconditions.checkNotNull(contactUsLauncher, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesContactUsLauncherFactory create(ChatModule module,
      Provider<ZendeskTicketCreator> zendeskTicketCreatorProvider) {
    return new ChatModule_ProvidesContactUsLauncherFactory(module, zendeskTicketCreatorProvider);
  }
}
