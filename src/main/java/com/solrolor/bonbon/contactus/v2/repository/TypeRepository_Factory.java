/*
 * Supplies Dagger with dependency-free TypeRepository objects. create always returns one shared
 * factory, while get builds a new repository on every call.
 */
package com.solrolor.bonbon.contactus.v2.repository;

import dagger.internal.Factory;

public final class TypeRepository_Factory implements Factory<TypeRepository> {
  private static final TypeRepository_Factory INSTANCE = new TypeRepository_Factory();

  @Override
  public TypeRepository get() {
    return new TypeRepository();
  }

  public static TypeRepository_Factory create() {
    return INSTANCE;
  }
}
