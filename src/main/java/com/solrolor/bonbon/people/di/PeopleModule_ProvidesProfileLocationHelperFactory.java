/*
 * Returns the ProfileLocationHelper made by PeopleModule.providesProfileLocationHelper, which
 * needs no other dependency; each get call goes back to the module.
 */
package com.solrolor.bonbon.people.di;

import com.solrolor.bonbon.common.ProfileLocationHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleModule_ProvidesProfileLocationHelperFactory implements Factory<ProfileLocationHelper> {
  private final PeopleModule module;

  public PeopleModule_ProvidesProfileLocationHelperFactory(PeopleModule module) {
    this.module = module;
  }

  @Override
  public ProfileLocationHelper get() {
    // Null is not an allowed result: checkNotNull turns it into a NullPointerException carrying
    // the message shown.
    return Preconditions.checkNotNull(
        module.providesProfileLocationHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PeopleModule_ProvidesProfileLocationHelperFactory create(PeopleModule module) {
    return new PeopleModule_ProvidesProfileLocationHelperFactory(module);
  }
}
