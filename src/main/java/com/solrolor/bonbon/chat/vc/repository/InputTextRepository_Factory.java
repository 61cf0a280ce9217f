/*
 * Supplies InputTextRepository objects, which need no dependencies. One shared factory serves
 * every request, and each get() still builds a new repository.
 */
package com.solrolor.bonbon.chat.vc.repository;

import dagger.internal.Factory;

public final class InputTextRepository_Factory implements Factory<InputTextRepository> {
  private static final InputTextRepository_Factory INSTANCE = new InputTextRepository_Factory();

  @Override
  public InputTextRepository get() {
    return new InputTextRepository();
  }

  public static InputTextRepository_Factory create() {
    return INSTANCE;
  }
}
