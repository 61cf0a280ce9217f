/*
 * Produces ReportUserViewStateMapper instances; with no dependencies, one shared factory serves
 * every create call.
 */
package com.solrolor.bonbon.reportuser.vc.common;

import dagger.internal.Factory;

public final class ReportUserViewStateMapper_Factory implements Factory<ReportUserViewStateMapper> {
  private static final ReportUserViewStateMapper_Factory INSTANCE = new ReportUserViewStateMapper_Factory();

  @Override
  public ReportUserViewStateMapper get() {
    // Only the factory is shared; each get builds a new mapper.
    return new ReportUserViewStateMapper();
  }

  public static ReportUserViewStateMapper_Factory create() {
    return INSTANCE;
  }
}
