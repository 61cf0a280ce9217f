/*
 * Turns seven injected dependencies, from Chat.Params through StarsManager, into one
 * SolrolorContactRepository on each get() call. The constructor only records the providers. get()
 * queries them and calls the repository constructor, and create() is a static shortcut with the
 * same argument order.
 */
package com.solrolor.bonbon.chat.vc.repository;

import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.chat.vc.common.ChatNavigator;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.history.HistoryManager;
import com.solrolor.bonbon.like.LikeManager;
import com.solrolor.bonbon.likedby.LikedByManager;
import com.solrolor.bonbon.stars.StarsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a SolrolorContactRepository from seven providers. It keeps no instance between calls, so
 * each get() produces a separate repository.
 */
public final class SolrolorContactRepository_Factory implements Factory<SolrolorContactRepository> {
  /**
   * Holding providers instead of values defers every lookup until get(). Building the factory
   * therefore never touches the underlying objects.
   */
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<LikeManager> likeManagerProvider;

  private final Provider<LikedByManager> likedByManagerProvider;

  private final Provider<StarsManager> starsManagerProvider;

  /**
   * The parameter order must match the SolrolorContactRepository constructor, because get() passes
   * the values positionally.
   */
  public SolrolorContactRepository_Factory(Provider<Chat.Params> paramsProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<HistoryManager> historyManagerProvider, Provider<LikeManager> likeManagerProvider,
      Provider<LikedByManager> likedByManagerProvider,
      Provider<StarsManager> starsManagerProvider) {
    this.paramsProvider = paramsProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.likeManagerProvider = likeManagerProvider;
    this.likedByManagerProvider = likedByManagerProvider;
    this.starsManagerProvider = starsManagerProvider;
  }

  @Override
  public SolrolorContactRepository get() {
    // Arguments are evaluated left to right, so paramsProvider is queried first and
    // starsManagerProvider last. If any provider throws, the providers after it are not called and
    // no repository is returned.
    return new SolrolorContactRepository(paramsProvider.get(), chatNavigatorProvider.get(), contactsManagerProvider.get(), historyManagerProvider.get(), likeManagerProvider.get(), likedByManagerProvider.get(), starsManagerProvider.get());
  }

  /**
   * Static alternative to the constructor with identical parameter order. All seven providers have
   * distinct types, so passing them in the wrong order is rejected at compile time instead of
   * failing at runtime.
   */
  public static SolrolorContactRepository_Factory create(Provider<Chat.Params> paramsProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<HistoryManager> historyManagerProvider, Provider<LikeManager> likeManagerProvider,
      Provider<LikedByManager> likedByManagerProvider,
      Provider<StarsManager> starsManagerProvider) {
    return new SolrolorContactRepository_Factory(paramsProvider, chatNavigatorProvider, contactsManagerProvider, historyManagerProvider, likeManagerProvider, likedByManagerProvider, starsManagerProvider);
  }
}
