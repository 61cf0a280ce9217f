/*
 * Supplies ChangeNameNavigator instances to Dagger: create wraps a provider of ChangeNameFragment,
 * and every get call takes a fragment from that provider and builds a new navigator around it.
 */
package com.solrolor.bonbon.changename.common;

import com.solrolor.bonbon.changename.ui.ChangeNameFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNameNavigator_Factory implements Factory<ChangeNameNavigator> {
  private final Provider<ChangeNameFragment> changeNameFragmentProvider;

  public ChangeNameNavigator_Factory(Provider<ChangeNameFragment> changeNameFragmentProvider) {
    this.changeNameFragmentProvider = changeNameFragmentProvider;
  }

  @Override
  public ChangeNameNavigator get() {
    // This makes a new navigator on every call, and whether the fragment is shared across
    // navigators depends on how the provider is scoped.
    return new ChangeNameNavigator(changeNameFragmentProvider.get());
  }

  public static ChangeNameNavigator_Factory create(
      Provider<ChangeNameFragment> changeNameFragmentProvider) {
    return new ChangeNameNavigator_Factory(changeNameFragmentProvider);
  }
}
