/*
 * Static setters that each assign one dependency to the same-named field of a MyProfileFragment,
 * so those fields must be visible from this package. A caller runs them on a new fragment, and
 * each setter only assigns, without checking for null.
 */
package com.solrolor.bonbon.myprofile.ui;

import com.solrolor.bonbon.controller.ConnectPhoneAccountToFbAccount;
import com.solrolor.bonbon.myprofile.viewmodel.MyProfileViewModel;
import com.solrolor.bonbon.tooltip.ToolTipManager;
import com.solrolor.bus.BusProvider;

public final class MyProfileFragment_MembersInjector {
  public static void injectMyProfileViewModel(MyProfileFragment instance,
      MyProfileViewModel myProfileViewModel) {
    instance.myProfileViewModel = myProfileViewModel;
  }

  public static void injectBusProvider(MyProfileFragment instance, BusProvider busProvider) {
    instance.busProvider = busProvider;
  }

  public static void injectToolTipManager(MyProfileFragment instance, ToolTipManager toolTipManager) {
    instance.toolTipManager = toolTipManager;
  }

  public static void injectConnectPhoneAccountToFbAccount(MyProfileFragment instance,
      ConnectPhoneAccountToFbAccount connectPhoneAccountToFbAccount) {
    // A second call simply overwrites the earlier value.
    instance.connectPhoneAccountToFbAccount = connectPhoneAccountToFbAccount;
  }
}
