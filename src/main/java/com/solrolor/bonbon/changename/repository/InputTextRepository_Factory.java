/*
 * Creates InputTextRepository objects through its no-argument constructor.
 */
package com.solrolor.bonbon.changename.repository;

import dagger.internal.Factory;

public final class InputTextRepository_Factory implements Factory<InputTextRepository> {
  /**
   * With no fields, one shared instance serves every caller, and create() hands out that same
   * object.
   */
  private static final InputTextRepository_Factory INSTANCE = new InputTextRepository_Factory();

  @Override
  public InputTextRepository get() {
    return new InputTextRepository();
  }

  public static InputTextRepository_Factory create() {
    return INSTANCE;
  }
}
