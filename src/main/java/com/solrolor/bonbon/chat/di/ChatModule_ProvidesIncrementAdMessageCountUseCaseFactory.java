/*
 * Supplies IncrementAdMessageCountUseCase by handing a ProfileManager and a RestConnector to
 * ChatModule. The constructor captures both providers, and they are resolved only inside get(),
 * which calls the module on every invocation and turns a null result into a NullPointerException.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.api.RestConnector;
import com.solrolor.bonbon.chat.usecase.IncrementAdMessageCountUseCase;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesIncrementAdMessageCountUseCaseFactory implements Factory<IncrementAdMessageCountUseCase> {
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<RestConnector> restConnectorProvider;

  /**
   * The parameter order here, profile manager then REST connector, is the order get() passes them
   * to the module. The constructor does not null-check the providers, so a null one fails only
   * once get() dereferences it.
   */
  public ChatModule_ProvidesIncrementAdMessageCountUseCaseFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RestConnector> restConnectorProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.restConnectorProvider = restConnectorProvider;
  }

  @Override
  public IncrementAdMessageCountUseCase get() {
    IncrementAdMessageCountUseCase provided = module.providesIncrementAdMessageCountUseCase(profileManagerProvider.get(), restConnectorProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static entry point that returns a new instance on each call and adds no logic beyond the
   * constructor.
   */
  public static ChatModule_ProvidesIncrementAdMessageCountUseCaseFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<RestConnector> restConnectorProvider) {
    return new ChatModule_ProvidesIncrementAdMessageCountUseCaseFactory(module, profileManagerProvider, restConnectorProvider);
  }
}
