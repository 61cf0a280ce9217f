/*
 * Supplies Dagger with dependency-free IssueRepository objects. create always returns one shared
 * factory, while get builds a new repository on every call.
 */
package com.solrolor.bonbon.contactus.v2.repository;

import dagger.internal.Factory;

public final class IssueRepository_Factory implements Factory<IssueRepository> {
  private static final IssueRepository_Factory INSTANCE = new IssueRepository_Factory();

  @Override
  public IssueRepository get() {
    return new IssueRepository();
  }

  public static IssueRepository_Factory create() {
    return INSTANCE;
  }
}
