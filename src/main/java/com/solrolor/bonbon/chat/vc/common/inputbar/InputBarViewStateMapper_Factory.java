/*
 * Supplies InputBarViewStateMapper instances to Dagger, building each one from the ContactHelper
 * that the stored provider returns at get() time.
 */
package com.solrolor.bonbon.chat.vc.common.inputbar;

import com.solrolor.bonbon.common.ContactHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputBarViewStateMapper_Factory implements Factory<InputBarViewStateMapper> {
  private final Provider<ContactHelper> contactHelperProvider;

  public InputBarViewStateMapper_Factory(Provider<ContactHelper> contactHelperProvider) {
    this.contactHelperProvider = contactHelperProvider;
  }

  /**
   * Nothing is cached, so every call yields a distinct mapper; whether the ContactHelper is shared
   * depends on its provider.
   */
  @Override
  public InputBarViewStateMapper get() {
    return new InputBarViewStateMapper(contactHelperProvider.get());
  }

  public static InputBarViewStateMapper_Factory create(
      Provider<ContactHelper> contactHelperProvider) {
    return new InputBarViewStateMapper_Factory(contactHelperProvider);
  }
}
