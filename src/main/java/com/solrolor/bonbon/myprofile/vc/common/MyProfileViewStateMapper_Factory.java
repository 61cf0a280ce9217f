/*
 * Builds MyProfileViewStateMapper objects for Dagger out of four providers: text, profile
 * location, profile time and talent helpers. The constructor and create() only store the
 * providers. Each get() resolves all four and passes them on, so the helpers are looked up per
 * call rather than when the factory is made.
 */
package com.solrolor.bonbon.myprofile.vc.common;

import com.solrolor.bonbon.common.ProfileLocationHelper;
import com.solrolor.bonbon.common.ProfileTimeHelper;
import com.solrolor.talent.TalentHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewStateMapper_Factory implements Factory<MyProfileViewStateMapper> {
  /**
   * Holds a Provider, so the text provider is fetched on each get() call.
   */
  private final Provider<MyProfileTextProvider> myProfileTextProvider;

  private final Provider<ProfileLocationHelper> profileLocationHelperProvider;

  private final Provider<ProfileTimeHelper> profileTimeHelperProvider;

  private final Provider<TalentHelper> talentHelperProvider;

  public MyProfileViewStateMapper_Factory(Provider<MyProfileTextProvider> myProfileTextProvider,
      Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<ProfileTimeHelper> profileTimeHelperProvider,
      Provider<TalentHelper> talentHelperProvider) {
    this.myProfileTextProvider = myProfileTextProvider;
    this.profileLocationHelperProvider = profileLocationHelperProvider;
    this.profileTimeHelperProvider = profileTimeHelperProvider;
    this.talentHelperProvider = talentHelperProvider;
  }

  @Override
  public MyProfileViewStateMapper get() {
    // Arguments follow the mapper constructor's parameter order: text provider, location helper,
    // time helper, talent helper.
    return new MyProfileViewStateMapper(myProfileTextProvider.get(), profileLocationHelperProvider.get(), profileTimeHelperProvider.get(), talentHelperProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same four providers in the same order.
   */
  public static MyProfileViewStateMapper_Factory create(
      Provider<MyProfileTextProvider> myProfileTextProvider,
      Provider<ProfileLocationHelper> profileLocationHelperProvider,
      Provider<ProfileTimeHelper> profileTimeHelperProvider,
      Provider<TalentHelper> talentHelperProvider) {
    return new MyProfileViewStateMapper_Factory(myProfileTextProvider, profileLocationHelperProvider, profileTimeHelperProvider, talentHelperProvider);
  }
}
