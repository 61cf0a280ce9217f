/*
 * Hands out a GetCurrentUserProfileUseCase that the module builds from a ProfileManager. The
 * ProfileManager is obtained from its provider each time get() is called, and a null use case is
 * rejected with an exception.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.usecase.GetCurrentUserProfileUseCase;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesGetCurrentUserProfileUseCaseFactory implements Factory<GetCurrentUserProfileUseCase> {
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  public ChatModule_ProvidesGetCurrentUserProfileUseCaseFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public GetCurrentUserProfileUseCase get() {
    // The ProfileManager is not captured when the factory is built; each call asks the provider
    // again, so the module always receives whatever the provider currently yields.
    GetCurrentUserProfileUseCase getCurrentUserProfileUseCase = module.providesGetCurrentUserProfileUseCase(profileManagerProvider.get());
    // Turns a null result from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(getCurrentUserProfileUseCase, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesGetCurrentUserProfileUseCaseFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider) {
    return new ChatModule_ProvidesGetCurrentUserProfileUseCaseFactory(module, profileManagerProvider);
  }
}
