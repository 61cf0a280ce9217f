/*
 * Builds a PeopleLifecycleHandler around a LoadData value taken from a stored Provider. The
 * provider is consulted on each get, so every handler receives whatever LoadData the provider
 * returns at that time.
 */
package com.solrolor.bonbon.people.common;

import com.solrolor.bonbon.people.event.LoadData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleLifecycleHandler_Factory implements Factory<PeopleLifecycleHandler> {
  private final Provider<LoadData> loadDataProvider;

  public PeopleLifecycleHandler_Factory(Provider<LoadData> loadDataProvider) {
    this.loadDataProvider = loadDataProvider;
  }

  @Override
  public PeopleLifecycleHandler get() {
    return new PeopleLifecycleHandler(loadDataProvider.get());
  }

  public static PeopleLifecycleHandler_Factory create(Provider<LoadData> loadDataProvider) {
    return new PeopleLifecycleHandler_Factory(loadDataProvider);
  }
}
