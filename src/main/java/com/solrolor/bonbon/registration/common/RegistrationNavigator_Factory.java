/*
 * Builds a RegistrationNavigator for Dagger from three Providers it keeps from construction. Each
 * get call asks every Provider for a value and passes the results to a new navigator, so the
 * factory holds no navigator of its own. Whether two navigators share a fragment, helper or
 * permission manager depends only on what each Provider returns.
 */
package com.solrolor.bonbon.registration.common;

import com.solrolor.bonbon.common.ActivityHelper;
import com.solrolor.bonbon.permission.PermissionManager;
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationNavigator_Factory implements Factory<RegistrationNavigator> {
  private final Provider<RegistrationDialogFragment> registrationDialogFragmentProvider;

  private final Provider<ActivityHelper> activityHelperProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  public RegistrationNavigator_Factory(
      Provider<RegistrationDialogFragment> registrationDialogFragmentProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.registrationDialogFragmentProvider = registrationDialogFragmentProvider;
    this.activityHelperProvider = activityHelperProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public RegistrationNavigator get() {
    // The Providers are queried in constructor order: fragment, then activity helper, then
    // permission manager. If any one throws, no navigator is created.
    return new RegistrationNavigator(registrationDialogFragmentProvider.get(),
        activityHelperProvider.get(), permissionManagerProvider.get());
  }

  public static RegistrationNavigator_Factory create(
      Provider<RegistrationDialogFragment> registrationDialogFragmentProvider,
      Provider<ActivityHelper> activityHelperProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    // Does the same as the constructor and keeps nothing beyond the three Providers.
    return new RegistrationNavigator_Factory(registrationDialogFragmentProvider, activityHelperProvider, permissionManagerProvider);
  }
}
