/*
 * Supplies ProfileRepository instances to Dagger from five providers: the profile parameters and
 * the contacts, history, like and liked-by managers. Nothing is resolved until get runs, and each
 * get resolves every provider again and returns a new repository.
 */
package com.solrolor.bonbon.profile.repository;

import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.history.HistoryManager;
import com.solrolor.bonbon.like.LikeManager;
import com.solrolor.bonbon.likedby.LikedByManager;
import com.solrolor.bonbon.profile.Profile;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProfileRepository. The Profile.Params binding ties each repository to the
 * profile parameters of the graph it comes from.
 */
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  /**
   * Resolved on every get, so each repository receives whatever Params this provider yields at
   * that moment.
   */
  private final Provider<Profile.Params> paramsProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<HistoryManager> historyManagerProvider;

  private final Provider<LikeManager> likeManagerProvider;

  private final Provider<LikedByManager> likedByManagerProvider;

  public ProfileRepository_Factory(Provider<Profile.Params> paramsProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<LikeManager> likeManagerProvider,
      Provider<LikedByManager> likedByManagerProvider) {
    this.paramsProvider = paramsProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.historyManagerProvider = historyManagerProvider;
    this.likeManagerProvider = likeManagerProvider;
    this.likedByManagerProvider = likedByManagerProvider;
  }

  @Override
  public ProfileRepository get() {
    // The argument order must match the ProfileRepository constructor: params first, then the
    // contacts, history, like and liked-by managers.
    return new ProfileRepository(paramsProvider.get(), contactsManagerProvider.get(), historyManagerProvider.get(), likeManagerProvider.get(), likedByManagerProvider.get());
  }

  /**
   * Matches the constructor's parameter order. Because the five types are distinct, passing them
   * in the wrong order would fail to compile.
   */
  public static ProfileRepository_Factory create(Provider<Profile.Params> paramsProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<HistoryManager> historyManagerProvider,
      Provider<LikeManager> likeManagerProvider,
      Provider<LikedByManager> likedByManagerProvider) {
    return new ProfileRepository_Factory(paramsProvider, contactsManagerProvider, historyManagerProvider, likeManagerProvider, likedByManagerProvider);
  }
}
