/*
 * Supplies an AdminMessageHtmlHelper by calling ChatModule.providesAdminMessageHelper, which takes
 * no dependencies, once for each get() call with no caching.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.main.adminmessage.AdminMessageHtmlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvidesAdminMessageHelperFactory implements Factory<AdminMessageHtmlHelper> {
  private final ChatModule module;

  public ChatModule_ProvidesAdminMessageHelperFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public AdminMessageHtmlHelper get() {
    AdminMessageHtmlHelper provided = module.providesAdminMessageHelper();
    // A null from the module method raises a NullPointerException carrying this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesAdminMessageHelperFactory create(ChatModule module) {
    return new ChatModule_ProvidesAdminMessageHelperFactory(module);
  }
}
