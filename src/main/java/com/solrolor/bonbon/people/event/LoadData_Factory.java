/*
 * Constructs LoadData straight from three providers (LikeManager, LikedByManager and a
 * CompositeDisposable) with no module method in between. Each get call fetches all three and
 * passes them to the LoadData constructor in that order.
 */
package com.solrolor.bonbon.people.event;

import com.solrolor.bonbon.like.LikeManager;
import com.solrolor.bonbon.likedby.LikedByManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoadData_Factory implements Factory<LoadData> {
  private final Provider<LikeManager> likeManagerProvider;

  private final Provider<LikedByManager> likedByManagerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public LoadData_Factory(Provider<LikeManager> likeManagerProvider,
      Provider<LikedByManager> likedByManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.likeManagerProvider = likeManagerProvider;
    this.likedByManagerProvider = likedByManagerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public LoadData get() {
    // The argument order must match the LoadData constructor's parameters, and the three fetched
    // values are not null-checked here.
    return new LoadData(likeManagerProvider.get(), likedByManagerProvider.get(), disposableProvider.get());
  }

  public static LoadData_Factory create(Provider<LikeManager> likeManagerProvider,
      Provider<LikedByManager> likedByManagerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new LoadData_Factory(likeManagerProvider, likedByManagerProvider, disposableProvider);
  }
}
