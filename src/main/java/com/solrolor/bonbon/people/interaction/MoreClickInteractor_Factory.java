/*
 * Produces a MoreClickInteractor by fetching a PeopleNavigator from its provider and passing it to
 * the interactor's constructor on every get call.
 */
package com.solrolor.bonbon.people.interaction;

import com.solrolor.bonbon.people.common.PeopleNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreClickInteractor_Factory implements Factory<MoreClickInteractor> {
  private final Provider<PeopleNavigator> peopleNavigatorProvider;

  public MoreClickInteractor_Factory(Provider<PeopleNavigator> peopleNavigatorProvider) {
    this.peopleNavigatorProvider = peopleNavigatorProvider;
  }

  @Override
  public MoreClickInteractor get() {
    // The navigator is fetched at call time, so each interactor gets whatever instance the
    // provider returns at that moment.
    return new MoreClickInteractor(peopleNavigatorProvider.get());
  }

  public static MoreClickInteractor_Factory create(
      Provider<PeopleNavigator> peopleNavigatorProvider) {
    return new MoreClickInteractor_Factory(peopleNavigatorProvider);
  }
}
