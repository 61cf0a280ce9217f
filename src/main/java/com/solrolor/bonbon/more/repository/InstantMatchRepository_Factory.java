/*
 * Supplies InstantMatchRepository instances for Dagger, each built with the Android Context that
 * the held provider returns when get runs.
 */
package com.solrolor.bonbon.more.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstantMatchRepository_Factory implements Factory<InstantMatchRepository> {
  private final Provider<Context> contextProvider;

  public InstantMatchRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstantMatchRepository get() {
    // Each call returns a fresh repository, since this factory does no caching.
    return new InstantMatchRepository(contextProvider.get());
  }

  public static InstantMatchRepository_Factory create(Provider<Context> contextProvider) {
    return new InstantMatchRepository_Factory(contextProvider);
  }
}
