/*
 * Creates a ContactUsViewBinder bound to a ContactUsViewModel taken from the held provider, making
 * one new binder per get call.
 */
package com.solrolor.bonbon.contactus.v2.common;

import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactUsViewBinder_Factory implements Factory<ContactUsViewBinder> {
  private final Provider<ContactUsViewModel> viewModelProvider;

  public ContactUsViewBinder_Factory(Provider<ContactUsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ContactUsViewBinder get() {
    // Whether successive binders share one view model depends on how the supplied provider is
    // scoped, not on this factory.
    return new ContactUsViewBinder(viewModelProvider.get());
  }

  public static ContactUsViewBinder_Factory create(Provider<ContactUsViewModel> viewModelProvider) {
    return new ContactUsViewBinder_Factory(viewModelProvider);
  }
}
