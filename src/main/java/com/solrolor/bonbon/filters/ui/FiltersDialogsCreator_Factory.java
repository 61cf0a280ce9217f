/*
 * Hands out one shared factory object whose get builds a new FiltersDialogsCreator on every call,
 * with no dependencies to resolve.
 */
package com.solrolor.bonbon.filters.ui;

import dagger.internal.Factory;

public final class FiltersDialogsCreator_Factory implements Factory<FiltersDialogsCreator> {
  private static final FiltersDialogsCreator_Factory INSTANCE = new FiltersDialogsCreator_Factory();

  @Override
  public FiltersDialogsCreator get() {
    return new FiltersDialogsCreator();
  }

  public static FiltersDialogsCreator_Factory create() {
    return INSTANCE;
  }
}
