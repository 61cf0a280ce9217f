/*
 * Builds ShowTooltip objects for Dagger from four injected providers: a Context, the MainFragment,
 * a ToolTipManager and a ProfileManager. The static create method only wraps the providers. Each
 * later get call pulls one value from every provider and passes them to the ShowTooltip
 * constructor in that fixed order.
 */
package com.solrolor.bonbon.main.event;

import android.content.Context;

import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.main.ui.MainFragment;
import com.solrolor.bonbon.tooltip.ToolTipManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowTooltip_Factory implements Factory<ShowTooltip> {
  private final Provider<Context> contextProvider;

  private final Provider<MainFragment> mainFragmentProvider;

  private final Provider<ToolTipManager> toolTipManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ShowTooltip_Factory(Provider<Context> contextProvider,
      Provider<MainFragment> mainFragmentProvider, Provider<ToolTipManager> toolTipManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.contextProvider = contextProvider;
    this.mainFragmentProvider = mainFragmentProvider;
    this.toolTipManagerProvider = toolTipManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ShowTooltip get() {
    // There is no caching here: every call makes a new ShowTooltip. Whether the four dependencies
    // are fresh or shared depends on the providers given. A null provider surfaces only at this
    // point, as a NullPointerException.
    return new ShowTooltip(contextProvider.get(), mainFragmentProvider.get(), toolTipManagerProvider.get(), profileManagerProvider.get());
  }

  public static ShowTooltip_Factory create(Provider<Context> contextProvider,
      Provider<MainFragment> mainFragmentProvider, Provider<ToolTipManager> toolTipManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ShowTooltip_Factory(contextProvider, mainFragmentProvider, toolTipManagerProvider, profileManagerProvider);
  }
}
