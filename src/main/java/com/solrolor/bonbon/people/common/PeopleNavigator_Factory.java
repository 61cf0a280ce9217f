/*
 * Builds a PeopleNavigator bound to a PeopleFragment taken from a stored Provider. Because the
 * fragment is fetched on each get, a navigator always receives the fragment the provider currently
 * yields.
 */
package com.solrolor.bonbon.people.common;

import com.solrolor.bonbon.people.ui.PeopleFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleNavigator_Factory implements Factory<PeopleNavigator> {
  private final Provider<PeopleFragment> peopleFragmentProvider;

  public PeopleNavigator_Factory(Provider<PeopleFragment> peopleFragmentProvider) {
    this.peopleFragmentProvider = peopleFragmentProvider;
  }

  @Override
  public PeopleNavigator get() {
    return new PeopleNavigator(peopleFragmentProvider.get());
  }

  public static PeopleNavigator_Factory create(Provider<PeopleFragment> peopleFragmentProvider) {
    return new PeopleNavigator_Factory(peopleFragmentProvider);
  }
}
