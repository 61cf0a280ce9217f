/*
 * Supplies an RTCStreamProcessor that VideoChatModule.providesRTCStreamProcessor makes from a
 * Context and a SchedulerProvider. Both inputs stay behind providers until get() runs, so they are
 * resolved per request, with the Context first and the scheduler source second.
 */
package com.solrolor.bonbon.videochat.vc.di;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.videochat.webrtc.common.RTCStreamProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatModule_ProvidesRTCStreamProcessorFactory implements Factory<RTCStreamProcessor> {
  private final VideoChatModule module;

  private final Provider<Context> contextProvider;

  /**
   * Despite its name, this field holds a Provider of SchedulerProvider, so calling get() on it
   * yields the SchedulerProvider object itself, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public VideoChatModule_ProvidesRTCStreamProcessorFactory(VideoChatModule module,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RTCStreamProcessor get() {
    // A null processor from the module stops injection with a NullPointerException.
    return Preconditions.checkNotNull(module.providesRTCStreamProcessor(contextProvider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesRTCStreamProcessorFactory create(VideoChatModule module,
      Provider<Context> contextProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new VideoChatModule_ProvidesRTCStreamProcessorFactory(module, contextProvider, schedulerProvider);
  }
}
