/*
 * Builds ShowConversionPopup from a BonbonActivity, a ConfigManager and a
 * ShowGenderConversionPopupCondition, all obtained from providers stored by the constructor.
 * Nothing is resolved until get(), which queries the three providers in that order and hands the
 * results to a new ShowConversionPopup. create() builds the factory from the same three providers.
 */
package com.solrolor.bonbon.bonbon.event;

import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.common.condition.ShowGenderConversionPopupCondition;
import com.solrolor.bonbon.data.managers.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowConversionPopup_Factory implements Factory<ShowConversionPopup> {
  private final Provider<BonbonActivity> bonbonActivityProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Supplies the condition object passed as the third constructor argument. This factory only
   * passes it through and never evaluates it.
   */
  private final Provider<ShowGenderConversionPopupCondition> showGenderConversionPopupConditionProvider;

  public ShowConversionPopup_Factory(Provider<BonbonActivity> bonbonActivityProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ShowGenderConversionPopupCondition> showGenderConversionPopupConditionProvider) {
    this.bonbonActivityProvider = bonbonActivityProvider;
    this.configManagerProvider = configManagerProvider;
    this.showGenderConversionPopupConditionProvider = showGenderConversionPopupConditionProvider;
  }

  @Override
  public ShowConversionPopup get() {
    // One new ShowConversionPopup per call; the activity provider is consulted first and the
    // condition provider last.
    return new ShowConversionPopup(bonbonActivityProvider.get(), configManagerProvider.get(), showGenderConversionPopupConditionProvider.get());
  }

  public static ShowConversionPopup_Factory create(
      Provider<BonbonActivity> bonbonActivityProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<ShowGenderConversionPopupCondition> showGenderConversionPopupConditionProvider) {
    return new ShowConversionPopup_Factory(bonbonActivityProvider, configManagerProvider, showGenderConversionPopupConditionProvider);
  }
}
