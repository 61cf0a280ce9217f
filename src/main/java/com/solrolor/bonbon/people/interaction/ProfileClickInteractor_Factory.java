/*
 * Wires a ProfileClickInteractor to a PeopleNavigator. Get fetches the navigator from the provider
 * and builds a new interactor with it on each call.
 */
package com.solrolor.bonbon.people.interaction;

import com.solrolor.bonbon.people.common.PeopleNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileClickInteractor_Factory implements Factory<ProfileClickInteractor> {
  private final Provider<PeopleNavigator> peopleNavigatorProvider;

  public ProfileClickInteractor_Factory(Provider<PeopleNavigator> peopleNavigatorProvider) {
    this.peopleNavigatorProvider = peopleNavigatorProvider;
  }

  @Override
  public ProfileClickInteractor get() {
    // Because of new, repeated get calls never return the same interactor object, even when the
    // navigator is shared.
    return new ProfileClickInteractor(peopleNavigatorProvider.get());
  }

  public static ProfileClickInteractor_Factory create(
      Provider<PeopleNavigator> peopleNavigatorProvider) {
    return new ProfileClickInteractor_Factory(peopleNavigatorProvider);
  }
}
