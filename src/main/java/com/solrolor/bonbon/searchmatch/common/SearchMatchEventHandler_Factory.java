/*
 * Builds SearchMatchEventHandler instances for the Dagger graph from eight providers, one per
 * constructor argument. The constructor only stores the providers, and nothing is resolved until
 * get() runs. A dependency that is missing or fails therefore surfaces on each get() call rather
 * than at construction. The static create method is another way to call the constructor.
 */
package com.solrolor.bonbon.searchmatch.common;

import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler;
import com.solrolor.bonbon.searchmatch.event.InstantMatchStartChat;
import com.solrolor.bonbon.searchmatch.event.LaunchVideoChat;
import com.solrolor.bonbon.searchmatch.event.MatchAutomaticCountdownSkip;
import com.solrolor.bonbon.searchmatch.event.PingForTalent;
import com.solrolor.bonbon.searchmatch.event.ShowGenderConversionPopup;
import com.solrolor.bonbon.searchmatch.event.ShowLoadingChat;
import com.solrolor.bonbon.searchmatch.event.ShowTryAgain;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing dagger.internal.Factory lets this class be passed wherever a Provider of
 * SearchMatchEventHandler is expected.
 */
public final class SearchMatchEventHandler_Factory implements Factory<SearchMatchEventHandler> {
  /**
   * Each provider field is final and set once; the eight fields must match the handler's
   * constructor parameters in type and position.
   */
  private final Provider<LaunchVideoChat> launchVideoChatProvider;

  private final Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider;

  private final Provider<MatchAutomaticCountdownSkip> matchAutomaticCountdownSkipProvider;

  private final Provider<ShowTryAgain> showTryAgainProvider;

  private final Provider<PingForTalent> pingForTalentProvider;

  private final Provider<InstantMatchStartChat> instantMatchStartChatProvider;

  private final Provider<ShowLoadingChat> showLoadingChatProvider;

  private final Provider<ShowGenderConversionPopup> showGenderConversionPopupProvider;

  /**
   * The providers are stored without null checks, so a null provider fails only later, when get()
   * calls it.
   */
  public SearchMatchEventHandler_Factory(
      Provider<LaunchVideoChat> launchVideoChatProvider,
      Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider,
      Provider<MatchAutomaticCountdownSkip> matchAutomaticCountdownSkipProvider,
      Provider<ShowTryAgain> showTryAgainProvider,
      Provider<PingForTalent> pingForTalentProvider,
      Provider<InstantMatchStartChat> instantMatchStartChatProvider,
      Provider<ShowLoadingChat> showLoadingChatProvider,
      Provider<ShowGenderConversionPopup> showGenderConversionPopupProvider) {
    this.launchVideoChatProvider = launchVideoChatProvider;
    this.videoChatCaptureHandlerProvider = videoChatCaptureHandlerProvider;
    this.matchAutomaticCountdownSkipProvider = matchAutomaticCountdownSkipProvider;
    this.showTryAgainProvider = showTryAgainProvider;
    this.pingForTalentProvider = pingForTalentProvider;
    this.instantMatchStartChatProvider = instantMatchStartChatProvider;
    this.showLoadingChatProvider = showLoadingChatProvider;
    this.showGenderConversionPopupProvider = showGenderConversionPopupProvider;
  }

  @Override
  public SearchMatchEventHandler get() {
    // Each call asks all eight providers again and builds a new handler, so two get() calls yield
    // two handlers; whether their arguments are shared depends on how each provider is scoped.
    // Arguments are resolved left to right, starting with launchVideoChat.
    return new SearchMatchEventHandler(
        launchVideoChatProvider.get(),
        videoChatCaptureHandlerProvider.get(),
        matchAutomaticCountdownSkipProvider.get(),
        showTryAgainProvider.get(),
        pingForTalentProvider.get(),
        instantMatchStartChatProvider.get(),
        showLoadingChatProvider.get(),
        showGenderConversionPopupProvider.get());
  }

  /**
   * Gives the same result as the constructor, with the arguments passed through in the same order.
   */
  public static SearchMatchEventHandler_Factory create(
      Provider<LaunchVideoChat> launchVideoChatProvider,
      Provider<VideoChatCaptureHandler> videoChatCaptureHandlerProvider,
      Provider<MatchAutomaticCountdownSkip> matchAutomaticCountdownSkipProvider,
      Provider<ShowTryAgain> showTryAgainProvider,
      Provider<PingForTalent> pingForTalentProvider,
      Provider<InstantMatchStartChat> instantMatchStartChatProvider,
      Provider<ShowLoadingChat> showLoadingChatProvider,
      Provider<ShowGenderConversionPopup> showGenderConversionPopupProvider) {
    return new SearchMatchEventHandler_Factory(
        launchVideoChatProvider,
        videoChatCaptureHandlerProvider,
        matchAutomaticCountdownSkipProvider,
        showTryAgainProvider,
        pingForTalentProvider,
        instantMatchStartChatProvider,
        showLoadingChatProvider,
        showGenderConversionPopupProvider);
  }
}
