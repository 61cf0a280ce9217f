/*
 * Creates a MyProfileClickInteractor around a PeopleNavigator, taking the navigator from its
 * provider each time get runs and not when this object is built.
 */
package com.solrolor.bonbon.people.interaction;

import com.solrolor.bonbon.people.common.PeopleNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileClickInteractor_Factory implements Factory<MyProfileClickInteractor> {
  private final Provider<PeopleNavigator> peopleNavigatorProvider;

  public MyProfileClickInteractor_Factory(Provider<PeopleNavigator> peopleNavigatorProvider) {
    this.peopleNavigatorProvider = peopleNavigatorProvider;
  }

  @Override
  public MyProfileClickInteractor get() {
    return new MyProfileClickInteractor(peopleNavigatorProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the provider and does not call it until get is
   * called.
   */
  public static MyProfileClickInteractor_Factory create(
      Provider<PeopleNavigator> peopleNavigatorProvider) {
    return new MyProfileClickInteractor_Factory(peopleNavigatorProvider);
  }
}
