/*
 * Supplies LoginViewStateReducer instances, which need no dependencies.
 */
package com.solrolor.bonbon.login.common;

import dagger.internal.Factory;

public final class LoginViewStateReducer_Factory implements Factory<LoginViewStateReducer> {
  /**
   * One stateless factory is shared through create(), but get() still builds a new reducer on each
   * call.
   */
  private static final LoginViewStateReducer_Factory INSTANCE = new LoginViewStateReducer_Factory();

  @Override
  public LoginViewStateReducer get() {
    return new LoginViewStateReducer();
  }

  public static LoginViewStateReducer_Factory create() {
    return INSTANCE;
  }
}
