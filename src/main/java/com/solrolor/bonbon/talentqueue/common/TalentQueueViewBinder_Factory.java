/*
 * Builds TalentQueueViewBinder instances from a TalentQueueViewModel and an RTCViewHelper. The two
 * providers are stored on construction and asked for values only inside get(), so each call yields
 * a new binder around the instances they return at that time.
 */
package com.solrolor.bonbon.talentqueue.common;

import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModel;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalentQueueViewBinder_Factory implements Factory<TalentQueueViewBinder> {
  private final Provider<TalentQueueViewModel> viewModelProvider;

  private final Provider<RTCViewHelper> rtcViewHelperProvider;

  public TalentQueueViewBinder_Factory(Provider<TalentQueueViewModel> viewModelProvider,
      Provider<RTCViewHelper> rtcViewHelperProvider) {
    this.viewModelProvider = viewModelProvider;
    this.rtcViewHelperProvider = rtcViewHelperProvider;
  }

  @Override
  public TalentQueueViewBinder get() {
    // The view model comes first and the RTC helper second, matching the TalentQueueViewBinder
    // constructor.
    return new TalentQueueViewBinder(viewModelProvider.get(), rtcViewHelperProvider.get());
  }

  public static TalentQueueViewBinder_Factory create(
      Provider<TalentQueueViewModel> viewModelProvider,
      Provider<RTCViewHelper> rtcViewHelperProvider) {
    return new TalentQueueViewBinder_Factory(viewModelProvider, rtcViewHelperProvider);
  }
}
