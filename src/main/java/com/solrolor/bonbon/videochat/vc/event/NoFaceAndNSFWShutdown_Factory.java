/*
 * Assembles NoFaceAndNSFWShutdown from seven dependencies: the chat fragment, VideoChatManager2, a
 * text provider, ConfigManager, RTCStreamProcessor, a scheduler source and a CompositeDisposable.
 * The constructor and create() only record the providers. get() resolves all seven and constructs
 * a new object each time, so the factory holds no state beyond those providers.
 */
package com.solrolor.bonbon.videochat.vc.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.vc.common.VideoChatTextProvider;
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment;
import com.solrolor.bonbon.videochat.webrtc.common.RTCStreamProcessor;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NoFaceAndNSFWShutdown_Factory implements Factory<NoFaceAndNSFWShutdown> {
  private final Provider<VideoChatFragment> videoChatFragmentProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  /**
   * Despite the name, this field holds a Provider of VideoChatTextProvider, not the text provider
   * itself, so get() must call it to obtain one.
   */
  private final Provider<VideoChatTextProvider> videoChatTextProvider;

  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<RTCStreamProcessor> rtcStreamProcessorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public NoFaceAndNSFWShutdown_Factory(Provider<VideoChatFragment> videoChatFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatTextProvider> videoChatTextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<RTCStreamProcessor> rtcStreamProcessorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.videoChatFragmentProvider = videoChatFragmentProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.videoChatTextProvider = videoChatTextProvider;
    this.configManagerProvider = configManagerProvider;
    this.rtcStreamProcessorProvider = rtcStreamProcessorProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public NoFaceAndNSFWShutdown get() {
    // The seven values are read left to right in the order the NoFaceAndNSFWShutdown constructor
    // declares them. If a provider throws, the call stops before the object is built and the
    // providers after it are not queried.
    return new NoFaceAndNSFWShutdown(videoChatFragmentProvider.get(), videoChatManager2Provider.get(), videoChatTextProvider.get(), configManagerProvider.get(), rtcStreamProcessorProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static shortcut for the constructor, used where a factory must be made from a set of
   * providers.
   */
  public static NoFaceAndNSFWShutdown_Factory create(
      Provider<VideoChatFragment> videoChatFragmentProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatTextProvider> videoChatTextProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<RTCStreamProcessor> rtcStreamProcessorProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new NoFaceAndNSFWShutdown_Factory(videoChatFragmentProvider, videoChatManager2Provider, videoChatTextProvider, configManagerProvider, rtcStreamProcessorProvider, schedulerProvider, disposableProvider);
  }
}
