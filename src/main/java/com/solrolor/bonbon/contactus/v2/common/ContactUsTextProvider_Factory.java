/*
 * Supplies a ContactUsTextProvider that wraps a Context pulled from the held provider on each get
 * call.
 */
package com.solrolor.bonbon.contactus.v2.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsTextProvider_Factory implements Factory<ContactUsTextProvider> {
  private final Provider<Context> contextProvider;

  public ContactUsTextProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactUsTextProvider get() {
    // Nothing is cached here, so every call builds a new text provider around whatever Context the
    // provider returns.
    return new ContactUsTextProvider(contextProvider.get());
  }

  public static ContactUsTextProvider_Factory create(Provider<Context> contextProvider) {
    return new ContactUsTextProvider_Factory(contextProvider);
  }
}
