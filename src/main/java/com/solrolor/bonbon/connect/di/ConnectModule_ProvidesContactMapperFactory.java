/*
 * Turns a ContactHelper into a ContactMapper through ConnectModule.providesContactMapper, asking
 * its Provider for the helper on every get(). The mapper therefore depends on whatever
 * ContactHelper that Provider returns at call time.
 */
package com.solrolor.bonbon.connect.di;

import com.solrolor.bonbon.connect.helper.ContactHelper;
import com.solrolor.bonbon.connect.mapper.ContactMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvidesContactMapperFactory
    implements Factory<ContactMapper> {
  private final ConnectModule module;

  private final Provider<ContactHelper> contactHelperProvider;

  public ConnectModule_ProvidesContactMapperFactory(
      ConnectModule module, Provider<ContactHelper> contactHelperProvider) {
    this.module = module;
    this.contactHelperProvider = contactHelperProvider;
  }

  @Override
  public ContactMapper get() {
    // A null ContactMapper from the module method becomes a NullPointerException with the message
    // below. Nothing is cached, so each get() calls the module again.
    return Preconditions.checkNotNull(
        module.providesContactMapper(contactHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectModule_ProvidesContactMapperFactory create(
      ConnectModule module, Provider<ContactHelper> contactHelperProvider) {
    return new ConnectModule_ProvidesContactMapperFactory(module, contactHelperProvider);
  }
}
