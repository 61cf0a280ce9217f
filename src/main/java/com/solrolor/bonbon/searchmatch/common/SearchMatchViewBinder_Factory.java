/*
 * Builds SearchMatchViewBinder instances from six providers: the RTC view helper plus the appbar,
 * start, loading, try-again and match binders. The constructor only stores the providers, which
 * are resolved in get(). Each get() therefore produces a new binder built from the values the
 * providers give at that moment. create forwards to the constructor unchanged.
 */
package com.solrolor.bonbon.searchmatch.common;

import com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewBinder;
import com.solrolor.bonbon.searchmatch.common.loading.LoadingViewBinder;
import com.solrolor.bonbon.searchmatch.common.match.MatchViewBinder;
import com.solrolor.bonbon.searchmatch.common.start.StartViewBinder;
import com.solrolor.bonbon.searchmatch.common.tryagain.TryAgainViewBinder;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchMatchViewBinder_Factory implements Factory<SearchMatchViewBinder> {
  /**
   * The field order mirrors the binder's constructor; adding a parameter needs a field, a
   * constructor argument and a slot in both get() and create, all in the same position.
   */
  private final Provider<RTCViewHelper> rtcViewHelperProvider;

  private final Provider<AppbarViewBinder> appbarViewBinderProvider;

  private final Provider<StartViewBinder> startViewBinderProvider;

  private final Provider<LoadingViewBinder> loadingViewBinderProvider;

  private final Provider<TryAgainViewBinder> tryAgainViewBinderProvider;

  private final Provider<MatchViewBinder> matchViewBinderProvider;

  public SearchMatchViewBinder_Factory(
      Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<AppbarViewBinder> appbarViewBinderProvider,
      Provider<StartViewBinder> startViewBinderProvider,
      Provider<LoadingViewBinder> loadingViewBinderProvider,
      Provider<TryAgainViewBinder> tryAgainViewBinderProvider,
      Provider<MatchViewBinder> matchViewBinderProvider) {
    this.rtcViewHelperProvider = rtcViewHelperProvider;
    this.appbarViewBinderProvider = appbarViewBinderProvider;
    this.startViewBinderProvider = startViewBinderProvider;
    this.loadingViewBinderProvider = loadingViewBinderProvider;
    this.tryAgainViewBinderProvider = tryAgainViewBinderProvider;
    this.matchViewBinderProvider = matchViewBinderProvider;
  }

  @Override
  public SearchMatchViewBinder get() {
    // Arguments are resolved left to right, starting with rtcViewHelper; if any provider throws,
    // no binder is made.
    return new SearchMatchViewBinder(
        rtcViewHelperProvider.get(),
        appbarViewBinderProvider.get(),
        startViewBinderProvider.get(),
        loadingViewBinderProvider.get(),
        tryAgainViewBinderProvider.get(),
        matchViewBinderProvider.get());
  }

  /**
   * Takes the same six providers in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static SearchMatchViewBinder_Factory create(
      Provider<RTCViewHelper> rtcViewHelperProvider,
      Provider<AppbarViewBinder> appbarViewBinderProvider,
      Provider<StartViewBinder> startViewBinderProvider,
      Provider<LoadingViewBinder> loadingViewBinderProvider,
      Provider<TryAgainViewBinder> tryAgainViewBinderProvider,
      Provider<MatchViewBinder> matchViewBinderProvider) {
    return new SearchMatchViewBinder_Factory(
        rtcViewHelperProvider,
        appbarViewBinderProvider,
        startViewBinderProvider,
        loadingViewBinderProvider,
        tryAgainViewBinderProvider,
        matchViewBinderProvider);
  }
}
