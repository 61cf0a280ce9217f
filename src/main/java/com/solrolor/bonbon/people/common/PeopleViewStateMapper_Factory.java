/*
 * Builds a PeopleViewStateMapper from a location helper and a PeopleItemMapper, both fetched from
 * stored providers only when get runs. Each get builds a new mapper.
 */
package com.solrolor.bonbon.people.common;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PeopleViewStateMapper_Factory implements Factory<PeopleViewStateMapper> {
  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  /**
   * Any Provider of PeopleItemMapper fits here, including a PeopleItemMapper_Factory, because
   * Dagger's Factory extends javax.inject.Provider.
   */
  private final Provider<PeopleItemMapper> peopleItemMapperProvider;

  public PeopleViewStateMapper_Factory(
      Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<PeopleItemMapper> peopleItemMapperProvider) {
    this.profileLocationHelperProvider = profileLocationHelperProvider;
    this.peopleItemMapperProvider = peopleItemMapperProvider;
  }

  @Override
  public PeopleViewStateMapper get() {
    // Arguments are passed positionally: the location helper first, then the item mapper.
    return new PeopleViewStateMapper(profileLocationHelperProvider.get(), peopleItemMapperProvider.get());
  }

  public static PeopleViewStateMapper_Factory create(
      Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<PeopleItemMapper> peopleItemMapperProvider) {
    return new PeopleViewStateMapper_Factory(profileLocationHelperProvider, peopleItemMapperProvider);
  }
}
