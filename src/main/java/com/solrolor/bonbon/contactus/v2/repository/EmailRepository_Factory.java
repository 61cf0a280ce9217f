/*
 * Supplies Dagger with dependency-free EmailRepository objects. create always returns one shared
 * factory, while get builds a new repository on every call.
 */
package com.solrolor.bonbon.contactus.v2.repository;

import dagger.internal.Factory;

public final class EmailRepository_Factory implements Factory<EmailRepository> {
  private static final EmailRepository_Factory INSTANCE = new EmailRepository_Factory();

  @Override
  public EmailRepository get() {
    return new EmailRepository();
  }

  public static EmailRepository_Factory create() {
    return INSTANCE;
  }
}
