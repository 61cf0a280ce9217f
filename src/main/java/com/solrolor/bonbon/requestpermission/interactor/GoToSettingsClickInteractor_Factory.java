/*
 * Creates GoToSettingsClickInteractor objects, which need no dependencies. One shared, stateless
 * factory instance serves every caller, while get() still returns a new interactor each time.
 */
package com.solrolor.bonbon.requestpermission.interactor;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class GoToSettingsClickInteractor_Factory implements Factory<GoToSettingsClickInteractor> {
  private static final GoToSettingsClickInteractor_Factory INSTANCE = new GoToSettingsClickInteractor_Factory();

  @Override
  public GoToSettingsClickInteractor get() {  
    return new GoToSettingsClickInteractor();
  }

  public static GoToSettingsClickInteractor_Factory create() {  
    return INSTANCE;
  }
}
