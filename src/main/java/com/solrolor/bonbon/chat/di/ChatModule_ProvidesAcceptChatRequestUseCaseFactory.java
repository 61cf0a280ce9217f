/*
 * Produces the combined AcceptChatRequestUseCase by handing the ChatModule three narrower use
 * cases, for direct, flirt and gift requests. Each of those is itself built lazily elsewhere, for
 * example by the direct and flirt factories in this package. Resolving this provider therefore
 * triggers construction of all three sub-use-cases before the module combines them.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.chat.usecase.AcceptChatRequestUseCase;
import com.solrolor.bonbon.chat.usecase.AcceptDirectRequestUseCase;
import com.solrolor.bonbon.chat.usecase.AcceptFlirtRequestUseCase;
import com.solrolor.bonbon.chat.usecase.AcceptGiftRequestUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesAcceptChatRequestUseCaseFactory implements Factory<AcceptChatRequestUseCase> {
  private final ChatModule module;

  private final Provider<AcceptDirectRequestUseCase> acceptDirectRequestUseCaseProvider;

  private final Provider<AcceptFlirtRequestUseCase> acceptFlirtRequestUseCaseProvider;

  private final Provider<AcceptGiftRequestUseCase> acceptGiftRequestUseCaseProvider;

  public ChatModule_ProvidesAcceptChatRequestUseCaseFactory(ChatModule module,
      Provider<AcceptDirectRequestUseCase> acceptDirectRequestUseCaseProvider,
      Provider<AcceptFlirtRequestUseCase> acceptFlirtRequestUseCaseProvider,
      Provider<AcceptGiftRequestUseCase> acceptGiftRequestUseCaseProvider) {
    this.module = module;
    this.acceptDirectRequestUseCaseProvider = acceptDirectRequestUseCaseProvider;
    this.acceptFlirtRequestUseCaseProvider = acceptFlirtRequestUseCaseProvider;
    this.acceptGiftRequestUseCaseProvider = acceptGiftRequestUseCaseProvider;
  }

  @Override
  public AcceptChatRequestUseCase get() {
    // The direct, flirt and gift providers are resolved in that order, and the module method
    // receives them positionally. A null from the module fails the check below with a
    // NullPointerException, not a returned null.
    AcceptChatRequestUseCase acruc = module.providesAcceptChatRequestUseCase(acceptDirectRequestUseCaseProvider.get(), acceptFlirtRequestUseCaseProvider.get(), acceptGiftRequestUseCaseProvider.get());
    Preconditions.checkNotNull(acruc, "Cannot return null from a non-@Nullable @Provides method");
    return acruc;
  }

  /**
   * Stores the module and the three providers unresolved. No sub-use-case is built until get() is
   * called.
   */
  public static ChatModule_ProvidesAcceptChatRequestUseCaseFactory create(ChatModule module,
      Provider<AcceptDirectRequestUseCase> acceptDirectRequestUseCaseProvider,
      Provider<AcceptFlirtRequestUseCase> acceptFlirtRequestUseCaseProvider,
      Provider<AcceptGiftRequestUseCase> acceptGiftRequestUseCaseProvider) {
    return new ChatModule_ProvidesAcceptChatRequestUseCaseFactory(module, acceptDirectRequestUseCaseProvider, acceptFlirtRequestUseCaseProvider, acceptGiftRequestUseCaseProvider);
  }
}
