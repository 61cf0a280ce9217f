/*
 * Supplies InstantMatchRepository instances through Dagger's Factory interface, passing the
 * Android Context from the stored provider to each new repository.
 */
package com.solrolor.bonbon.searchmatch.repository;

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
    // The Context is fetched again on every call, and a new repository is built each time.
    return new InstantMatchRepository(contextProvider.get());
  }

  public static InstantMatchRepository_Factory create(Provider<Context> contextProvider) {
    return new InstantMatchRepository_Factory(contextProvider);
  }
}
