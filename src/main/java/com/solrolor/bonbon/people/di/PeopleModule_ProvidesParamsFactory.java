/*
 * Hands out People.Params by calling PeopleModule.providesParams on each get call, so the module
 * alone decides the value and whether it is shared.
 */
package com.solrolor.bonbon.people.di;

import com.solrolor.bonbon.people.People;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PeopleModule_ProvidesParamsFactory implements Factory<People.Params> {
  private final PeopleModule module;

  public PeopleModule_ProvidesParamsFactory(PeopleModule module) {
    this.module = module;
  }

  @Override
  public People.Params get() {
    return Preconditions.checkNotNull(
        module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Works the same as the constructor: it only stores the module and calls nothing on it until get
   * runs.
   */
  public static PeopleModule_ProvidesParamsFactory create(PeopleModule module) {
    return new PeopleModule_ProvidesParamsFactory(module);
  }
}
