/*
 * Stateless Dagger Factory for IssueTypeRepository, where one shared static INSTANCE serves every
 * create() call.
 */
package com.solrolor.bonbon.reportuser.vc.repository;

import dagger.internal.Factory;

public final class IssueTypeRepository_Factory implements Factory<IssueTypeRepository> {
  private static final IssueTypeRepository_Factory INSTANCE = new IssueTypeRepository_Factory();

  /**
   * Constructs a new repository on each call and never caches it.
   */
  @Override
  public IssueTypeRepository get() {
    return new IssueTypeRepository();
  }

  public static IssueTypeRepository_Factory create() {
    return INSTANCE;
  }
}
