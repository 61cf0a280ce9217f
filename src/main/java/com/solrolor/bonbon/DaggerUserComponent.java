package com.solrolor.bonbon;

import android.content.Context;
import android.media.AudioManager;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.billing.BillingRepository;
import com.solrolor.bonbon.about.About;
import com.solrolor.bonbon.about.common.AboutNavigator;
import com.solrolor.bonbon.about.common.AboutNavigator_Factory;
import com.solrolor.bonbon.about.common.AboutTextProvider;
import com.solrolor.bonbon.about.common.AboutTextProvider_Factory;
import com.solrolor.bonbon.about.common.AboutViewBinder;
import com.solrolor.bonbon.about.common.AboutViewBinder_Factory;
import com.solrolor.bonbon.about.common.AboutViewStateMapper;
import com.solrolor.bonbon.about.common.AboutViewStateMapper_Factory;
import com.solrolor.bonbon.about.common.AboutViewStateReducer;
import com.solrolor.bonbon.about.common.AboutViewStateReducer_Factory;
import com.solrolor.bonbon.about.di.AboutComponent;
import com.solrolor.bonbon.about.di.AboutModule;
import com.solrolor.bonbon.about.di.AboutModule_ProvidesAboutFragmentFactory;
import com.solrolor.bonbon.about.di.AboutModule_ProvidesAboutViewModelFactory;
import com.solrolor.bonbon.about.di.AboutModule_ProvidesActivityHelperFactory;
import com.solrolor.bonbon.about.di.AboutModule_ProvidesDeleteAccountUseCaseFactory;
import com.solrolor.bonbon.about.di.AboutModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.about.di.AboutModule_ProvidesParamsFactory;
import com.solrolor.bonbon.about.interactor.DeleteAccountClickInteractor;
import com.solrolor.bonbon.about.interactor.DeleteAccountClickInteractor_Factory;
import com.solrolor.bonbon.about.interactor.PrivacyPolicyClickInteractor;
import com.solrolor.bonbon.about.interactor.PrivacyPolicyClickInteractor_Factory;
import com.solrolor.bonbon.about.interactor.TermsOfServiceClickInteractor;
import com.solrolor.bonbon.about.interactor.TermsOfServiceClickInteractor_Factory;
import com.solrolor.bonbon.about.ui.AboutFragment;
import com.solrolor.bonbon.about.ui.AboutFragment_MembersInjector;
import com.solrolor.bonbon.about.ui.DeleteAccountDialogCreator;
import com.solrolor.bonbon.about.ui.DeleteAccountDialogCreator_Factory;
import com.solrolor.bonbon.about.viewmodel.AboutViewModel;
import com.solrolor.bonbon.about.viewmodel.AboutViewModelFactory;
import com.solrolor.bonbon.about.viewmodel.AboutViewModelFactory_Factory;
import com.solrolor.bonbon.activity.AddMissingPhotoActivity;
import com.solrolor.bonbon.activity.AddMissingPhotoActivity_MembersInjector;
import com.solrolor.bonbon.activity.AlaCarteAddonActivity;
import com.solrolor.bonbon.activity.AlaCarteAddonActivity_MembersInjector;
import com.solrolor.bonbon.activity.AlaCarteDialogActivity;
import com.solrolor.bonbon.activity.AlaCarteDialogActivityWithAvatar;
import com.solrolor.bonbon.activity.AlaCarteDialogActivity_MembersInjector;
import com.solrolor.bonbon.activity.BaseActivity_MembersInjector;
import com.solrolor.bonbon.activity.BillingActivity;
import com.solrolor.bonbon.activity.BillingActivity_MembersInjector;
import com.solrolor.bonbon.activity.ChatActivity;
import com.solrolor.bonbon.activity.ChatActivity_MembersInjector;
import com.solrolor.bonbon.activity.CityFilterActivity;
import com.solrolor.bonbon.activity.CityFilterActivity_MembersInjector;
import com.solrolor.bonbon.activity.EditRemoteConfigActivity;
import com.solrolor.bonbon.activity.FBBaseActivity;
import com.solrolor.bonbon.activity.FBVerificationActivity;
import com.solrolor.bonbon.activity.GoPremiumDialogActivityWithAvatar;
import com.solrolor.bonbon.activity.GoPremiumDialogActivityWithAvatar_MembersInjector;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.activity.MainActivity_MembersInjector;
import com.solrolor.bonbon.activity.MediaPlayerActivity;
import com.solrolor.bonbon.activity.MyGiftsActivity;
import com.solrolor.bonbon.activity.MyGiftsActivity_MembersInjector;
import com.solrolor.bonbon.activity.PushedSubscriptionDialogActivity;
import com.solrolor.bonbon.activity.PushedSubscriptionDialogActivity_MembersInjector;
import com.solrolor.bonbon.activity.RatePhotoActivity;
import com.solrolor.bonbon.activity.RatePhotoActivity_MembersInjector;
import com.solrolor.bonbon.activity.RewardingWebActivity;
import com.solrolor.bonbon.activity.RewardingWebActivity_MembersInjector;
import com.solrolor.bonbon.activity.ShareActivity;
import com.solrolor.bonbon.activity.ShareActivity_MembersInjector;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.activity.StoreActivity_MembersInjector;
import com.solrolor.bonbon.activity.SubscriptionActivity_MembersInjector;
import com.solrolor.bonbon.activity.SubscriptionAddonActivity;
import com.solrolor.bonbon.activity.SubscriptionAddonActivity_MembersInjector;
import com.solrolor.bonbon.activity.SubscriptionDialogActivity;
import com.solrolor.bonbon.activity.UserProfileRegisterEditActivity;
import com.solrolor.bonbon.activity.WebActivity;
import com.solrolor.bonbon.adapter.ChatConversationAdapter;
import com.solrolor.bonbon.adapter.ChatConversationAdapter_MembersInjector;
import com.solrolor.bonbon.bonbon.deeplink.BonbonDeeplinkManager;
import com.solrolor.bonbon.bonbon.deeplink.BonbonDeeplinkManager_Factory;
import com.solrolor.bonbon.bonbon.di.BonbonComponent;
import com.solrolor.bonbon.bonbon.di.BonbonModule;
import com.solrolor.bonbon.bonbon.di.BonbonModule_ProvidesBoomActivityFactory;
import com.solrolor.bonbon.bonbon.di.BonbonModule_ProvidesCompositeDisposableFactory;
import com.solrolor.bonbon.bonbon.di.BonbonModule_ProvidesShowGenderConversionPopupConditionFactory;
import com.solrolor.bonbon.bonbon.event.ChatLogin;
import com.solrolor.bonbon.bonbon.event.ChatLogin_Factory;
import com.solrolor.bonbon.bonbon.event.CheckForceUpdate;
import com.solrolor.bonbon.bonbon.event.CheckForceUpdate_Factory;
import com.solrolor.bonbon.bonbon.event.ClearNotifications;
import com.solrolor.bonbon.bonbon.event.ClearNotifications_Factory;
import com.solrolor.bonbon.bonbon.event.ConnectPlayStore;
import com.solrolor.bonbon.bonbon.event.ConnectPlayStore_Factory;
import com.solrolor.bonbon.bonbon.event.CreateNotificationChannel;
import com.solrolor.bonbon.bonbon.event.CreateNotificationChannel_Factory;
import com.solrolor.bonbon.bonbon.event.Dispose;
import com.solrolor.bonbon.bonbon.event.Dispose_Factory;
import com.solrolor.bonbon.bonbon.event.HandleIntent;
import com.solrolor.bonbon.bonbon.event.HandleIntent_Factory;
import com.solrolor.bonbon.bonbon.event.InsertWelcomeAdminMessage;
import com.solrolor.bonbon.bonbon.event.InsertWelcomeAdminMessage_Factory;
import com.solrolor.bonbon.bonbon.event.JoinVideoChat;
import com.solrolor.bonbon.bonbon.event.JoinVideoChat_Factory;
import com.solrolor.bonbon.bonbon.event.LoadManagers;
import com.solrolor.bonbon.bonbon.event.LoadManagers_Factory;
import com.solrolor.bonbon.bonbon.event.LoadRegistrationStatus;
import com.solrolor.bonbon.bonbon.event.LoadRegistrationStatus_Factory;
import com.solrolor.bonbon.bonbon.event.ReportRegistrationComplete;
import com.solrolor.bonbon.bonbon.event.ReportRegistrationComplete_Factory;
import com.solrolor.bonbon.bonbon.event.ShowConversionPopup;
import com.solrolor.bonbon.bonbon.event.ShowConversionPopup_Factory;
import com.solrolor.bonbon.bonbon.event.TrackLocation;
import com.solrolor.bonbon.bonbon.event.TrackLocation_Factory;
import com.solrolor.bonbon.bonbon.event.UpdateClientInfo;
import com.solrolor.bonbon.bonbon.event.UpdateClientInfo_Factory;
import com.solrolor.bonbon.bonbon.loader.BonbonApplicationStartLoader;
import com.solrolor.bonbon.bonbon.loader.BonbonApplicationStartLoader_Factory;
import com.solrolor.bonbon.bonbon.navigation.BonbonNavigator;
import com.solrolor.bonbon.bonbon.navigation.BonbonNavigator_Factory;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity_MembersInjector;
import com.solrolor.bonbon.camerasetup.CameraSetup;
import com.solrolor.bonbon.camerasetup.common.CameraSetupEventHandler;
import com.solrolor.bonbon.camerasetup.common.CameraSetupEventHandler_Factory;
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator;
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator_Factory;
import com.solrolor.bonbon.camerasetup.common.CameraSetupReporter;
import com.solrolor.bonbon.camerasetup.common.CameraSetupReporter_Factory;
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewBinder;
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewBinder_Factory;
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewStateMapper;
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewStateMapper_Factory;
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewStateReducer;
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewStateReducer_Factory;
import com.solrolor.bonbon.camerasetup.di.CameraSetupComponent;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule_ProvidesAllVideoChatPermissionsAreGrantedConditionFactory;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule_ProvidesParamsFactory;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule_ProvidesPermissionManagerFactory;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule_ProvidesPermissionRepositoryFactory;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule_ProvidesVideoChatCaptureHandlerFactory;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule_ProvidesVideoChatPermissionsFactory;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule_ProvidesVideoChatStartFragmentFactory;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule_ProvidesVideoChatStartViewModelFactory;
import com.solrolor.bonbon.camerasetup.event.CheckNeededPermissions;
import com.solrolor.bonbon.camerasetup.event.CheckNeededPermissions_Factory;
import com.solrolor.bonbon.camerasetup.event.DismissSwipeToast;
import com.solrolor.bonbon.camerasetup.event.DismissSwipeToast_Factory;
import com.solrolor.bonbon.camerasetup.event.PauseVideoChat;
import com.solrolor.bonbon.camerasetup.event.PauseVideoChat_Factory;
import com.solrolor.bonbon.camerasetup.event.ReloadPoints;
import com.solrolor.bonbon.camerasetup.event.ReloadPoints_Factory;
import com.solrolor.bonbon.camerasetup.interactor.FilterClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.FilterClickInteractor_Factory;
import com.solrolor.bonbon.camerasetup.interactor.GenderClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.GenderClickInteractor_Factory;
import com.solrolor.bonbon.camerasetup.interactor.PointsClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.PointsClickInteractor_Factory;
import com.solrolor.bonbon.camerasetup.interactor.PremiumClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.PremiumClickInteractor_Factory;
import com.solrolor.bonbon.camerasetup.interactor.RegionClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.RegionClickInteractor_Factory;
import com.solrolor.bonbon.camerasetup.interactor.SwipeToStartClickInteractor;
import com.solrolor.bonbon.camerasetup.interactor.SwipeToStartClickInteractor_Factory;
import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment;
import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment_MembersInjector;
import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModel;
import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModelFactory;
import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModelFactory_Factory;
import com.solrolor.bonbon.changelocation.ChangeLocationDialogFragment;
import com.solrolor.bonbon.changelocation.ChangeLocationDialogFragment_MembersInjector;
import com.solrolor.bonbon.changename.ChangeName;
import com.solrolor.bonbon.changename.common.ChangeNameNavigator;
import com.solrolor.bonbon.changename.common.ChangeNameNavigator_Factory;
import com.solrolor.bonbon.changename.common.ChangeNameTextProvider;
import com.solrolor.bonbon.changename.common.ChangeNameTextProvider_Factory;
import com.solrolor.bonbon.changename.common.ChangeNameViewBinder;
import com.solrolor.bonbon.changename.common.ChangeNameViewBinder_Factory;
import com.solrolor.bonbon.changename.common.ChangeNameViewStateMapper;
import com.solrolor.bonbon.changename.common.ChangeNameViewStateMapper_Factory;
import com.solrolor.bonbon.changename.common.ChangeNameViewStateReducer;
import com.solrolor.bonbon.changename.common.ChangeNameViewStateReducer_Factory;
import com.solrolor.bonbon.changename.di.ChangeNameComponent;
import com.solrolor.bonbon.changename.di.ChangeNameModule;
import com.solrolor.bonbon.changename.di.ChangeNameModule_ProvidesChangeNameConditionFactory;
import com.solrolor.bonbon.changename.di.ChangeNameModule_ProvidesChangeNameFragmentFactory;
import com.solrolor.bonbon.changename.di.ChangeNameModule_ProvidesChangeNameViewModelFactory;
import com.solrolor.bonbon.changename.di.ChangeNameModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.changename.di.ChangeNameModule_ProvidesParamsFactory;
import com.solrolor.bonbon.changename.di.ChangeNameModule_ProvidesPurchaseItemHelperFactory;
import com.solrolor.bonbon.changename.di.ChangeNameModule_ProvidesRechargePointsDialogRechargePointsDialogFactory;
import com.solrolor.bonbon.changename.di.ChangeNameModule_ProvidesSignUpNameValidatorFactory;
import com.solrolor.bonbon.changename.interactor.ChangeNicknameClickInteractor;
import com.solrolor.bonbon.changename.interactor.ChangeNicknameClickInteractor_Factory;
import com.solrolor.bonbon.changename.ui.ChangeNameFragment;
import com.solrolor.bonbon.changename.ui.ChangeNameFragment_MembersInjector;
import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModel;
import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModelFactory;
import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModelFactory_Factory;
import com.solrolor.bonbon.chat.ChatClient;
import com.solrolor.bonbon.chat.ChatMetricsReporter;
import com.solrolor.bonbon.chat.ChatNotificationInfoProcessor;
import com.solrolor.bonbon.chat.ChatRevivedManager;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.ChatStatusHelper;
import com.solrolor.bonbon.chat.ChatStatusManager;
import com.solrolor.bonbon.chat.ChatTimeFormatter;
import com.solrolor.bonbon.chat.di.ChatModule_ProvideChatMetricsReporterFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvideSendChatMessageUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesAcceptChatRequestUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesAcceptDirectRequestUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesAcceptFlirtRequestUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesAcceptGiftRequestUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesAdminMessageHelperFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChangeProfileTypingStatusUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatAdapterFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatFadingViewStateMapperFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatHintProviderFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatMessageMapperFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatNavigatorFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatNotificationInfoProcessorFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatPresenceHelperFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatStateUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatStatusHelperFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatStatusManagerFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatTextProviderFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatTimeFormatterFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatUrlProviderFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatViewModelFactoryFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatViewStateMapperFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesClearAllNotificationsUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesContactUsLauncherFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesContactUsResultHandlerFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesCustomLinkMovementMethodFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesDeleteChatMessageFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesGetBitmapFromGiftUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesGetChatFadingTimerUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesGetChatMessagesForContactUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesGetChatStatusUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesGetCurrentUserProfileUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesGetFullProfileUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesGetSimilaritiesUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesHandleInsufficientPointsFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesHandleSubscriptionFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesIncrementAdMessageCountUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesPubnubHelperFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesReviveChatUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesSendChatVideoUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesSendGiftUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesSetReadAllMessagesFromContactUseCaseFactory;
import com.solrolor.bonbon.chat.di.ChatModule_ProvidesStartChatSessionUseCaseFactory;
import com.solrolor.bonbon.chat.logger.ChatLogger;
import com.solrolor.bonbon.chat.logger.ChatLoggerLauncher;
import com.solrolor.bonbon.chat.logger.ChatLoggerLauncher_Factory;
import com.solrolor.bonbon.chat.logger.ChatLogger_Factory;
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessageHtmlHelper;
import com.solrolor.bonbon.chat.mapper.ChatFadingViewStateMapper;
import com.solrolor.bonbon.chat.mapper.ChatViewStateMapper;
import com.solrolor.bonbon.chat.model.ChatMessageMapper;
import com.solrolor.bonbon.chat.provider.ChatHintProvider;
import com.solrolor.bonbon.chat.provider.ChatUrlProvider;
import com.solrolor.bonbon.chat.pubnub.PubnubClient;
import com.solrolor.bonbon.chat.pubnub.PubnubHelper;
import com.solrolor.bonbon.chat.ui.ChatAdapter;
import com.solrolor.bonbon.chat.usecase.AcceptChatRequestUseCase;
import com.solrolor.bonbon.chat.usecase.AcceptDirectRequestUseCase;
import com.solrolor.bonbon.chat.usecase.AcceptFlirtRequestUseCase;
import com.solrolor.bonbon.chat.usecase.AcceptGiftRequestUseCase;
import com.solrolor.bonbon.chat.usecase.ChangeProfileTypingStatusUseCase;
import com.solrolor.bonbon.chat.usecase.ClearAllNotificationsUseCase;
import com.solrolor.bonbon.chat.usecase.DeleteChatMessageUseCase;
import com.solrolor.bonbon.chat.usecase.GetBitmapFromGiftUseCase;
import com.solrolor.bonbon.chat.usecase.GetChatFadingTimerUseCase;
import com.solrolor.bonbon.chat.usecase.GetChatMessagesForContactUseCase;
import com.solrolor.bonbon.chat.usecase.GetChatStateUseCase;
import com.solrolor.bonbon.chat.usecase.GetChatStatusUseCase;
import com.solrolor.bonbon.chat.usecase.GetCurrentUserProfileUseCase;
import com.solrolor.bonbon.chat.usecase.GetFullProfileUseCase;
import com.solrolor.bonbon.chat.usecase.GetSimilaritiesUseCase;
import com.solrolor.bonbon.chat.usecase.IncrementAdMessageCountUseCase;
import com.solrolor.bonbon.chat.usecase.ReviveChatUseCase;
import com.solrolor.bonbon.chat.usecase.SendChatMessageUseCase;
import com.solrolor.bonbon.chat.usecase.SendChatVideoUseCase;
import com.solrolor.bonbon.chat.usecase.SendGiftUseCase;
import com.solrolor.bonbon.chat.usecase.SetReadAllMessagesFromContactUseCase;
import com.solrolor.bonbon.chat.usecase.StartChatSessionUseCase;
import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.chat.vc.common.ChatEventHandler;
import com.solrolor.bonbon.chat.vc.common.ChatEventHandler_Factory;
import com.solrolor.bonbon.chat.vc.common.ChatNavigator;
import com.solrolor.bonbon.chat.vc.common.ChatNavigator_Factory;
import com.solrolor.bonbon.chat.vc.common.ChatTextProvider;
import com.solrolor.bonbon.chat.vc.common.ChatTextProvider_Factory;
import com.solrolor.bonbon.chat.vc.common.ChatViewBinder;
import com.solrolor.bonbon.chat.vc.common.ChatViewBinder_Factory;
import com.solrolor.bonbon.chat.vc.common.ChatViewStateReducer;
import com.solrolor.bonbon.chat.vc.common.ChatViewStateReducer_Factory;
import com.solrolor.bonbon.chat.vc.common.MessageHelper;
import com.solrolor.bonbon.chat.vc.common.MessageHelper_Factory;
import com.solrolor.bonbon.chat.vc.common.TimestampTextFormatter;
import com.solrolor.bonbon.chat.vc.common.TimestampTextFormatter_Factory;
import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewBinder;
import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewBinder_Factory;
import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewStateMapper;
import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewStateMapper_Factory;
import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewStateReducer;
import com.solrolor.bonbon.chat.vc.common.appbar.AppbarViewStateReducer_Factory;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatItemMapper;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatItemMapper_Factory;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesTimestampProcessor;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesTimestampProcessor_Factory;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewBinder;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewBinder_Factory;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewStateMapper;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewStateMapper_Factory;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewStateReducer;
import com.solrolor.bonbon.chat.vc.common.chatmessages.ChatMessagesViewStateReducer_Factory;
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewBinder;
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewBinder_Factory;
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewStateMapper;
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewStateMapper_Factory;
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewStateReducer;
import com.solrolor.bonbon.chat.vc.common.friendrequest.FriendRequestViewStateReducer_Factory;
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewBinder;
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewBinder_Factory;
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewStateMapper;
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewStateMapper_Factory;
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewStateReducer;
import com.solrolor.bonbon.chat.vc.common.inputbar.InputBarViewStateReducer_Factory;
import com.solrolor.bonbon.chat.vc.di.ChatComponent;
import com.solrolor.bonbon.chat.vc.di.ChatModule;
import com.solrolor.bonbon.chat.vc.di.ChatModule_ProvidesChatFragmentFactory;
import com.solrolor.bonbon.chat.vc.di.ChatModule_ProvidesChatViewModelFactory;
import com.solrolor.bonbon.chat.vc.di.ChatModule_ProvidesContactHelperFactory;
import com.solrolor.bonbon.chat.vc.di.ChatModule_ProvidesDeleteContactUseCaseFactory;
import com.solrolor.bonbon.chat.vc.di.ChatModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.chat.vc.di.ChatModule_ProvidesFriendRequestRepositoryFactory;
import com.solrolor.bonbon.chat.vc.di.ChatModule_ProvidesParamsFactory;
import com.solrolor.bonbon.chat.vc.di.ChatModule_ProvidesProfileTimeHelperFactory;
import com.solrolor.bonbon.chat.vc.di.ChatModule_ProvidesReportUserLauncherFactory;
import com.solrolor.bonbon.chat.vc.event.AddFriendRequestSentMessage;
import com.solrolor.bonbon.chat.vc.event.AddFriendRequestSentMessage_Factory;
import com.solrolor.bonbon.chat.vc.event.ChatSession;
import com.solrolor.bonbon.chat.vc.event.ChatSession_Factory;
import com.solrolor.bonbon.chat.vc.interaction.BackClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.BackClickInteractor_Factory;
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestAcceptClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestAcceptClickInteractor_Factory;
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestDeclineClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.FriendRequestDeclineClickInteractor_Factory;
import com.solrolor.bonbon.chat.vc.interaction.ReportClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.ReportClickInteractor_Factory;
import com.solrolor.bonbon.chat.vc.interaction.SendClickInteractor;
import com.solrolor.bonbon.chat.vc.interaction.SendClickInteractor_Factory;
import com.solrolor.bonbon.chat.vc.interaction.TextChangedInteractor;
import com.solrolor.bonbon.chat.vc.interaction.TextChangedInteractor_Factory;
import com.solrolor.bonbon.chat.vc.repository.FriendRequestRepository_Factory;
import com.solrolor.bonbon.chat.vc.repository.InputTextRepository;
import com.solrolor.bonbon.chat.vc.repository.InputTextRepository_Factory;
import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository;
import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository_Factory;
import com.solrolor.bonbon.chat.vc.ui.KeyboardHelper;
import com.solrolor.bonbon.chat.vc.ui.KeyboardHelper_Factory;
import com.solrolor.bonbon.chat.vc.ui.RemoveFriendDialogCreator;
import com.solrolor.bonbon.chat.vc.ui.RemoveFriendDialogCreator_Factory;
import com.solrolor.bonbon.chat.vc.ui.ReportBottomSheetMenu;
import com.solrolor.bonbon.chat.vc.ui.ReportBottomSheetMenu_Factory;
import com.solrolor.bonbon.chat.vc.ui.messages.ChatMessagesAdapter;
import com.solrolor.bonbon.chat.vc.ui.messages.ChatMessagesAdapter_Factory;
import com.solrolor.bonbon.chat.vc.ui.messages.ChatMessagesItemDecorator;
import com.solrolor.bonbon.chat.vc.ui.messages.ChatMessagesItemDecorator_Factory;
import com.solrolor.bonbon.chat.vc.ui.messages.viewholder.ChatViewHolderFactory;
import com.solrolor.bonbon.chat.vc.ui.messages.viewholder.ChatViewHolderFactory_Factory;
import com.solrolor.bonbon.chat.vc.usecase.SetAllMessagesReadUseCase;
import com.solrolor.bonbon.chat.vc.usecase.SetAllMessagesReadUseCase_Factory;
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModel;
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModelFactory;
import com.solrolor.bonbon.chat.vc.viewmodel.ChatViewModelFactory_Factory;
import com.solrolor.bonbon.chat.xmpp.XmppConnectionManager;
import com.solrolor.bonbon.chat.xmpp.XmppService;
import com.solrolor.bonbon.chats.Chats;
import com.solrolor.bonbon.chats.common.ChatsNavigator;
import com.solrolor.bonbon.chats.common.ChatsNavigator_Factory;
import com.solrolor.bonbon.chats.common.ChatsTextProvider;
import com.solrolor.bonbon.chats.common.ChatsTextProvider_Factory;
import com.solrolor.bonbon.chats.common.ChatsViewBinder;
import com.solrolor.bonbon.chats.common.ChatsViewBinder_Factory;
import com.solrolor.bonbon.chats.common.ChatsViewStateMapper;
import com.solrolor.bonbon.chats.common.ChatsViewStateMapper_Factory;
import com.solrolor.bonbon.chats.common.ChatsViewStateReducer;
import com.solrolor.bonbon.chats.common.ChatsViewStateReducer_Factory;
import com.solrolor.bonbon.chats.common.TimestampFormatter;
import com.solrolor.bonbon.chats.common.TimestampFormatter_Factory;
import com.solrolor.bonbon.chats.di.ChatsComponent;
import com.solrolor.bonbon.chats.di.ChatsModule;
import com.solrolor.bonbon.chats.di.ChatsModule_ProvidesChatsFragmentFactory;
import com.solrolor.bonbon.chats.di.ChatsModule_ProvidesChatsViewModelFactory;
import com.solrolor.bonbon.chats.di.ChatsModule_ProvidesContactHelperFactory;
import com.solrolor.bonbon.chats.di.ChatsModule_ProvidesDeleteContactUseCaseFactory;
import com.solrolor.bonbon.chats.di.ChatsModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.chats.di.ChatsModule_ProvidesFriendRequestRepositoryFactory;
import com.solrolor.bonbon.chats.di.ChatsModule_ProvidesParamsFactory;
import com.solrolor.bonbon.chats.interactor.ChatClickInteractor;
import com.solrolor.bonbon.chats.interactor.ChatClickInteractor_Factory;
import com.solrolor.bonbon.chats.interactor.ChatSwipeInteractor;
import com.solrolor.bonbon.chats.interactor.ChatSwipeInteractor_Factory;
import com.solrolor.bonbon.chats.ui.ChatsFragment;
import com.solrolor.bonbon.chats.ui.ChatsFragment_MembersInjector;
import com.solrolor.bonbon.chats.ui.DeleteChatDialogCreator;
import com.solrolor.bonbon.chats.ui.DeleteChatDialogCreator_Factory;
import com.solrolor.bonbon.chats.ui.chats.ChatsAdapter;
import com.solrolor.bonbon.chats.ui.chats.ChatsAdapter_Factory;
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModel;
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModelFactory;
import com.solrolor.bonbon.chats.viewmodel.ChatsViewModelFactory_Factory;
import com.solrolor.bonbon.common.ActivityHelper;
import com.solrolor.bonbon.common.BuildConfigHelper;
import com.solrolor.bonbon.common.ContactHelper;
import com.solrolor.bonbon.common.ProfileLocationHelper;
import com.solrolor.bonbon.common.ProfileTimeHelper;
import com.solrolor.bonbon.common.Settings;
import com.solrolor.bonbon.common.condition.ChangeNameCondition;
import com.solrolor.bonbon.common.condition.ShowGenderConversionPopupCondition;
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository;
import com.solrolor.bonbon.common.friendrequest.SendFriendRequest;
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.common.purchase.PurchaseItemHelper;
import com.solrolor.bonbon.common.star.StartStarCall;
import com.solrolor.bonbon.common.usecase.DeleteAccountUseCase;
import com.solrolor.bonbon.common.usecase.DeleteContactUseCase;
import com.solrolor.bonbon.common.usecase.LogoutUseCase;
import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler;
import com.solrolor.bonbon.common.videochat.VideoChatPermissions;
import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper;
import com.solrolor.bonbon.connect.ConnectSettings;
import com.solrolor.bonbon.connect.adapter.ConnectAdapter;
import com.solrolor.bonbon.connect.adapter.LikesAndMatchesAdapter;
import com.solrolor.bonbon.connect.di.ConnectComponent;
import com.solrolor.bonbon.connect.di.ConnectModule;
import com.solrolor.bonbon.connect.di.ConnectModule_ProvideConnectViewModelFactoryFactory;
import com.solrolor.bonbon.connect.di.ConnectModule_ProvidesChatRequestHelperFactory;
import com.solrolor.bonbon.connect.di.ConnectModule_ProvidesConnectAdapterFactory;
import com.solrolor.bonbon.connect.di.ConnectModule_ProvidesConnectSettingsFactory;
import com.solrolor.bonbon.connect.di.ConnectModule_ProvidesContactHelperFactory;
import com.solrolor.bonbon.connect.di.ConnectModule_ProvidesContactMapperFactory;
import com.solrolor.bonbon.connect.di.ConnectModule_ProvidesGetConnectResponsiveTipUseCaseFactory;
import com.solrolor.bonbon.connect.di.ConnectModule_ProvidesLikesAndMatchesAdapterFactory;
import com.solrolor.bonbon.connect.di.ConnectModule_ProvidesRefreshLikesUseCaseFactory;
import com.solrolor.bonbon.connect.helper.ChatRequestHelper;
import com.solrolor.bonbon.connect.mapper.ContactMapper;
import com.solrolor.bonbon.connect.mapper.LikesMapper;
import com.solrolor.bonbon.connect.mapper.LikesMapper_Factory;
import com.solrolor.bonbon.connect.usecase.AcceptIncomingChatRequestUseCase;
import com.solrolor.bonbon.connect.usecase.AcceptIncomingChatRequestUseCase_Factory;
import com.solrolor.bonbon.connect.usecase.DeclineIncomingChatRequestUseCase;
import com.solrolor.bonbon.connect.usecase.DeclineIncomingChatRequestUseCase_Factory;
import com.solrolor.bonbon.connect.usecase.GetConnectResponsiveTipUseCase;
import com.solrolor.bonbon.connect.usecase.GetContactsUseCase;
import com.solrolor.bonbon.connect.usecase.GetContactsUseCase_Factory;
import com.solrolor.bonbon.connect.usecase.GetLikeForSubscriptionUseEvent;
import com.solrolor.bonbon.connect.usecase.GetLikeForSubscriptionUseEvent_Factory;
import com.solrolor.bonbon.connect.usecase.GetLikesUseCase;
import com.solrolor.bonbon.connect.usecase.GetLikesUseCase_Factory;
import com.solrolor.bonbon.connect.usecase.GetMatchesUseCase;
import com.solrolor.bonbon.connect.usecase.GetMatchesUseCase_Factory;
import com.solrolor.bonbon.connect.usecase.GetNewLikesAndMatchesUseCase;
import com.solrolor.bonbon.connect.usecase.GetNewLikesAndMatchesUseCase_Factory;
import com.solrolor.bonbon.connect.usecase.GetRecentMessagesUseCase;
import com.solrolor.bonbon.connect.usecase.GetRecentMessagesUseCase_Factory;
import com.solrolor.bonbon.connect.usecase.RefreshContactsUseCase;
import com.solrolor.bonbon.connect.usecase.RefreshContactsUseCase_Factory;
import com.solrolor.bonbon.connect.usecase.RefreshLikesUseCase;
import com.solrolor.bonbon.connect.viewmodel.ConnectViewModelFactory;
import com.solrolor.bonbon.contactus.ContactUsActivity;
import com.solrolor.bonbon.contactus.ContactUsActivity_MembersInjector;
import com.solrolor.bonbon.contactus.ContactUsLauncher;
import com.solrolor.bonbon.contactus.ContactUsResultHandler;
import com.solrolor.bonbon.contactus.ContactUsStringProvider;
import com.solrolor.bonbon.contactus.di.ContactUsModule_ProvidesContactUsViewModelFactoryFactory;
import com.solrolor.bonbon.contactus.di.ContactUsModule_ProvidesCreateZendeskTicketUseCaseFactory;
import com.solrolor.bonbon.contactus.di.ContactUsModule_ProvidesFeedbackStringProviderFactory;
import com.solrolor.bonbon.contactus.usecase.CreateZendeskTicketUseCase;
import com.solrolor.bonbon.contactus.v2.ContactUs;
import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator;
import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator_Factory;
import com.solrolor.bonbon.contactus.v2.common.ContactUsTextProvider;
import com.solrolor.bonbon.contactus.v2.common.ContactUsTextProvider_Factory;
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewBinder;
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewBinder_Factory;
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewStateMapper;
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewStateMapper_Factory;
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewStateReducer;
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewStateReducer_Factory;
import com.solrolor.bonbon.contactus.v2.common.EmailInfo;
import com.solrolor.bonbon.contactus.v2.common.EmailInfo_Factory;
import com.solrolor.bonbon.contactus.v2.di.ContactUsComponent;
import com.solrolor.bonbon.contactus.v2.di.ContactUsModule;
import com.solrolor.bonbon.contactus.v2.di.ContactUsModule_ProvidesContactUsFragmentFactory;
import com.solrolor.bonbon.contactus.v2.di.ContactUsModule_ProvidesContactUsViewModelFactory;
import com.solrolor.bonbon.contactus.v2.di.ContactUsModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.contactus.v2.di.ContactUsModule_ProvidesEmailValidatorFactory;
import com.solrolor.bonbon.contactus.v2.di.ContactUsModule_ProvidesParamsFactory;
import com.solrolor.bonbon.contactus.v2.interactor.EmailCancelClickInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.EmailCancelClickInteractor_Factory;
import com.solrolor.bonbon.contactus.v2.interactor.EmailChangedInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.EmailChangedInteractor_Factory;
import com.solrolor.bonbon.contactus.v2.interactor.IssueClickInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.IssueClickInteractor_Factory;
import com.solrolor.bonbon.contactus.v2.interactor.IssueSelectedInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.IssueSelectedInteractor_Factory;
import com.solrolor.bonbon.contactus.v2.interactor.SubmitClickInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.SubmitClickInteractor_Factory;
import com.solrolor.bonbon.contactus.v2.interactor.TypeClickInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.TypeClickInteractor_Factory;
import com.solrolor.bonbon.contactus.v2.interactor.TypeSelectedInteractor;
import com.solrolor.bonbon.contactus.v2.interactor.TypeSelectedInteractor_Factory;
import com.solrolor.bonbon.contactus.v2.repository.EmailRepository;
import com.solrolor.bonbon.contactus.v2.repository.EmailRepository_Factory;
import com.solrolor.bonbon.contactus.v2.repository.IssueRepository;
import com.solrolor.bonbon.contactus.v2.repository.IssueRepository_Factory;
import com.solrolor.bonbon.contactus.v2.repository.TypeRepository;
import com.solrolor.bonbon.contactus.v2.repository.TypeRepository_Factory;
import com.solrolor.bonbon.contactus.v2.ui.ContactUsDialogCreator;
import com.solrolor.bonbon.contactus.v2.ui.ContactUsDialogCreator_Factory;
import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment;
import com.solrolor.bonbon.contactus.v2.ui.ContactUsFragment_MembersInjector;
import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModel;
import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModelFactory;
import com.solrolor.bonbon.contactus.v2.viewmodel.ContactUsViewModelFactory_Factory;
import com.solrolor.bonbon.controller.ConnectPhoneAccountToFbAccount;
import com.solrolor.bonbon.controller.HandleInsufficientPoints;
import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.conversion.ConversionDialogFragment;
import com.solrolor.bonbon.conversion.ConversionDialogFragment_MembersInjector;
import com.solrolor.bonbon.data.LoggedInContext;
import com.solrolor.bonbon.data.LoggedInContext_MembersInjector;
import com.solrolor.bonbon.data.UserModule;
import com.solrolor.bonbon.data.UserModule_ProvideChatClientFactory;
import com.solrolor.bonbon.data.UserModule_ProvideChatServiceFactory;
import com.solrolor.bonbon.data.UserModule_ProvideClaimManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideContactsManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideCountryGeocodingManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideDirectRequestManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideFlirtsManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideGiftsManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideLanguageHelperFactory;
import com.solrolor.bonbon.data.UserModule_ProvideMatchListManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidePreferencesManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideQuestionsAndGuessesManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideSolrolorProfileFactory;
import com.solrolor.bonbon.data.UserModule_ProvideStoreManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideTargetedCardsManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideUserIdFactory;
import com.solrolor.bonbon.data.UserModule_ProvideXmppConnectionManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvideXmppServiceFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesAppUpdateHelperFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesBoostManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesCardInfoVisibilityManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesChatFileManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesChatRevivedManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesClientInfoManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesConversionTalentManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesDailyPickManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesDeeplinkProcessorFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesDonnaDeeplinkFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesHistoryManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesHtmlHelperFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesLikeManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesLikedByManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesLikesManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesLocationSettingsManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesNPSSettingsFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesNPSVisibilityHelperFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesPubnubClientFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesRTCClientFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesRTCViewHelperFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesRemoteBackgroundManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesResponsiveHelperFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesSendNotificationFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesSolrolorUrlLoaderFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesStarsFirestoreClientFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesStarsManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesStoreLoaderFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesSubscriptionPurchaseResultHandlerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesTalentManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesTargetedCardsFilterFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesUrlProcessorFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesVideoChatManager2Factory;
import com.solrolor.bonbon.data.UserModule_ProvidesVideoChatPreferenceManagerFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesVideoChatRepositoryFactory;
import com.solrolor.bonbon.data.UserModule_ProvidesZendeskTicketCreatorFactory;
import com.solrolor.bonbon.data.UserModule_TutorialHelperFactory;
import com.solrolor.bonbon.data.managers.AchievementManager;
import com.solrolor.bonbon.data.managers.BoostManager;
import com.solrolor.bonbon.data.managers.ClaimManager;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.CountryGeocodingManager;
import com.solrolor.bonbon.data.managers.DailyPickManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.DynamicAnimationsManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.InvitesManager;
import com.solrolor.bonbon.data.managers.LikesManager;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.MatchListManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileCompletionManager;
import com.solrolor.bonbon.data.managers.ProfileFillManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.RatePhotoManager;
import com.solrolor.bonbon.data.managers.RecentSwipeCountManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.TargetedCardsManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.deeplink.DeeplinkProcessor;
import com.solrolor.bonbon.deeplink.DonnaDeeplink;
import com.solrolor.bonbon.deleteaccount.DeleteAccountConfirmDialogCreator;
import com.solrolor.bonbon.deleteaccount.DeleteAccountReasonRepository;
import com.solrolor.bonbon.deleteaccount.DeleteAccountReporter;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountComponent;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeleteAccountConfirmDialogCreatorFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeleteAccountEmptyViewModelFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeleteAccountListViewModelFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeleteAccountMapperFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeleteAccountNavigatorFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeleteAccountReporterFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeleteAccountUseCaseFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeleteAccountViewModelFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeleteAccountViewModelFactoryFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesDeletedAccountReasonRepositoryFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesGetDeleteAccountReasonUseCaseFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesIsProfilePausedUseCaseFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesPauseAccountUseCaseFactory;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule_ProvidesReasonStringProviderFactory;
import com.solrolor.bonbon.deleteaccount.empty.DeleteAccountEmptyFragment;
import com.solrolor.bonbon.deleteaccount.empty.DeleteAccountEmptyFragment_MembersInjector;
import com.solrolor.bonbon.deleteaccount.empty.DeleteAccountEmptyViewModel;
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountListFragment;
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountListFragment_MembersInjector;
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountListViewModel;
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReasonMapper;
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountStringProvider;
import com.solrolor.bonbon.deleteaccount.main.DeleteAccountActivity;
import com.solrolor.bonbon.deleteaccount.main.DeleteAccountActivity_MembersInjector;
import com.solrolor.bonbon.deleteaccount.main.DeleteAccountViewModel;
import com.solrolor.bonbon.deleteaccount.navigator.DeleteAccountNavigator;
import com.solrolor.bonbon.deleteaccount.usecase.GetDeleteAccountReasonUseCase;
import com.solrolor.bonbon.deleteaccount.usecase.IsProfilePausedUseCase;
import com.solrolor.bonbon.deleteaccount.usecase.PauseAccountUseCase;
import com.solrolor.bonbon.deleteaccount.viewmodel.DeleteAccountViewModelFactory;
import com.solrolor.bonbon.dialog.DialogAchievement;
import com.solrolor.bonbon.dialog.DialogAchievement_MembersInjector;
import com.solrolor.bonbon.dialog.DialogJustGotGift;
import com.solrolor.bonbon.dialog.DialogJustGotGift_MembersInjector;
import com.solrolor.bonbon.dialog.DialogJustGotSacrificed;
import com.solrolor.bonbon.dialog.DialogJustGotSacrificed_MembersInjector;
import com.solrolor.bonbon.dialog.DialogJustMatch;
import com.solrolor.bonbon.dialog.DialogJustMatchV2;
import com.solrolor.bonbon.dialog.DialogJustMatchV2_MembersInjector;
import com.solrolor.bonbon.dialog.DialogJustMatch_MembersInjector;
import com.solrolor.bonbon.dialog.DialogPhotoRating;
import com.solrolor.bonbon.dialog.DialogPhotoRating_MembersInjector;
import com.solrolor.bonbon.dialog.DialogProfileRating;
import com.solrolor.bonbon.dialog.DialogProfileRating_MembersInjector;
import com.solrolor.bonbon.dialog.DialogRevealInterest;
import com.solrolor.bonbon.dialog.DialogRevealInterest_MembersInjector;
import com.solrolor.bonbon.dialog.PopupFirstThingFirst;
import com.solrolor.bonbon.dialog.PopupFirstThingFirst_MembersInjector;
import com.solrolor.bonbon.dialog.PopupGiftSenderList;
import com.solrolor.bonbon.dialog.PopupGiftSenderList_MembersInjector;
import com.solrolor.bonbon.dialog.PopupGiftWithoutSender;
import com.solrolor.bonbon.dialog.PopupGiftWithoutSender_MembersInjector;
import com.solrolor.bonbon.dialog.PopupGuessAboutYourself;
import com.solrolor.bonbon.dialog.PopupGuessAboutYourself_MembersInjector;
import com.solrolor.bonbon.dialog.PopupGuessGetNotified;
import com.solrolor.bonbon.dialog.PopupGuessGetNotified_MembersInjector;
import com.solrolor.bonbon.dialog.PopupGuessSummary;
import com.solrolor.bonbon.dialog.PopupGuessSummaryAboutYourself;
import com.solrolor.bonbon.dialog.PopupGuessSummaryAboutYourself_MembersInjector;
import com.solrolor.bonbon.dialog.PopupGuessSummary_MembersInjector;
import com.solrolor.bonbon.dialog.PopupOptInToFlirt;
import com.solrolor.bonbon.dialog.PopupOptInToFlirt_MembersInjector;
import com.solrolor.bonbon.dialog.PopupStartToFlirt;
import com.solrolor.bonbon.dialog.PopupStartToFlirt_MembersInjector;
import com.solrolor.bonbon.dialog.PopupWaitToFlirt;
import com.solrolor.bonbon.dialog.PopupWaitToFlirt_MembersInjector;
import com.solrolor.bonbon.dialog.PopupWebView;
import com.solrolor.bonbon.dialog.PopupWebView_MembersInjector;
import com.solrolor.bonbon.fcm.NotificationSender;
import com.solrolor.bonbon.fcm.SolrolorFirebaseMessagingService;
import com.solrolor.bonbon.fcm.SolrolorFirebaseMessagingService_MembersInjector;
import com.solrolor.bonbon.filters.FiltersNavigator;
import com.solrolor.bonbon.filters.FiltersNavigator_Factory;
import com.solrolor.bonbon.filters.FiltersReporter;
import com.solrolor.bonbon.filters.FiltersReporter_Factory;
import com.solrolor.bonbon.filters.FiltersTextProvider;
import com.solrolor.bonbon.filters.FiltersTextProvider_Factory;
import com.solrolor.bonbon.filters.di.FiltersComponent;
import com.solrolor.bonbon.filters.di.FiltersModule;
import com.solrolor.bonbon.filters.di.FiltersModule_ProvidesFiltersFragmentFactory;
import com.solrolor.bonbon.filters.di.FiltersModule_ProvidesFiltersViewModelFactory;
import com.solrolor.bonbon.filters.di.FiltersModule_ProvidesHandleSubscriptionFactory;
import com.solrolor.bonbon.filters.mapper.ChangeCityMapper;
import com.solrolor.bonbon.filters.mapper.ChangeCityMapper_Factory;
import com.solrolor.bonbon.filters.mapper.ChangeCountryMapper;
import com.solrolor.bonbon.filters.mapper.ChangeCountryMapper_Factory;
import com.solrolor.bonbon.filters.mapper.ChangeGenderMapper;
import com.solrolor.bonbon.filters.mapper.ChangeGenderMapper_Factory;
import com.solrolor.bonbon.filters.mapper.CityPopupSelectionModelMapper;
import com.solrolor.bonbon.filters.mapper.CityPopupSelectionModelMapper_Factory;
import com.solrolor.bonbon.filters.mapper.CountriesPopupSelectionMapper;
import com.solrolor.bonbon.filters.mapper.CountriesPopupSelectionMapper_Factory;
import com.solrolor.bonbon.filters.mapper.FiltersViewStateMapper;
import com.solrolor.bonbon.filters.mapper.FiltersViewStateMapper_Factory;
import com.solrolor.bonbon.filters.mapper.GenderPopupSelectionModelMapper;
import com.solrolor.bonbon.filters.mapper.GenderPopupSelectionModelMapper_Factory;
import com.solrolor.bonbon.filters.reducer.FiltersStateReducer;
import com.solrolor.bonbon.filters.reducer.FiltersStateReducer_Factory;
import com.solrolor.bonbon.filters.ui.FiltersDialogsCreator;
import com.solrolor.bonbon.filters.ui.FiltersDialogsCreator_Factory;
import com.solrolor.bonbon.filters.usecase.ChangeAgeUseCase;
import com.solrolor.bonbon.filters.usecase.ChangeAgeUseCase_Factory;
import com.solrolor.bonbon.filters.usecase.ChangeCityUseCase;
import com.solrolor.bonbon.filters.usecase.ChangeCityUseCase_Factory;
import com.solrolor.bonbon.filters.usecase.ChangeCountryUseCase;
import com.solrolor.bonbon.filters.usecase.ChangeCountryUseCase_Factory;
import com.solrolor.bonbon.filters.usecase.ChangeGenderUseCase;
import com.solrolor.bonbon.filters.usecase.ChangeGenderUseCase_Factory;
import com.solrolor.bonbon.filters.usecase.ChangeHeightUseCase;
import com.solrolor.bonbon.filters.usecase.ChangeHeightUseCase_Factory;
import com.solrolor.bonbon.filters.usecase.ShowSelectCityUseCase;
import com.solrolor.bonbon.filters.usecase.ShowSelectCityUseCase_Factory;
import com.solrolor.bonbon.filters.usecase.ShowSelectCountryUseCase;
import com.solrolor.bonbon.filters.usecase.ShowSelectCountryUseCase_Factory;
import com.solrolor.bonbon.filters.usecase.ShowSelectGenderUseCase;
import com.solrolor.bonbon.filters.usecase.ShowSelectGenderUseCase_Factory;
import com.solrolor.bonbon.filters.usecase.UpdatePreferencesUseCase;
import com.solrolor.bonbon.filters.usecase.UpdatePreferencesUseCase_Factory;
import com.solrolor.bonbon.filters.viewmodel.FiltersViewModel;
import com.solrolor.bonbon.filters.viewmodel.FiltersViewModelFactory;
import com.solrolor.bonbon.filters.viewmodel.FiltersViewModelFactory_Factory;
import com.solrolor.bonbon.fragments.AlaCarteFragment;
import com.solrolor.bonbon.fragments.AlaCarteFragment_MembersInjector;
import com.solrolor.bonbon.fragments.BaseFragment_MembersInjector;
import com.solrolor.bonbon.fragments.ChatFragment;
import com.solrolor.bonbon.fragments.ChatFragment_MembersInjector;
import com.solrolor.bonbon.fragments.ConnectFragment;
import com.solrolor.bonbon.fragments.ConnectFragment_MembersInjector;
import com.solrolor.bonbon.fragments.EditMyPhotosFragment;
import com.solrolor.bonbon.fragments.EditMyPhotosFragment_MembersInjector;
import com.solrolor.bonbon.fragments.EditMyProfileFragmentV2;
import com.solrolor.bonbon.fragments.EditMyProfileFragmentV2_MembersInjector;
import com.solrolor.bonbon.fragments.FiltersFragment;
import com.solrolor.bonbon.fragments.FiltersFragment_MembersInjector;
import com.solrolor.bonbon.fragments.GoPremiumFragment;
import com.solrolor.bonbon.fragments.GoPremiumFragment_MembersInjector;
import com.solrolor.bonbon.fragments.HomeFragment;
import com.solrolor.bonbon.fragments.HomeFragment_MembersInjector;
import com.solrolor.bonbon.fragments.MeFragment;
import com.solrolor.bonbon.fragments.MeFragment_MembersInjector;
import com.solrolor.bonbon.fragments.MyGiftsFragment;
import com.solrolor.bonbon.fragments.MyGiftsFragment_MembersInjector;
import com.solrolor.bonbon.fragments.MyProfileFragmentV3;
import com.solrolor.bonbon.fragments.MyProfileFragmentV3_MembersInjector;
import com.solrolor.bonbon.fragments.PointsFragment;
import com.solrolor.bonbon.fragments.PointsFragmentV2;
import com.solrolor.bonbon.fragments.PointsFragmentV2_MembersInjector;
import com.solrolor.bonbon.fragments.PointsFragment_MembersInjector;
import com.solrolor.bonbon.fragments.ProfileDetailFragment;
import com.solrolor.bonbon.fragments.ProfileDetailFragment_MembersInjector;
import com.solrolor.bonbon.fragments.ProfileFragment;
import com.solrolor.bonbon.fragments.ProfileFragment_MembersInjector;
import com.solrolor.bonbon.fragments.RatePhotoFragment;
import com.solrolor.bonbon.fragments.RatePhotoFragment_MembersInjector;
import com.solrolor.bonbon.fragments.RewardsFragmentV2;
import com.solrolor.bonbon.fragments.RewardsFragmentV2_MembersInjector;
import com.solrolor.bonbon.fragments.SettingsFragment;
import com.solrolor.bonbon.fragments.SettingsFragment_MembersInjector;
import com.solrolor.bonbon.fragments.SlidingTabsFragment;
import com.solrolor.bonbon.fragments.SlidingTabsFragment_MembersInjector;
import com.solrolor.bonbon.fragments.SubscriptionBaseFragment;
import com.solrolor.bonbon.fragments.SubscriptionBaseFragment_MembersInjector;
import com.solrolor.bonbon.fragments.SubscriptionFragmentV2;
import com.solrolor.bonbon.fragments.UserProfileRegisterEditFragment2;
import com.solrolor.bonbon.fragments.UserProfileRegisterEditFragment2_MembersInjector;
import com.solrolor.bonbon.genderfilter.GenderFilter;
import com.solrolor.bonbon.genderfilter.GenderSelectionFragment;
import com.solrolor.bonbon.genderfilter.GenderSelectionFragment_MembersInjector;
import com.solrolor.bonbon.genderfilter.common.GenderFilterNavigator;
import com.solrolor.bonbon.genderfilter.common.GenderFilterNavigator_Factory;
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewBinder;
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewBinder_Factory;
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewStateMapper;
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewStateMapper_Factory;
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewStateReducer;
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewStateReducer_Factory;
import com.solrolor.bonbon.genderfilter.di.GenderFilterComponent;
import com.solrolor.bonbon.genderfilter.di.GenderFilterModule;
import com.solrolor.bonbon.genderfilter.di.GenderFilterModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.genderfilter.di.GenderFilterModule_ProvidesGenderFilterDialogFragmentFactory;
import com.solrolor.bonbon.genderfilter.di.GenderFilterModule_ProvidesGenderFilterViewModelFactory;
import com.solrolor.bonbon.genderfilter.di.GenderFilterModule_ProvidesParamsFactory;
import com.solrolor.bonbon.genderfilter.interactor.BothClickInteractor;
import com.solrolor.bonbon.genderfilter.interactor.BothClickInteractor_Factory;
import com.solrolor.bonbon.genderfilter.interactor.FemaleClickInteractor;
import com.solrolor.bonbon.genderfilter.interactor.FemaleClickInteractor_Factory;
import com.solrolor.bonbon.genderfilter.interactor.MaleClickInteractor;
import com.solrolor.bonbon.genderfilter.interactor.MaleClickInteractor_Factory;
import com.solrolor.bonbon.genderfilter.interactor.OkClickInteractor;
import com.solrolor.bonbon.genderfilter.interactor.OkClickInteractor_Factory;
import com.solrolor.bonbon.genderfilter.repository.FilterRepository;
import com.solrolor.bonbon.genderfilter.repository.FilterRepository_Factory;
import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment;
import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment_MembersInjector;
import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModel;
import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModelFactory;
import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModelFactory_Factory;
import com.solrolor.bonbon.history.History;
import com.solrolor.bonbon.history.HistoryManager;
import com.solrolor.bonbon.history.common.HistoryLifecycleHandler;
import com.solrolor.bonbon.history.common.HistoryLifecycleHandler_Factory;
import com.solrolor.bonbon.history.common.HistoryNavigator;
import com.solrolor.bonbon.history.common.HistoryNavigator_Factory;
import com.solrolor.bonbon.history.common.HistoryViewBinder;
import com.solrolor.bonbon.history.common.HistoryViewBinder_Factory;
import com.solrolor.bonbon.history.common.HistoryViewStateMapper;
import com.solrolor.bonbon.history.common.HistoryViewStateMapper_Factory;
import com.solrolor.bonbon.history.common.HistoryViewStateReducer;
import com.solrolor.bonbon.history.common.HistoryViewStateReducer_Factory;
import com.solrolor.bonbon.history.di.HistoryComponent;
import com.solrolor.bonbon.history.di.HistoryModule;
import com.solrolor.bonbon.history.di.HistoryModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.history.di.HistoryModule_ProvidesHistoryFragmentFactory;
import com.solrolor.bonbon.history.di.HistoryModule_ProvidesHistoryViewModelFactory;
import com.solrolor.bonbon.history.di.HistoryModule_ProvidesParamsFactory;
import com.solrolor.bonbon.history.di.HistoryModule_ProvidesProfileLocationHelperFactory;
import com.solrolor.bonbon.history.di.HistoryModule_ProvidesReportUserLauncherFactory;
import com.solrolor.bonbon.history.di.HistoryModule_ProvidesStartFriendRequestFactory;
import com.solrolor.bonbon.history.event.LoadHistory;
import com.solrolor.bonbon.history.event.LoadHistory_Factory;
import com.solrolor.bonbon.history.interactor.DeleteProfileClickInteractor;
import com.solrolor.bonbon.history.interactor.DeleteProfileClickInteractor_Factory;
import com.solrolor.bonbon.history.interactor.FriendRequestClickInteractor;
import com.solrolor.bonbon.history.interactor.FriendRequestClickInteractor_Factory;
import com.solrolor.bonbon.history.interactor.ReportProfileClickInteractor;
import com.solrolor.bonbon.history.interactor.ReportProfileClickInteractor_Factory;
import com.solrolor.bonbon.history.interactor.SendMessageClickInteractor;
import com.solrolor.bonbon.history.interactor.SendMessageClickInteractor_Factory;
import com.solrolor.bonbon.history.ui.HistoryFragment;
import com.solrolor.bonbon.history.ui.HistoryFragment_MembersInjector;
import com.solrolor.bonbon.history.ui.dialog.HistoryDialogCreator;
import com.solrolor.bonbon.history.ui.dialog.HistoryDialogCreator_Factory;
import com.solrolor.bonbon.history.ui.profiles.ProfilesAdapter;
import com.solrolor.bonbon.history.ui.profiles.ProfilesAdapter_Factory;
import com.solrolor.bonbon.history.viewmodel.HistoryViewModel;
import com.solrolor.bonbon.history.viewmodel.HistoryViewModelFactory;
import com.solrolor.bonbon.history.viewmodel.HistoryViewModelFactory_Factory;
import com.solrolor.bonbon.like.LikeManager;
import com.solrolor.bonbon.likedby.LikedByManager;
import com.solrolor.bonbon.likes.LikeFactProvider;
import com.solrolor.bonbon.likes.LikesActivity;
import com.solrolor.bonbon.likes.LikesActivity_MembersInjector;
import com.solrolor.bonbon.likes.LikesFragment;
import com.solrolor.bonbon.likes.LikesFragment_MembersInjector;
import com.solrolor.bonbon.likes.LikesViewModelFactory;
import com.solrolor.bonbon.likes.di.LikesComponent;
import com.solrolor.bonbon.likes.di.LikesModule;
import com.solrolor.bonbon.likes.di.LikesModule_ProvideLikesMapperFactory;
import com.solrolor.bonbon.likes.di.LikesModule_ProvidesLikesFactProviderFactory;
import com.solrolor.bonbon.likes.di.LikesModule_ProvidesLikesViewModelFactoryFactory;
import com.solrolor.bonbon.limitlike.LimitLikeManager;
import com.solrolor.bonbon.location.di.LocationComponent;
import com.solrolor.bonbon.location.di.LocationModule;
import com.solrolor.bonbon.location.di.LocationModule_ProvidesLocationDialogFragmentFactory;
import com.solrolor.bonbon.location.di.LocationModule_ProvidesLocationViewModelFactory;
import com.solrolor.bonbon.location.di.LocationModule_ProvidesPermissionManagerFactory;
import com.solrolor.bonbon.location.di.LocationModule_ProvidesSettingsFactory;
import com.solrolor.bonbon.location.mapper.LocationViewStateMapper;
import com.solrolor.bonbon.location.mapper.LocationViewStateMapper_Factory;
import com.solrolor.bonbon.location.navigator.LocationNavigator;
import com.solrolor.bonbon.location.navigator.LocationNavigator_Factory;
import com.solrolor.bonbon.location.provider.LocationTextProvider;
import com.solrolor.bonbon.location.provider.LocationTextProvider_Factory;
import com.solrolor.bonbon.location.reducer.LocationStateReducer;
import com.solrolor.bonbon.location.reducer.LocationStateReducer_Factory;
import com.solrolor.bonbon.location.settings.LocationSettings;
import com.solrolor.bonbon.location.settings.LocationSettings_Factory;
import com.solrolor.bonbon.location.ui.LocationDialogFragment;
import com.solrolor.bonbon.location.ui.LocationDialogFragment_MembersInjector;
import com.solrolor.bonbon.location.usecase.EnableLocationPermissionUseCase;
import com.solrolor.bonbon.location.usecase.EnableLocationPermissionUseCase_Factory;
import com.solrolor.bonbon.location.usecase.LocationPopupShownUseCase;
import com.solrolor.bonbon.location.usecase.LocationPopupShownUseCase_Factory;
import com.solrolor.bonbon.location.usecase.UpdatePermissionSettingsUseCase;
import com.solrolor.bonbon.location.usecase.UpdatePermissionSettingsUseCase_Factory;
import com.solrolor.bonbon.location.viewmodel.LocationViewModel;
import com.solrolor.bonbon.location.viewmodel.LocationViewModelFactory;
import com.solrolor.bonbon.location.viewmodel.LocationViewModelFactory_Factory;
import com.solrolor.bonbon.login.Login;
import com.solrolor.bonbon.login.NewLoginActivity;
import com.solrolor.bonbon.login.NewLoginActivity_MembersInjector;
import com.solrolor.bonbon.login.common.LoginNavigator;
import com.solrolor.bonbon.login.common.LoginNavigator_Factory;
import com.solrolor.bonbon.login.common.LoginViewBinder;
import com.solrolor.bonbon.login.common.LoginViewBinder_Factory;
import com.solrolor.bonbon.login.common.LoginViewStateReducer;
import com.solrolor.bonbon.login.common.LoginViewStateReducer_Factory;
import com.solrolor.bonbon.login.di.LoginComponent;
import com.solrolor.bonbon.login.di.LoginModule;
import com.solrolor.bonbon.login.di.LoginModule_ProvidesActivityHelperFactory;
import com.solrolor.bonbon.login.di.LoginModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.login.di.LoginModule_ProvidesLoginActivityFactory;
import com.solrolor.bonbon.login.di.LoginModule_ProvidesLoginViewModelFactory;
import com.solrolor.bonbon.login.di.LoginModule_ProvidesParamsFactory;
import com.solrolor.bonbon.login.interactor.FacebookClickInteractor;
import com.solrolor.bonbon.login.interactor.FacebookClickInteractor_Factory;
import com.solrolor.bonbon.login.interactor.GoogleClickInteractor;
import com.solrolor.bonbon.login.interactor.GoogleClickInteractor_Factory;
import com.solrolor.bonbon.login.ui.LoginActivity;
import com.solrolor.bonbon.login.ui.LoginActivity_MembersInjector;
import com.solrolor.bonbon.login.viewmodel.LoginViewModel;
import com.solrolor.bonbon.login.viewmodel.LoginViewModelFactory;
import com.solrolor.bonbon.login.viewmodel.LoginViewModelFactory_Factory;
import com.solrolor.bonbon.main.Main;
import com.solrolor.bonbon.main.common.MainLifecycleHandler;
import com.solrolor.bonbon.main.common.MainLifecycleHandler_Factory;
import com.solrolor.bonbon.main.common.MainNavigator;
import com.solrolor.bonbon.main.common.MainNavigator_Factory;
import com.solrolor.bonbon.main.common.MainViewBinder;
import com.solrolor.bonbon.main.common.MainViewBinder_Factory;
import com.solrolor.bonbon.main.common.MainViewStateMapper;
import com.solrolor.bonbon.main.common.MainViewStateMapper_Factory;
import com.solrolor.bonbon.main.common.MainViewStateReducer;
import com.solrolor.bonbon.main.common.MainViewStateReducer_Factory;
import com.solrolor.bonbon.main.di.MainComponent;
import com.solrolor.bonbon.main.di.MainModule;
import com.solrolor.bonbon.main.di.MainModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.main.di.MainModule_ProvidesMainFragmentFactory;
import com.solrolor.bonbon.main.di.MainModule_ProvidesMainViewModelFactory;
import com.solrolor.bonbon.main.di.MainModule_ProvidesParamsFactory;
import com.solrolor.bonbon.main.di.MainModule_ProvidesTooltipManagerFactory;
import com.solrolor.bonbon.main.event.ShowTooltip;
import com.solrolor.bonbon.main.event.ShowTooltip_Factory;
import com.solrolor.bonbon.main.interactor.TabClickInteractor;
import com.solrolor.bonbon.main.interactor.TabClickInteractor_Factory;
import com.solrolor.bonbon.main.ui.BottomBarBadgeHelper;
import com.solrolor.bonbon.main.ui.BottomBarBadgeHelper_Factory;
import com.solrolor.bonbon.main.ui.MainFragment;
import com.solrolor.bonbon.main.ui.MainFragment_MembersInjector;
import com.solrolor.bonbon.main.viewmodel.MainViewModel;
import com.solrolor.bonbon.main.viewmodel.MainViewModelFactory;
import com.solrolor.bonbon.main.viewmodel.MainViewModelFactory_Factory;
import com.solrolor.bonbon.more.More;
import com.solrolor.bonbon.more.common.MoreNavigator;
import com.solrolor.bonbon.more.common.MoreNavigator_Factory;
import com.solrolor.bonbon.more.common.MoreViewBinder;
import com.solrolor.bonbon.more.common.MoreViewBinder_Factory;
import com.solrolor.bonbon.more.common.MoreViewStateMapper;
import com.solrolor.bonbon.more.common.MoreViewStateMapper_Factory;
import com.solrolor.bonbon.more.common.MoreViewStateReducer;
import com.solrolor.bonbon.more.common.MoreViewStateReducer_Factory;
import com.solrolor.bonbon.more.di.MoreComponent;
import com.solrolor.bonbon.more.di.MoreModule;
import com.solrolor.bonbon.more.di.MoreModule_ProvidesActivityHelperFactory;
import com.solrolor.bonbon.more.di.MoreModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.more.di.MoreModule_ProvidesLogoutUseCaseFactory;
import com.solrolor.bonbon.more.di.MoreModule_ProvidesMoreFragmentFactory;
import com.solrolor.bonbon.more.di.MoreModule_ProvidesMoreViewModelFactory;
import com.solrolor.bonbon.more.di.MoreModule_ProvidesParamsFactory;
import com.solrolor.bonbon.more.interactor.AboutClickInteractor;
import com.solrolor.bonbon.more.interactor.AboutClickInteractor_Factory;
import com.solrolor.bonbon.more.interactor.DeleteHistoryClickInteractor;
import com.solrolor.bonbon.more.interactor.DeleteHistoryClickInteractor_Factory;
import com.solrolor.bonbon.more.interactor.FriendSelectedInteractor;
import com.solrolor.bonbon.more.interactor.FriendSelectedInteractor_Factory;
import com.solrolor.bonbon.more.interactor.HelpClickInteractor;
import com.solrolor.bonbon.more.interactor.HelpClickInteractor_Factory;
import com.solrolor.bonbon.more.interactor.InstantMatchSelectedInteractor;
import com.solrolor.bonbon.more.interactor.InstantMatchSelectedInteractor_Factory;
import com.solrolor.bonbon.more.interactor.PointClickInteractor;
import com.solrolor.bonbon.more.interactor.PointClickInteractor_Factory;
import com.solrolor.bonbon.more.interactor.SignOutClickInteractor;
import com.solrolor.bonbon.more.interactor.SignOutClickInteractor_Factory;
import com.solrolor.bonbon.more.interactor.StoreClickInteractor;
import com.solrolor.bonbon.more.interactor.StoreClickInteractor_Factory;
import com.solrolor.bonbon.more.repository.FriendRequestNotificationRepository;
import com.solrolor.bonbon.more.repository.FriendRequestNotificationRepository_Factory;
import com.solrolor.bonbon.more.repository.PointsRepository;
import com.solrolor.bonbon.more.repository.PointsRepository_Factory;
import com.solrolor.bonbon.more.ui.DeleteHistoryDialogCreator;
import com.solrolor.bonbon.more.ui.DeleteHistoryDialogCreator_Factory;
import com.solrolor.bonbon.more.ui.MoreFragment;
import com.solrolor.bonbon.more.ui.MoreFragment_MembersInjector;
import com.solrolor.bonbon.more.viewmodel.MoreViewModel;
import com.solrolor.bonbon.more.viewmodel.MoreViewModelFactory;
import com.solrolor.bonbon.more.viewmodel.MoreViewModelFactory_Factory;
import com.solrolor.bonbon.myprofile.MyProfileMetricsReporter;
import com.solrolor.bonbon.myprofile.ProfileMissingPhotoHelper;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesChangeMockSubscriptionUseCaseFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesCompatProfileCompletionProgressEventUseCaseFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesConnectPhoneAccountToFbAccountFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesDeleteProfileCompletionUseCaseFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesGetDeviceTokenUseCaseFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesGetFirebaseInstanceIdUseCaseFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesGetInstagramPhotoListUseCaseFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesGetMockedLocationUseCaseFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesGetProfileUseCaseFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesLoadSocialDataUseCaseFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesMockSubscriptionRepositoryFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesMyProfileMetricsReporterFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesMyProfileTextProviderFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesMyProfileViewModelFactoryFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesProfileCompletionInfoMapperFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesProfileMissingPhotoHelperFactory;
import com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesToolTipManagerFactory;
import com.solrolor.bonbon.myprofile.mapper.ProfileCompletionInfoMapper;
import com.solrolor.bonbon.myprofile.usecase.ChangeMockSubscriptionUseCase;
import com.solrolor.bonbon.myprofile.usecase.CompatProfileCompletionProgressEventUseCase;
import com.solrolor.bonbon.myprofile.usecase.DeleteProfileCompletionUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetDeviceTokenUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetFirebaseInstanceIdUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetInstagramPhotoListUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetMockedLocationUseCase;
import com.solrolor.bonbon.myprofile.usecase.GetMyProfileUseCase;
import com.solrolor.bonbon.myprofile.usecase.LoadSocialDataUseCase;
import com.solrolor.bonbon.myprofile.vc.MyProfile;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileLifecycleHandler;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileLifecycleHandler_Factory;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator_Factory;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileTextProvider;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileTextProvider_Factory;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewBinder;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewBinder_Factory;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewStateMapper;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewStateMapper_Factory;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewStateReducer;
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewStateReducer_Factory;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileComponent;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule_ProvidesMyProfileFragmentFactory;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule_ProvidesMyProfileViewModelFactory;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule_ProvidesParamsFactory;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule_ProvidesPermissionManagerFactory;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule_ProvidesProfileLocationHelperFactory;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule_ProvidesProfileTimeHelperFactory;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule_ProvidesTalentHelperFactory;
import com.solrolor.bonbon.myprofile.vc.event.LoadProfile;
import com.solrolor.bonbon.myprofile.vc.event.LoadProfile_Factory;
import com.solrolor.bonbon.myprofile.vc.event.LoadTalentProgress;
import com.solrolor.bonbon.myprofile.vc.event.LoadTalentProgress_Factory;
import com.solrolor.bonbon.myprofile.vc.event.ParseRequestPhotoFromGallery;
import com.solrolor.bonbon.myprofile.vc.event.ParseRequestPhotoFromGallery_Factory;
import com.solrolor.bonbon.myprofile.vc.interaction.ChangeLocationClickInteraction;
import com.solrolor.bonbon.myprofile.vc.interaction.ChangeLocationClickInteraction_Factory;
import com.solrolor.bonbon.myprofile.vc.interaction.ChangeNameClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.ChangeNameClickInteractor_Factory;
import com.solrolor.bonbon.myprofile.vc.interaction.ChangePhotoClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.ChangePhotoClickInteractor_Factory;
import com.solrolor.bonbon.myprofile.vc.interaction.PhotoClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.PhotoClickInteractor_Factory;
import com.solrolor.bonbon.myprofile.vc.interaction.PremiumBannerClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.PremiumBannerClickInteractor_Factory;
import com.solrolor.bonbon.myprofile.vc.interaction.TaglineChangedInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.TaglineChangedInteractor_Factory;
import com.solrolor.bonbon.myprofile.vc.interaction.TaglineEditedInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.TaglineEditedInteractor_Factory;
import com.solrolor.bonbon.myprofile.vc.interaction.TalentBannerClickInteractor;
import com.solrolor.bonbon.myprofile.vc.interaction.TalentBannerClickInteractor_Factory;
import com.solrolor.bonbon.myprofile.vc.provider.TaglineStateProvider;
import com.solrolor.bonbon.myprofile.vc.provider.TaglineStateProvider_Factory;
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment;
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment_MembersInjector;
import com.solrolor.bonbon.myprofile.vc.ui.PhotoOptionsMenuCreator;
import com.solrolor.bonbon.myprofile.vc.ui.PhotoOptionsMenuCreator_Factory;
import com.solrolor.bonbon.myprofile.vc.ui.PickPhotoMenuCreator;
import com.solrolor.bonbon.myprofile.vc.ui.PickPhotoMenuCreator_Factory;
import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModel;
import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModelFactory;
import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModelFactory_Factory;
import com.solrolor.bonbon.people.People;
import com.solrolor.bonbon.people.common.PeopleItemMapper;
import com.solrolor.bonbon.people.common.PeopleItemMapper_Factory;
import com.solrolor.bonbon.people.common.PeopleLifecycleHandler;
import com.solrolor.bonbon.people.common.PeopleLifecycleHandler_Factory;
import com.solrolor.bonbon.people.common.PeopleNavigator;
import com.solrolor.bonbon.people.common.PeopleNavigator_Factory;
import com.solrolor.bonbon.people.common.PeopleViewBinder;
import com.solrolor.bonbon.people.common.PeopleViewBinder_Factory;
import com.solrolor.bonbon.people.common.PeopleViewStateMapper;
import com.solrolor.bonbon.people.common.PeopleViewStateMapper_Factory;
import com.solrolor.bonbon.people.common.PeopleViewStateReducer;
import com.solrolor.bonbon.people.common.PeopleViewStateReducer_Factory;
import com.solrolor.bonbon.people.di.PeopleComponent;
import com.solrolor.bonbon.people.di.PeopleModule;
import com.solrolor.bonbon.people.di.PeopleModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.people.di.PeopleModule_ProvidesParamsFactory;
import com.solrolor.bonbon.people.di.PeopleModule_ProvidesPeopleFragmentFactory;
import com.solrolor.bonbon.people.di.PeopleModule_ProvidesPeopleViewModelFactory;
import com.solrolor.bonbon.people.di.PeopleModule_ProvidesProfileLocationHelperFactory;
import com.solrolor.bonbon.people.di.PeopleModule_ProvidesProfileTimeHelperFactory;
import com.solrolor.bonbon.people.event.LoadData;
import com.solrolor.bonbon.people.event.LoadData_Factory;
import com.solrolor.bonbon.people.interaction.MoreClickInteractor;
import com.solrolor.bonbon.people.interaction.MoreClickInteractor_Factory;
import com.solrolor.bonbon.people.interaction.MyProfileClickInteractor;
import com.solrolor.bonbon.people.interaction.MyProfileClickInteractor_Factory;
import com.solrolor.bonbon.people.interaction.ProfileClickInteractor;
import com.solrolor.bonbon.people.interaction.ProfileClickInteractor_Factory;
import com.solrolor.bonbon.people.interaction.WhoLikesYouTabClickInteractor;
import com.solrolor.bonbon.people.interaction.WhoLikesYouTabClickInteractor_Factory;
import com.solrolor.bonbon.people.interaction.YourLikesTabClickInteractor;
import com.solrolor.bonbon.people.interaction.YourLikesTabClickInteractor_Factory;
import com.solrolor.bonbon.people.repository.ScreenRepository;
import com.solrolor.bonbon.people.repository.ScreenRepository_Factory;
import com.solrolor.bonbon.people.ui.PeopleFragment;
import com.solrolor.bonbon.people.ui.PeopleFragment_MembersInjector;
import com.solrolor.bonbon.people.viewmodel.PeopleViewModel;
import com.solrolor.bonbon.people.viewmodel.PeopleViewModelFactory;
import com.solrolor.bonbon.people.viewmodel.PeopleViewModelFactory_Factory;
import com.solrolor.bonbon.permission.PermissionManager;
import com.solrolor.bonbon.phoenix.Interest;
import com.solrolor.bonbon.phoenix.common.BoostTextIconReplacer;
import com.solrolor.bonbon.phoenix.common.BoostTextIconReplacer_Factory;
import com.solrolor.bonbon.phoenix.common.InterestAppEventHandler;
import com.solrolor.bonbon.phoenix.common.InterestAppEventHandler_Factory;
import com.solrolor.bonbon.phoenix.common.InterestNavigator;
import com.solrolor.bonbon.phoenix.common.InterestNavigator_Factory;
import com.solrolor.bonbon.phoenix.common.InterestTextProvider;
import com.solrolor.bonbon.phoenix.common.InterestTextProvider_Factory;
import com.solrolor.bonbon.phoenix.common.InterestViewBinder;
import com.solrolor.bonbon.phoenix.common.InterestViewBinder_Factory;
import com.solrolor.bonbon.phoenix.common.InterestViewStateReducer;
import com.solrolor.bonbon.phoenix.common.InterestViewStateReducer_Factory;
import com.solrolor.bonbon.phoenix.di.InterestComponent;
import com.solrolor.bonbon.phoenix.di.InterestModule;
import com.solrolor.bonbon.phoenix.di.InterestModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.phoenix.di.InterestModule_ProvidesInterestFragmentFactory;
import com.solrolor.bonbon.phoenix.di.InterestModule_ProvidesInterestViewModelFactory;
import com.solrolor.bonbon.phoenix.di.InterestModule_ProvidesParamsFactory;
import com.solrolor.bonbon.phoenix.empty.EmptyViewBinder;
import com.solrolor.bonbon.phoenix.empty.EmptyViewBinder_Factory;
import com.solrolor.bonbon.phoenix.empty.EmptyViewStateReducer;
import com.solrolor.bonbon.phoenix.empty.EmptyViewStateReducer_Factory;
import com.solrolor.bonbon.phoenix.interactor.BoostClickInteractor;
import com.solrolor.bonbon.phoenix.interactor.BoostClickInteractor_Factory;
import com.solrolor.bonbon.phoenix.interactor.SeeWhoIsInterestedInMeInteractor;
import com.solrolor.bonbon.phoenix.interactor.SeeWhoIsInterestedInMeInteractor_Factory;
import com.solrolor.bonbon.phoenix.interactor.SwipeMoreProfilesInteractor;
import com.solrolor.bonbon.phoenix.interactor.SwipeMoreProfilesInteractor_Factory;
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewBinder;
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewBinder_Factory;
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewStateMapper;
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewStateMapper_Factory;
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewStateReducer;
import com.solrolor.bonbon.phoenix.profiles.ProfilesViewStateReducer_Factory;
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository;
import com.solrolor.bonbon.phoenix.repository.ProfilesRepository_Factory;
import com.solrolor.bonbon.phoenix.ui.InterestFragment;
import com.solrolor.bonbon.phoenix.ui.InterestFragment_MembersInjector;
import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesGridLayoutManager;
import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesGridLayoutManager_Factory;
import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesItemDecoration;
import com.solrolor.bonbon.phoenix.ui.profiles.ProfilesItemDecoration_Factory;
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel;
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModelFactory;
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModelFactory_Factory;
import com.solrolor.bonbon.points.Points;
import com.solrolor.bonbon.points.common.PointsResourcesProvider;
import com.solrolor.bonbon.points.common.PointsResourcesProvider_Factory;
import com.solrolor.bonbon.points.common.PointsViewBinder;
import com.solrolor.bonbon.points.common.PointsViewBinder_Factory;
import com.solrolor.bonbon.points.common.PointsViewStateMapper;
import com.solrolor.bonbon.points.common.PointsViewStateMapper_Factory;
import com.solrolor.bonbon.points.common.PointsViewStateReducer;
import com.solrolor.bonbon.points.common.PointsViewStateReducer_Factory;
import com.solrolor.bonbon.points.di.PointsComponent;
import com.solrolor.bonbon.points.di.PointsModule;
import com.solrolor.bonbon.points.di.PointsModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.points.di.PointsModule_ProvidesParamsFactory;
import com.solrolor.bonbon.points.di.PointsModule_ProvidesPointsFragmentFactory;
import com.solrolor.bonbon.points.di.PointsModule_ProvidesPointsViewModelFactory;
import com.solrolor.bonbon.points.viewmodel.PointsViewModel;
import com.solrolor.bonbon.points.viewmodel.PointsViewModelFactory;
import com.solrolor.bonbon.points.viewmodel.PointsViewModelFactory_Factory;
import com.solrolor.bonbon.premium.Premium;
import com.solrolor.bonbon.premium.common.PremiumNavigator;
import com.solrolor.bonbon.premium.common.PremiumNavigator_Factory;
import com.solrolor.bonbon.premium.common.PremiumTextProvider;
import com.solrolor.bonbon.premium.common.PremiumTextProvider_Factory;
import com.solrolor.bonbon.premium.common.PremiumViewBinder;
import com.solrolor.bonbon.premium.common.PremiumViewBinder_Factory;
import com.solrolor.bonbon.premium.common.PremiumViewStateMapper;
import com.solrolor.bonbon.premium.common.PremiumViewStateMapper_Factory;
import com.solrolor.bonbon.premium.common.PremiumViewStateReducer;
import com.solrolor.bonbon.premium.common.PremiumViewStateReducer_Factory;
import com.solrolor.bonbon.premium.di.PremiumComponent;
import com.solrolor.bonbon.premium.di.PremiumModule;
import com.solrolor.bonbon.premium.di.PremiumModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.premium.di.PremiumModule_ProvidesParamsFactory;
import com.solrolor.bonbon.premium.di.PremiumModule_ProvidesPremiumFragmentFactory;
import com.solrolor.bonbon.premium.di.PremiumModule_ProvidesPremiumViewModelFactory;
import com.solrolor.bonbon.premium.ui.PremiumFragment;
import com.solrolor.bonbon.premium.ui.PremiumFragment_MembersInjector;
import com.solrolor.bonbon.premium.viewmodel.PremiumViewModel;
import com.solrolor.bonbon.premium.viewmodel.PremiumViewModelFactory;
import com.solrolor.bonbon.premium.viewmodel.PremiumViewModelFactory_Factory;
import com.solrolor.bonbon.profile.Profile;
import com.solrolor.bonbon.profile.common.ProfileNavigator;
import com.solrolor.bonbon.profile.common.ProfileNavigator_Factory;
import com.solrolor.bonbon.profile.common.ProfileViewBinder;
import com.solrolor.bonbon.profile.common.ProfileViewBinder_Factory;
import com.solrolor.bonbon.profile.common.ProfileViewStateMapper;
import com.solrolor.bonbon.profile.common.ProfileViewStateMapper_Factory;
import com.solrolor.bonbon.profile.common.ProfileViewStateReducer;
import com.solrolor.bonbon.profile.common.ProfileViewStateReducer_Factory;
import com.solrolor.bonbon.profile.di.ProfileComponent;
import com.solrolor.bonbon.profile.di.ProfileModule;
import com.solrolor.bonbon.profile.di.ProfileModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.profile.di.ProfileModule_ProvidesParamsFactory;
import com.solrolor.bonbon.profile.di.ProfileModule_ProvidesProfileFragmentFactory;
import com.solrolor.bonbon.profile.di.ProfileModule_ProvidesProfileLocationHelperFactory;
import com.solrolor.bonbon.profile.di.ProfileModule_ProvidesProfileTimeHelperFactory;
import com.solrolor.bonbon.profile.di.ProfileModule_ProvidesProfileViewModelFactory;
import com.solrolor.bonbon.profile.di.ProfileModule_ProvidesReportUserLauncherFactory;
import com.solrolor.bonbon.profile.di.ProfileModule_ProvidesStartFriendRequestFactory;
import com.solrolor.bonbon.profile.interactor.CloseClickInteractor;
import com.solrolor.bonbon.profile.interactor.CloseClickInteractor_Factory;
import com.solrolor.bonbon.profile.repository.ProfileRepository;
import com.solrolor.bonbon.profile.repository.ProfileRepository_Factory;
import com.solrolor.bonbon.profile.viewmodel.ProfileViewModel;
import com.solrolor.bonbon.profile.viewmodel.ProfileViewModelFactory;
import com.solrolor.bonbon.profile.viewmodel.ProfileViewModelFactory_Factory;
import com.solrolor.bonbon.purchase.GoPremiumDialog;
import com.solrolor.bonbon.purchase.GoPremiumDialog_MembersInjector;
import com.solrolor.bonbon.purchase.RechargePointsDialog;
import com.solrolor.bonbon.purchases.PurchaseHistoryFragment;
import com.solrolor.bonbon.purchases.PurchaseHistoryFragment_MembersInjector;
import com.solrolor.bonbon.purchases.PurchaseHistoryViewModel;
import com.solrolor.bonbon.purchases.PurchaseHistoryViewModel_MembersInjector;
import com.solrolor.bonbon.receivers.NotificationCancelledReceiver;
import com.solrolor.bonbon.receivers.NotificationCancelledReceiver_MembersInjector;
import com.solrolor.bonbon.receivers.NotificationProcessor;
import com.solrolor.bonbon.receivers.NotificationProcessor_MembersInjector;
import com.solrolor.bonbon.receivers.ResetFlirtSentTimeReceiver;
import com.solrolor.bonbon.receivers.ResetFlirtSentTimeReceiver_MembersInjector;
import com.solrolor.bonbon.regionfilter.RegionFilterDialogFragment;
import com.solrolor.bonbon.regionfilter.RegionFilterDialogFragment_MembersInjector;
import com.solrolor.bonbon.regionfilter.RegionSelectionFragment;
import com.solrolor.bonbon.regionfilter.RegionSelectionFragment_MembersInjector;
import com.solrolor.bonbon.registration.Registration;
import com.solrolor.bonbon.registration.common.RegistrationNavigator;
import com.solrolor.bonbon.registration.common.RegistrationNavigator_Factory;
import com.solrolor.bonbon.registration.common.RegistrationStateRepository;
import com.solrolor.bonbon.registration.common.RegistrationStateRepository_Factory;
import com.solrolor.bonbon.registration.common.RegistrationTextProvider;
import com.solrolor.bonbon.registration.common.RegistrationTextProvider_Factory;
import com.solrolor.bonbon.registration.common.RegistrationViewBinder;
import com.solrolor.bonbon.registration.common.RegistrationViewBinder_Factory;
import com.solrolor.bonbon.registration.common.RegistrationViewStateMapper;
import com.solrolor.bonbon.registration.common.RegistrationViewStateMapper_Factory;
import com.solrolor.bonbon.registration.common.RegistrationViewStateReducer;
import com.solrolor.bonbon.registration.common.RegistrationViewStateReducer_Factory;
import com.solrolor.bonbon.registration.di.RegistrationComponent;
import com.solrolor.bonbon.registration.di.RegistrationModule;
import com.solrolor.bonbon.registration.di.RegistrationModule_ProvidesActivityHelperFactory;
import com.solrolor.bonbon.registration.di.RegistrationModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.registration.di.RegistrationModule_ProvidesParamsFactory;
import com.solrolor.bonbon.registration.di.RegistrationModule_ProvidesPermissionManagerFactory;
import com.solrolor.bonbon.registration.di.RegistrationModule_ProvidesRegistrationDialogFragmentFactory;
import com.solrolor.bonbon.registration.di.RegistrationModule_ProvidesRegistrationViewModelFactory;
import com.solrolor.bonbon.registration.di.RegistrationModule_ProvidesSignUpNameValidatorFactory;
import com.solrolor.bonbon.registration.interaction.AgeClickInteractor;
import com.solrolor.bonbon.registration.interaction.AgeClickInteractor_Factory;
import com.solrolor.bonbon.registration.interaction.ChoosePhotoClickInteractor;
import com.solrolor.bonbon.registration.interaction.ChoosePhotoClickInteractor_Factory;
import com.solrolor.bonbon.registration.interaction.FemaleSelectedInteractor;
import com.solrolor.bonbon.registration.interaction.FemaleSelectedInteractor_Factory;
import com.solrolor.bonbon.registration.interaction.ImageChangedInteractor;
import com.solrolor.bonbon.registration.interaction.ImageChangedInteractor_Factory;
import com.solrolor.bonbon.registration.interaction.MaleSelectedInteractor;
import com.solrolor.bonbon.registration.interaction.MaleSelectedInteractor_Factory;
import com.solrolor.bonbon.registration.interaction.NicknameChangedInteractor;
import com.solrolor.bonbon.registration.interaction.NicknameChangedInteractor_Factory;
import com.solrolor.bonbon.registration.interaction.SaveClickInteractor;
import com.solrolor.bonbon.registration.interaction.SaveClickInteractor_Factory;
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment;
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment_MembersInjector;
import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModel;
import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModelFactory;
import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModelFactory_Factory;
import com.solrolor.bonbon.reportuser.ReportReasonProvider;
import com.solrolor.bonbon.reportuser.ReportUserActivity;
import com.solrolor.bonbon.reportuser.ReportUserActivity_MembersInjector;
import com.solrolor.bonbon.reportuser.ReportUserLauncher;
import com.solrolor.bonbon.reportuser.di.ReportUserComponent;
import com.solrolor.bonbon.reportuser.di.ReportUserModule;
import com.solrolor.bonbon.reportuser.di.ReportUserModule_ProvidesGetReportReasonUseCaseFactory;
import com.solrolor.bonbon.reportuser.di.ReportUserModule_ProvidesReportReasonProviderFactory;
import com.solrolor.bonbon.reportuser.di.ReportUserModule_ProvidesReportUserViewModelFactoryFactory;
import com.solrolor.bonbon.reportuser.usecase.GetReportReasonUseCase;
import com.solrolor.bonbon.reportuser.usecase.ReportUserUseCase;
import com.solrolor.bonbon.reportuser.usecase.ReportUserUseCase_Factory;
import com.solrolor.bonbon.reportuser.vc.ReportUser;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserNavigator;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserNavigator_Factory;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewBinder;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewBinder_Factory;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewStateMapper;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewStateMapper_Factory;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewStateReducer;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewStateReducer_Factory;
import com.solrolor.bonbon.reportuser.vc.di.ReportUserModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.reportuser.vc.di.ReportUserModule_ProvidesParamsFactory;
import com.solrolor.bonbon.reportuser.vc.di.ReportUserModule_ProvidesReportUserDialogFragmentFactory;
import com.solrolor.bonbon.reportuser.vc.di.ReportUserModule_ProvidesReportUserViewModelFactory;
import com.solrolor.bonbon.reportuser.vc.interactor.CancelClickInteractor;
import com.solrolor.bonbon.reportuser.vc.interactor.CancelClickInteractor_Factory;
import com.solrolor.bonbon.reportuser.vc.interactor.HarassmentSelectedInteractor;
import com.solrolor.bonbon.reportuser.vc.interactor.HarassmentSelectedInteractor_Factory;
import com.solrolor.bonbon.reportuser.vc.interactor.NuditySelectedIntreactor;
import com.solrolor.bonbon.reportuser.vc.interactor.NuditySelectedIntreactor_Factory;
import com.solrolor.bonbon.reportuser.vc.interactor.OtherSelectedInteractor;
import com.solrolor.bonbon.reportuser.vc.interactor.OtherSelectedInteractor_Factory;
import com.solrolor.bonbon.reportuser.vc.interactor.UserInputChangedInteractor;
import com.solrolor.bonbon.reportuser.vc.interactor.UserInputChangedInteractor_Factory;
import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository;
import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository_Factory;
import com.solrolor.bonbon.reportuser.vc.repository.UserInputRepository;
import com.solrolor.bonbon.reportuser.vc.repository.UserInputRepository_Factory;
import com.solrolor.bonbon.reportuser.vc.ui.ReportUserDialogFragment;
import com.solrolor.bonbon.reportuser.vc.ui.ReportUserDialogFragment_MembersInjector;
import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModel;
import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModelFactory_Factory;
import com.solrolor.bonbon.reportuser.viewmodel.ReportUserViewModelFactory;
import com.solrolor.bonbon.requestpermission.RequestPermission;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionEventHandler;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionEventHandler_Factory;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionNavigator;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionNavigator_Factory;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionTextProvider;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionTextProvider_Factory;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewBinder;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewBinder_Factory;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewStateMapper;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewStateMapper_Factory;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewStateReducer;
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewStateReducer_Factory;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionComponent;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule_ProvidesParamsFactory;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule_ProvidesPermissionManagerFactory;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule_ProvidesRequestPermissionFragmentFactory;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule_ProvidesRequestPermissionViewModelFactory;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule_ProvidesSettingsFactory;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule_ProvidesVideoChatPermissionsFactory;
import com.solrolor.bonbon.requestpermission.event.DismissWhenPermissionsGranted;
import com.solrolor.bonbon.requestpermission.event.DismissWhenPermissionsGranted_Factory;
import com.solrolor.bonbon.requestpermission.event.LoadPermissions;
import com.solrolor.bonbon.requestpermission.event.LoadPermissions_Factory;
import com.solrolor.bonbon.requestpermission.interactor.AllowAllClickInteractor;
import com.solrolor.bonbon.requestpermission.interactor.AllowAllClickInteractor_Factory;
import com.solrolor.bonbon.requestpermission.interactor.GoToSettingsClickInteractor;
import com.solrolor.bonbon.requestpermission.interactor.GoToSettingsClickInteractor_Factory;
import com.solrolor.bonbon.requestpermission.repository.PermissionRepository_Factory;
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment;
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment_MembersInjector;
import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModel;
import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModelFactory;
import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModelFactory_Factory;
import com.solrolor.bonbon.room.AppDatabase;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.scheduler.TaskService;
import com.solrolor.bonbon.scheduler.TaskService_MembersInjector;
import com.solrolor.bonbon.searchmatch.SearchMatch;
import com.solrolor.bonbon.searchmatch.common.SearchMatchEventHandler;
import com.solrolor.bonbon.searchmatch.common.SearchMatchEventHandler_Factory;
import com.solrolor.bonbon.searchmatch.common.SearchMatchNavigator;
import com.solrolor.bonbon.searchmatch.common.SearchMatchNavigator_Factory;
import com.solrolor.bonbon.searchmatch.common.SearchMatchTextProvider;
import com.solrolor.bonbon.searchmatch.common.SearchMatchTextProvider_Factory;
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewBinder;
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewBinder_Factory;
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewStateMapper;
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewStateMapper_Factory;
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewStateReducer;
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewStateReducer_Factory;
import com.solrolor.bonbon.searchmatch.common.loading.LoadingViewBinder;
import com.solrolor.bonbon.searchmatch.common.loading.LoadingViewBinder_Factory;
import com.solrolor.bonbon.searchmatch.common.loading.LoadingViewStateMapper;
import com.solrolor.bonbon.searchmatch.common.loading.LoadingViewStateMapper_Factory;
import com.solrolor.bonbon.searchmatch.common.match.MatchViewBinder;
import com.solrolor.bonbon.searchmatch.common.match.MatchViewBinder_Factory;
import com.solrolor.bonbon.searchmatch.common.match.MatchViewStateMapper;
import com.solrolor.bonbon.searchmatch.common.match.MatchViewStateMapper_Factory;
import com.solrolor.bonbon.searchmatch.common.start.StartViewBinder;
import com.solrolor.bonbon.searchmatch.common.start.StartViewBinder_Factory;
import com.solrolor.bonbon.searchmatch.common.start.StartViewStateMapper;
import com.solrolor.bonbon.searchmatch.common.start.StartViewStateMapper_Factory;
import com.solrolor.bonbon.searchmatch.common.tryagain.TryAgainViewBinder;
import com.solrolor.bonbon.searchmatch.common.tryagain.TryAgainViewBinder_Factory;
import com.solrolor.bonbon.searchmatch.common.tryagain.TryAgainViewStateMapper;
import com.solrolor.bonbon.searchmatch.common.tryagain.TryAgainViewStateMapper_Factory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchComponent;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesParamsFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesPermissionManagerFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesProfileLocationHelperFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesSearchMatchFragmentFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesShowGenderConversionPopupConditionFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesTalentHelperFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesVideoChatCaptureHandlerFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesVideoChatPermissionsFactory;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule_ProvidesVideoChatStatusHelperFactory;
import com.solrolor.bonbon.searchmatch.event.InstantMatchStartChat;
import com.solrolor.bonbon.searchmatch.event.InstantMatchStartChat_Factory;
import com.solrolor.bonbon.searchmatch.event.LaunchVideoChat;
import com.solrolor.bonbon.searchmatch.event.LaunchVideoChat_Factory;
import com.solrolor.bonbon.searchmatch.event.MatchAutomaticCountdownSkip;
import com.solrolor.bonbon.searchmatch.event.MatchAutomaticCountdownSkip_Factory;
import com.solrolor.bonbon.searchmatch.event.PingForTalent;
import com.solrolor.bonbon.searchmatch.event.PingForTalent_Factory;
import com.solrolor.bonbon.searchmatch.event.ShowGenderConversionPopup;
import com.solrolor.bonbon.searchmatch.event.ShowGenderConversionPopup_Factory;
import com.solrolor.bonbon.searchmatch.event.ShowLoadingChat;
import com.solrolor.bonbon.searchmatch.event.ShowLoadingChat_Factory;
import com.solrolor.bonbon.searchmatch.event.ShowTryAgain;
import com.solrolor.bonbon.searchmatch.event.ShowTryAgain_Factory;
import com.solrolor.bonbon.searchmatch.interaction.SkipClickInteractor;
import com.solrolor.bonbon.searchmatch.interaction.SkipClickInteractor_Factory;
import com.solrolor.bonbon.searchmatch.interaction.StartClickInteractor;
import com.solrolor.bonbon.searchmatch.interaction.StartClickInteractor_Factory;
import com.solrolor.bonbon.searchmatch.interaction.StartConversationClickInteractor;
import com.solrolor.bonbon.searchmatch.interaction.StartConversationClickInteractor_Factory;
import com.solrolor.bonbon.searchmatch.interaction.UseInstantMatchSwitchSelectedInteractor;
import com.solrolor.bonbon.searchmatch.interaction.UseInstantMatchSwitchSelectedInteractor_Factory;
import com.solrolor.bonbon.searchmatch.repository.InstantMatchRepository;
import com.solrolor.bonbon.searchmatch.repository.InstantMatchRepository_Factory;
import com.solrolor.bonbon.searchmatch.repository.PreferencesRepository;
import com.solrolor.bonbon.searchmatch.repository.PreferencesRepository_Factory;
import com.solrolor.bonbon.searchmatch.repository.SkipRepository;
import com.solrolor.bonbon.searchmatch.repository.SkipRepository_Factory;
import com.solrolor.bonbon.searchmatch.repository.TryAgainRepository;
import com.solrolor.bonbon.searchmatch.repository.TryAgainRepository_Factory;
import com.solrolor.bonbon.searchmatch.repository.VideoChatRepository_Factory;
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment;
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment_MembersInjector;
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel;
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModelFactory;
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModelFactory_Factory;
import com.solrolor.bonbon.service.CustomLinkMovementMethod;
import com.solrolor.bonbon.service.DeleteAccountTask;
import com.solrolor.bonbon.service.DeleteAccountTask_MembersInjector;
import com.solrolor.bonbon.stars.Stars;
import com.solrolor.bonbon.stars.StarsManager;
import com.solrolor.bonbon.stars.common.StarsLifecycle;
import com.solrolor.bonbon.stars.common.StarsLifecycle_Factory;
import com.solrolor.bonbon.stars.common.StarsNavigator;
import com.solrolor.bonbon.stars.common.StarsNavigator_Factory;
import com.solrolor.bonbon.stars.common.StarsTextProvider;
import com.solrolor.bonbon.stars.common.StarsTextProvider_Factory;
import com.solrolor.bonbon.stars.common.StarsViewBinder;
import com.solrolor.bonbon.stars.common.StarsViewBinder_Factory;
import com.solrolor.bonbon.stars.common.StarsViewStateMapper;
import com.solrolor.bonbon.stars.common.StarsViewStateMapper_Factory;
import com.solrolor.bonbon.stars.common.StarsViewStateReducer;
import com.solrolor.bonbon.stars.common.StarsViewStateReducer_Factory;
import com.solrolor.bonbon.stars.di.StarsComponent;
import com.solrolor.bonbon.stars.di.StarsModule;
import com.solrolor.bonbon.stars.di.StarsModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.stars.di.StarsModule_ProvidesParamsFactory;
import com.solrolor.bonbon.stars.di.StarsModule_ProvidesProfileLocationHelperFactory;
import com.solrolor.bonbon.stars.di.StarsModule_ProvidesStarsFragmentFactory;
import com.solrolor.bonbon.stars.di.StarsModule_ProvidesStarsViewModelFactory;
import com.solrolor.bonbon.stars.di.StarsModule_ProvidesStartStarCallFactory;
import com.solrolor.bonbon.stars.event.ShowIntroductionDialog;
import com.solrolor.bonbon.stars.event.ShowIntroductionDialog_Factory;
import com.solrolor.bonbon.stars.firestore.StarsFirestoreClient;
import com.solrolor.bonbon.stars.ui.StarsFragment;
import com.solrolor.bonbon.stars.ui.StarsFragment_MembersInjector;
import com.solrolor.bonbon.stars.ui.StarsIntroductionDialogCreator;
import com.solrolor.bonbon.stars.ui.StarsIntroductionDialogCreator_Factory;
import com.solrolor.bonbon.stars.viewmodel.StarsViewModel;
import com.solrolor.bonbon.stars.viewmodel.StarsViewModelFactory;
import com.solrolor.bonbon.stars.viewmodel.StarsViewModelFactory_Factory;
import com.solrolor.bonbon.store.StoreLoader;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.store.StorePagerFragment;
import com.solrolor.bonbon.store.StorePagerFragment_MembersInjector;
import com.solrolor.bonbon.store.StoreUrlCreator;
import com.solrolor.bonbon.store.di.StoreModule_ProvideStoreUrlCreatorFactory;
import com.solrolor.bonbon.store.di.StoreModule_ProvidesStoreViewModelFactoryFactory;
import com.solrolor.bonbon.store.vc.Store;
import com.solrolor.bonbon.store.vc.common.StoreNavigator;
import com.solrolor.bonbon.store.vc.common.StoreNavigator_Factory;
import com.solrolor.bonbon.store.vc.common.StoreTextProvider;
import com.solrolor.bonbon.store.vc.common.StoreTextProvider_Factory;
import com.solrolor.bonbon.store.vc.common.StoreViewBinder;
import com.solrolor.bonbon.store.vc.common.StoreViewBinder_Factory;
import com.solrolor.bonbon.store.vc.common.StoreViewStateMapper;
import com.solrolor.bonbon.store.vc.common.StoreViewStateMapper_Factory;
import com.solrolor.bonbon.store.vc.common.StoreViewStateReducer;
import com.solrolor.bonbon.store.vc.common.StoreViewStateReducer_Factory;
import com.solrolor.bonbon.store.vc.di.StoreComponent;
import com.solrolor.bonbon.store.vc.di.StoreModule;
import com.solrolor.bonbon.store.vc.di.StoreModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.store.vc.di.StoreModule_ProvidesParamsFactory;
import com.solrolor.bonbon.store.vc.di.StoreModule_ProvidesStoreFragmentFactory;
import com.solrolor.bonbon.store.vc.di.StoreModule_ProvidesStoreViewModelFactory;
import com.solrolor.bonbon.store.vc.interaction.PointPackageClickInteractor;
import com.solrolor.bonbon.store.vc.interaction.PointPackageClickInteractor_Factory;
import com.solrolor.bonbon.store.vc.interaction.SubscriptionBannerClickInteractor;
import com.solrolor.bonbon.store.vc.interaction.SubscriptionBannerClickInteractor_Factory;
import com.solrolor.bonbon.store.vc.ui.StoreFragment;
import com.solrolor.bonbon.store.vc.ui.StoreFragment_MembersInjector;
import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModel;
import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModelFactory;
import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModelFactory_Factory;
import com.solrolor.bonbon.subscription.MockSubscriptionRepository;
import com.solrolor.bonbon.subscription.SubscriptionPurchaseResultHandler;
import com.solrolor.bonbon.talent.Talent;
import com.solrolor.bonbon.talent.common.TalentLifecycle;
import com.solrolor.bonbon.talent.common.TalentLifecycle_Factory;
import com.solrolor.bonbon.talent.common.TalentNavigator;
import com.solrolor.bonbon.talent.common.TalentNavigator_Factory;
import com.solrolor.bonbon.talent.common.TalentTextProvider;
import com.solrolor.bonbon.talent.common.TalentTextProvider_Factory;
import com.solrolor.bonbon.talent.common.TalentViewBinder;
import com.solrolor.bonbon.talent.common.TalentViewBinder_Factory;
import com.solrolor.bonbon.talent.common.TalentViewStateMapper;
import com.solrolor.bonbon.talent.common.TalentViewStateMapper_Factory;
import com.solrolor.bonbon.talent.common.TalentViewStateReducer;
import com.solrolor.bonbon.talent.common.TalentViewStateReducer_Factory;
import com.solrolor.bonbon.talent.di.TalentComponent;
import com.solrolor.bonbon.talent.di.TalentModule;
import com.solrolor.bonbon.talent.di.TalentModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.talent.di.TalentModule_ProvidesParamsFactory;
import com.solrolor.bonbon.talent.di.TalentModule_ProvidesTalentFragmentFactory;
import com.solrolor.bonbon.talent.di.TalentModule_ProvidesTalentViewModelFactory;
import com.solrolor.bonbon.talent.ui.TalentFragment;
import com.solrolor.bonbon.talent.ui.TalentFragment_MembersInjector;
import com.solrolor.bonbon.talent.viewmodel.TalentViewModel;
import com.solrolor.bonbon.talent.viewmodel.TalentViewModelFactory;
import com.solrolor.bonbon.talent.viewmodel.TalentViewModelFactory_Factory;
import com.solrolor.bonbon.talentprofile.TalentProfile;
import com.solrolor.bonbon.talentprofile.common.TalentProfileLifecycle;
import com.solrolor.bonbon.talentprofile.common.TalentProfileLifecycle_Factory;
import com.solrolor.bonbon.talentprofile.common.TalentProfileNavigator;
import com.solrolor.bonbon.talentprofile.common.TalentProfileNavigator_Factory;
import com.solrolor.bonbon.talentprofile.common.TalentProfileTextProvider;
import com.solrolor.bonbon.talentprofile.common.TalentProfileTextProvider_Factory;
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewBinder;
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewBinder_Factory;
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewStateMapper;
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewStateMapper_Factory;
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewStateReducer;
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewStateReducer_Factory;
import com.solrolor.bonbon.talentprofile.di.TalentProfileComponent;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule_ProvidesParamsFactory;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule_ProvidesProfileLocationHelperFactory;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule_ProvidesProfileTimeHelperFactory;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule_ProvidesRechargePointsDialogFactory;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule_ProvidesStartFriendRequestFactory;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule_ProvidesTalentProfileFragmentFactory;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule_ProvidesTalentProfileViewModelFactory;
import com.solrolor.bonbon.talentprofile.event.ShowSendMessageDialog;
import com.solrolor.bonbon.talentprofile.event.ShowSendMessageDialog_Factory;
import com.solrolor.bonbon.talentprofile.interactor.NextPhotoClickInteractor;
import com.solrolor.bonbon.talentprofile.interactor.NextPhotoClickInteractor_Factory;
import com.solrolor.bonbon.talentprofile.interactor.PreviousPhotoClickInteractor;
import com.solrolor.bonbon.talentprofile.interactor.PreviousPhotoClickInteractor_Factory;
import com.solrolor.bonbon.talentprofile.interactor.VideoCallClickInteractor;
import com.solrolor.bonbon.talentprofile.interactor.VideoCallClickInteractor_Factory;
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider;
import com.solrolor.bonbon.talentprofile.provider.StarStateProvider_Factory;
import com.solrolor.bonbon.talentprofile.ui.ErrorDialogCreator;
import com.solrolor.bonbon.talentprofile.ui.ErrorDialogCreator_Factory;
import com.solrolor.bonbon.talentprofile.ui.SendMessageDialogCreator;
import com.solrolor.bonbon.talentprofile.ui.SendMessageDialogCreator_Factory;
import com.solrolor.bonbon.talentprofile.ui.TalentOccupiedDialogCreator;
import com.solrolor.bonbon.talentprofile.ui.TalentOccupiedDialogCreator_Factory;
import com.solrolor.bonbon.talentprofile.ui.TalentOfflineDialogCreator;
import com.solrolor.bonbon.talentprofile.ui.TalentOfflineDialogCreator_Factory;
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment;
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment_MembersInjector;
import com.solrolor.bonbon.talentprofile.ui.photos.PhotosAdapter;
import com.solrolor.bonbon.talentprofile.ui.photos.PhotosAdapter_Factory;
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModel;
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModelFactory;
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModelFactory_Factory;
import com.solrolor.bonbon.talentqueue.TalentQueue;
import com.solrolor.bonbon.talentqueue.common.TalentQueueLifecycle;
import com.solrolor.bonbon.talentqueue.common.TalentQueueLifecycle_Factory;
import com.solrolor.bonbon.talentqueue.common.TalentQueueNavigator;
import com.solrolor.bonbon.talentqueue.common.TalentQueueNavigator_Factory;
import com.solrolor.bonbon.talentqueue.common.TalentQueueTextProvider;
import com.solrolor.bonbon.talentqueue.common.TalentQueueTextProvider_Factory;
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewBinder;
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewBinder_Factory;
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewStateMapper;
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewStateMapper_Factory;
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewStateReducer;
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewStateReducer_Factory;
import com.solrolor.bonbon.talentqueue.di.TalentQueueComponent;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule_ProvidesFactory;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule_ProvidesParamsFactory;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule_ProvidesPermissionManagerFactory;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule_ProvidesProfileLocationHelperFactory;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule_ProvidesTalentQueueFragmentFactory;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule_ProvidesVideoChatCaptureHandlerFactory;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule_ProvidesVideoChatPermissionsFactory;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule_ProvidesVideoChatStatusHelperFactory;
import com.solrolor.bonbon.talentqueue.event.SetReadyForChat;
import com.solrolor.bonbon.talentqueue.event.SetReadyForChat_Factory;
import com.solrolor.bonbon.talentqueue.event.StartChat;
import com.solrolor.bonbon.talentqueue.event.StartChat_Factory;
import com.solrolor.bonbon.talentqueue.ui.TalentQueueExitDialogCreator;
import com.solrolor.bonbon.talentqueue.ui.TalentQueueExitDialogCreator_Factory;
import com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment;
import com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment_MembersInjector;
import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModel;
import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModelFactory;
import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModelFactory_Factory;
import com.solrolor.bonbon.tooltip.ToolTipManager;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.utils.GoogleCurrencyCodeFinder;
import com.solrolor.bonbon.utils.GoogleCurrencyCodeFinder_MembersInjector;
import com.solrolor.bonbon.validator.EmailValidator;
import com.solrolor.bonbon.validator.SignUpNameValidator;
import com.solrolor.bonbon.video.di.VideoComponent;
import com.solrolor.bonbon.video.di.VideoModule;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.VideoChatRepository;
import com.solrolor.bonbon.videochat.common.condition.AllVideoChatPermissionsAreGrantedCondition;
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository;
import com.solrolor.bonbon.videochat.main.di.VideoChatMainComponent;
import com.solrolor.bonbon.videochat.main.di.VideoChatMainModule;
import com.solrolor.bonbon.permission.action.PermissionGranted;
import com.solrolor.bonbon.videochat.setttings.mapper.ThriftMapper;
import com.solrolor.bonbon.videochat.VideoChatManager;
import com.solrolor.bonbon.videochat.allowaccess.common.AllowAccessNavigator;
import com.solrolor.bonbon.videochat.allowaccess.common.AllowAccessReporter;
import com.solrolor.bonbon.videochat.allowaccess.common.AllowAccessViewBinder;
import com.solrolor.bonbon.videochat.allowaccess.event.NavigateToCameraSetupWhenPermissionsAreAllGrantedEventHandler;
import com.solrolor.bonbon.videochat.allowaccess.ui.AllowAccessFragment;
import com.solrolor.bonbon.videochat.allowaccess.viewmodel.AllowAccessViewModel;
import com.solrolor.bonbon.videochat.background.common.BackgroundViewBinder;
import com.solrolor.bonbon.videochat.background.event.CameraCaptureEventHandler;
import com.solrolor.bonbon.videochat.background.event.GrabScreenshotEventHandler;
import com.solrolor.bonbon.videochat.background.event.MatchStreamTypeEventHandler;
import com.solrolor.bonbon.videochat.background.ui.BackgroundFragment;
import com.solrolor.bonbon.videochat.background.viewmodel.BackgroundViewModel;
import com.solrolor.bonbon.videochat.detector.FaceDetector;
import com.solrolor.bonbon.videochat.detector.NSFWDetector;
import com.solrolor.bonbon.videochat.main.common.VideoChatReporter;
import com.solrolor.bonbon.videochat.main.event.LoadGrantedPermissionsEventHandler;
import com.solrolor.bonbon.videochat.main.event.LoadSubscriptionEventHandler;
import com.solrolor.bonbon.videochat.main.event.ShowAllowPermissionIfPermissionsAreMissingEventHandler;
import com.solrolor.bonbon.videochat.main.interactor.GenderPreferenceSelectedInteractor;
import com.solrolor.bonbon.videochat.main.interactor.RegionPreferenceSelectedInteractor;
import com.solrolor.bonbon.videochat.main.repository.MatchScreenshotRepository;
import com.solrolor.bonbon.videochat.main.repository.MatchStreamTypeRepository;
import com.solrolor.bonbon.videochat.main.ui.VideoChatActivity;
import com.solrolor.bonbon.videochat.ui.VideoChatDialogLauncher;
import com.solrolor.bonbon.common.icon.IconReplacer;
import com.solrolor.bonbon.videochat.report.ReportVideoChatFragment;
import com.solrolor.bonbon.videochat.report.ReportVideoChatFragment_MembersInjector;
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager;
import com.solrolor.bonbon.videochat.vc.VideoChat;
import com.solrolor.bonbon.videochat.vc.common.VideoChatEventHandler;
import com.solrolor.bonbon.videochat.vc.common.VideoChatEventHandler_Factory;
import com.solrolor.bonbon.videochat.vc.common.VideoChatNavigator;
import com.solrolor.bonbon.videochat.vc.common.VideoChatNavigator_Factory;
import com.solrolor.bonbon.videochat.vc.common.VideoChatTextProvider;
import com.solrolor.bonbon.videochat.vc.common.VideoChatTextProvider_Factory;
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewBinder;
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewBinder_Factory;
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewStateMapper;
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewStateMapper_Factory;
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewStateReducer;
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewStateReducer_Factory;
import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewBinder;
import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewBinder_Factory;
import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewStateMapper;
import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewStateMapper_Factory;
import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewStateReducer;
import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewStateReducer_Factory;
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewBinder;
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewBinder_Factory;
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewStateMapper;
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewStateMapper_Factory;
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewStateReducer;
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewStateReducer_Factory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatComponent;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesAudioManagerFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesDisposableFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesParamsFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesPermissionManagerFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesProfileLocationHelperFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesRTCStreamProcessorFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesSendFriendRequestFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesStartFriendRequestFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesVideoChatCaptureHandlerFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesVideoChatFragmentFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesVideoChatPermissionsFactory;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule_ProvidesVideoChatViewModelFactory;
import com.solrolor.bonbon.videochat.vc.event.AddFriendToHistory;
import com.solrolor.bonbon.videochat.vc.event.AddFriendToHistory_Factory;
import com.solrolor.bonbon.videochat.vc.event.HeadphoneAndSpeakerAudioHandler;
import com.solrolor.bonbon.videochat.vc.event.HeadphoneAndSpeakerAudioHandler_Factory;
import com.solrolor.bonbon.videochat.vc.event.LikeAnimation;
import com.solrolor.bonbon.videochat.vc.event.LikeAnimation_Factory;
import com.solrolor.bonbon.videochat.vc.event.NoFaceAndNSFWShutdown;
import com.solrolor.bonbon.videochat.vc.event.NoFaceAndNSFWShutdown_Factory;
import com.solrolor.bonbon.videochat.vc.event.PingVideoChat;
import com.solrolor.bonbon.videochat.vc.event.PingVideoChat_Factory;
import com.solrolor.bonbon.videochat.vc.event.PurchaseInternalProduct;
import com.solrolor.bonbon.videochat.vc.event.PurchaseInternalProduct_Factory;
import com.solrolor.bonbon.videochat.vc.event.ShowConnecting;
import com.solrolor.bonbon.videochat.vc.event.ShowConnecting_Factory;
import com.solrolor.bonbon.videochat.vc.event.ShowSwipeTutorial;
import com.solrolor.bonbon.videochat.vc.event.ShowSwipeTutorial_Factory;
import com.solrolor.bonbon.videochat.vc.event.VideoChatSessionClose;
import com.solrolor.bonbon.videochat.vc.event.VideoChatSessionClose_Factory;
import com.solrolor.bonbon.videochat.vc.interactor.AddFriendClickInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.AddFriendClickInteractor_Factory;
import com.solrolor.bonbon.videochat.vc.interactor.AudioOffClickInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.AudioOffClickInteractor_Factory;
import com.solrolor.bonbon.videochat.vc.interactor.AudioOnClickInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.AudioOnClickInteractor_Factory;
import com.solrolor.bonbon.videochat.vc.interactor.LeftSwipeInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.LeftSwipeInteractor_Factory;
import com.solrolor.bonbon.videochat.vc.interactor.LikeClickInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.LikeClickInteractor_Factory;
import com.solrolor.bonbon.videochat.vc.repository.AudioRepository;
import com.solrolor.bonbon.videochat.vc.repository.AudioRepository_Factory;
import com.solrolor.bonbon.videochat.vc.repository.FriendRepository;
import com.solrolor.bonbon.videochat.vc.repository.FriendRepository_Factory;
import com.solrolor.bonbon.videochat.vc.repository.LikeRepository;
import com.solrolor.bonbon.videochat.vc.repository.LikeRepository_Factory;
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment;
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment_MembersInjector;
import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase;
import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase_Factory;
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModel;
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModelFactory;
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModelFactory_Factory;
import com.solrolor.bonbon.videochat.webrtc.RTCClient;
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper;
import com.solrolor.bonbon.videochat.webrtc.common.RTCStreamProcessor;
import com.solrolor.bonbon.views.ContactUsView;
import com.solrolor.bonbon.views.ContactUsView_MembersInjector;
import com.solrolor.bonbon.views.EditPhotoLayout;
import com.solrolor.bonbon.views.EditPhotoLayout_MembersInjector;
import com.solrolor.bonbon.views.HomeTutorialLayout;
import com.solrolor.bonbon.views.HomeTutorialLayout_MembersInjector;
import com.solrolor.bonbon.views.MainTutorial1Layout;
import com.solrolor.bonbon.views.MainTutorial1Layout_MembersInjector;
import com.solrolor.bonbon.views.MainTutorial2Layout;
import com.solrolor.bonbon.views.MainTutorial2Layout_MembersInjector;
import com.solrolor.bonbon.views.PointsView;
import com.solrolor.bonbon.views.PointsView_MembersInjector;
import com.solrolor.bonbon.views.PopupHtmlOverlayTutorial;
import com.solrolor.bonbon.views.PopupHtmlOverlayTutorial_MembersInjector;
import com.solrolor.bonbon.views.PurchasableHeightSeekBar;
import com.solrolor.bonbon.views.PurchasableLayout_MembersInjector;
import com.solrolor.bonbon.views.ResponsiveTutorialView;
import com.solrolor.bonbon.views.ResponsiveTutorialView_MembersInjector;
import com.solrolor.bonbon.views.SubscriptionAddonForFlirtsView;
import com.solrolor.bonbon.views.SubscriptionAddonForFlirtsView_MembersInjector;
import com.solrolor.bonbon.views.SubscriptionListPurchaseLayout;
import com.solrolor.bonbon.views.SubscriptionListPurchaseLayout_MembersInjector;
import com.solrolor.bonbon.views.SubscriptionView;
import com.solrolor.bonbon.views.SubscriptionView_MembersInjector;
import com.solrolor.bonbon.views.adapters.ProfilesStackViewAdapter;
import com.solrolor.bonbon.views.adapters.ProfilesStackViewAdapter_MembersInjector;
import com.solrolor.bonbon.web.WebReporter;
import com.solrolor.bonbon.web.WebReporter_Factory;
import com.solrolor.bonbon.web.WebUrlProcessor;
import com.solrolor.bonbon.web.WebUrlProcessor_Factory;
import com.solrolor.bonbon.web.di.WebComponent;
import com.solrolor.bonbon.web.di.WebModule;
import com.solrolor.bonbon.web.di.WebModule_ProvidesWebParamsFactory;
import com.solrolor.bonbon.web.di.WebModule_ProvidesWebViewModelFactory;
import com.solrolor.bonbon.web.model.WebAppbar;
import com.solrolor.bonbon.web.model.WebAppbar_Parser_Factory;
import com.solrolor.bonbon.web.model.WebParams;
import com.solrolor.bonbon.web.ui.WebActivity_MembersInjector;
import com.solrolor.bonbon.web.ui.WebViewAppbarInterface;
import com.solrolor.bonbon.web.ui.WebViewAppbarInterface_Factory;
import com.solrolor.bonbon.web.usecase.LoadUrlUseCase;
import com.solrolor.bonbon.web.usecase.LoadUrlUseCase_Factory;
import com.solrolor.bonbon.web.viewmodel.WebViewModel;
import com.solrolor.bonbon.web.viewmodel.WebViewModelFactory;
import com.solrolor.bonbon.web.viewmodel.WebViewModelFactory_Factory;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;
import com.solrolor.bus.BusProvider;
import com.solrolor.chatfile.ChatFileManager;
import com.solrolor.clientinfo.ClientInfoManager;
import com.solrolor.conversiontalent.ConversionTalentManager;
import com.solrolor.helper.AppUpdateHelper;
import com.solrolor.helper.HtmlHelper;
import com.solrolor.helper.LanguageHelper;
import com.solrolor.helper.ResponsiveHelper;
import com.solrolor.homecardinfovisibility.HomeCardInfoVisibilityManager;
import com.solrolor.ig.IGAuthenticator;
import com.solrolor.ig.IGManager;
import com.solrolor.ig.IGSettings;
import com.solrolor.localexperiment.LocalExperimentManager;
import com.solrolor.nps.NPSSettings;
import com.solrolor.nps.NPSVisibilityHelper;
import com.solrolor.profileinfolabel.ProfileInfoLabelManager;
import com.solrolor.remotebackground.RemoteBackgroundManager;
import com.solrolor.remotesettings.RemoteSettingsManager;
import com.solrolor.report.AppflyerReporter;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.talent.TalentHelper;
import com.solrolor.talent.TalentManager;
import com.solrolor.targetedcards.TargetedCardsFilter;
import com.solrolor.urlprocessor.UrlProcessor;
import com.solrolor.userlabels.ThriftUserLabelsRepository;
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Written by hand in the shape of Dagger 2.28 output for UserComponent. The per-user graph sits on
 * top of SolrolorComponent: each object the app graph exposes is read through its getter, wrapped
 * in a small Provider class at the bottom of this file. UserModule bindings are user-scoped, so
 * each is wrapped in DoubleCheck and built once per DaggerUserComponent; a new login builds a new
 * component and with it new user objects. Classes with an @Inject constructor come from their
 * *_Factory and are unscoped. Every plus method returns an inner subcomponent that keeps its own
 * module and reads user and app bindings through the fields of this class.
 */
public final class DaggerUserComponent implements UserComponent {
  private final UserModule userModule;

  private final SolrolorComponent solrolorComponent;

  private Provider<BusProvider> exposeBusProviderProvider;

  private Provider<CommonOrmService> exposeCommonOrmServiceProvider;

  private Provider<ThriftConnector> exposeThriftConnectorProvider;

  private Provider<LocationTrackingManager> exposeLocationTrackingManagerProvider;

  private Provider<RestConnector> exposeRestConnectorProvider;

  private Provider<MetricsReporter> exposeMetricesReporterProvider;

  private Provider<PreferencesManager> providePreferencesManagerProvider;

  private Provider<ProfileManager> exposeProfileManagerProvider;

  private Provider<GAManager> exposeGAManagerProvider;

  private Provider<ConfigManager> exposeConfigManagerProvider;

  private Provider<AppflyerReporter> exposeAppflyerReporterProvider;

  private Provider<BuildConfigHelper> exposeBuildConfigHelperProvider;

  private Provider<SubscriptionManager> exposeSubscriptionManagerProvider;

  private Provider<Context> exposeContextProvider;

  private Provider<AccountManager> exposeAccountManagerProvider;

  private Provider<BillingRepository> exposeBillingRepositoryProvider;

  private Provider<SchedulerProvider> exposeSchedulerProviderProvider;

  private Provider<StoreManager> provideStoreManagerProvider;

  private Provider<SolrolorProfile> provideSolrolorProfileProvider;

  private Provider<WorkAndEducationManager> exposeWorkAndEducationManagerProvider;

  private Provider<IGManager> exposeIGMangerProvider;

  private Provider<MatchListManager> provideMatchListManagerProvider;

  private Provider<ContactsManager> provideContactsManagerProvider;

  private Provider<NotificationGroupManager> exposeNotificationGroupManagerProvider;

  private Provider<XmppConnectionManager> provideXmppConnectionManagerProvider;

  private Provider<XmppService> provideXmppServiceProvider;

  private Provider<ChatService> provideChatServiceProvider;

  private Provider<Application> exposeApplicationProvider;

  private Provider<PubnubClient> providesPubnubClientProvider;

  private Provider<ChatClient> provideChatClientProvider;

  private Provider<String> provideUserIdProvider;

  private Provider<GiftsManager> provideGiftsManagerProvider;

  private Provider<FlirtsManager> provideFlirtsManagerProvider;

  private Provider<AchievementManager> exposeAchievementManagerProvider;

  private Provider<QuestionsAndGuessesManager> provideQuestionsAndGuessesManagerProvider;

  private Provider<TargetedCardsFilter> providesTargetedCardsFilterProvider;

  private Provider<ClaimManager> provideClaimManagerProvider;

  private Provider<TargetedCardsManager> provideTargetedCardsManagerProvider;

  private Provider<DynamicAnimationsManager> exposeDynamicAnimationsManagerProvider;

  private Provider<FirebaseDBConfigManager> exposeFirebaseDBConfigManagerProvider;

  private Provider<InvitesManager> exposeInvitesManagerProvider;

  private Provider<RecentSwipeCountManager> exposeRecentSwipeCountManagerProvider;

  private Provider<IGSettings> exposeIGSettingsProvider;

  private Provider<AppUpdateHelper> providesAppUpdateHelperProvider;

  private Provider<TutorialHelper> tutorialHelperProvider;

  private Provider<RemoteBackgroundManager> providesRemoteBackgroundManagerProvider;

  private Provider<ZendeskTicketCreator> providesZendeskTicketCreatorProvider;

  private Provider<ProfileInfoLabelManager> exposeProfileInfoLabelManagerProvider;

  private Provider<DonnaDeeplink> providesDonnaDeeplinkProvider;

  private Provider<DeeplinkProcessor> providesDeeplinkProcessorProvider;

  private Provider<ClientInfoManager> providesClientInfoManagerProvider;

  private Provider<StoreLoader> providesStoreLoaderProvider;

  private Provider<SubscriptionPurchaseResultHandler> providesSubscriptionPurchaseResultHandlerProvider;

  private Provider<DirectRequestManager> provideDirectRequestManagerProvider;

  private Provider<ChatRevivedManager> providesChatRevivedManagerProvider;

  private Provider<HomeCardInfoVisibilityManager> providesCardInfoVisibilityManagerProvider;

  private Provider<ThriftUserLabelsRepository> exposeThriftUserLabelsRepositoryProvider;

  private Provider<LocationSettingsManager> providesLocationSettingsManagerProvider;

  private Provider<CountryGeocodingManager> provideCountryGeocodingManagerProvider;

  private Provider<DailyPickManager> providesDailyPickManagerProvider;

  private Provider<BoostManager> providesBoostManagerProvider;

  private Provider<NPSSettings> providesNPSSettingsProvider;

  private Provider<NPSVisibilityHelper> providesNPSVisibilityHelperProvider;

  private Provider<LimitLikeManager> exposeLimitLikeManagerProvider;

  private Provider<RatePhotoManager> exposeRatePhotoManagerProvider;

  private Provider<ResponsiveHelper> providesResponsiveHelperProvider;

  private Provider<ProfileCompletionManager> exposeProfileCompletionManagerProvider;

  private Provider<RemoteSettingsManager> exposeRemoteSettingsManagerProvider;

  private Provider<FirebaseStorageManager> exposeFirebaseStorageManagerProvider;

  private Provider<HtmlHelper> providesHtmlHelperProvider;

  private Provider<UrlProcessor> providesUrlProcessorProvider;

  private Provider<VideoChatRepository> providesVideoChatRepositoryProvider;

  private Provider<VideoChatPreferenceManager> providesVideoChatPreferenceManagerProvider;

  private Provider<ConversionTalentManager> providesConversionTalentManagerProvider;

  private Provider<LocalExperimentManager> exposeLocalExperimentManagerProvider;

  private Provider<IGAuthenticator> exposeIGAuthenticatorProvider;

  private Provider<ProfileFillManager> exposeProfileFillManagerProvider;

  private Provider<NotificationSender> providesSendNotificationProvider;

  private Provider<RTCClient> providesRTCClientProvider;

  private Provider<TalentManager> providesTalentManagerProvider;

  private Provider<StarsFirestoreClient> providesStarsFirestoreClientProvider;

  private Provider<VideoChatManager2> providesVideoChatManager2Provider;

  private Provider<AppDatabase> exposeAppDatabaseProvider;

  private Provider<LikeManager> providesLikeManagerProvider;

  private Provider<LikedByManager> providesLikedByManagerProvider;

  private Provider<HistoryManager> providesHistoryManagerProvider;

  private Provider<StarsManager> providesStarsManagerProvider;

  private Provider<ChatFileManager> providesChatFileManagerProvider;

  private Provider<RTCViewHelper> providesRTCViewHelperProvider;

  private Provider<LanguageHelper> provideLanguageHelperProvider;

  private Provider<LikesManager> providesLikesManagerProvider;

  private Provider<SolrolorUrlLoader> providesSolrolorUrlLoaderProvider;

  private DaggerUserComponent(UserModule userModuleParam, SolrolorComponent solrolorComponentParam) {
    this.userModule = userModuleParam;
    this.solrolorComponent = solrolorComponentParam;
    initialize(userModuleParam, solrolorComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final UserModule userModuleParam, final SolrolorComponent solrolorComponentParam) {
    this.exposeBusProviderProvider = new com_solrolor_bonbon_SolrolorComponent_exposeBusProvider(solrolorComponentParam);
    this.exposeCommonOrmServiceProvider = new com_solrolor_bonbon_SolrolorComponent_exposeCommonOrmService(solrolorComponentParam);
    this.exposeThriftConnectorProvider = new com_solrolor_bonbon_SolrolorComponent_exposeThriftConnector(solrolorComponentParam);
    this.exposeLocationTrackingManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeLocationTrackingManager(solrolorComponentParam);
    this.exposeRestConnectorProvider = new com_solrolor_bonbon_SolrolorComponent_exposeRestConnector(solrolorComponentParam);
    this.exposeMetricesReporterProvider = new com_solrolor_bonbon_SolrolorComponent_exposeMetricesReporter(solrolorComponentParam);
    this.providePreferencesManagerProvider = DoubleCheck.provider(UserModule_ProvidePreferencesManagerFactory.create(userModuleParam, exposeBusProviderProvider, exposeCommonOrmServiceProvider, exposeThriftConnectorProvider, exposeLocationTrackingManagerProvider, exposeRestConnectorProvider, exposeMetricesReporterProvider));
    this.exposeProfileManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeProfileManager(solrolorComponentParam);
    this.exposeGAManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeGAManager(solrolorComponentParam);
    this.exposeConfigManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeConfigManager(solrolorComponentParam);
    this.exposeAppflyerReporterProvider = new com_solrolor_bonbon_SolrolorComponent_exposeAppflyerReporter(solrolorComponentParam);
    this.exposeBuildConfigHelperProvider = new com_solrolor_bonbon_SolrolorComponent_exposeBuildConfigHelper(solrolorComponentParam);
    this.exposeSubscriptionManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeSubscriptionManager(solrolorComponentParam);
    this.exposeContextProvider = new com_solrolor_bonbon_SolrolorComponent_exposeContext(solrolorComponentParam);
    this.exposeAccountManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeAccountManager(solrolorComponentParam);
    this.exposeBillingRepositoryProvider = new com_solrolor_bonbon_SolrolorComponent_exposeBillingRepository(solrolorComponentParam);
    this.exposeSchedulerProviderProvider = new com_solrolor_bonbon_SolrolorComponent_exposeSchedulerProvider(solrolorComponentParam);
    this.provideStoreManagerProvider = DoubleCheck.provider(UserModule_ProvideStoreManagerFactory.create(userModuleParam, exposeContextProvider, exposeProfileManagerProvider, exposeThriftConnectorProvider, exposeAccountManagerProvider, exposeBillingRepositoryProvider, exposeBusProviderProvider, exposeMetricesReporterProvider, exposeGAManagerProvider, exposeAppflyerReporterProvider, exposeSchedulerProviderProvider));
    this.provideSolrolorProfileProvider = DoubleCheck.provider(UserModule_ProvideSolrolorProfileFactory.create(userModuleParam));
    this.exposeWorkAndEducationManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeWorkAndEducationManager(solrolorComponentParam);
    this.exposeIGMangerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeIGManger(solrolorComponentParam);
    this.provideMatchListManagerProvider = DoubleCheck.provider(UserModule_ProvideMatchListManagerFactory.create(userModuleParam, exposeContextProvider, exposeBusProviderProvider, exposeGAManagerProvider, exposeThriftConnectorProvider, exposeLocationTrackingManagerProvider, exposeConfigManagerProvider, exposeCommonOrmServiceProvider, exposeWorkAndEducationManagerProvider, exposeIGMangerProvider));
    this.provideContactsManagerProvider = DoubleCheck.provider(UserModule_ProvideContactsManagerFactory.create(userModuleParam, exposeBusProviderProvider, exposeCommonOrmServiceProvider, provideSolrolorProfileProvider, exposeGAManagerProvider, exposeThriftConnectorProvider, exposeMetricesReporterProvider, provideMatchListManagerProvider));
    this.exposeNotificationGroupManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeNotificationGroupManager(solrolorComponentParam);
    this.provideXmppConnectionManagerProvider = DoubleCheck.provider(UserModule_ProvideXmppConnectionManagerFactory.create(userModuleParam, exposeBuildConfigHelperProvider));
    this.provideXmppServiceProvider = DoubleCheck.provider(UserModule_ProvideXmppServiceFactory.create(userModuleParam, exposeContextProvider, provideSolrolorProfileProvider, exposeCommonOrmServiceProvider, exposeProfileManagerProvider, provideContactsManagerProvider, exposeMetricesReporterProvider, exposeBusProviderProvider, exposeGAManagerProvider, exposeNotificationGroupManagerProvider, provideXmppConnectionManagerProvider, exposeThriftConnectorProvider));
    this.provideChatServiceProvider = DoubleCheck.provider(UserModule_ProvideChatServiceFactory.create(userModuleParam, provideXmppServiceProvider));
    this.exposeApplicationProvider = new com_solrolor_bonbon_SolrolorComponent_exposeApplication(solrolorComponentParam);
    this.providesPubnubClientProvider = DoubleCheck.provider(UserModule_ProvidesPubnubClientFactory.create(userModuleParam, exposeContextProvider, exposeProfileManagerProvider, exposeThriftConnectorProvider, exposeSchedulerProviderProvider, exposeConfigManagerProvider, exposeCommonOrmServiceProvider, provideContactsManagerProvider, exposeBusProviderProvider, exposeGAManagerProvider, exposeMetricesReporterProvider, exposeNotificationGroupManagerProvider));
    this.provideChatClientProvider = DoubleCheck.provider(UserModule_ProvideChatClientFactory.create(userModuleParam, exposeApplicationProvider, exposeBusProviderProvider, provideSolrolorProfileProvider, exposeCommonOrmServiceProvider, provideContactsManagerProvider, exposeGAManagerProvider, exposeNotificationGroupManagerProvider, provideXmppConnectionManagerProvider, exposeMetricesReporterProvider, providesPubnubClientProvider, exposeSchedulerProviderProvider));
    this.provideUserIdProvider = DoubleCheck.provider(UserModule_ProvideUserIdFactory.create(userModuleParam));
    this.provideGiftsManagerProvider = DoubleCheck.provider(UserModule_ProvideGiftsManagerFactory.create(userModuleParam, exposeBusProviderProvider, provideContactsManagerProvider, exposeCommonOrmServiceProvider, exposeThriftConnectorProvider, provideUserIdProvider, provideMatchListManagerProvider, exposeConfigManagerProvider));
    this.provideFlirtsManagerProvider = DoubleCheck.provider(UserModule_ProvideFlirtsManagerFactory.create(userModuleParam, exposeBusProviderProvider, provideContactsManagerProvider, exposeCommonOrmServiceProvider, exposeThriftConnectorProvider, exposeConfigManagerProvider, provideUserIdProvider, provideMatchListManagerProvider, exposeMetricesReporterProvider, provideGiftsManagerProvider));
    this.exposeAchievementManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeAchievementManager(solrolorComponentParam);
    this.provideQuestionsAndGuessesManagerProvider = DoubleCheck.provider(UserModule_ProvideQuestionsAndGuessesManagerFactory.create(userModuleParam, exposeBusProviderProvider, exposeThriftConnectorProvider, exposeConfigManagerProvider));
    this.providesTargetedCardsFilterProvider = DoubleCheck.provider(UserModule_ProvidesTargetedCardsFilterFactory.create(userModuleParam, exposeProfileManagerProvider, provideQuestionsAndGuessesManagerProvider));
    this.provideClaimManagerProvider = DoubleCheck.provider(UserModule_ProvideClaimManagerFactory.create(userModuleParam, exposeThriftConnectorProvider, exposeBusProviderProvider));
    this.provideTargetedCardsManagerProvider = DoubleCheck.provider(UserModule_ProvideTargetedCardsManagerFactory.create(userModuleParam, exposeBusProviderProvider, exposeCommonOrmServiceProvider, exposeThriftConnectorProvider, exposeMetricesReporterProvider, providesTargetedCardsFilterProvider, provideClaimManagerProvider));
    this.exposeDynamicAnimationsManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeDynamicAnimationsManager(solrolorComponentParam);
    this.exposeFirebaseDBConfigManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeFirebaseDBConfigManager(solrolorComponentParam);
    this.exposeInvitesManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeInvitesManager(solrolorComponentParam);
    this.exposeRecentSwipeCountManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeRecentSwipeCountManager(solrolorComponentParam);
    this.exposeIGSettingsProvider = new com_solrolor_bonbon_SolrolorComponent_exposeIGSettings(solrolorComponentParam);
    this.providesAppUpdateHelperProvider = DoubleCheck.provider(UserModule_ProvidesAppUpdateHelperFactory.create(userModuleParam, exposeConfigManagerProvider, exposeBuildConfigHelperProvider));
    this.tutorialHelperProvider = DoubleCheck.provider(UserModule_TutorialHelperFactory.create(userModuleParam, exposeContextProvider, exposeFirebaseDBConfigManagerProvider));
    this.providesRemoteBackgroundManagerProvider = DoubleCheck.provider(UserModule_ProvidesRemoteBackgroundManagerFactory.create(userModuleParam, exposeConfigManagerProvider));
    this.providesZendeskTicketCreatorProvider = DoubleCheck.provider(UserModule_ProvidesZendeskTicketCreatorFactory.create(userModuleParam, exposeContextProvider, exposeProfileManagerProvider, exposeLocationTrackingManagerProvider, exposeSubscriptionManagerProvider));
    this.exposeProfileInfoLabelManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeProfileInfoLabelManager(solrolorComponentParam);
    this.providesDonnaDeeplinkProvider = DoubleCheck.provider(UserModule_ProvidesDonnaDeeplinkFactory.create(userModuleParam, exposeProfileManagerProvider, exposeAccountManagerProvider, provideStoreManagerProvider));
    this.providesDeeplinkProcessorProvider = DoubleCheck.provider(UserModule_ProvidesDeeplinkProcessorFactory.create(userModuleParam, exposeProfileManagerProvider, exposeThriftConnectorProvider, provideMatchListManagerProvider, exposeMetricesReporterProvider, exposeSchedulerProviderProvider));
    this.providesClientInfoManagerProvider = DoubleCheck.provider(UserModule_ProvidesClientInfoManagerFactory.create(userModuleParam, exposeContextProvider, exposeProfileManagerProvider, exposeThriftConnectorProvider, exposeSchedulerProviderProvider));
    this.providesStoreLoaderProvider = DoubleCheck.provider(UserModule_ProvidesStoreLoaderFactory.create(userModuleParam, exposeProfileManagerProvider, provideStoreManagerProvider, providesClientInfoManagerProvider, exposeBusProviderProvider, exposeSchedulerProviderProvider));
    this.providesSubscriptionPurchaseResultHandlerProvider = DoubleCheck.provider(UserModule_ProvidesSubscriptionPurchaseResultHandlerFactory.create(userModuleParam, exposeProfileManagerProvider, exposeThriftConnectorProvider, exposeBusProviderProvider));
    this.provideDirectRequestManagerProvider = DoubleCheck.provider(UserModule_ProvideDirectRequestManagerFactory.create(userModuleParam, exposeBusProviderProvider, provideUserIdProvider, exposeCommonOrmServiceProvider, provideContactsManagerProvider, provideGiftsManagerProvider, exposeThriftConnectorProvider, provideMatchListManagerProvider, provideStoreManagerProvider));
    this.providesChatRevivedManagerProvider = DoubleCheck.provider(UserModule_ProvidesChatRevivedManagerFactory.create(userModuleParam, exposeContextProvider));
    this.providesCardInfoVisibilityManagerProvider = DoubleCheck.provider(UserModule_ProvidesCardInfoVisibilityManagerFactory.create(userModuleParam, exposeConfigManagerProvider, exposeProfileManagerProvider));
    this.exposeThriftUserLabelsRepositoryProvider = new com_solrolor_bonbon_SolrolorComponent_exposeThriftUserLabelsRepository(solrolorComponentParam);
    this.providesLocationSettingsManagerProvider = DoubleCheck.provider(UserModule_ProvidesLocationSettingsManagerFactory.create(userModuleParam, exposeContextProvider, exposeProfileManagerProvider, exposeThriftConnectorProvider));
    this.provideCountryGeocodingManagerProvider = DoubleCheck.provider(UserModule_ProvideCountryGeocodingManagerFactory.create(userModuleParam, exposeBusProviderProvider, exposeLocationTrackingManagerProvider, exposeGAManagerProvider, exposeThriftConnectorProvider, exposeMetricesReporterProvider, providesLocationSettingsManagerProvider));
    this.providesDailyPickManagerProvider = DoubleCheck.provider(UserModule_ProvidesDailyPickManagerFactory.create(userModuleParam, exposeProfileManagerProvider, exposeThriftConnectorProvider, exposeConfigManagerProvider, exposeDynamicAnimationsManagerProvider));
    this.providesBoostManagerProvider = DoubleCheck.provider(UserModule_ProvidesBoostManagerFactory.create(userModuleParam, exposeProfileManagerProvider, exposeThriftConnectorProvider));
    this.providesNPSSettingsProvider = DoubleCheck.provider(UserModule_ProvidesNPSSettingsFactory.create(userModuleParam, exposeContextProvider));
    this.providesNPSVisibilityHelperProvider = DoubleCheck.provider(UserModule_ProvidesNPSVisibilityHelperFactory.create(userModuleParam, exposeContextProvider, exposeProfileManagerProvider, providesNPSSettingsProvider));
    this.exposeLimitLikeManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeLimitLikeManager(solrolorComponentParam);
    this.exposeRatePhotoManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeRatePhotoManager(solrolorComponentParam);
    this.providesResponsiveHelperProvider = DoubleCheck.provider(UserModule_ProvidesResponsiveHelperFactory.create(userModuleParam));
    this.exposeProfileCompletionManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeProfileCompletionManager(solrolorComponentParam);
    this.exposeRemoteSettingsManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeRemoteSettingsManager(solrolorComponentParam);
    this.exposeFirebaseStorageManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeFirebaseStorageManager(solrolorComponentParam);
    this.providesHtmlHelperProvider = DoubleCheck.provider(UserModule_ProvidesHtmlHelperFactory.create(userModuleParam));
    this.providesUrlProcessorProvider = DoubleCheck.provider(UserModule_ProvidesUrlProcessorFactory.create(userModuleParam, exposeContextProvider, providesHtmlHelperProvider, exposeProfileManagerProvider, providePreferencesManagerProvider, provideStoreManagerProvider, exposeSubscriptionManagerProvider));
    this.providesVideoChatRepositoryProvider = DoubleCheck.provider(UserModule_ProvidesVideoChatRepositoryFactory.create(userModuleParam, exposeProfileManagerProvider, exposeThriftConnectorProvider, exposeSchedulerProviderProvider));
    this.providesVideoChatPreferenceManagerProvider = DoubleCheck.provider(UserModule_ProvidesVideoChatPreferenceManagerFactory.create(userModuleParam, exposeContextProvider, providesVideoChatRepositoryProvider, exposeThriftConnectorProvider, exposeProfileManagerProvider, provideStoreManagerProvider, exposeSchedulerProviderProvider));
    this.providesConversionTalentManagerProvider = DoubleCheck.provider(UserModule_ProvidesConversionTalentManagerFactory.create(userModuleParam, exposeProfileManagerProvider));
    this.exposeLocalExperimentManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeLocalExperimentManager(solrolorComponentParam);
    this.exposeIGAuthenticatorProvider = new com_solrolor_bonbon_SolrolorComponent_exposeIGAuthenticator(solrolorComponentParam);
    this.exposeProfileFillManagerProvider = new com_solrolor_bonbon_SolrolorComponent_exposeProfileFillManager(solrolorComponentParam);
    this.providesSendNotificationProvider = DoubleCheck.provider(UserModule_ProvidesSendNotificationFactory.create(userModuleParam, exposeContextProvider, exposeBusProviderProvider, exposeProfileManagerProvider, provideContactsManagerProvider, exposeNotificationGroupManagerProvider, exposeCommonOrmServiceProvider, exposeConfigManagerProvider, providesBoostManagerProvider, provideChatClientProvider, exposeMetricesReporterProvider, provideStoreManagerProvider));
    this.providesRTCClientProvider = DoubleCheck.provider(UserModule_ProvidesRTCClientFactory.create(userModuleParam, exposeContextProvider));
    this.providesTalentManagerProvider = DoubleCheck.provider(UserModule_ProvidesTalentManagerFactory.create(userModuleParam, exposeProfileManagerProvider, exposeConfigManagerProvider));
    this.providesStarsFirestoreClientProvider = DoubleCheck.provider(UserModule_ProvidesStarsFirestoreClientFactory.create(userModuleParam));
    this.providesVideoChatManager2Provider = DoubleCheck.provider(UserModule_ProvidesVideoChatManager2Factory.create(userModuleParam, exposeContextProvider, exposeProfileManagerProvider, exposeThriftConnectorProvider, providesVideoChatRepositoryProvider, provideStoreManagerProvider, providesRTCClientProvider, providesTalentManagerProvider, providesStarsFirestoreClientProvider, exposeSchedulerProviderProvider));
    this.exposeAppDatabaseProvider = new com_solrolor_bonbon_SolrolorComponent_exposeAppDatabase(solrolorComponentParam);
    this.providesLikeManagerProvider = DoubleCheck.provider(UserModule_ProvidesLikeManagerFactory.create(userModuleParam, exposeProfileManagerProvider, exposeThriftConnectorProvider, exposeAppDatabaseProvider, exposeSchedulerProviderProvider));
    this.providesLikedByManagerProvider = DoubleCheck.provider(UserModule_ProvidesLikedByManagerFactory.create(userModuleParam, exposeProfileManagerProvider, exposeThriftConnectorProvider, exposeAppDatabaseProvider, exposeSchedulerProviderProvider));
    this.providesHistoryManagerProvider = DoubleCheck.provider(UserModule_ProvidesHistoryManagerFactory.create(userModuleParam, exposeProfileManagerProvider, exposeThriftConnectorProvider, exposeAppDatabaseProvider, exposeSchedulerProviderProvider));
    this.providesStarsManagerProvider = DoubleCheck.provider(UserModule_ProvidesStarsManagerFactory.create(userModuleParam, providesStarsFirestoreClientProvider));
    this.providesChatFileManagerProvider = DoubleCheck.provider(UserModule_ProvidesChatFileManagerFactory.create(userModuleParam, exposeProfileManagerProvider, exposeFirebaseStorageManagerProvider));
    this.providesRTCViewHelperProvider = DoubleCheck.provider(UserModule_ProvidesRTCViewHelperFactory.create(userModuleParam, providesRTCClientProvider));
    this.provideLanguageHelperProvider = DoubleCheck.provider(UserModule_ProvideLanguageHelperFactory.create(userModuleParam, exposeContextProvider));
    this.providesLikesManagerProvider = DoubleCheck.provider(UserModule_ProvidesLikesManagerFactory.create(userModuleParam, exposeThriftConnectorProvider, exposeProfileManagerProvider, exposeBusProviderProvider));
    this.providesSolrolorUrlLoaderProvider = DoubleCheck.provider(UserModule_ProvidesSolrolorUrlLoaderFactory.create(userModuleParam, exposeContextProvider, providesUrlProcessorProvider));
  }

  @Override
  public FlirtsManager exposeFlirtsManager() {
    return provideFlirtsManagerProvider.get();
  }

  @Override
  public PreferencesManager exposePreferencesManager() {
    return providePreferencesManagerProvider.get();
  }

  @Override
  public BonbonComponent plusBoomComponent(BonbonModule module) {
    Preconditions.checkNotNull(module);
    return new BonbonComponentImpl(module);
  }

  @Override
  public MainComponent plusMainComponent(MainModule module) {
    Preconditions.checkNotNull(module);
    return new MainComponentImpl(module);
  }

  @Override
  public PeopleComponent plusPeopleComponent(PeopleModule module) {
    Preconditions.checkNotNull(module);
    return new PeopleComponentImpl(module);
  }

  @Override
  public HistoryComponent plusHistoryComponent(HistoryModule module) {
    Preconditions.checkNotNull(module);
    return new HistoryComponentImpl(module);
  }

  @Override
  public ChatsComponent plusChatsComponent(ChatsModule module) {
    Preconditions.checkNotNull(module);
    return new ChatsComponentImpl(module);
  }

  @Override
  public ChatComponent plusChatComponent(ChatModule module) {
    Preconditions.checkNotNull(module);
    return new ChatVc_ChatComponentImpl(module);
  }

  @Override
  public com.solrolor.bonbon.chat.di.ChatComponent plusChatModule(com.solrolor.bonbon.chat.di.ChatModule module) {
    Preconditions.checkNotNull(module);
    return new Chat_ChatComponentImpl(module);
  }

  @Override
  public StarsComponent plusStarsComponent(StarsModule module) {
    Preconditions.checkNotNull(module);
    return new StarsComponentImpl(module);
  }

  @Override
  public CameraSetupComponent plusCameraSetupComponent(CameraSetupModule module) {
    Preconditions.checkNotNull(module);
    return new CameraSetupComponentImpl(module);
  }

  @Override
  public SearchMatchComponent plusSearchMatchComponent(SearchMatchModule module) {
    Preconditions.checkNotNull(module);
    return new SearchMatchComponentImpl(module);
  }

  @Override
  public VideoChatComponent plusVideoChatComponent(VideoChatModule module) {
    Preconditions.checkNotNull(module);
    return new VideoChatComponentImpl(module);
  }

  @Override
  public VideoChatMainComponent plusVideoChatMainComponent(VideoChatMainModule module) {
    Preconditions.checkNotNull(module);
    return new VideoChatMainComponentImpl(module);
  }

  @Override
  public ProfileComponent plusProfileComponent(ProfileModule module) {
    Preconditions.checkNotNull(module);
    return new ProfileComponentImpl(module);
  }

  @Override
  public MyProfileComponent plusMyProfileComponent(MyProfileModule module) {
    Preconditions.checkNotNull(module);
    return new MyprofileVc_MyProfileComponentImpl(module);
  }

  @Override
  public com.solrolor.bonbon.myprofile.di.MyProfileComponent plusMyProfileModule(com.solrolor.bonbon.myprofile.di.MyProfileModule module) {
    Preconditions.checkNotNull(module);
    return new Myprofile_MyProfileComponentImpl(module);
  }

  @Override
  public MoreComponent plusMoreComponent(MoreModule module) {
    Preconditions.checkNotNull(module);
    return new MoreComponentImpl(module);
  }

  @Override
  public StoreComponent plusStoreComponent(StoreModule module) {
    Preconditions.checkNotNull(module);
    return new StoreVc_StoreComponentImpl(module);
  }

  @Override
  public com.solrolor.bonbon.store.di.StoreComponent plusStoreComponent(com.solrolor.bonbon.store.di.StoreModule module) {
    Preconditions.checkNotNull(module);
    return new Store_StoreComponentImpl(module);
  }

  @Override
  public PointsComponent plusPointsComponent(PointsModule module) {
    Preconditions.checkNotNull(module);
    return new PointsComponentImpl(module);
  }

  @Override
  public LocationComponent plusLocationComponent(LocationModule module) {
    Preconditions.checkNotNull(module);
    return new LocationComponentImpl(module);
  }

  @Override
  public TalentComponent plusTalentComponent(TalentModule module) {
    Preconditions.checkNotNull(module);
    return new TalentComponentImpl(module);
  }

  @Override
  public ConnectComponent plusConnectComponent(ConnectModule module) {
    Preconditions.checkNotNull(module);
    return new ConnectComponentImpl(module);
  }

  @Override
  public LikesComponent plusLikeComponent(LikesModule module) {
    Preconditions.checkNotNull(module);
    return new LikesComponentImpl(module);
  }

  @Override
  public ReportUserComponent plusReportUserComponent(ReportUserModule module) {
    Preconditions.checkNotNull(module);
    return new Reportuser_ReportUserComponentImpl(module);
  }

  @Override
  public com.solrolor.bonbon.reportuser.vc.di.ReportUserComponent plusReportUserComponent(com.solrolor.bonbon.reportuser.vc.di.ReportUserModule module) {
    Preconditions.checkNotNull(module);
    return new ReportuserVc_ReportUserComponentImpl(module);
  }

  @Override
  public RequestPermissionComponent plusRequestPermissionComponent(RequestPermissionModule module) {
    Preconditions.checkNotNull(module);
    return new RequestPermissionComponentImpl(module);
  }

  @Override
  public ChangeNameComponent plusChangeNameComponent(ChangeNameModule module) {
    Preconditions.checkNotNull(module);
    return new ChangeNameComponentImpl(module);
  }

  @Override
  public AboutComponent plusAboutComponent(AboutModule module) {
    Preconditions.checkNotNull(module);
    return new AboutComponentImpl(module);
  }

  @Override
  public PremiumComponent plusPremiumComponent(PremiumModule module) {
    Preconditions.checkNotNull(module);
    return new PremiumComponentImpl(module);
  }

  @Override
  public DeleteAccountComponent plusDeleteAccountModule(DeleteAccountModule module) {
    Preconditions.checkNotNull(module);
    return new DeleteAccountComponentImpl(module);
  }

  @Override
  public ContactUsComponent plusContactUsComponent(ContactUsModule module) {
    Preconditions.checkNotNull(module);
    return new ContactusV2_ContactUsComponentImpl(module);
  }

  @Override
  public com.solrolor.bonbon.contactus.di.ContactUsComponent plusFeedbackComponent(com.solrolor.bonbon.contactus.di.ContactUsModule module) {
    Preconditions.checkNotNull(module);
    return new Contactus_ContactUsComponentImpl(module);
  }

  @Override
  public GenderFilterComponent plusGenderFilterComponent(GenderFilterModule module) {
    Preconditions.checkNotNull(module);
    return new GenderFilterComponentImpl(module);
  }

  @Override
  public WebComponent plusWebComponent(WebModule module) {
    Preconditions.checkNotNull(module);
    return new WebComponentImpl(module);
  }

  @Override
  public FiltersComponent plusFiltersComponent(FiltersModule module) {
    Preconditions.checkNotNull(module);
    return new FiltersComponentImpl(module);
  }

  @Override
  public TalentProfileComponent plusTalentProfileComponent(TalentProfileModule module) {
    Preconditions.checkNotNull(module);
    return new TalentProfileComponentImpl(module);
  }

  @Override
  public TalentQueueComponent plusTalentQueueComponent(TalentQueueModule module) {
    Preconditions.checkNotNull(module);
    return new TalentQueueComponentImpl(module);
  }

  @Override
  public InterestComponent plusInterestComponent(InterestModule module) {
    Preconditions.checkNotNull(module);
    return new InterestComponentImpl(module);
  }

  @Override
  public VideoComponent plusVideoComponent(VideoModule module) {
    Preconditions.checkNotNull(module);
    return new VideoComponentImpl(module);
  }

  @Override
  public LoginComponent plusLoginComponent(LoginModule module) {
    Preconditions.checkNotNull(module);
    return new LoginComponentImpl(module);
  }

  @Override
  public RegistrationComponent plusRegistrationComponent(RegistrationModule module) {
    Preconditions.checkNotNull(module);
    return new RegistrationComponentImpl(module);
  }

  @Override
  public void inject(LoggedInContext loggedInContext) {
    injectLoggedInContext(loggedInContext);
  }

  private LoggedInContext injectLoggedInContext(LoggedInContext instance) {
    LoggedInContext_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(UserProfileRegisterEditFragment2 userProfileRegisterEditFragment2) {
    injectUserProfileRegisterEditFragment2(userProfileRegisterEditFragment2);
  }

  private UserProfileRegisterEditFragment2 injectUserProfileRegisterEditFragment2(UserProfileRegisterEditFragment2 instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    UserProfileRegisterEditFragment2_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    UserProfileRegisterEditFragment2_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    UserProfileRegisterEditFragment2_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    UserProfileRegisterEditFragment2_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(RatePhotoActivity ratePhotoActivity) {
    injectRatePhotoActivity(ratePhotoActivity);
  }

  private RatePhotoActivity injectRatePhotoActivity(RatePhotoActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    RatePhotoActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    MainActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    MainActivity_MembersInjector.injectChatService(instance, provideChatServiceProvider.get());
    MainActivity_MembersInjector.injectChatClient(instance, provideChatClientProvider.get());
    MainActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    MainActivity_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    MainActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    MainActivity_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    MainActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    MainActivity_MembersInjector.injectSolrolorProfile(instance, provideSolrolorProfileProvider.get());
    MainActivity_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    MainActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    MainActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    MainActivity_MembersInjector.injectFlirtsManager(instance, provideFlirtsManagerProvider.get());
    MainActivity_MembersInjector.injectAchievementManager(instance, exposeAchievementManagerProvider.get());
    MainActivity_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    MainActivity_MembersInjector.injectQuestionsAndGuessesManager(instance, provideQuestionsAndGuessesManagerProvider.get());
    MainActivity_MembersInjector.injectTargetedCardsManager(instance, provideTargetedCardsManagerProvider.get());
    MainActivity_MembersInjector.injectDynamicAnimationsManager(instance, exposeDynamicAnimationsManagerProvider.get());
    MainActivity_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    MainActivity_MembersInjector.injectLocationManager(instance, exposeLocationTrackingManagerProvider.get());
    MainActivity_MembersInjector.injectClaimManager(instance, provideClaimManagerProvider.get());
    MainActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    MainActivity_MembersInjector.injectInvitesManager(instance, exposeInvitesManagerProvider.get());
    MainActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    MainActivity_MembersInjector.injectRecentSwipeCountManager(instance, exposeRecentSwipeCountManagerProvider.get());
    MainActivity_MembersInjector.injectIgSettings(instance, exposeIGSettingsProvider.get());
    MainActivity_MembersInjector.injectAppUpdateHelper(instance, providesAppUpdateHelperProvider.get());
    MainActivity_MembersInjector.injectTutorialHelper(instance, tutorialHelperProvider.get());
    MainActivity_MembersInjector.injectRemoteBackgroundManager(instance, providesRemoteBackgroundManagerProvider.get());
    MainActivity_MembersInjector.injectZendeskTicketCreator(instance, providesZendeskTicketCreatorProvider.get());
    MainActivity_MembersInjector.injectPubnubClient(instance, providesPubnubClientProvider.get());
    MainActivity_MembersInjector.injectMatchListManager(instance, provideMatchListManagerProvider.get());
    MainActivity_MembersInjector.injectProfileInfoLabelManager(instance, exposeProfileInfoLabelManagerProvider.get());
    MainActivity_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    MainActivity_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    MainActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    MainActivity_MembersInjector.injectDonnaDeeplink(instance, providesDonnaDeeplinkProvider.get());
    MainActivity_MembersInjector.injectDeeplinkProcessor(instance, providesDeeplinkProcessorProvider.get());
    MainActivity_MembersInjector.injectStoreLoader(instance, providesStoreLoaderProvider.get());
    MainActivity_MembersInjector.injectClientInfoUpdater(instance, providesClientInfoManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(BillingActivity billingActivity) {
    injectBillingActivity(billingActivity);
  }

  private BillingActivity injectBillingActivity(BillingActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(MediaPlayerActivity mediaPlayerActivity) {
    injectMediaPlayerActivity(mediaPlayerActivity);
  }

  private MediaPlayerActivity injectMediaPlayerActivity(MediaPlayerActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(GoPremiumDialogActivityWithAvatar goPremiumDialogActivityWithAvatar) {
    injectGoPremiumDialogActivityWithAvatar(goPremiumDialogActivityWithAvatar);
  }

  private GoPremiumDialogActivityWithAvatar injectGoPremiumDialogActivityWithAvatar(GoPremiumDialogActivityWithAvatar instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    SubscriptionActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    GoPremiumDialogActivityWithAvatar_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    GoPremiumDialogActivityWithAvatar_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(AlaCarteDialogActivity alaCarteDialogActivity) {
    injectAlaCarteDialogActivity(alaCarteDialogActivity);
  }

  private AlaCarteDialogActivity injectAlaCarteDialogActivity(AlaCarteDialogActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    AlaCarteDialogActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    AlaCarteDialogActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(AlaCarteDialogActivityWithAvatar alaCarteDialogActivityWithAvatar) {
    injectAlaCarteDialogActivityWithAvatar(alaCarteDialogActivityWithAvatar);
  }

  private AlaCarteDialogActivityWithAvatar injectAlaCarteDialogActivityWithAvatar(AlaCarteDialogActivityWithAvatar instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    return instance;
  }

  @Override
  public void inject(SubscriptionDialogActivity subscriptionDialogActivity) {
    injectSubscriptionDialogActivity(subscriptionDialogActivity);
  }

  private SubscriptionDialogActivity injectSubscriptionDialogActivity(SubscriptionDialogActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    SubscriptionActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    injectChatActivity(chatActivity);
  }

  private ChatActivity injectChatActivity(ChatActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    ChatActivity_MembersInjector.injectChatClient(instance, provideChatClientProvider.get());
    ChatActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ChatActivity_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    ChatActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    ChatActivity_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    ChatActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    ChatActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    ChatActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    SplashActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    SplashActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    SplashActivity_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    SplashActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    SplashActivity_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(WebActivity webActivity) {
    injectWebActivity(webActivity);
  }

  private WebActivity injectWebActivity(WebActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(ShareActivity shareActivity) {
    injectShareActivity(shareActivity);
  }

  private ShareActivity injectShareActivity(ShareActivity instance) {
    ShareActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ShareActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(SubscriptionAddonActivity subscriptionAddonActivity) {
    injectSubscriptionAddonActivity(subscriptionAddonActivity);
  }

  private SubscriptionAddonActivity injectSubscriptionAddonActivity(SubscriptionAddonActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    SubscriptionActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    SubscriptionAddonActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    SubscriptionAddonActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(AlaCarteAddonActivity alaCarteAddonActivity) {
    injectAlaCarteAddonActivity(alaCarteAddonActivity);
  }

  private AlaCarteAddonActivity injectAlaCarteAddonActivity(AlaCarteAddonActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    AlaCarteAddonActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(RewardingWebActivity rewardingWebActivity) {
    injectRewardingWebActivity(rewardingWebActivity);
  }

  private RewardingWebActivity injectRewardingWebActivity(RewardingWebActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    RewardingWebActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    RewardingWebActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    RewardingWebActivity_MembersInjector.injectClaimManager(instance, provideClaimManagerProvider.get());
    RewardingWebActivity_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    RewardingWebActivity_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    RewardingWebActivity_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    return instance;
  }

  @Override
  public void inject(AddMissingPhotoActivity addMissingPhotoActivity) {
    injectAddMissingPhotoActivity(addMissingPhotoActivity);
  }

  private AddMissingPhotoActivity injectAddMissingPhotoActivity(AddMissingPhotoActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    AddMissingPhotoActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(StoreActivity storeActivity) {
    injectStoreActivity(storeActivity);
  }

  private StoreActivity injectStoreActivity(StoreActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    SubscriptionActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    StoreActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    StoreActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    StoreActivity_MembersInjector.injectAchievementManager(instance, exposeAchievementManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(FBBaseActivity fBBaseActivity) {
    injectFBBaseActivity(fBBaseActivity);
  }

  private FBBaseActivity injectFBBaseActivity(FBBaseActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(PushedSubscriptionDialogActivity pushedSubscriptionDialogActivity) {
    injectPushedSubscriptionDialogActivity(pushedSubscriptionDialogActivity);
  }

  private PushedSubscriptionDialogActivity injectPushedSubscriptionDialogActivity(PushedSubscriptionDialogActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    BillingActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    BillingActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BillingActivity_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    BillingActivity_MembersInjector.injectBuildConfigHelper(instance, exposeBuildConfigHelperProvider.get());
    BillingActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    BillingActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    BillingActivity_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    BillingActivity_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    SubscriptionActivity_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    SubscriptionActivity_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    PushedSubscriptionDialogActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    PushedSubscriptionDialogActivity_MembersInjector.injectSubscriptionPurchaseResultHandler(instance, providesSubscriptionPurchaseResultHandlerProvider.get());
    return instance;
  }

  @Override
  public void inject(EditRemoteConfigActivity editRemoteConfigActivity) {
    injectEditRemoteConfigActivity(editRemoteConfigActivity);
  }

  private EditRemoteConfigActivity injectEditRemoteConfigActivity(EditRemoteConfigActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(MyGiftsActivity myGiftsActivity) {
    injectMyGiftsActivity(myGiftsActivity);
  }

  private MyGiftsActivity injectMyGiftsActivity(MyGiftsActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    MyGiftsActivity_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    MyGiftsActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(FBVerificationActivity fBVerificationActivity) {
    injectFBVerificationActivity(fBVerificationActivity);
  }

  private FBVerificationActivity injectFBVerificationActivity(FBVerificationActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(CityFilterActivity cityFilterActivity) {
    injectCityFilterActivity(cityFilterActivity);
  }

  private CityFilterActivity injectCityFilterActivity(CityFilterActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    CityFilterActivity_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(UserProfileRegisterEditActivity userProfileRegisterEditActivity) {
    injectUserProfileRegisterEditActivity(userProfileRegisterEditActivity);
  }

  private UserProfileRegisterEditActivity injectUserProfileRegisterEditActivity(UserProfileRegisterEditActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(AlaCarteFragment alaCarteFragment) {
    injectAlaCarteFragment(alaCarteFragment);
  }

  private AlaCarteFragment injectAlaCarteFragment(AlaCarteFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    AlaCarteFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    AlaCarteFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    AlaCarteFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    return instance;
  }

  @Override
  public void inject(SubscriptionFragmentV2 subscriptionFragmentV2) {
    injectSubscriptionFragmentV2(subscriptionFragmentV2);
  }

  private SubscriptionFragmentV2 injectSubscriptionFragmentV2(SubscriptionFragmentV2 instance) {
    SubscriptionBaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(ChatFragment chatFragment) {
    injectChatFragment(chatFragment);
  }

  private ChatFragment injectChatFragment(ChatFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    ChatFragment_MembersInjector.injectSolrolorProfile(instance, provideSolrolorProfileProvider.get());
    ChatFragment_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    ChatFragment_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    ChatFragment_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    ChatFragment_MembersInjector.injectDirectRequestManager(instance, provideDirectRequestManagerProvider.get());
    ChatFragment_MembersInjector.injectFlirtsManager(instance, provideFlirtsManagerProvider.get());
    ChatFragment_MembersInjector.injectChatService(instance, provideChatServiceProvider.get());
    ChatFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    ChatFragment_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    ChatFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    ChatFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    ChatFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    ChatFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ChatFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    ChatFragment_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    ChatFragment_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    ChatFragment_MembersInjector.injectTutorialHelper(instance, tutorialHelperProvider.get());
    ChatFragment_MembersInjector.injectChatRevivedManager(instance, providesChatRevivedManagerProvider.get());
    ChatFragment_MembersInjector.injectRemoteBackgroundManager(instance, providesRemoteBackgroundManagerProvider.get());
    ChatFragment_MembersInjector.injectZendeskTicketCreator(instance, providesZendeskTicketCreatorProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileFragment profileFragment) {
    injectProfileFragment(profileFragment);
  }

  private ProfileFragment injectProfileFragment(ProfileFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    ProfileFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    ProfileFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    ProfileFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfileDetailFragment profileDetailFragment) {
    injectProfileDetailFragment(profileDetailFragment);
  }

  private ProfileDetailFragment injectProfileDetailFragment(ProfileDetailFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    ProfileDetailFragment_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectWorkAndEducationManager(instance, exposeWorkAndEducationManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    ProfileDetailFragment_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    ProfileDetailFragment_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    ProfileDetailFragment_MembersInjector.injectFlirtsManager(instance, provideFlirtsManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectDirectRequestManager(instance, provideDirectRequestManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectIgSettings(instance, exposeIGSettingsProvider.get());
    ProfileDetailFragment_MembersInjector.injectIgManager(instance, exposeIGMangerProvider.get());
    ProfileDetailFragment_MembersInjector.injectHomeCardInfoVisibilityManager(instance, providesCardInfoVisibilityManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectTutorialHelper(instance, tutorialHelperProvider.get());
    ProfileDetailFragment_MembersInjector.injectMatchListManager(instance, provideMatchListManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectProfileInfoLabelManager(instance, exposeProfileInfoLabelManagerProvider.get());
    ProfileDetailFragment_MembersInjector.injectThriftUserLabelsRepository(instance, exposeThriftUserLabelsRepositoryProvider.get());
    ProfileDetailFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    injectHomeFragment(homeFragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    HomeFragment_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    HomeFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    HomeFragment_MembersInjector.injectMatchListManager(instance, provideMatchListManagerProvider.get());
    HomeFragment_MembersInjector.injectLocationManager(instance, exposeLocationTrackingManagerProvider.get());
    HomeFragment_MembersInjector.injectCountryGeocodingManager(instance, provideCountryGeocodingManagerProvider.get());
    HomeFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    HomeFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    HomeFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    HomeFragment_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    HomeFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    HomeFragment_MembersInjector.injectAchievementManager(instance, exposeAchievementManagerProvider.get());
    HomeFragment_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    HomeFragment_MembersInjector.injectTargetedCardsManager(instance, provideTargetedCardsManagerProvider.get());
    HomeFragment_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    HomeFragment_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    HomeFragment_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    HomeFragment_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    HomeFragment_MembersInjector.injectClaimManager(instance, provideClaimManagerProvider.get());
    HomeFragment_MembersInjector.injectRecentSwipeCountManager(instance, exposeRecentSwipeCountManagerProvider.get());
    HomeFragment_MembersInjector.injectRestConnector(instance, exposeRestConnectorProvider.get());
    HomeFragment_MembersInjector.injectDailyPickManager(instance, providesDailyPickManagerProvider.get());
    HomeFragment_MembersInjector.injectIgManager(instance, exposeIGMangerProvider.get());
    HomeFragment_MembersInjector.injectBoostManager(instance, providesBoostManagerProvider.get());
    HomeFragment_MembersInjector.injectHomeCardInfoVisibilityManager(instance, providesCardInfoVisibilityManagerProvider.get());
    HomeFragment_MembersInjector.injectNpsVisibilityHelper(instance, providesNPSVisibilityHelperProvider.get());
    HomeFragment_MembersInjector.injectTutorialHelper(instance, tutorialHelperProvider.get());
    HomeFragment_MembersInjector.injectThriftUserLabelsRepository(instance, exposeThriftUserLabelsRepositoryProvider.get());
    HomeFragment_MembersInjector.injectProfileInfoLabelManager(instance, exposeProfileInfoLabelManagerProvider.get());
    HomeFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    HomeFragment_MembersInjector.injectAccountManager(instance, exposeAccountManagerProvider.get());
    HomeFragment_MembersInjector.injectLimitLikeManager(instance, exposeLimitLikeManagerProvider.get());
    HomeFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(PointsFragment pointsFragment) {
    injectPointsFragment(pointsFragment);
  }

  private PointsFragment injectPointsFragment(PointsFragment instance) {
    PointsFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    PointsFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    PointsFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    PointsFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    PointsFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    PointsFragment_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    PointsFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(RatePhotoFragment ratePhotoFragment) {
    injectRatePhotoFragment(ratePhotoFragment);
  }

  private RatePhotoFragment injectRatePhotoFragment(RatePhotoFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    RatePhotoFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    RatePhotoFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    RatePhotoFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    RatePhotoFragment_MembersInjector.injectRatePhotoManager(instance, exposeRatePhotoManagerProvider.get());
    RatePhotoFragment_MembersInjector.injectClaimManager(instance, provideClaimManagerProvider.get());
    RatePhotoFragment_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    RatePhotoFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    RatePhotoFragment_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    RatePhotoFragment_MembersInjector.injectAccountManager(instance, exposeAccountManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(PointsFragmentV2 pointsFragmentV2) {
    injectPointsFragmentV2(pointsFragmentV2);
  }

  private PointsFragmentV2 injectPointsFragmentV2(PointsFragmentV2 instance) {
    PointsFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    PointsFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    PointsFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    PointsFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    PointsFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    PointsFragment_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    PointsFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    PointsFragmentV2_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(MyGiftsFragment myGiftsFragment) {
    injectMyGiftsFragment(myGiftsFragment);
  }

  private MyGiftsFragment injectMyGiftsFragment(MyGiftsFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    MyGiftsFragment_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    MyGiftsFragment_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(MyProfileFragmentV3 myProfileFragmentV3) {
    injectMyProfileFragmentV3(myProfileFragmentV3);
  }

  private MyProfileFragmentV3 injectMyProfileFragmentV3(MyProfileFragmentV3 instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    MyProfileFragmentV3_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    MyProfileFragmentV3_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    MyProfileFragmentV3_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    MyProfileFragmentV3_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    MyProfileFragmentV3_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    MyProfileFragmentV3_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    MyProfileFragmentV3_MembersInjector.injectQuestionsAndGuessesManager(instance, provideQuestionsAndGuessesManagerProvider.get());
    MyProfileFragmentV3_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    MyProfileFragmentV3_MembersInjector.injectIgManager(instance, exposeIGMangerProvider.get());
    MyProfileFragmentV3_MembersInjector.injectIgSettings(instance, exposeIGSettingsProvider.get());
    MyProfileFragmentV3_MembersInjector.injectResponsiveHelper(instance, providesResponsiveHelperProvider.get());
    MyProfileFragmentV3_MembersInjector.injectTutorialHelper(instance, tutorialHelperProvider.get());
    MyProfileFragmentV3_MembersInjector.injectCompletionManager(instance, exposeProfileCompletionManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(EditMyProfileFragmentV2 editMyProfileFragmentV2) {
    injectEditMyProfileFragmentV2(editMyProfileFragmentV2);
  }

  private EditMyProfileFragmentV2 injectEditMyProfileFragmentV2(EditMyProfileFragmentV2 instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectLocationManager(instance, exposeLocationTrackingManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectQuestionsAndGuessesManager(instance, provideQuestionsAndGuessesManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectWorkAndEducationManager(instance, exposeWorkAndEducationManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectRemoteSettingsManager(instance, exposeRemoteSettingsManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectFirebaseStorageManager(instance, exposeFirebaseStorageManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectThriftUserLabelsRepository(instance, exposeThriftUserLabelsRepositoryProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectZendeskTicketCreator(instance, providesZendeskTicketCreatorProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectProfileInfoLabelManager(instance, exposeProfileInfoLabelManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectMatchListManager(instance, provideMatchListManagerProvider.get());
    EditMyProfileFragmentV2_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(FiltersFragment filtersFragment) {
    injectFiltersFragment(filtersFragment);
  }

  private FiltersFragment injectFiltersFragment(FiltersFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    FiltersFragment_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    FiltersFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    FiltersFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    FiltersFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    FiltersFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    FiltersFragment_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    FiltersFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    return instance;
  }

  @Override
  public void inject(SlidingTabsFragment slidingTabsFragment) {
    injectSlidingTabsFragment(slidingTabsFragment);
  }

  private SlidingTabsFragment injectSlidingTabsFragment(SlidingTabsFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    SlidingTabsFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    SlidingTabsFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    SlidingTabsFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    SlidingTabsFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    SlidingTabsFragment_MembersInjector.injectFlirtsManager(instance, provideFlirtsManagerProvider.get());
    SlidingTabsFragment_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    SlidingTabsFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    SlidingTabsFragment_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    SlidingTabsFragment_MembersInjector.injectBoostManager(instance, providesBoostManagerProvider.get());
    SlidingTabsFragment_MembersInjector.injectChatService(instance, provideChatServiceProvider.get());
    SlidingTabsFragment_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    SlidingTabsFragment_MembersInjector.injectChatRevivedManager(instance, providesChatRevivedManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(RewardsFragmentV2 rewardsFragmentV2) {
    injectRewardsFragmentV2(rewardsFragmentV2);
  }

  private RewardsFragmentV2 injectRewardsFragmentV2(RewardsFragmentV2 instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    RewardsFragmentV2_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    RewardsFragmentV2_MembersInjector.injectAchievementManager(instance, exposeAchievementManagerProvider.get());
    RewardsFragmentV2_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    RewardsFragmentV2_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(ChatConversationAdapter chatConversationAdapter) {
    injectChatConversationAdapter(chatConversationAdapter);
  }

  private ChatConversationAdapter injectChatConversationAdapter(ChatConversationAdapter instance) {
    ChatConversationAdapter_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ChatConversationAdapter_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    ChatConversationAdapter_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    ChatConversationAdapter_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    ChatConversationAdapter_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    ChatConversationAdapter_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    ChatConversationAdapter_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    ChatConversationAdapter_MembersInjector.injectRestConnector(instance, exposeRestConnectorProvider.get());
    return instance;
  }

  @Override
  public void inject(MeFragment meFragment) {
    injectMeFragment(meFragment);
  }

  private MeFragment injectMeFragment(MeFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    MeFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    MeFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    MeFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    MeFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    MeFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    MeFragment_MembersInjector.injectAchievementManager(instance, exposeAchievementManagerProvider.get());
    MeFragment_MembersInjector.injectBoostManager(instance, providesBoostManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(GoPremiumFragment goPremiumFragment) {
    injectGoPremiumFragment(goPremiumFragment);
  }

  private GoPremiumFragment injectGoPremiumFragment(GoPremiumFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    GoPremiumFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    GoPremiumFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    GoPremiumFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    GoPremiumFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(EditMyPhotosFragment editMyPhotosFragment) {
    injectEditMyPhotosFragment(editMyPhotosFragment);
  }

  private EditMyPhotosFragment injectEditMyPhotosFragment(EditMyPhotosFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    EditMyPhotosFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    EditMyPhotosFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    EditMyPhotosFragment_MembersInjector.injectRestConnector(instance, exposeRestConnectorProvider.get());
    EditMyPhotosFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    EditMyPhotosFragment_MembersInjector.injectRatePhotoManager(instance, exposeRatePhotoManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    injectSettingsFragment(settingsFragment);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    BaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    SettingsFragment_MembersInjector.injectPreferencesManager(instance, providePreferencesManagerProvider.get());
    SettingsFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    SettingsFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    SettingsFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    SettingsFragment_MembersInjector.injectFlirtsManager(instance, provideFlirtsManagerProvider.get());
    SettingsFragment_MembersInjector.injectIgManager(instance, exposeIGMangerProvider.get());
    SettingsFragment_MembersInjector.injectIgSettings(instance, exposeIGSettingsProvider.get());
    return instance;
  }

  @Override
  public void inject(SubscriptionBaseFragment subscriptionBaseFragment) {
    injectSubscriptionBaseFragment(subscriptionBaseFragment);
  }

  private SubscriptionBaseFragment injectSubscriptionBaseFragment(SubscriptionBaseFragment instance) {
    SubscriptionBaseFragment_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    SubscriptionBaseFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupWaitToFlirt popupWaitToFlirt) {
    injectPopupWaitToFlirt(popupWaitToFlirt);
  }

  private PopupWaitToFlirt injectPopupWaitToFlirt(PopupWaitToFlirt instance) {
    PopupWaitToFlirt_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    PopupWaitToFlirt_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    PopupWaitToFlirt_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DialogJustGotSacrificed dialogJustGotSacrificed) {
    injectDialogJustGotSacrificed(dialogJustGotSacrificed);
  }

  private DialogJustGotSacrificed injectDialogJustGotSacrificed(DialogJustGotSacrificed instance) {
    DialogJustGotSacrificed_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    DialogJustGotSacrificed_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    DialogJustGotSacrificed_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DialogJustMatch dialogJustMatch) {
    injectDialogJustMatch(dialogJustMatch);
  }

  private DialogJustMatch injectDialogJustMatch(DialogJustMatch instance) {
    DialogJustMatch_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    DialogJustMatch_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    DialogJustMatch_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(DialogJustMatchV2 dialogJustMatchV2) {
    injectDialogJustMatchV2(dialogJustMatchV2);
  }

  private DialogJustMatchV2 injectDialogJustMatchV2(DialogJustMatchV2 instance) {
    DialogJustMatchV2_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    DialogJustMatchV2_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    DialogJustMatchV2_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    DialogJustMatchV2_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    DialogJustMatchV2_MembersInjector.injectRemoteBackgroundManager(instance, providesRemoteBackgroundManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DialogProfileRating dialogProfileRating) {
    injectDialogProfileRating(dialogProfileRating);
  }

  private DialogProfileRating injectDialogProfileRating(DialogProfileRating instance) {
    DialogProfileRating_MembersInjector.injectAchievementManager(instance, exposeAchievementManagerProvider.get());
    DialogProfileRating_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    DialogProfileRating_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    DialogProfileRating_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    DialogProfileRating_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    DialogProfileRating_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DialogPhotoRating dialogPhotoRating) {
    injectDialogPhotoRating(dialogPhotoRating);
  }

  private DialogPhotoRating injectDialogPhotoRating(DialogPhotoRating instance) {
    DialogPhotoRating_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    DialogPhotoRating_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    DialogPhotoRating_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    DialogPhotoRating_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(ChangeLocationDialogFragment changeLocationDialogFragment) {
    injectChangeLocationDialogFragment(changeLocationDialogFragment);
  }

  private ChangeLocationDialogFragment injectChangeLocationDialogFragment(ChangeLocationDialogFragment instance) {
    ChangeLocationDialogFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ChangeLocationDialogFragment_MembersInjector.injectLocationSettingsManager(instance, providesLocationSettingsManagerProvider.get());
    ChangeLocationDialogFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupHtmlOverlayTutorial popupHtmlOverlayTutorial) {
    injectPopupHtmlOverlayTutorial(popupHtmlOverlayTutorial);
  }

  private PopupHtmlOverlayTutorial injectPopupHtmlOverlayTutorial(PopupHtmlOverlayTutorial instance) {
    PopupHtmlOverlayTutorial_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    PopupHtmlOverlayTutorial_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    PopupHtmlOverlayTutorial_MembersInjector.injectUrlProcessor(instance, providesUrlProcessorProvider.get());
    PopupHtmlOverlayTutorial_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupOptInToFlirt popupOptInToFlirt) {
    injectPopupOptInToFlirt(popupOptInToFlirt);
  }

  private PopupOptInToFlirt injectPopupOptInToFlirt(PopupOptInToFlirt instance) {
    PopupOptInToFlirt_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    PopupOptInToFlirt_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    PopupOptInToFlirt_MembersInjector.injectFlirtsManager(instance, provideFlirtsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupStartToFlirt popupStartToFlirt) {
    injectPopupStartToFlirt(popupStartToFlirt);
  }

  private PopupStartToFlirt injectPopupStartToFlirt(PopupStartToFlirt instance) {
    PopupStartToFlirt_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    PopupStartToFlirt_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    PopupStartToFlirt_MembersInjector.injectFlirtsManager(instance, provideFlirtsManagerProvider.get());
    PopupStartToFlirt_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DialogJustGotGift dialogJustGotGift) {
    injectDialogJustGotGift(dialogJustGotGift);
  }

  private DialogJustGotGift injectDialogJustGotGift(DialogJustGotGift instance) {
    DialogJustGotGift_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    DialogJustGotGift_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(DialogAchievement dialogAchievement) {
    injectDialogAchievement(dialogAchievement);
  }

  private DialogAchievement injectDialogAchievement(DialogAchievement instance) {
    DialogAchievement_MembersInjector.injectAchievementManager(instance, exposeAchievementManagerProvider.get());
    DialogAchievement_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    DialogAchievement_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    DialogAchievement_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    DialogAchievement_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    DialogAchievement_MembersInjector.injectContactsManager(instance, provideContactsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(RegionFilterDialogFragment regionFilterDialogFragment) {
    injectRegionFilterDialogFragment(regionFilterDialogFragment);
  }

  private RegionFilterDialogFragment injectRegionFilterDialogFragment(RegionFilterDialogFragment instance) {
    RegionFilterDialogFragment_MembersInjector.injectVideoChatPreferenceManager(instance, providesVideoChatPreferenceManagerProvider.get());
    RegionFilterDialogFragment_MembersInjector.injectAccountManager(instance, exposeAccountManagerProvider.get());
    RegionFilterDialogFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    RegionFilterDialogFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(DialogRevealInterest dialogRevealInterest) {
    injectDialogRevealInterest(dialogRevealInterest);
  }

  private DialogRevealInterest injectDialogRevealInterest(DialogRevealInterest instance) {
    DialogRevealInterest_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    DialogRevealInterest_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    DialogRevealInterest_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    DialogRevealInterest_MembersInjector.injectRecentSwipeCountManager(instance, exposeRecentSwipeCountManagerProvider.get());
    DialogRevealInterest_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReportVideoChatFragment reportVideoChatFragment) {
    injectReportVideoChatFragment(reportVideoChatFragment);
  }

  private ReportVideoChatFragment injectReportVideoChatFragment(ReportVideoChatFragment instance) {
    ReportVideoChatFragment_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ReportVideoChatFragment_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    ReportVideoChatFragment_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    ReportVideoChatFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupGiftWithoutSender popupGiftWithoutSender) {
    injectPopupGiftWithoutSender(popupGiftWithoutSender);
  }

  private PopupGiftWithoutSender injectPopupGiftWithoutSender(PopupGiftWithoutSender instance) {
    PopupGiftWithoutSender_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupGiftSenderList popupGiftSenderList) {
    injectPopupGiftSenderList(popupGiftSenderList);
  }

  private PopupGiftSenderList injectPopupGiftSenderList(PopupGiftSenderList instance) {
    PopupGiftSenderList_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    PopupGiftSenderList_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    PopupGiftSenderList_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    PopupGiftSenderList_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    PopupGiftSenderList_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupGuessSummary popupGuessSummary) {
    injectPopupGuessSummary(popupGuessSummary);
  }

  private PopupGuessSummary injectPopupGuessSummary(PopupGuessSummary instance) {
    PopupGuessSummary_MembersInjector.injectQuestionsAndGuessesManager(instance, provideQuestionsAndGuessesManagerProvider.get());
    PopupGuessSummary_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupGuessSummaryAboutYourself popupGuessSummaryAboutYourself) {
    injectPopupGuessSummaryAboutYourself(popupGuessSummaryAboutYourself);
  }

  private PopupGuessSummaryAboutYourself injectPopupGuessSummaryAboutYourself(PopupGuessSummaryAboutYourself instance) {
    PopupGuessSummaryAboutYourself_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    PopupGuessSummaryAboutYourself_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    PopupGuessSummaryAboutYourself_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    PopupGuessSummaryAboutYourself_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupGuessGetNotified popupGuessGetNotified) {
    injectPopupGuessGetNotified(popupGuessGetNotified);
  }

  private PopupGuessGetNotified injectPopupGuessGetNotified(PopupGuessGetNotified instance) {
    PopupGuessGetNotified_MembersInjector.injectQuestionsAndGuessesManager(instance, provideQuestionsAndGuessesManagerProvider.get());
    PopupGuessGetNotified_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupGuessAboutYourself popupGuessAboutYourself) {
    injectPopupGuessAboutYourself(popupGuessAboutYourself);
  }

  private PopupGuessAboutYourself injectPopupGuessAboutYourself(PopupGuessAboutYourself instance) {
    PopupGuessAboutYourself_MembersInjector.injectSolrolorProfile(instance, provideSolrolorProfileProvider.get());
    PopupGuessAboutYourself_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupFirstThingFirst popupFirstThingFirst) {
    injectPopupFirstThingFirst(popupFirstThingFirst);
  }

  private PopupFirstThingFirst injectPopupFirstThingFirst(PopupFirstThingFirst instance) {
    PopupFirstThingFirst_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(ConversionDialogFragment conversionDialogFragment) {
    injectConversionDialogFragment(conversionDialogFragment);
  }

  private ConversionDialogFragment injectConversionDialogFragment(ConversionDialogFragment instance) {
    ConversionDialogFragment_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    ConversionDialogFragment_MembersInjector.injectConversionTalentManager(instance, providesConversionTalentManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(MainTutorial1Layout mainTutorial1Layout) {
    injectMainTutorial1Layout(mainTutorial1Layout);
  }

  private MainTutorial1Layout injectMainTutorial1Layout(MainTutorial1Layout instance) {
    MainTutorial1Layout_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(MainTutorial2Layout mainTutorial2Layout) {
    injectMainTutorial2Layout(mainTutorial2Layout);
  }

  private MainTutorial2Layout injectMainTutorial2Layout(MainTutorial2Layout instance) {
    MainTutorial2Layout_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(HomeTutorialLayout homeTutorialLayout) {
    injectHomeTutorialLayout(homeTutorialLayout);
  }

  private HomeTutorialLayout injectHomeTutorialLayout(HomeTutorialLayout instance) {
    HomeTutorialLayout_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    HomeTutorialLayout_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(SubscriptionAddonForFlirtsView subscriptionAddonForFlirtsView) {
    injectSubscriptionAddonForFlirtsView(subscriptionAddonForFlirtsView);
  }

  private SubscriptionAddonForFlirtsView injectSubscriptionAddonForFlirtsView(SubscriptionAddonForFlirtsView instance) {
    SubscriptionAddonForFlirtsView_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    SubscriptionAddonForFlirtsView_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(SubscriptionListPurchaseLayout subscriptionListPurchaseLayout) {
    injectSubscriptionListPurchaseLayout(subscriptionListPurchaseLayout);
  }

  private SubscriptionListPurchaseLayout injectSubscriptionListPurchaseLayout(SubscriptionListPurchaseLayout instance) {
    SubscriptionListPurchaseLayout_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    SubscriptionListPurchaseLayout_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    SubscriptionListPurchaseLayout_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    SubscriptionListPurchaseLayout_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(PointsView pointsView) {
    injectPointsView(pointsView);
  }

  private PointsView injectPointsView(PointsView instance) {
    PointsView_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    PointsView_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    PointsView_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    PointsView_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(SubscriptionView subscriptionView) {
    injectSubscriptionView(subscriptionView);
  }

  private SubscriptionView injectSubscriptionView(SubscriptionView instance) {
    SubscriptionView_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    SubscriptionView_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(PopupWebView popupWebView) {
    injectPopupWebView(popupWebView);
  }

  private PopupWebView injectPopupWebView(PopupWebView instance) {
    PopupWebView_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    PopupWebView_MembersInjector.injectUrlProcessor(instance, providesUrlProcessorProvider.get());
    return instance;
  }

  @Override
  public void inject(PurchasableHeightSeekBar purchasableHeightSeekBar) {
    injectPurchasableHeightSeekBar(purchasableHeightSeekBar);
  }

  private PurchasableHeightSeekBar injectPurchasableHeightSeekBar(PurchasableHeightSeekBar instance) {
    PurchasableLayout_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    PurchasableLayout_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    PurchasableLayout_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    PurchasableLayout_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(ContactUsView contactUsView) {
    injectContactUsView(contactUsView);
  }

  private ContactUsView injectContactUsView(ContactUsView instance) {
    ContactUsView_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ContactUsView_MembersInjector.injectLocationManager(instance, exposeLocationTrackingManagerProvider.get());
    ContactUsView_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    ContactUsView_MembersInjector.injectZendeskTicketCreator(instance, providesZendeskTicketCreatorProvider.get());
    return instance;
  }

  @Override
  public void inject(EditPhotoLayout editPhotoLayout) {
    injectEditPhotoLayout(editPhotoLayout);
  }

  private EditPhotoLayout injectEditPhotoLayout(EditPhotoLayout instance) {
    EditPhotoLayout_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    EditPhotoLayout_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    EditPhotoLayout_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(ResponsiveTutorialView responsiveTutorialView) {
    injectResponsiveTutorialView(responsiveTutorialView);
  }

  private ResponsiveTutorialView injectResponsiveTutorialView(ResponsiveTutorialView instance) {
    ResponsiveTutorialView_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ResponsiveTutorialView_MembersInjector.injectResponsiveHelper(instance, providesResponsiveHelperProvider.get());
    ResponsiveTutorialView_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(LikesActivity likesActivity) {
    injectLikesActivity(likesActivity);
  }

  private LikesActivity injectLikesActivity(LikesActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    LikesActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(NewLoginActivity newLoginActivity) {
    injectNewLoginActivity(newLoginActivity);
  }

  private NewLoginActivity injectNewLoginActivity(NewLoginActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    BaseActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    BaseActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    BaseActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    NewLoginActivity_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    NewLoginActivity_MembersInjector.injectRestConnector(instance, exposeRestConnectorProvider.get());
    NewLoginActivity_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    NewLoginActivity_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    NewLoginActivity_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    NewLoginActivity_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    NewLoginActivity_MembersInjector.injectLocalExperimentManager(instance, exposeLocalExperimentManagerProvider.get());
    NewLoginActivity_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    NewLoginActivity_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(PermissionManager permissionManager) {
    injectPermissionManager(permissionManager);
  }

  /**
   * PermissionManager declares no injected members, so there is nothing to set.
   */
  private PermissionManager injectPermissionManager(PermissionManager instance) {
    return instance;
  }

  @Override
  public void inject(GoPremiumDialog goPremiumDialog) {
    injectGoPremiumDialog(goPremiumDialog);
  }

  private GoPremiumDialog injectGoPremiumDialog(GoPremiumDialog instance) {
    GoPremiumDialog_MembersInjector.injectBillingRepository(instance, exposeBillingRepositoryProvider.get());
    GoPremiumDialog_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    GoPremiumDialog_MembersInjector.injectSchedulerProvider(instance, exposeSchedulerProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(PurchaseHistoryFragment purchaseHistoryFragment) {
    injectPurchaseHistoryFragment(purchaseHistoryFragment);
  }

  private PurchaseHistoryFragment injectPurchaseHistoryFragment(PurchaseHistoryFragment instance) {
    PurchaseHistoryFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(PurchaseHistoryViewModel purchaseHistoryViewModel) {
    injectPurchaseHistoryViewModel(purchaseHistoryViewModel);
  }

  private PurchaseHistoryViewModel injectPurchaseHistoryViewModel(PurchaseHistoryViewModel instance) {
    PurchaseHistoryViewModel_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    PurchaseHistoryViewModel_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    PurchaseHistoryViewModel_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    PurchaseHistoryViewModel_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(NotificationCancelledReceiver notificationCancelledReceiver) {
    injectNotificationCancelledReceiver(notificationCancelledReceiver);
  }

  private NotificationCancelledReceiver injectNotificationCancelledReceiver(NotificationCancelledReceiver instance) {
    NotificationCancelledReceiver_MembersInjector.injectNotificationGroupManager(instance, exposeNotificationGroupManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(NotificationProcessor notificationProcessor) {
    injectNotificationProcessor(notificationProcessor);
  }

  private NotificationProcessor injectNotificationProcessor(NotificationProcessor instance) {
    NotificationProcessor_MembersInjector.injectAppflyerReporter(instance, exposeAppflyerReporterProvider.get());
    NotificationProcessor_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    return instance;
  }

  @Override
  public void inject(ResetFlirtSentTimeReceiver resetFlirtSentTimeReceiver) {
    injectResetFlirtSentTimeReceiver(resetFlirtSentTimeReceiver);
  }

  private ResetFlirtSentTimeReceiver injectResetFlirtSentTimeReceiver(ResetFlirtSentTimeReceiver instance) {
    ResetFlirtSentTimeReceiver_MembersInjector.injectBus(instance, exposeBusProviderProvider.get());
    return instance;
  }

  @Override
  public void inject(GenderSelectionFragment genderSelectionFragment) {
    injectGenderSelectionFragment(genderSelectionFragment);
  }

  private GenderSelectionFragment injectGenderSelectionFragment(GenderSelectionFragment instance) {
    GenderSelectionFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    GenderSelectionFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    GenderSelectionFragment_MembersInjector.injectStoreManager(instance, provideStoreManagerProvider.get());
    GenderSelectionFragment_MembersInjector.injectAccountManager(instance, exposeAccountManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(RegionSelectionFragment regionSelectionFragment) {
    injectRegionSelectionFragment(regionSelectionFragment);
  }

  private RegionSelectionFragment injectRegionSelectionFragment(RegionSelectionFragment instance) {
    RegionSelectionFragment_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    RegionSelectionFragment_MembersInjector.injectSubscriptionManager(instance, exposeSubscriptionManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(TaskService taskService) {
    injectTaskService(taskService);
  }

  private TaskService injectTaskService(TaskService instance) {
    TaskService_MembersInjector.injectCommonOrmService(instance, exposeCommonOrmServiceProvider.get());
    TaskService_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    TaskService_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    TaskService_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    TaskService_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    TaskService_MembersInjector.injectQuestionsAndGuessesManager(instance, provideQuestionsAndGuessesManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(DeleteAccountTask deleteAccountTask) {
    injectDeleteAccountTask(deleteAccountTask);
  }

  private DeleteAccountTask injectDeleteAccountTask(DeleteAccountTask instance) {
    DeleteAccountTask_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    DeleteAccountTask_MembersInjector.injectWorkAndEducationManager(instance, exposeWorkAndEducationManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(GoogleCurrencyCodeFinder googleCurrencyCodeFinder) {
    injectGoogleCurrencyCodeFinder(googleCurrencyCodeFinder);
  }

  private GoogleCurrencyCodeFinder injectGoogleCurrencyCodeFinder(GoogleCurrencyCodeFinder instance) {
    GoogleCurrencyCodeFinder_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    GoogleCurrencyCodeFinder_MembersInjector.injectGaManager(instance, exposeGAManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(ProfilesStackViewAdapter profilesStackViewAdapter) {
    injectProfilesStackViewAdapter(profilesStackViewAdapter);
  }

  private ProfilesStackViewAdapter injectProfilesStackViewAdapter(ProfilesStackViewAdapter instance) {
    ProfilesStackViewAdapter_MembersInjector.injectMatchListManager(instance, provideMatchListManagerProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectConfigManager(instance, exposeConfigManagerProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectTargetedCardsManager(instance, provideTargetedCardsManagerProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectBusProvider(instance, exposeBusProviderProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectFirebaseDBConfigManager(instance, exposeFirebaseDBConfigManagerProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectGiftsManager(instance, provideGiftsManagerProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectWorkAndEducationManager(instance, exposeWorkAndEducationManagerProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectIgSettings(instance, exposeIGSettingsProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectIgAuthenticator(instance, exposeIGAuthenticatorProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectIgManager(instance, exposeIGMangerProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectMetricsReporter(instance, exposeMetricesReporterProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectResponsiveHelper(instance, providesResponsiveHelperProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectUrlProcessor(instance, providesUrlProcessorProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectTutorialHelper(instance, tutorialHelperProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectProfileFillManager(instance, exposeProfileFillManagerProvider.get());
    ProfilesStackViewAdapter_MembersInjector.injectProfileInfoLabelManager(instance, exposeProfileInfoLabelManagerProvider.get());
    return instance;
  }

  @Override
  public void inject(SolrolorFirebaseMessagingService solrolorFirebaseMessagingService) {
    injectSolrolorFirebaseMessagingService(solrolorFirebaseMessagingService);
  }

  private SolrolorFirebaseMessagingService injectSolrolorFirebaseMessagingService(SolrolorFirebaseMessagingService instance) {
    SolrolorFirebaseMessagingService_MembersInjector.injectProfileManager(instance, exposeProfileManagerProvider.get());
    SolrolorFirebaseMessagingService_MembersInjector.injectThriftConnector(instance, exposeThriftConnectorProvider.get());
    SolrolorFirebaseMessagingService_MembersInjector.injectNotificationSender(instance, providesSendNotificationProvider.get());
    return instance;
  }

  public static final class Builder {
    private UserModule userModule;

    private SolrolorComponent solrolorComponent;

    private Builder() {
    }

    public Builder userModule(UserModule userModule) {
      this.userModule = Preconditions.checkNotNull(userModule);
      return this;
    }

    public Builder solrolorComponent(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = Preconditions.checkNotNull(solrolorComponent);
      return this;
    }

    public UserComponent build() {
      Preconditions.checkBuilderRequirement(userModule, UserModule.class);
      Preconditions.checkBuilderRequirement(solrolorComponent, SolrolorComponent.class);
      return new DaggerUserComponent(userModule, solrolorComponent);
    }
  }

  /**
   * Returned by plusBoomComponent. Holds the BonbonModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class BonbonComponentImpl implements BonbonComponent {
    private final BonbonModule bonbonModule;

    private Provider<BonbonActivity> providesBoomActivityProvider;

    private Provider<BonbonNavigator> bonbonNavigatorProvider;

    private Provider<CompositeDisposable> providesCompositeDisposableProvider;

    private Provider<BonbonDeeplinkManager> bonbonDeeplinkManagerProvider;

    private Provider<ConnectPlayStore> connectPlayStoreProvider;

    private Provider<LoadRegistrationStatus> loadRegistrationStatusProvider;

    private Provider<JoinVideoChat> joinVideoChatProvider;

    private Provider<TrackLocation> trackLocationProvider;

    private Provider<UpdateClientInfo> updateClientInfoProvider;

    private Provider<ChatLogin> chatLoginProvider;

    private Provider<CreateNotificationChannel> createNotificationChannelProvider;

    private Provider<LoadManagers> loadManagersProvider;

    private Provider<ClearNotifications> clearNotificationsProvider;

    private Provider<InsertWelcomeAdminMessage> insertWelcomeAdminMessageProvider;

    private Provider<HandleIntent> handleIntentProvider;

    private Provider<CheckForceUpdate> checkForceUpdateProvider;

    private Provider<ReportRegistrationComplete> reportRegistrationCompleteProvider;

    private Provider<ShowGenderConversionPopupCondition> providesShowGenderConversionPopupConditionProvider;

    private Provider<ShowConversionPopup> showConversionPopupProvider;

    private Provider<Dispose> disposeProvider;

    private Provider<BonbonApplicationStartLoader> bonbonApplicationStartLoaderProvider;

    private BonbonComponentImpl(BonbonModule bonbonModuleParam) {
      this.bonbonModule = bonbonModuleParam;
      initialize(bonbonModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BonbonModule bonbonModuleParam) {
      this.providesBoomActivityProvider = BonbonModule_ProvidesBoomActivityFactory.create(bonbonModuleParam);
      this.bonbonNavigatorProvider = DoubleCheck.provider(BonbonNavigator_Factory.create(providesBoomActivityProvider));
      this.providesCompositeDisposableProvider = DoubleCheck.provider(BonbonModule_ProvidesCompositeDisposableFactory.create(bonbonModuleParam));
      this.bonbonDeeplinkManagerProvider = BonbonDeeplinkManager_Factory.create(providesBoomActivityProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, bonbonNavigatorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesCompositeDisposableProvider);
      this.connectPlayStoreProvider = ConnectPlayStore_Factory.create(DaggerUserComponent.this.exposeBillingRepositoryProvider);
      this.loadRegistrationStatusProvider = LoadRegistrationStatus_Factory.create(providesBoomActivityProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider);
      this.joinVideoChatProvider = JoinVideoChat_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider);
      this.trackLocationProvider = TrackLocation_Factory.create(DaggerUserComponent.this.provideCountryGeocodingManagerProvider, DaggerUserComponent.this.exposeLocationTrackingManagerProvider);
      this.updateClientInfoProvider = UpdateClientInfo_Factory.create(DaggerUserComponent.this.providesClientInfoManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesCompositeDisposableProvider);
      this.chatLoginProvider = ChatLogin_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideChatServiceProvider);
      this.createNotificationChannelProvider = CreateNotificationChannel_Factory.create(providesBoomActivityProvider);
      this.loadManagersProvider = LoadManagers_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.provideFlirtsManagerProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesCompositeDisposableProvider);
      this.clearNotificationsProvider = ClearNotifications_Factory.create(providesBoomActivityProvider);
      this.insertWelcomeAdminMessageProvider = InsertWelcomeAdminMessage_Factory.create(DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesCompositeDisposableProvider);
      this.handleIntentProvider = HandleIntent_Factory.create(providesBoomActivityProvider, bonbonDeeplinkManagerProvider);
      this.checkForceUpdateProvider = CheckForceUpdate_Factory.create(providesBoomActivityProvider, DaggerUserComponent.this.providesAppUpdateHelperProvider);
      this.reportRegistrationCompleteProvider = ReportRegistrationComplete_Factory.create(DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeMetricesReporterProvider);
      this.providesShowGenderConversionPopupConditionProvider = BonbonModule_ProvidesShowGenderConversionPopupConditionFactory.create(bonbonModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.providesVideoChatPreferenceManagerProvider);
      this.showConversionPopupProvider = ShowConversionPopup_Factory.create(providesBoomActivityProvider, DaggerUserComponent.this.exposeConfigManagerProvider, providesShowGenderConversionPopupConditionProvider);
      this.disposeProvider = Dispose_Factory.create(providesCompositeDisposableProvider);
      this.bonbonApplicationStartLoaderProvider = BonbonApplicationStartLoader_Factory.create(connectPlayStoreProvider, loadRegistrationStatusProvider, joinVideoChatProvider, trackLocationProvider, updateClientInfoProvider, DaggerUserComponent.this.providesStoreLoaderProvider, chatLoginProvider, createNotificationChannelProvider, loadManagersProvider, clearNotificationsProvider, insertWelcomeAdminMessageProvider, handleIntentProvider, checkForceUpdateProvider, reportRegistrationCompleteProvider, showConversionPopupProvider, disposeProvider);
    }

    @Override
    public void inject(BonbonActivity bonbonActivity) {
      injectBonbonActivity(bonbonActivity);
    }

    private BonbonActivity injectBonbonActivity(BonbonActivity instance) {
      BonbonActivity_MembersInjector.injectBonbonNavigator(instance, bonbonNavigatorProvider.get());
      BonbonActivity_MembersInjector.injectBonbonDeeplinkManager(instance, bonbonDeeplinkManagerProvider.get());
      BonbonActivity_MembersInjector.injectApplicationStartLoader(instance, bonbonApplicationStartLoaderProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusMainComponent. Holds the MainModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent. The @MainScope
   * bindings of MainModule (providesParams, providesDisposable, providesMainFragment,
   * providesMainViewModel, providesTooltipManager) are held in DoubleCheck, once per instance of
   * this class.
   */
  private final class MainComponentImpl implements MainComponent {
    private final MainModule mainModule;

    private Provider<Main.Params> providesParamsProvider;

    private Provider<MainViewStateMapper> mainViewStateMapperProvider;

    private Provider<MainViewStateReducer> mainViewStateReducerProvider;

    private Provider<MainFragment> providesMainFragmentProvider;

    private Provider<MainNavigator> mainNavigatorProvider;

    private Provider<TabClickInteractor> tabClickInteractorProvider;

    private Provider<MainViewModelFactory> mainViewModelFactoryProvider;

    private Provider<MainViewModel> providesMainViewModelProvider;

    private Provider<BottomBarBadgeHelper> bottomBarBadgeHelperProvider;

    private Provider<MainViewBinder> mainViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<ToolTipManager> providesTooltipManagerProvider;

    private Provider<ShowTooltip> showTooltipProvider;

    private Provider<MainLifecycleHandler> mainLifecycleHandlerProvider;

    private MainComponentImpl(MainModule mainModuleParam) {
      this.mainModule = mainModuleParam;
      initialize(mainModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MainModule mainModuleParam) {
      this.providesParamsProvider = DoubleCheck.provider(MainModule_ProvidesParamsFactory.create(mainModuleParam));
      this.mainViewStateMapperProvider = MainViewStateMapper_Factory.create();
      this.mainViewStateReducerProvider = MainViewStateReducer_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, mainViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesMainFragmentProvider = DoubleCheck.provider(MainModule_ProvidesMainFragmentFactory.create(mainModuleParam));
      this.mainNavigatorProvider = MainNavigator_Factory.create(providesMainFragmentProvider);
      this.tabClickInteractorProvider = TabClickInteractor_Factory.create(mainNavigatorProvider, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.mainViewModelFactoryProvider = MainViewModelFactory_Factory.create(providesParamsProvider, mainViewStateReducerProvider, tabClickInteractorProvider);
      this.providesMainViewModelProvider = DoubleCheck.provider(MainModule_ProvidesMainViewModelFactory.create(mainModuleParam, mainViewModelFactoryProvider));
      this.bottomBarBadgeHelperProvider = BottomBarBadgeHelper_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.mainViewBinderProvider = MainViewBinder_Factory.create(providesMainFragmentProvider, providesMainViewModelProvider, bottomBarBadgeHelperProvider, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.providesDisposableProvider = DoubleCheck.provider(MainModule_ProvidesDisposableFactory.create(mainModuleParam));
      this.providesTooltipManagerProvider = DoubleCheck.provider(MainModule_ProvidesTooltipManagerFactory.create(mainModuleParam));
      this.showTooltipProvider = ShowTooltip_Factory.create(DaggerUserComponent.this.exposeContextProvider, providesMainFragmentProvider, providesTooltipManagerProvider, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.mainLifecycleHandlerProvider = MainLifecycleHandler_Factory.create(showTooltipProvider);
    }

    @Override
    public void inject(MainFragment mainFragment) {
      injectMainFragment(mainFragment);
    }

    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectViewModel(instance, providesMainViewModelProvider.get());
      MainFragment_MembersInjector.injectViewBinder(instance, mainViewBinderProvider.get());
      MainFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      MainFragment_MembersInjector.injectLifecycleHandler(instance, mainLifecycleHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusPeopleComponent. Holds the PeopleModule passed there; its bindings are built
   * here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class PeopleComponentImpl implements PeopleComponent {
    private final PeopleModule peopleModule;

    private Provider<People.Params> providesParamsProvider;

    private Provider<ScreenRepository> screenRepositoryProvider;

    private Provider<ProfileLocationHelper> providesProfileLocationHelperProvider;

    private Provider<ProfileTimeHelper> providesProfileTimeHelperProvider;

    private Provider<PeopleItemMapper> peopleItemMapperProvider;

    private Provider<PeopleViewStateMapper> peopleViewStateMapperProvider;

    private Provider<PeopleViewStateReducer> peopleViewStateReducerProvider;

    private Provider<PeopleFragment> providesPeopleFragmentProvider;

    private Provider<PeopleNavigator> peopleNavigatorProvider;

    private Provider<MoreClickInteractor> moreClickInteractorProvider;

    private Provider<MyProfileClickInteractor> myProfileClickInteractorProvider;

    private Provider<WhoLikesYouTabClickInteractor> whoLikesYouTabClickInteractorProvider;

    private Provider<YourLikesTabClickInteractor> yourLikesTabClickInteractorProvider;

    private Provider<ProfileClickInteractor> profileClickInteractorProvider;

    private Provider<PeopleViewModelFactory> peopleViewModelFactoryProvider;

    private Provider<PeopleViewModel> providesPeopleViewModelProvider;

    private Provider<PeopleViewBinder> peopleViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<LoadData> loadDataProvider;

    private Provider<PeopleLifecycleHandler> peopleLifecycleHandlerProvider;

    private PeopleComponentImpl(PeopleModule peopleModuleParam) {
      this.peopleModule = peopleModuleParam;
      initialize(peopleModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PeopleModule peopleModuleParam) {
      this.providesParamsProvider = PeopleModule_ProvidesParamsFactory.create(peopleModuleParam);
      this.screenRepositoryProvider = DoubleCheck.provider(ScreenRepository_Factory.create());
      this.providesProfileLocationHelperProvider = PeopleModule_ProvidesProfileLocationHelperFactory.create(peopleModuleParam);
      this.providesProfileTimeHelperProvider = PeopleModule_ProvidesProfileTimeHelperFactory.create(peopleModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.peopleItemMapperProvider = PeopleItemMapper_Factory.create(providesProfileLocationHelperProvider, providesProfileTimeHelperProvider);
      this.peopleViewStateMapperProvider = PeopleViewStateMapper_Factory.create(providesProfileLocationHelperProvider, peopleItemMapperProvider);
      this.peopleViewStateReducerProvider = PeopleViewStateReducer_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.providesLikeManagerProvider, DaggerUserComponent.this.providesLikedByManagerProvider, screenRepositoryProvider, peopleViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesPeopleFragmentProvider = PeopleModule_ProvidesPeopleFragmentFactory.create(peopleModuleParam);
      this.peopleNavigatorProvider = PeopleNavigator_Factory.create(providesPeopleFragmentProvider);
      this.moreClickInteractorProvider = MoreClickInteractor_Factory.create(peopleNavigatorProvider);
      this.myProfileClickInteractorProvider = MyProfileClickInteractor_Factory.create(peopleNavigatorProvider);
      this.whoLikesYouTabClickInteractorProvider = WhoLikesYouTabClickInteractor_Factory.create(screenRepositoryProvider);
      this.yourLikesTabClickInteractorProvider = YourLikesTabClickInteractor_Factory.create(screenRepositoryProvider);
      this.profileClickInteractorProvider = ProfileClickInteractor_Factory.create(peopleNavigatorProvider);
      this.peopleViewModelFactoryProvider = PeopleViewModelFactory_Factory.create(providesParamsProvider, peopleViewStateReducerProvider, moreClickInteractorProvider, myProfileClickInteractorProvider, whoLikesYouTabClickInteractorProvider, yourLikesTabClickInteractorProvider, profileClickInteractorProvider);
      this.providesPeopleViewModelProvider = PeopleModule_ProvidesPeopleViewModelFactory.create(peopleModuleParam, peopleViewModelFactoryProvider);
      this.peopleViewBinderProvider = PeopleViewBinder_Factory.create(providesPeopleViewModelProvider);
      this.providesDisposableProvider = PeopleModule_ProvidesDisposableFactory.create(peopleModuleParam);
      this.loadDataProvider = LoadData_Factory.create(DaggerUserComponent.this.providesLikeManagerProvider, DaggerUserComponent.this.providesLikedByManagerProvider, providesDisposableProvider);
      this.peopleLifecycleHandlerProvider = PeopleLifecycleHandler_Factory.create(loadDataProvider);
    }

    @Override
    public void inject(PeopleFragment peopleFragment) {
      injectPeopleFragment(peopleFragment);
    }

    private PeopleFragment injectPeopleFragment(PeopleFragment instance) {
      PeopleFragment_MembersInjector.injectViewModel(instance, providesPeopleViewModelProvider.get());
      PeopleFragment_MembersInjector.injectViewBinder(instance, peopleViewBinderProvider.get());
      PeopleFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      PeopleFragment_MembersInjector.injectLifecycleHandler(instance, peopleLifecycleHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusHistoryComponent. Holds the HistoryModule passed there; its bindings are built
   * here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class HistoryComponentImpl implements HistoryComponent {
    private final HistoryModule historyModule;

    private Provider<History.Params> providesParamsProvider;

    private Provider<ProfileLocationHelper> providesProfileLocationHelperProvider;

    private Provider<HistoryViewStateMapper> historyViewStateMapperProvider;

    private Provider<HistoryViewStateReducer> historyViewStateReducerProvider;

    private Provider<HistoryFragment> providesHistoryFragmentProvider;

    private Provider<ReportUserLauncher> providesReportUserLauncherProvider;

    private Provider<HistoryNavigator> historyNavigatorProvider;

    private Provider<com.solrolor.bonbon.history.interactor.MoreClickInteractor> moreClickInteractorProvider;

    private Provider<com.solrolor.bonbon.history.interactor.ProfileClickInteractor> profileClickInteractorProvider;

    private Provider<DeleteProfileClickInteractor> deleteProfileClickInteractorProvider;

    private Provider<ReportProfileClickInteractor> reportProfileClickInteractorProvider;

    private Provider<HistoryDialogCreator> historyDialogCreatorProvider;

    private Provider<FriendRequestClickInteractor> friendRequestClickInteractorProvider;

    private Provider<StartFriendRequest> providesStartFriendRequestProvider;

    private Provider<SendMessageClickInteractor> sendMessageClickInteractorProvider;

    private Provider<HistoryViewModelFactory> historyViewModelFactoryProvider;

    private Provider<HistoryViewModel> providesHistoryViewModelProvider;

    private Provider<ProfilesAdapter> profilesAdapterProvider;

    private Provider<HistoryViewBinder> historyViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<LoadHistory> loadHistoryProvider;

    private Provider<HistoryLifecycleHandler> historyLifecycleHandlerProvider;

    private HistoryComponentImpl(HistoryModule historyModuleParam) {
      this.historyModule = historyModuleParam;
      initialize(historyModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final HistoryModule historyModuleParam) {
      this.providesParamsProvider = HistoryModule_ProvidesParamsFactory.create(historyModuleParam);
      this.providesProfileLocationHelperProvider = HistoryModule_ProvidesProfileLocationHelperFactory.create(historyModuleParam);
      this.historyViewStateMapperProvider = HistoryViewStateMapper_Factory.create(providesProfileLocationHelperProvider);
      this.historyViewStateReducerProvider = HistoryViewStateReducer_Factory.create(DaggerUserComponent.this.providesHistoryManagerProvider, historyViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesHistoryFragmentProvider = HistoryModule_ProvidesHistoryFragmentFactory.create(historyModuleParam);
      this.providesReportUserLauncherProvider = HistoryModule_ProvidesReportUserLauncherFactory.create(historyModuleParam);
      this.historyNavigatorProvider = HistoryNavigator_Factory.create(providesHistoryFragmentProvider, providesReportUserLauncherProvider);
      this.moreClickInteractorProvider = com.solrolor.bonbon.history.interactor.MoreClickInteractor_Factory.create(historyNavigatorProvider);
      this.profileClickInteractorProvider = com.solrolor.bonbon.history.interactor.ProfileClickInteractor_Factory.create(historyNavigatorProvider);
      this.deleteProfileClickInteractorProvider = DeleteProfileClickInteractor_Factory.create(DaggerUserComponent.this.providesHistoryManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.reportProfileClickInteractorProvider = ReportProfileClickInteractor_Factory.create(historyNavigatorProvider);
      this.historyDialogCreatorProvider = HistoryDialogCreator_Factory.create(providesHistoryFragmentProvider);
      this.friendRequestClickInteractorProvider = FriendRequestClickInteractor_Factory.create(historyDialogCreatorProvider);
      this.providesStartFriendRequestProvider = HistoryModule_ProvidesStartFriendRequestFactory.create(historyModuleParam, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.provideStoreManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider);
      this.sendMessageClickInteractorProvider = SendMessageClickInteractor_Factory.create(providesHistoryFragmentProvider, historyNavigatorProvider, providesStartFriendRequestProvider);
      this.historyViewModelFactoryProvider = HistoryViewModelFactory_Factory.create(providesParamsProvider, historyViewStateReducerProvider, moreClickInteractorProvider, profileClickInteractorProvider, deleteProfileClickInteractorProvider, reportProfileClickInteractorProvider, friendRequestClickInteractorProvider, sendMessageClickInteractorProvider);
      this.providesHistoryViewModelProvider = HistoryModule_ProvidesHistoryViewModelFactory.create(historyModuleParam, historyViewModelFactoryProvider);
      this.profilesAdapterProvider = ProfilesAdapter_Factory.create();
      this.historyViewBinderProvider = HistoryViewBinder_Factory.create(providesHistoryViewModelProvider, profilesAdapterProvider);
      this.providesDisposableProvider = HistoryModule_ProvidesDisposableFactory.create(historyModuleParam);
      this.loadHistoryProvider = LoadHistory_Factory.create(DaggerUserComponent.this.providesHistoryManagerProvider, providesDisposableProvider);
      this.historyLifecycleHandlerProvider = HistoryLifecycleHandler_Factory.create(loadHistoryProvider);
    }

    @Override
    public void inject(HistoryFragment historyFragment) {
      injectHistoryFragment(historyFragment);
    }

    private HistoryFragment injectHistoryFragment(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectViewModel(instance, providesHistoryViewModelProvider.get());
      HistoryFragment_MembersInjector.injectViewBinder(instance, historyViewBinderProvider.get());
      HistoryFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      HistoryFragment_MembersInjector.injectLifecycleHandler(instance, historyLifecycleHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusChatsComponent. Holds the ChatsModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class ChatsComponentImpl implements ChatsComponent {
    private final ChatsModule chatsModule;

    private Provider<Chats.Params> providesParamsProvider;

    private Provider<ContactHelper> providesContactHelperProvider;

    private Provider<TimestampFormatter> timestampFormatterProvider;

    private Provider<ChatsTextProvider> chatsTextProviderProvider;

    private Provider<ChatsViewStateMapper> chatsViewStateMapperProvider;

    private Provider<ChatsViewStateReducer> chatsViewStateReducerProvider;

    private Provider<ChatsFragment> providesChatsFragmentProvider;

    private Provider<ChatsNavigator> chatsNavigatorProvider;

    private Provider<com.solrolor.bonbon.chats.interactor.MoreClickInteractor> moreClickInteractorProvider;

    private Provider<ChatClickInteractor> chatClickInteractorProvider;

    private Provider<ChatsAdapter> chatsAdapterProvider;

    private Provider<DeleteChatDialogCreator> deleteChatDialogCreatorProvider;

    private Provider<FriendRequestRepository> providesFriendRequestRepositoryProvider;

    private Provider<DeleteContactUseCase> providesDeleteContactUseCaseProvider;

    private Provider<ChatSwipeInteractor> chatSwipeInteractorProvider;

    private Provider<ChatsViewModelFactory> chatsViewModelFactoryProvider;

    private Provider<ChatsViewModel> providesChatsViewModelProvider;

    private Provider<ChatsViewBinder> chatsViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private ChatsComponentImpl(ChatsModule chatsModuleParam) {
      this.chatsModule = chatsModuleParam;
      initialize(chatsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatsModule chatsModuleParam) {
      this.providesParamsProvider = ChatsModule_ProvidesParamsFactory.create(chatsModuleParam);
      this.providesContactHelperProvider = ChatsModule_ProvidesContactHelperFactory.create(chatsModuleParam);
      this.timestampFormatterProvider = TimestampFormatter_Factory.create();
      this.chatsTextProviderProvider = ChatsTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.chatsViewStateMapperProvider = ChatsViewStateMapper_Factory.create(providesContactHelperProvider, timestampFormatterProvider, chatsTextProviderProvider);
      this.chatsViewStateReducerProvider = ChatsViewStateReducer_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, chatsViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesChatsFragmentProvider = ChatsModule_ProvidesChatsFragmentFactory.create(chatsModuleParam);
      this.chatsNavigatorProvider = ChatsNavigator_Factory.create(providesChatsFragmentProvider);
      this.moreClickInteractorProvider = com.solrolor.bonbon.chats.interactor.MoreClickInteractor_Factory.create(chatsNavigatorProvider);
      this.chatClickInteractorProvider = ChatClickInteractor_Factory.create(chatsNavigatorProvider);
      this.chatsAdapterProvider = DoubleCheck.provider(ChatsAdapter_Factory.create());
      this.deleteChatDialogCreatorProvider = DeleteChatDialogCreator_Factory.create(providesChatsFragmentProvider);
      this.providesFriendRequestRepositoryProvider = ChatsModule_ProvidesFriendRequestRepositoryFactory.create(chatsModuleParam, providesContactHelperProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, DaggerUserComponent.this.provideFlirtsManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeBusProviderProvider);
      this.providesDeleteContactUseCaseProvider = ChatsModule_ProvidesDeleteContactUseCaseFactory.create(chatsModuleParam, providesContactHelperProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, providesFriendRequestRepositoryProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider);
      this.chatSwipeInteractorProvider = ChatSwipeInteractor_Factory.create(chatsAdapterProvider, deleteChatDialogCreatorProvider, providesDeleteContactUseCaseProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.chatsViewModelFactoryProvider = ChatsViewModelFactory_Factory.create(providesParamsProvider, chatsViewStateReducerProvider, moreClickInteractorProvider, chatClickInteractorProvider, chatSwipeInteractorProvider);
      this.providesChatsViewModelProvider = ChatsModule_ProvidesChatsViewModelFactory.create(chatsModuleParam, chatsViewModelFactoryProvider);
      this.chatsViewBinderProvider = ChatsViewBinder_Factory.create(providesChatsViewModelProvider, chatsAdapterProvider);
      this.providesDisposableProvider = ChatsModule_ProvidesDisposableFactory.create(chatsModuleParam);
    }

    @Override
    public void inject(ChatsFragment chatsFragment) {
      injectChatsFragment(chatsFragment);
    }

    private ChatsFragment injectChatsFragment(ChatsFragment instance) {
      ChatsFragment_MembersInjector.injectViewModel(instance, providesChatsViewModelProvider.get());
      ChatsFragment_MembersInjector.injectViewBinder(instance, chatsViewBinderProvider.get());
      ChatsFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusChatComponent. Holds the ChatModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class ChatVc_ChatComponentImpl implements ChatComponent {
    private final ChatModule chatModule;

    private Provider<Chat.Params> providesParamsProvider;

    private Provider<com.solrolor.bonbon.chat.vc.ui.ChatFragment> providesChatFragmentProvider;

    private Provider<ReportUserLauncher> providesReportUserLauncherProvider;

    private Provider<ChatNavigator> chatNavigatorProvider;

    private Provider<SolrolorContactRepository> solrolorContactRepositoryProvider;

    private Provider<ProfileTimeHelper> providesProfileTimeHelperProvider;

    private Provider<AppbarViewStateMapper> appbarViewStateMapperProvider;

    private Provider<AppbarViewStateReducer> appbarViewStateReducerProvider;

    private Provider<InputTextRepository> inputTextRepositoryProvider;

    private Provider<ContactHelper> providesContactHelperProvider;

    private Provider<InputBarViewStateMapper> inputBarViewStateMapperProvider;

    private Provider<InputBarViewStateReducer> inputBarViewStateReducerProvider;

    private Provider<MessageHelper> messageHelperProvider;

    private Provider<TimestampTextFormatter> timestampTextFormatterProvider;

    private Provider<ChatItemMapper> chatItemMapperProvider;

    private Provider<ChatMessagesTimestampProcessor> chatMessagesTimestampProcessorProvider;

    private Provider<ChatMessagesViewStateMapper> chatMessagesViewStateMapperProvider;

    private Provider<ChatMessagesViewStateReducer> chatMessagesViewStateReducerProvider;

    private Provider<ChatTextProvider> chatTextProviderProvider;

    private Provider<FriendRequestViewStateMapper> friendRequestViewStateMapperProvider;

    private Provider<FriendRequestViewStateReducer> friendRequestViewStateReducerProvider;

    private Provider<ChatViewStateReducer> chatViewStateReducerProvider;

    private Provider<BackClickInteractor> backClickInteractorProvider;

    private Provider<ReportBottomSheetMenu> reportBottomSheetMenuProvider;

    private Provider<RemoveFriendDialogCreator> removeFriendDialogCreatorProvider;

    private Provider<FriendRequestRepository> providesFriendRequestRepositoryProvider;

    private Provider<DeleteContactUseCase> providesDeleteContactUseCaseProvider;

    private Provider<ReportClickInteractor> reportClickInteractorProvider;

    private Provider<TextChangedInteractor> textChangedInteractorProvider;

    private Provider<com.solrolor.bonbon.chat.vc.repository.FriendRequestRepository> friendRequestRepositoryProvider;

    private Provider<KeyboardHelper> keyboardHelperProvider;

    private Provider<SendClickInteractor> sendClickInteractorProvider;

    private Provider<FriendRequestAcceptClickInteractor> friendRequestAcceptClickInteractorProvider;

    private Provider<FriendRequestDeclineClickInteractor> friendRequestDeclineClickInteractorProvider;

    private Provider<ChatViewModelFactory> chatViewModelFactoryProvider;

    private Provider<ChatViewModel> providesChatViewModelProvider;

    private Provider<AppbarViewBinder> appbarViewBinderProvider;

    private Provider<InputBarViewBinder> inputBarViewBinderProvider;

    private Provider<ChatViewHolderFactory> chatViewHolderFactoryProvider;

    private Provider<ChatMessagesAdapter> chatMessagesAdapterProvider;

    private Provider<ChatMessagesItemDecorator> chatMessagesItemDecoratorProvider;

    private Provider<ChatMessagesViewBinder> chatMessagesViewBinderProvider;

    private Provider<FriendRequestViewBinder> friendRequestViewBinderProvider;

    private Provider<ChatViewBinder> chatViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<SetAllMessagesReadUseCase> setAllMessagesReadUseCaseProvider;

    private Provider<AddFriendRequestSentMessage> addFriendRequestSentMessageProvider;

    private Provider<ChatSession> chatSessionProvider;

    private Provider<ChatEventHandler> chatEventHandlerProvider;

    private ChatVc_ChatComponentImpl(ChatModule chatModuleParam) {
      this.chatModule = chatModuleParam;
      initialize(chatModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChatModule chatModuleParam) {
      this.providesParamsProvider = ChatModule_ProvidesParamsFactory.create(chatModuleParam);
      this.providesChatFragmentProvider = ChatModule_ProvidesChatFragmentFactory.create(chatModuleParam);
      this.providesReportUserLauncherProvider = ChatModule_ProvidesReportUserLauncherFactory.create(chatModuleParam);
      this.chatNavigatorProvider = ChatNavigator_Factory.create(providesChatFragmentProvider, providesReportUserLauncherProvider);
      this.solrolorContactRepositoryProvider = SolrolorContactRepository_Factory.create(providesParamsProvider, chatNavigatorProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.providesHistoryManagerProvider, DaggerUserComponent.this.providesLikeManagerProvider, DaggerUserComponent.this.providesLikedByManagerProvider, DaggerUserComponent.this.providesStarsManagerProvider);
      this.providesProfileTimeHelperProvider = ChatModule_ProvidesProfileTimeHelperFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.appbarViewStateMapperProvider = AppbarViewStateMapper_Factory.create(providesProfileTimeHelperProvider);
      this.appbarViewStateReducerProvider = AppbarViewStateReducer_Factory.create(solrolorContactRepositoryProvider, appbarViewStateMapperProvider);
      this.inputTextRepositoryProvider = DoubleCheck.provider(InputTextRepository_Factory.create());
      this.providesContactHelperProvider = ChatModule_ProvidesContactHelperFactory.create(chatModuleParam);
      this.inputBarViewStateMapperProvider = InputBarViewStateMapper_Factory.create(providesContactHelperProvider);
      this.inputBarViewStateReducerProvider = InputBarViewStateReducer_Factory.create(providesParamsProvider, solrolorContactRepositoryProvider, inputTextRepositoryProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, inputBarViewStateMapperProvider);
      this.messageHelperProvider = MessageHelper_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider);
      this.timestampTextFormatterProvider = TimestampTextFormatter_Factory.create();
      this.chatItemMapperProvider = ChatItemMapper_Factory.create(messageHelperProvider, timestampTextFormatterProvider);
      this.chatMessagesTimestampProcessorProvider = ChatMessagesTimestampProcessor_Factory.create(timestampTextFormatterProvider);
      this.chatMessagesViewStateMapperProvider = ChatMessagesViewStateMapper_Factory.create(chatItemMapperProvider, chatMessagesTimestampProcessorProvider);
      this.chatMessagesViewStateReducerProvider = ChatMessagesViewStateReducer_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, chatMessagesViewStateMapperProvider);
      this.chatTextProviderProvider = ChatTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.friendRequestViewStateMapperProvider = FriendRequestViewStateMapper_Factory.create(providesContactHelperProvider, chatTextProviderProvider);
      this.friendRequestViewStateReducerProvider = FriendRequestViewStateReducer_Factory.create(solrolorContactRepositoryProvider, friendRequestViewStateMapperProvider);
      this.chatViewStateReducerProvider = ChatViewStateReducer_Factory.create(appbarViewStateReducerProvider, inputBarViewStateReducerProvider, chatMessagesViewStateReducerProvider, friendRequestViewStateReducerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.backClickInteractorProvider = BackClickInteractor_Factory.create(chatNavigatorProvider);
      this.reportBottomSheetMenuProvider = ReportBottomSheetMenu_Factory.create(providesChatFragmentProvider);
      this.removeFriendDialogCreatorProvider = RemoveFriendDialogCreator_Factory.create(providesChatFragmentProvider);
      this.providesFriendRequestRepositoryProvider = ChatModule_ProvidesFriendRequestRepositoryFactory.create(chatModuleParam, providesContactHelperProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, DaggerUserComponent.this.provideFlirtsManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeBusProviderProvider);
      this.providesDeleteContactUseCaseProvider = ChatModule_ProvidesDeleteContactUseCaseFactory.create(chatModuleParam, providesContactHelperProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, providesFriendRequestRepositoryProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider);
      this.reportClickInteractorProvider = ReportClickInteractor_Factory.create(chatNavigatorProvider, solrolorContactRepositoryProvider, reportBottomSheetMenuProvider, removeFriendDialogCreatorProvider, providesDeleteContactUseCaseProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.textChangedInteractorProvider = TextChangedInteractor_Factory.create(inputTextRepositoryProvider);
      this.friendRequestRepositoryProvider = FriendRequestRepository_Factory.create(providesParamsProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.keyboardHelperProvider = KeyboardHelper_Factory.create(providesChatFragmentProvider);
      this.sendClickInteractorProvider = SendClickInteractor_Factory.create(providesParamsProvider, inputTextRepositoryProvider, friendRequestRepositoryProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.provideChatServiceProvider, keyboardHelperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.friendRequestAcceptClickInteractorProvider = FriendRequestAcceptClickInteractor_Factory.create(providesParamsProvider, DaggerUserComponent.this.provideContactsManagerProvider, providesFriendRequestRepositoryProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.friendRequestDeclineClickInteractorProvider = FriendRequestDeclineClickInteractor_Factory.create(providesParamsProvider, DaggerUserComponent.this.provideContactsManagerProvider, providesFriendRequestRepositoryProvider, chatNavigatorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.chatViewModelFactoryProvider = ChatViewModelFactory_Factory.create(providesParamsProvider, chatViewStateReducerProvider, backClickInteractorProvider, reportClickInteractorProvider, textChangedInteractorProvider, sendClickInteractorProvider, friendRequestAcceptClickInteractorProvider, friendRequestDeclineClickInteractorProvider);
      this.providesChatViewModelProvider = ChatModule_ProvidesChatViewModelFactory.create(chatModuleParam, chatViewModelFactoryProvider);
      this.appbarViewBinderProvider = AppbarViewBinder_Factory.create(providesChatViewModelProvider);
      this.inputBarViewBinderProvider = InputBarViewBinder_Factory.create(providesChatViewModelProvider);
      this.chatViewHolderFactoryProvider = ChatViewHolderFactory_Factory.create();
      this.chatMessagesAdapterProvider = ChatMessagesAdapter_Factory.create(chatViewHolderFactoryProvider);
      this.chatMessagesItemDecoratorProvider = ChatMessagesItemDecorator_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.chatMessagesViewBinderProvider = ChatMessagesViewBinder_Factory.create(providesChatViewModelProvider, chatMessagesAdapterProvider, chatMessagesItemDecoratorProvider);
      this.friendRequestViewBinderProvider = FriendRequestViewBinder_Factory.create(providesChatViewModelProvider);
      this.chatViewBinderProvider = ChatViewBinder_Factory.create(appbarViewBinderProvider, inputBarViewBinderProvider, chatMessagesViewBinderProvider, friendRequestViewBinderProvider);
      this.providesDisposableProvider = ChatModule_ProvidesDisposableFactory.create(chatModuleParam);
      this.setAllMessagesReadUseCaseProvider = SetAllMessagesReadUseCase_Factory.create(providesParamsProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.addFriendRequestSentMessageProvider = AddFriendRequestSentMessage_Factory.create(providesParamsProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, chatTextProviderProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.chatSessionProvider = ChatSession_Factory.create(providesParamsProvider, DaggerUserComponent.this.provideChatServiceProvider);
      this.chatEventHandlerProvider = ChatEventHandler_Factory.create(setAllMessagesReadUseCaseProvider, addFriendRequestSentMessageProvider, chatSessionProvider);
    }

    @Override
    public void inject(com.solrolor.bonbon.chat.vc.ui.ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    private com.solrolor.bonbon.chat.vc.ui.ChatFragment injectChatFragment(com.solrolor.bonbon.chat.vc.ui.ChatFragment instance) {
      com.solrolor.bonbon.chat.vc.ui.ChatFragment_MembersInjector.injectViewModel(instance, providesChatViewModelProvider.get());
      com.solrolor.bonbon.chat.vc.ui.ChatFragment_MembersInjector.injectViewBinder(instance, chatViewBinderProvider.get());
      com.solrolor.bonbon.chat.vc.ui.ChatFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      com.solrolor.bonbon.chat.vc.ui.ChatFragment_MembersInjector.injectChatEventHandler(instance, chatEventHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusChatModule. Holds the ChatModule passed there; its bindings are built here and
   * the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class Chat_ChatComponentImpl implements com.solrolor.bonbon.chat.di.ChatComponent {
    private final com.solrolor.bonbon.chat.di.ChatModule chatModule;

    private Provider<ChatLogger> chatLoggerProvider;

    private Provider<ChatUrlProvider> providesChatUrlProviderProvider;

    private Provider<ChatMetricsReporter> provideChatMetricsReporterProvider;

    private Provider<ChatNotificationInfoProcessor> providesChatNotificationInfoProcessorProvider;

    private Provider<PubnubHelper> providesPubnubHelperProvider;

    private Provider<ChatHintProvider> providesChatHintProviderProvider;

    private Provider<com.solrolor.bonbon.connect.helper.ContactHelper> providesContactHelperProvider;

    private Provider<com.solrolor.bonbon.chat.provider.ChatTextProvider> providesChatTextProviderProvider;

    private Provider<ChatViewStateMapper> providesChatViewStateMapperProvider;

    private Provider<ChatFadingViewStateMapper> providesChatFadingViewStateMapperProvider;

    private Provider<ChatStatusHelper> providesChatStatusHelperProvider;

    private Provider<ChatStatusManager> providesChatStatusManagerProvider;

    private Provider<GetChatStatusUseCase> providesGetChatStatusUseCaseProvider;

    private Provider<ChatTimeFormatter> providesChatTimeFormatterProvider;

    private Provider<ChatMessageMapper> providesChatMessageMapperProvider;

    private Provider<GetSimilaritiesUseCase> providesGetSimilaritiesUseCaseProvider;

    private Provider<GetChatMessagesForContactUseCase> providesGetChatMessagesForContactUseCaseProvider;

    private Provider<GetChatStateUseCase> providesChatStateUseCaseProvider;

    private Provider<GetFullProfileUseCase> providesGetFullProfileUseCaseProvider;

    private Provider<ChangeProfileTypingStatusUseCase> providesChangeProfileTypingStatusUseCaseProvider;

    private Provider<SendChatMessageUseCase> provideSendChatMessageUseCaseProvider;

    private Provider<SendGiftUseCase> providesSendGiftUseCaseProvider;

    private Provider<SendChatVideoUseCase> providesSendChatVideoUseCaseProvider;

    private Provider<IncrementAdMessageCountUseCase> providesIncrementAdMessageCountUseCaseProvider;

    private Provider<DeleteChatMessageUseCase> providesDeleteChatMessageProvider;

    private Provider<GetChatFadingTimerUseCase> providesGetChatFadingTimerUseCaseProvider;

    private Provider<ReviveChatUseCase> providesReviveChatUseCaseProvider;

    private Provider<AcceptDirectRequestUseCase> providesAcceptDirectRequestUseCaseProvider;

    private Provider<AcceptFlirtRequestUseCase> providesAcceptFlirtRequestUseCaseProvider;

    private Provider<AcceptGiftRequestUseCase> providesAcceptGiftRequestUseCaseProvider;

    private Provider<AcceptChatRequestUseCase> providesAcceptChatRequestUseCaseProvider;

    private Provider<GetBitmapFromGiftUseCase> providesGetBitmapFromGiftUseCaseProvider;

    private Provider<SetReadAllMessagesFromContactUseCase> providesSetReadAllMessagesFromContactUseCaseProvider;

    private Provider<ClearAllNotificationsUseCase> providesClearAllNotificationsUseCaseProvider;

    private Provider<StartChatSessionUseCase> providesStartChatSessionUseCaseProvider;

    private Provider<GetCurrentUserProfileUseCase> providesGetCurrentUserProfileUseCaseProvider;

    private Provider<com.solrolor.bonbon.chat.viewmodel.ChatViewModelFactory> providesChatViewModelFactoryProvider;

    private Provider<com.solrolor.bonbon.chat.viewmodel.ChatViewModel> providesChatViewModelProvider;

    private Provider<HandleSubscription> providesHandleSubscriptionProvider;

    private Provider<HandleInsufficientPoints> providesHandleInsufficientPointsProvider;

    private Provider<ContactUsLauncher> providesContactUsLauncherProvider;

    private Provider<com.solrolor.bonbon.chat.navigation.ChatNavigator> providesChatNavigatorProvider;

    private Provider<ChatPresenceHelper> providesChatPresenceHelperProvider;

    private Provider<ContactUsResultHandler> providesContactUsResultHandlerProvider;

    private Provider<CustomLinkMovementMethod> providesCustomLinkMovementMethodProvider;

    private Provider<AdminMessageHtmlHelper> providesAdminMessageHelperProvider;

    private Provider<ChatAdapter> providesChatAdapterProvider;

    private Provider<ChatLoggerLauncher> chatLoggerLauncherProvider;

    private Chat_ChatComponentImpl(com.solrolor.bonbon.chat.di.ChatModule chatModuleParam) {
      this.chatModule = chatModuleParam;
      initialize(chatModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.solrolor.bonbon.chat.di.ChatModule chatModuleParam) {
      this.chatLoggerProvider = ChatLogger_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeBusProviderProvider);
      this.providesChatUrlProviderProvider = ChatModule_ProvidesChatUrlProviderFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeConfigManagerProvider);
      this.provideChatMetricsReporterProvider = ChatModule_ProvideChatMetricsReporterFactory.create(chatModuleParam, DaggerUserComponent.this.exposeMetricesReporterProvider, DaggerUserComponent.this.exposeGAManagerProvider);
      this.providesChatNotificationInfoProcessorProvider = ChatModule_ProvidesChatNotificationInfoProcessorFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesPubnubHelperProvider = ChatModule_ProvidesPubnubHelperFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeConfigManagerProvider);
      this.providesChatHintProviderProvider = ChatModule_ProvidesChatHintProviderFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesContactHelperProvider = com.solrolor.bonbon.chat.di.ChatModule_ProvidesContactHelperFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideChatServiceProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.providesChatRevivedManagerProvider);
      this.providesChatTextProviderProvider = ChatModule_ProvidesChatTextProviderFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesChatViewStateMapperProvider = ChatModule_ProvidesChatViewStateMapperFactory.create(chatModuleParam, providesChatUrlProviderProvider, providesChatHintProviderProvider, providesContactHelperProvider, providesChatTextProviderProvider, DaggerUserComponent.this.provideStoreManagerProvider);
      this.providesChatFadingViewStateMapperProvider = ChatModule_ProvidesChatFadingViewStateMapperFactory.create(chatModuleParam, providesChatTextProviderProvider);
      this.providesChatStatusHelperProvider = ChatModule_ProvidesChatStatusHelperFactory.create(chatModuleParam, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.providesChatRevivedManagerProvider);
      this.providesChatStatusManagerProvider = ChatModule_ProvidesChatStatusManagerFactory.create(chatModuleParam, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, providesChatStatusHelperProvider);
      this.providesGetChatStatusUseCaseProvider = ChatModule_ProvidesGetChatStatusUseCaseFactory.create(chatModuleParam, providesChatStatusManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesChatTimeFormatterProvider = ChatModule_ProvidesChatTimeFormatterFactory.create(chatModuleParam);
      this.providesChatMessageMapperProvider = ChatModule_ProvidesChatMessageMapperFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, providesChatTimeFormatterProvider, providesChatTextProviderProvider);
      this.providesGetSimilaritiesUseCaseProvider = ChatModule_ProvidesGetSimilaritiesUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesGetChatMessagesForContactUseCaseProvider = ChatModule_ProvidesGetChatMessagesForContactUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, providesChatMessageMapperProvider, providesChatTimeFormatterProvider, providesGetSimilaritiesUseCaseProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesChatStateUseCaseProvider = ChatModule_ProvidesChatStateUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.providesRemoteBackgroundManagerProvider, providesGetChatStatusUseCaseProvider, providesGetChatMessagesForContactUseCaseProvider, providesGetSimilaritiesUseCaseProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesGetFullProfileUseCaseProvider = ChatModule_ProvidesGetFullProfileUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesChangeProfileTypingStatusUseCaseProvider = ChatModule_ProvidesChangeProfileTypingStatusUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.provideChatServiceProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.provideSendChatMessageUseCaseProvider = ChatModule_ProvideSendChatMessageUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.provideChatServiceProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesSendGiftUseCaseProvider = ChatModule_ProvidesSendGiftUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.exposeBusProviderProvider, provideChatMetricsReporterProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesSendChatVideoUseCaseProvider = ChatModule_ProvidesSendChatVideoUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.providesChatFileManagerProvider, provideSendChatMessageUseCaseProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesIncrementAdMessageCountUseCaseProvider = ChatModule_ProvidesIncrementAdMessageCountUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeRestConnectorProvider);
      this.providesDeleteChatMessageProvider = ChatModule_ProvidesDeleteChatMessageFactory.create(chatModuleParam, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesGetChatFadingTimerUseCaseProvider = ChatModule_ProvidesGetChatFadingTimerUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesReviveChatUseCaseProvider = ChatModule_ProvidesReviveChatUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.providesChatRevivedManagerProvider, providesChatStatusManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesAcceptDirectRequestUseCaseProvider = ChatModule_ProvidesAcceptDirectRequestUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.provideContactsManagerProvider, provideChatMetricsReporterProvider, DaggerUserComponent.this.exposeBusProviderProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesAcceptFlirtRequestUseCaseProvider = ChatModule_ProvidesAcceptFlirtRequestUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.provideFlirtsManagerProvider, provideChatMetricsReporterProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesAcceptGiftRequestUseCaseProvider = ChatModule_ProvidesAcceptGiftRequestUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesAcceptChatRequestUseCaseProvider = ChatModule_ProvidesAcceptChatRequestUseCaseFactory.create(chatModuleParam, providesAcceptDirectRequestUseCaseProvider, providesAcceptFlirtRequestUseCaseProvider, providesAcceptGiftRequestUseCaseProvider);
      this.providesGetBitmapFromGiftUseCaseProvider = ChatModule_ProvidesGetBitmapFromGiftUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesSetReadAllMessagesFromContactUseCaseProvider = ChatModule_ProvidesSetReadAllMessagesFromContactUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesClearAllNotificationsUseCaseProvider = ChatModule_ProvidesClearAllNotificationsUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeNotificationGroupManagerProvider);
      this.providesStartChatSessionUseCaseProvider = ChatModule_ProvidesStartChatSessionUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.provideChatServiceProvider);
      this.providesGetCurrentUserProfileUseCaseProvider = ChatModule_ProvidesGetCurrentUserProfileUseCaseFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.providesChatViewModelFactoryProvider = ChatModule_ProvidesChatViewModelFactoryFactory.create(chatModuleParam, DaggerUserComponent.this.provideFlirtsManagerProvider, chatLoggerProvider, providesChatUrlProviderProvider, provideChatMetricsReporterProvider, providesChatNotificationInfoProcessorProvider, providesPubnubHelperProvider, providesChatViewStateMapperProvider, providesChatFadingViewStateMapperProvider, providesChatStateUseCaseProvider, providesGetFullProfileUseCaseProvider, providesChangeProfileTypingStatusUseCaseProvider, provideSendChatMessageUseCaseProvider, providesSendGiftUseCaseProvider, providesSendChatVideoUseCaseProvider, providesIncrementAdMessageCountUseCaseProvider, providesDeleteChatMessageProvider, providesGetChatFadingTimerUseCaseProvider, providesReviveChatUseCaseProvider, providesAcceptChatRequestUseCaseProvider, providesGetBitmapFromGiftUseCaseProvider, providesSetReadAllMessagesFromContactUseCaseProvider, providesClearAllNotificationsUseCaseProvider, providesStartChatSessionUseCaseProvider, providesGetCurrentUserProfileUseCaseProvider, DaggerUserComponent.this.exposeConfigManagerProvider);
      this.providesChatViewModelProvider = com.solrolor.bonbon.chat.di.ChatModule_ProvidesChatViewModelFactory.create(chatModuleParam, providesChatViewModelFactoryProvider);
      this.providesHandleSubscriptionProvider = ChatModule_ProvidesHandleSubscriptionFactory.create(chatModuleParam);
      this.providesHandleInsufficientPointsProvider = ChatModule_ProvidesHandleInsufficientPointsFactory.create(chatModuleParam);
      this.providesContactUsLauncherProvider = ChatModule_ProvidesContactUsLauncherFactory.create(chatModuleParam, DaggerUserComponent.this.providesZendeskTicketCreatorProvider);
      this.providesChatNavigatorProvider = ChatModule_ProvidesChatNavigatorFactory.create(chatModuleParam, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeConfigManagerProvider, DaggerUserComponent.this.provideStoreManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.exposeGAManagerProvider, DaggerUserComponent.this.exposeBusProviderProvider, providesHandleSubscriptionProvider, providesHandleInsufficientPointsProvider, providesContactUsLauncherProvider);
      this.providesChatPresenceHelperProvider = ChatModule_ProvidesChatPresenceHelperFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideChatServiceProvider);
      this.providesContactUsResultHandlerProvider = ChatModule_ProvidesContactUsResultHandlerFactory.create(chatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.providesCustomLinkMovementMethodProvider = ChatModule_ProvidesCustomLinkMovementMethodFactory.create(chatModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesAdminMessageHelperProvider = ChatModule_ProvidesAdminMessageHelperFactory.create(chatModuleParam);
      this.providesChatAdapterProvider = ChatModule_ProvidesChatAdapterFactory.create(chatModuleParam, providesCustomLinkMovementMethodProvider, providesAdminMessageHelperProvider);
      this.chatLoggerLauncherProvider = ChatLoggerLauncher_Factory.create();
    }

    @Override
    public void inject(com.solrolor.bonbon.chat.ui.ChatActivity chatActivity) {
      injectChatActivity(chatActivity);
    }

    private com.solrolor.bonbon.chat.ui.ChatActivity injectChatActivity(com.solrolor.bonbon.chat.ui.ChatActivity instance) {
      BaseActivity_MembersInjector.injectBus(instance, DaggerUserComponent.this.exposeBusProviderProvider.get());
      BaseActivity_MembersInjector.injectProfileManager(instance, DaggerUserComponent.this.exposeProfileManagerProvider.get());
      BaseActivity_MembersInjector.injectGaManager(instance, DaggerUserComponent.this.exposeGAManagerProvider.get());
      BaseActivity_MembersInjector.injectConfigManager(instance, DaggerUserComponent.this.exposeConfigManagerProvider.get());
      com.solrolor.bonbon.chat.ui.ChatActivity_MembersInjector.injectChatViewModel(instance, providesChatViewModelProvider.get());
      com.solrolor.bonbon.chat.ui.ChatActivity_MembersInjector.injectChatNavigator(instance, providesChatNavigatorProvider.get());
      com.solrolor.bonbon.chat.ui.ChatActivity_MembersInjector.injectChatPresenceHelper(instance, providesChatPresenceHelperProvider.get());
      com.solrolor.bonbon.chat.ui.ChatActivity_MembersInjector.injectContactUsResultHandler(instance, providesContactUsResultHandlerProvider.get());
      com.solrolor.bonbon.chat.ui.ChatActivity_MembersInjector.injectBusProvider(instance, DaggerUserComponent.this.exposeBusProviderProvider.get());
      return instance;
    }

    @Override
    public void inject(com.solrolor.bonbon.chat.ui.ChatFragment chatFragment) {
      injectChatFragment(chatFragment);
    }

    private com.solrolor.bonbon.chat.ui.ChatFragment injectChatFragment(com.solrolor.bonbon.chat.ui.ChatFragment instance) {
      BaseFragment_MembersInjector.injectBus(instance, DaggerUserComponent.this.exposeBusProviderProvider.get());
      com.solrolor.bonbon.chat.ui.ChatFragment_MembersInjector.injectChatViewModel(instance, providesChatViewModelProvider.get());
      com.solrolor.bonbon.chat.ui.ChatFragment_MembersInjector.injectChatAdapter(instance, providesChatAdapterProvider.get());
      com.solrolor.bonbon.chat.ui.ChatFragment_MembersInjector.injectChatLoggerLauncher(instance, chatLoggerLauncherProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusStarsComponent. Holds the StarsModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class StarsComponentImpl implements StarsComponent {
    private final StarsModule starsModule;

    private Provider<Stars.Params> providesParamsProvider;

    private Provider<ProfileLocationHelper> providesProfileLocationHelperProvider;

    private Provider<StarsViewStateMapper> starsViewStateMapperProvider;

    private Provider<StarsViewStateReducer> starsViewStateReducerProvider;

    private Provider<StarsFragment> providesStarsFragmentProvider;

    private Provider<StarsNavigator> starsNavigatorProvider;

    private Provider<com.solrolor.bonbon.stars.interactor.MoreClickInteractor> moreClickInteractorProvider;

    private Provider<StartStarCall> providesStartStarCallProvider;

    private Provider<com.solrolor.bonbon.stars.interactor.ProfileClickInteractor> profileClickInteractorProvider;

    private Provider<StarsViewModelFactory> starsViewModelFactoryProvider;

    private Provider<StarsViewModel> providesStarsViewModelProvider;

    private Provider<com.solrolor.bonbon.stars.ui.profiles.ProfilesAdapter> profilesAdapterProvider;

    private Provider<StarsViewBinder> starsViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<StarsTextProvider> starsTextProviderProvider;

    private Provider<StarsIntroductionDialogCreator> starsIntroductionDialogCreatorProvider;

    private Provider<ShowIntroductionDialog> showIntroductionDialogProvider;

    private Provider<StarsLifecycle> starsLifecycleProvider;

    private StarsComponentImpl(StarsModule starsModuleParam) {
      this.starsModule = starsModuleParam;
      initialize(starsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StarsModule starsModuleParam) {
      this.providesParamsProvider = StarsModule_ProvidesParamsFactory.create(starsModuleParam);
      this.providesProfileLocationHelperProvider = StarsModule_ProvidesProfileLocationHelperFactory.create(starsModuleParam);
      this.starsViewStateMapperProvider = StarsViewStateMapper_Factory.create(providesProfileLocationHelperProvider);
      this.starsViewStateReducerProvider = StarsViewStateReducer_Factory.create(DaggerUserComponent.this.providesStarsManagerProvider, DaggerUserComponent.this.provideStoreManagerProvider, starsViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesStarsFragmentProvider = StarsModule_ProvidesStarsFragmentFactory.create(starsModuleParam);
      this.starsNavigatorProvider = StarsNavigator_Factory.create(providesStarsFragmentProvider);
      this.moreClickInteractorProvider = com.solrolor.bonbon.stars.interactor.MoreClickInteractor_Factory.create(starsNavigatorProvider);
      this.providesStartStarCallProvider = StarsModule_ProvidesStartStarCallFactory.create(starsModuleParam, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.profileClickInteractorProvider = com.solrolor.bonbon.stars.interactor.ProfileClickInteractor_Factory.create(providesStarsFragmentProvider, starsNavigatorProvider, providesStartStarCallProvider);
      this.starsViewModelFactoryProvider = StarsViewModelFactory_Factory.create(providesParamsProvider, starsViewStateReducerProvider, moreClickInteractorProvider, profileClickInteractorProvider);
      this.providesStarsViewModelProvider = StarsModule_ProvidesStarsViewModelFactory.create(starsModuleParam, starsViewModelFactoryProvider);
      this.profilesAdapterProvider = com.solrolor.bonbon.stars.ui.profiles.ProfilesAdapter_Factory.create();
      this.starsViewBinderProvider = StarsViewBinder_Factory.create(providesStarsViewModelProvider, profilesAdapterProvider);
      this.providesDisposableProvider = StarsModule_ProvidesDisposableFactory.create(starsModuleParam);
      this.starsTextProviderProvider = StarsTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.starsIntroductionDialogCreatorProvider = StarsIntroductionDialogCreator_Factory.create(providesStarsFragmentProvider, starsTextProviderProvider);
      this.showIntroductionDialogProvider = ShowIntroductionDialog_Factory.create(DaggerUserComponent.this.exposeContextProvider, starsIntroductionDialogCreatorProvider);
      this.starsLifecycleProvider = StarsLifecycle_Factory.create(showIntroductionDialogProvider);
    }

    @Override
    public void inject(StarsFragment starsFragment) {
      injectStarsFragment(starsFragment);
    }

    private StarsFragment injectStarsFragment(StarsFragment instance) {
      StarsFragment_MembersInjector.injectViewModel(instance, providesStarsViewModelProvider.get());
      StarsFragment_MembersInjector.injectViewBinder(instance, starsViewBinderProvider.get());
      StarsFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      StarsFragment_MembersInjector.injectStarsLifecycle(instance, starsLifecycleProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusCameraSetupComponent. Holds the CameraSetupModule passed there; its bindings
   * are built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class CameraSetupComponentImpl implements CameraSetupComponent {
    private final CameraSetupModule cameraSetupModule;

    private Provider<CameraSetup.Params> providesParamsProvider;

    private Provider<PermissionManager> providesPermissionManagerProvider;

    private Provider<PermissionRepository> providesPermissionRepositoryProvider;

    private Provider<CameraSetupViewStateMapper> cameraSetupViewStateMapperProvider;

    private Provider<CameraSetupViewStateReducer> cameraSetupViewStateReducerProvider;

    private Provider<CameraSetupFragment> providesVideoChatStartFragmentProvider;

    private Provider<CameraSetupNavigator> cameraSetupNavigatorProvider;

    private Provider<PointsClickInteractor> pointsClickInteractorProvider;

    private Provider<com.solrolor.bonbon.camerasetup.interactor.MoreClickInteractor> moreClickInteractorProvider;

    private Provider<PremiumClickInteractor> premiumClickInteractorProvider;

    private Provider<CameraSetupReporter> cameraSetupReporterProvider;

    private Provider<SwipeToStartClickInteractor> swipeToStartClickInteractorProvider;

    private Provider<GenderClickInteractor> genderClickInteractorProvider;

    private Provider<RegionClickInteractor> regionClickInteractorProvider;

    private Provider<FilterClickInteractor> filterClickInteractorProvider;

    private Provider<CameraSetupViewModelFactory> cameraSetupViewModelFactoryProvider;

    private Provider<CameraSetupViewModel> providesVideoChatStartViewModelProvider;

    private Provider<CameraSetupViewBinder> cameraSetupViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<AllVideoChatPermissionsAreGrantedCondition> providesAllVideoChatPermissionsAreGrantedConditionProvider;

    private Provider<CheckNeededPermissions> checkNeededPermissionsProvider;

    private Provider<PauseVideoChat> pauseVideoChatProvider;

    private Provider<DismissSwipeToast> dismissSwipeToastProvider;

    private Provider<VideoChatPermissions> providesVideoChatPermissionsProvider;

    private Provider<VideoChatCaptureHandler> providesVideoChatCaptureHandlerProvider;

    private Provider<ReloadPoints> reloadPointsProvider;

    private Provider<CameraSetupEventHandler> cameraSetupEventHandlerProvider;

    private CameraSetupComponentImpl(CameraSetupModule cameraSetupModuleParam) {
      this.cameraSetupModule = cameraSetupModuleParam;
      initialize(cameraSetupModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CameraSetupModule cameraSetupModuleParam) {
      this.providesParamsProvider = CameraSetupModule_ProvidesParamsFactory.create(cameraSetupModuleParam);
      this.providesPermissionManagerProvider = CameraSetupModule_ProvidesPermissionManagerFactory.create(cameraSetupModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesPermissionRepositoryProvider = CameraSetupModule_ProvidesPermissionRepositoryFactory.create(cameraSetupModuleParam, providesPermissionManagerProvider);
      this.cameraSetupViewStateMapperProvider = CameraSetupViewStateMapper_Factory.create();
      this.cameraSetupViewStateReducerProvider = CameraSetupViewStateReducer_Factory.create(DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.exposeProfileManagerProvider, providesPermissionRepositoryProvider, cameraSetupViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesVideoChatStartFragmentProvider = CameraSetupModule_ProvidesVideoChatStartFragmentFactory.create(cameraSetupModuleParam);
      this.cameraSetupNavigatorProvider = CameraSetupNavigator_Factory.create(providesVideoChatStartFragmentProvider);
      this.pointsClickInteractorProvider = PointsClickInteractor_Factory.create(cameraSetupNavigatorProvider);
      this.moreClickInteractorProvider = com.solrolor.bonbon.camerasetup.interactor.MoreClickInteractor_Factory.create(cameraSetupNavigatorProvider);
      this.premiumClickInteractorProvider = PremiumClickInteractor_Factory.create(DaggerUserComponent.this.exposeSubscriptionManagerProvider, cameraSetupNavigatorProvider);
      this.cameraSetupReporterProvider = CameraSetupReporter_Factory.create(DaggerUserComponent.this.exposeMetricesReporterProvider);
      this.swipeToStartClickInteractorProvider = SwipeToStartClickInteractor_Factory.create(cameraSetupNavigatorProvider, cameraSetupReporterProvider);
      this.genderClickInteractorProvider = GenderClickInteractor_Factory.create(cameraSetupNavigatorProvider);
      this.regionClickInteractorProvider = RegionClickInteractor_Factory.create(cameraSetupNavigatorProvider);
      this.filterClickInteractorProvider = FilterClickInteractor_Factory.create(cameraSetupNavigatorProvider);
      this.cameraSetupViewModelFactoryProvider = CameraSetupViewModelFactory_Factory.create(providesParamsProvider, cameraSetupViewStateReducerProvider, pointsClickInteractorProvider, moreClickInteractorProvider, premiumClickInteractorProvider, swipeToStartClickInteractorProvider, genderClickInteractorProvider, regionClickInteractorProvider, filterClickInteractorProvider);
      this.providesVideoChatStartViewModelProvider = CameraSetupModule_ProvidesVideoChatStartViewModelFactory.create(cameraSetupModuleParam, cameraSetupViewModelFactoryProvider);
      this.cameraSetupViewBinderProvider = CameraSetupViewBinder_Factory.create(providesVideoChatStartViewModelProvider, DaggerUserComponent.this.providesRTCViewHelperProvider);
      this.providesDisposableProvider = CameraSetupModule_ProvidesDisposableFactory.create(cameraSetupModuleParam);
      this.providesAllVideoChatPermissionsAreGrantedConditionProvider = CameraSetupModule_ProvidesAllVideoChatPermissionsAreGrantedConditionFactory.create(cameraSetupModuleParam);
      this.checkNeededPermissionsProvider = CheckNeededPermissions_Factory.create(cameraSetupNavigatorProvider, providesPermissionRepositoryProvider, providesAllVideoChatPermissionsAreGrantedConditionProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.pauseVideoChatProvider = PauseVideoChat_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider, providesDisposableProvider);
      this.dismissSwipeToastProvider = DismissSwipeToast_Factory.create(providesVideoChatStartFragmentProvider);
      this.providesVideoChatPermissionsProvider = CameraSetupModule_ProvidesVideoChatPermissionsFactory.create(cameraSetupModuleParam, providesPermissionManagerProvider);
      this.providesVideoChatCaptureHandlerProvider = CameraSetupModule_ProvidesVideoChatCaptureHandlerFactory.create(cameraSetupModuleParam, DaggerUserComponent.this.providesRTCViewHelperProvider, providesVideoChatPermissionsProvider);
      this.reloadPointsProvider = ReloadPoints_Factory.create(DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.cameraSetupEventHandlerProvider = CameraSetupEventHandler_Factory.create(checkNeededPermissionsProvider, pauseVideoChatProvider, dismissSwipeToastProvider, providesVideoChatCaptureHandlerProvider, reloadPointsProvider);
    }

    @Override
    public void inject(CameraSetupFragment cameraSetupFragment) {
      injectCameraSetupFragment(cameraSetupFragment);
    }

    private CameraSetupFragment injectCameraSetupFragment(CameraSetupFragment instance) {
      CameraSetupFragment_MembersInjector.injectViewModel(instance, providesVideoChatStartViewModelProvider.get());
      CameraSetupFragment_MembersInjector.injectViewBinder(instance, cameraSetupViewBinderProvider.get());
      CameraSetupFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      CameraSetupFragment_MembersInjector.injectCameraSetupReporter(instance, cameraSetupReporterProvider.get());
      CameraSetupFragment_MembersInjector.injectEventHandler(instance, cameraSetupEventHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusSearchMatchComponent. Holds the SearchMatchModule passed there; its bindings
   * are built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class SearchMatchComponentImpl implements SearchMatchComponent {
    private final SearchMatchModule searchMatchModule;

    private Provider<SearchMatch.Params> providesParamsProvider;

    private Provider<PreferencesRepository> preferencesRepositoryProvider;

    private Provider<com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewStateMapper> appbarViewStateMapperProvider;

    private Provider<com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewStateReducer> appbarViewStateReducerProvider;

    private Provider<TryAgainRepository> tryAgainRepositoryProvider;

    private Provider<com.solrolor.bonbon.searchmatch.repository.ScreenRepository> screenRepositoryProvider;

    private Provider<InstantMatchRepository> instantMatchRepositoryProvider;

    private Provider<SearchMatchTextProvider> searchMatchTextProviderProvider;

    private Provider<StartViewStateMapper> startViewStateMapperProvider;

    private Provider<LoadingViewStateMapper> loadingViewStateMapperProvider;

    private Provider<TryAgainViewStateMapper> tryAgainViewStateMapperProvider;

    private Provider<ProfileLocationHelper> providesProfileLocationHelperProvider;

    private Provider<MatchViewStateMapper> matchViewStateMapperProvider;

    private Provider<SearchMatchViewStateMapper> searchMatchViewStateMapperProvider;

    private Provider<SearchMatchViewStateReducer> searchMatchViewStateReducerProvider;

    private Provider<SearchMatchFragment> providesSearchMatchFragmentProvider;

    private Provider<SearchMatchNavigator> searchMatchNavigatorProvider;

    private Provider<com.solrolor.bonbon.searchmatch.interaction.BackClickInteractor> backClickInteractorProvider;

    private Provider<com.solrolor.bonbon.searchmatch.interaction.GenderClickInteractor> genderClickInteractorProvider;

    private Provider<com.solrolor.bonbon.searchmatch.interaction.RegionClickInteractor> regionClickInteractorProvider;

    private Provider<StartConversationClickInteractor> startConversationClickInteractorProvider;

    private Provider<UseInstantMatchSwitchSelectedInteractor> useInstantMatchSwitchSelectedInteractorProvider;

    private Provider<com.solrolor.bonbon.searchmatch.repository.VideoChatRepository> videoChatRepositoryProvider;

    private Provider<SkipRepository> skipRepositoryProvider;

    private Provider<SkipClickInteractor> skipClickInteractorProvider;

    private Provider<StartClickInteractor> startClickInteractorProvider;

    private Provider<SearchMatchViewModelFactory> searchMatchViewModelFactoryProvider;

    private Provider<SearchMatchViewModel> providesProvider;

    private Provider<com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewBinder> appbarViewBinderProvider;

    private Provider<StartViewBinder> startViewBinderProvider;

    private Provider<LoadingViewBinder> loadingViewBinderProvider;

    private Provider<TryAgainViewBinder> tryAgainViewBinderProvider;

    private Provider<MatchViewBinder> matchViewBinderProvider;

    private Provider<SearchMatchViewBinder> searchMatchViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<VideoChatStatusHelper> providesVideoChatStatusHelperProvider;

    private Provider<LaunchVideoChat> launchVideoChatProvider;

    private Provider<PermissionManager> providesPermissionManagerProvider;

    private Provider<VideoChatPermissions> providesVideoChatPermissionsProvider;

    private Provider<VideoChatCaptureHandler> providesVideoChatCaptureHandlerProvider;

    private Provider<TalentHelper> providesTalentHelperProvider;

    private Provider<MatchAutomaticCountdownSkip> matchAutomaticCountdownSkipProvider;

    private Provider<ShowTryAgain> showTryAgainProvider;

    private Provider<PingForTalent> pingForTalentProvider;

    private Provider<InstantMatchStartChat> instantMatchStartChatProvider;

    private Provider<ShowLoadingChat> showLoadingChatProvider;

    private Provider<ShowGenderConversionPopupCondition> providesShowGenderConversionPopupConditionProvider;

    private Provider<ShowGenderConversionPopup> showGenderConversionPopupProvider;

    private Provider<SearchMatchEventHandler> searchMatchEventHandlerProvider;

    private SearchMatchComponentImpl(SearchMatchModule searchMatchModuleParam) {
      this.searchMatchModule = searchMatchModuleParam;
      initialize(searchMatchModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SearchMatchModule searchMatchModuleParam) {
      this.providesParamsProvider = SearchMatchModule_ProvidesParamsFactory.create(searchMatchModuleParam);
      this.preferencesRepositoryProvider = DoubleCheck.provider(PreferencesRepository_Factory.create(DaggerUserComponent.this.providesVideoChatPreferenceManagerProvider));
      this.appbarViewStateMapperProvider = com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewStateMapper_Factory.create();
      this.appbarViewStateReducerProvider = com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewStateReducer_Factory.create(preferencesRepositoryProvider, appbarViewStateMapperProvider);
      this.tryAgainRepositoryProvider = DoubleCheck.provider(TryAgainRepository_Factory.create());
      this.screenRepositoryProvider = DoubleCheck.provider(com.solrolor.bonbon.searchmatch.repository.ScreenRepository_Factory.create());
      this.instantMatchRepositoryProvider = DoubleCheck.provider(InstantMatchRepository_Factory.create(DaggerUserComponent.this.exposeContextProvider));
      this.searchMatchTextProviderProvider = SearchMatchTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.startViewStateMapperProvider = StartViewStateMapper_Factory.create(searchMatchTextProviderProvider);
      this.loadingViewStateMapperProvider = LoadingViewStateMapper_Factory.create(searchMatchTextProviderProvider);
      this.tryAgainViewStateMapperProvider = TryAgainViewStateMapper_Factory.create(searchMatchTextProviderProvider);
      this.providesProfileLocationHelperProvider = SearchMatchModule_ProvidesProfileLocationHelperFactory.create(searchMatchModuleParam);
      this.matchViewStateMapperProvider = MatchViewStateMapper_Factory.create(providesProfileLocationHelperProvider);
      this.searchMatchViewStateMapperProvider = SearchMatchViewStateMapper_Factory.create(startViewStateMapperProvider, loadingViewStateMapperProvider, tryAgainViewStateMapperProvider, matchViewStateMapperProvider);
      this.searchMatchViewStateReducerProvider = SearchMatchViewStateReducer_Factory.create(appbarViewStateReducerProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, tryAgainRepositoryProvider, screenRepositoryProvider, instantMatchRepositoryProvider, searchMatchViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesSearchMatchFragmentProvider = SearchMatchModule_ProvidesSearchMatchFragmentFactory.create(searchMatchModuleParam);
      this.searchMatchNavigatorProvider = SearchMatchNavigator_Factory.create(providesSearchMatchFragmentProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.searchmatch.interaction.BackClickInteractor_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider, searchMatchNavigatorProvider);
      this.genderClickInteractorProvider = com.solrolor.bonbon.searchmatch.interaction.GenderClickInteractor_Factory.create(searchMatchNavigatorProvider);
      this.regionClickInteractorProvider = com.solrolor.bonbon.searchmatch.interaction.RegionClickInteractor_Factory.create(searchMatchNavigatorProvider);
      this.startConversationClickInteractorProvider = StartConversationClickInteractor_Factory.create(providesSearchMatchFragmentProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, screenRepositoryProvider);
      this.useInstantMatchSwitchSelectedInteractorProvider = UseInstantMatchSwitchSelectedInteractor_Factory.create(instantMatchRepositoryProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.videoChatRepositoryProvider = VideoChatRepository_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider);
      this.skipRepositoryProvider = DoubleCheck.provider(SkipRepository_Factory.create());
      this.skipClickInteractorProvider = SkipClickInteractor_Factory.create(screenRepositoryProvider, videoChatRepositoryProvider, skipRepositoryProvider);
      this.startClickInteractorProvider = StartClickInteractor_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider, videoChatRepositoryProvider);
      this.searchMatchViewModelFactoryProvider = SearchMatchViewModelFactory_Factory.create(providesParamsProvider, searchMatchViewStateReducerProvider, backClickInteractorProvider, genderClickInteractorProvider, regionClickInteractorProvider, startConversationClickInteractorProvider, useInstantMatchSwitchSelectedInteractorProvider, skipClickInteractorProvider, startClickInteractorProvider);
      this.providesProvider = SearchMatchModule_ProvidesFactory.create(searchMatchModuleParam, searchMatchViewModelFactoryProvider);
      this.appbarViewBinderProvider = com.solrolor.bonbon.searchmatch.common.appbar.AppbarViewBinder_Factory.create(providesProvider);
      this.startViewBinderProvider = StartViewBinder_Factory.create(providesProvider);
      this.loadingViewBinderProvider = LoadingViewBinder_Factory.create();
      this.tryAgainViewBinderProvider = TryAgainViewBinder_Factory.create(providesProvider);
      this.matchViewBinderProvider = MatchViewBinder_Factory.create(providesProvider);
      this.searchMatchViewBinderProvider = SearchMatchViewBinder_Factory.create(DaggerUserComponent.this.providesRTCViewHelperProvider, appbarViewBinderProvider, startViewBinderProvider, loadingViewBinderProvider, tryAgainViewBinderProvider, matchViewBinderProvider);
      this.providesDisposableProvider = SearchMatchModule_ProvidesDisposableFactory.create(searchMatchModuleParam);
      this.providesVideoChatStatusHelperProvider = SearchMatchModule_ProvidesVideoChatStatusHelperFactory.create(searchMatchModuleParam);
      this.launchVideoChatProvider = LaunchVideoChat_Factory.create(searchMatchNavigatorProvider, videoChatRepositoryProvider, providesVideoChatStatusHelperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.providesPermissionManagerProvider = SearchMatchModule_ProvidesPermissionManagerFactory.create(searchMatchModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesVideoChatPermissionsProvider = SearchMatchModule_ProvidesVideoChatPermissionsFactory.create(searchMatchModuleParam, providesPermissionManagerProvider);
      this.providesVideoChatCaptureHandlerProvider = SearchMatchModule_ProvidesVideoChatCaptureHandlerFactory.create(searchMatchModuleParam, DaggerUserComponent.this.providesRTCViewHelperProvider, providesVideoChatPermissionsProvider);
      this.providesTalentHelperProvider = SearchMatchModule_ProvidesTalentHelperFactory.create(searchMatchModuleParam);
      this.matchAutomaticCountdownSkipProvider = MatchAutomaticCountdownSkip_Factory.create(providesSearchMatchFragmentProvider, providesTalentHelperProvider, DaggerUserComponent.this.exposeProfileManagerProvider, videoChatRepositoryProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.showTryAgainProvider = ShowTryAgain_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, providesTalentHelperProvider, tryAgainRepositoryProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.pingForTalentProvider = PingForTalent_Factory.create(videoChatRepositoryProvider, DaggerUserComponent.this.exposeProfileManagerProvider, providesTalentHelperProvider, providesDisposableProvider);
      this.instantMatchStartChatProvider = InstantMatchStartChat_Factory.create(instantMatchRepositoryProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.showLoadingChatProvider = ShowLoadingChat_Factory.create(providesSearchMatchFragmentProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.providesShowGenderConversionPopupConditionProvider = SearchMatchModule_ProvidesShowGenderConversionPopupConditionFactory.create(searchMatchModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.providesVideoChatPreferenceManagerProvider);
      this.showGenderConversionPopupProvider = ShowGenderConversionPopup_Factory.create(providesSearchMatchFragmentProvider, DaggerUserComponent.this.exposeConfigManagerProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, providesShowGenderConversionPopupConditionProvider, skipRepositoryProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.searchMatchEventHandlerProvider = SearchMatchEventHandler_Factory.create(launchVideoChatProvider, providesVideoChatCaptureHandlerProvider, matchAutomaticCountdownSkipProvider, showTryAgainProvider, pingForTalentProvider, instantMatchStartChatProvider, showLoadingChatProvider, showGenderConversionPopupProvider);
    }

    @Override
    public void inject(SearchMatchFragment searchMatchFragment) {
      injectSearchMatchFragment(searchMatchFragment);
    }

    private SearchMatchFragment injectSearchMatchFragment(SearchMatchFragment instance) {
      SearchMatchFragment_MembersInjector.injectViewModel(instance, providesProvider.get());
      SearchMatchFragment_MembersInjector.injectViewbinder(instance, searchMatchViewBinderProvider.get());
      SearchMatchFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      SearchMatchFragment_MembersInjector.injectEventHandler(instance, searchMatchEventHandlerProvider.get());
      SearchMatchFragment_MembersInjector.injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusVideoChatComponent. Holds the VideoChatModule passed there; its bindings are
   * built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class VideoChatComponentImpl implements VideoChatComponent {
    private final VideoChatModule videoChatModule;

    private Provider<VideoChat.Params> providesParamsProvider;

    private Provider<ProfileLocationHelper> providesProfileLocationHelperProvider;

    private Provider<MainScreenViewStateMapper> mainScreenViewStateMapperProvider;

    private Provider<MainScreenViewStateReducer> mainScreenViewStateReducerProvider;

    private Provider<AudioRepository> audioRepositoryProvider;

    private Provider<LikeRepository> likeRepositoryProvider;

    private Provider<FriendRepository> friendRepositoryProvider;

    private Provider<ActionsViewStateMapper> actionsViewStateMapperProvider;

    private Provider<ActionsViewStateReducer> actionsViewStateReducerProvider;

    private Provider<VideoChatViewStateMapper> videoChatViewStateMapperProvider;

    private Provider<VideoChatViewStateReducer> videoChatViewStateReducerProvider;

    private Provider<VideoChatFragment> providesVideoChatFragmentProvider;

    private Provider<VideoChatNavigator> videoChatNavigatorProvider;

    private Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider;

    private Provider<com.solrolor.bonbon.videochat.vc.interactor.BackClickInteractor> backClickInteractorProvider;

    private Provider<com.solrolor.bonbon.videochat.vc.interactor.ReportClickInteractor> reportClickInteractorProvider;

    private Provider<LeftSwipeInteractor> leftSwipeInteractorProvider;

    private Provider<AudioOnClickInteractor> audioOnClickInteractorProvider;

    private Provider<AudioOffClickInteractor> audioOffClickInteractorProvider;

    private Provider<StartFriendRequest> providesStartFriendRequestProvider;

    private Provider<SendFriendRequest> providesSendFriendRequestProvider;

    private Provider<AddFriendClickInteractor> addFriendClickInteractorProvider;

    private Provider<LikeClickInteractor> likeClickInteractorProvider;

    private Provider<VideoChatViewModelFactory> videoChatViewModelFactoryProvider;

    private Provider<VideoChatViewModel> providesVideoChatViewModelProvider;

    private Provider<MainScreenViewBinder> mainScreenViewBinderProvider;

    private Provider<ActionsViewBinder> actionsViewBinderProvider;

    private Provider<VideoChatViewBinder> videoChatViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<PermissionManager> providesPermissionManagerProvider;

    private Provider<VideoChatPermissions> providesVideoChatPermissionsProvider;

    private Provider<VideoChatCaptureHandler> providesVideoChatCaptureHandlerProvider;

    private Provider<VideoChatSessionClose> videoChatSessionCloseProvider;

    private Provider<LikeAnimation> likeAnimationProvider;

    private Provider<PingVideoChat> pingVideoChatProvider;

    private Provider<AddFriendToHistory> addFriendToHistoryProvider;

    private Provider<AudioManager> providesAudioManagerProvider;

    private Provider<HeadphoneAndSpeakerAudioHandler> headphoneAndSpeakerAudioHandlerProvider;

    private Provider<VideoChatTextProvider> videoChatTextProviderProvider;

    private Provider<RTCStreamProcessor> providesRTCStreamProcessorProvider;

    private Provider<NoFaceAndNSFWShutdown> noFaceAndNSFWShutdownProvider;

    private Provider<ShowSwipeTutorial> showSwipeTutorialProvider;

    private Provider<ShowConnecting> showConnectingProvider;

    private Provider<PurchaseItemHelper> providesProvider;

    private Provider<PurchaseInternalProduct> purchaseInternalProductProvider;

    private Provider<VideoChatEventHandler> videoChatEventHandlerProvider;

    private VideoChatComponentImpl(VideoChatModule videoChatModuleParam) {
      this.videoChatModule = videoChatModuleParam;
      initialize(videoChatModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final VideoChatModule videoChatModuleParam) {
      this.providesParamsProvider = VideoChatModule_ProvidesParamsFactory.create(videoChatModuleParam);
      this.providesProfileLocationHelperProvider = VideoChatModule_ProvidesProfileLocationHelperFactory.create(videoChatModuleParam);
      this.mainScreenViewStateMapperProvider = MainScreenViewStateMapper_Factory.create(providesProfileLocationHelperProvider);
      this.mainScreenViewStateReducerProvider = MainScreenViewStateReducer_Factory.create(mainScreenViewStateMapperProvider, DaggerUserComponent.this.providesVideoChatManager2Provider);
      this.audioRepositoryProvider = DoubleCheck.provider(AudioRepository_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider));
      this.likeRepositoryProvider = DoubleCheck.provider(LikeRepository_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.provideMatchListManagerProvider));
      this.friendRepositoryProvider = DoubleCheck.provider(FriendRepository_Factory.create());
      this.actionsViewStateMapperProvider = ActionsViewStateMapper_Factory.create();
      this.actionsViewStateReducerProvider = ActionsViewStateReducer_Factory.create(audioRepositoryProvider, likeRepositoryProvider, friendRepositoryProvider, actionsViewStateMapperProvider);
      this.videoChatViewStateMapperProvider = VideoChatViewStateMapper_Factory.create();
      this.videoChatViewStateReducerProvider = VideoChatViewStateReducer_Factory.create(mainScreenViewStateReducerProvider, actionsViewStateReducerProvider, videoChatViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesVideoChatFragmentProvider = VideoChatModule_ProvidesVideoChatFragmentFactory.create(videoChatModuleParam);
      this.videoChatNavigatorProvider = VideoChatNavigator_Factory.create(providesParamsProvider, providesVideoChatFragmentProvider);
      this.closeVideoChatUseCaseProvider = CloseVideoChatUseCase_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider, videoChatNavigatorProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.videochat.vc.interactor.BackClickInteractor_Factory.create(closeVideoChatUseCaseProvider);
      this.reportClickInteractorProvider = com.solrolor.bonbon.videochat.vc.interactor.ReportClickInteractor_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider, videoChatNavigatorProvider);
      this.leftSwipeInteractorProvider = LeftSwipeInteractor_Factory.create(closeVideoChatUseCaseProvider);
      this.audioOnClickInteractorProvider = AudioOnClickInteractor_Factory.create(audioRepositoryProvider);
      this.audioOffClickInteractorProvider = AudioOffClickInteractor_Factory.create(audioRepositoryProvider);
      this.providesStartFriendRequestProvider = VideoChatModule_ProvidesStartFriendRequestFactory.create(videoChatModuleParam, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.provideStoreManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider);
      this.providesSendFriendRequestProvider = VideoChatModule_ProvidesSendFriendRequestFactory.create(videoChatModuleParam, DaggerUserComponent.this.provideDirectRequestManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.addFriendClickInteractorProvider = AddFriendClickInteractor_Factory.create(providesParamsProvider, providesVideoChatFragmentProvider, providesStartFriendRequestProvider, providesSendFriendRequestProvider, friendRepositoryProvider);
      this.likeClickInteractorProvider = LikeClickInteractor_Factory.create(likeRepositoryProvider);
      this.videoChatViewModelFactoryProvider = VideoChatViewModelFactory_Factory.create(providesParamsProvider, videoChatViewStateReducerProvider, backClickInteractorProvider, reportClickInteractorProvider, leftSwipeInteractorProvider, audioOnClickInteractorProvider, audioOffClickInteractorProvider, addFriendClickInteractorProvider, likeClickInteractorProvider);
      this.providesVideoChatViewModelProvider = VideoChatModule_ProvidesVideoChatViewModelFactory.create(videoChatModuleParam, videoChatViewModelFactoryProvider);
      this.mainScreenViewBinderProvider = MainScreenViewBinder_Factory.create(providesVideoChatViewModelProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.providesRTCViewHelperProvider);
      this.actionsViewBinderProvider = ActionsViewBinder_Factory.create(providesVideoChatViewModelProvider);
      this.videoChatViewBinderProvider = VideoChatViewBinder_Factory.create(mainScreenViewBinderProvider, actionsViewBinderProvider);
      this.providesDisposableProvider = VideoChatModule_ProvidesDisposableFactory.create(videoChatModuleParam);
      this.providesPermissionManagerProvider = VideoChatModule_ProvidesPermissionManagerFactory.create(videoChatModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesVideoChatPermissionsProvider = VideoChatModule_ProvidesVideoChatPermissionsFactory.create(videoChatModuleParam, providesPermissionManagerProvider);
      this.providesVideoChatCaptureHandlerProvider = VideoChatModule_ProvidesVideoChatCaptureHandlerFactory.create(videoChatModuleParam, DaggerUserComponent.this.providesRTCViewHelperProvider, providesVideoChatPermissionsProvider);
      this.videoChatSessionCloseProvider = VideoChatSessionClose_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider, closeVideoChatUseCaseProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.likeAnimationProvider = LikeAnimation_Factory.create(providesVideoChatFragmentProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.pingVideoChatProvider = PingVideoChat_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider, providesDisposableProvider);
      this.addFriendToHistoryProvider = AddFriendToHistory_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeConfigManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.providesAudioManagerProvider = VideoChatModule_ProvidesAudioManagerFactory.create(videoChatModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.headphoneAndSpeakerAudioHandlerProvider = HeadphoneAndSpeakerAudioHandler_Factory.create(DaggerUserComponent.this.exposeContextProvider, providesAudioManagerProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.videoChatTextProviderProvider = VideoChatTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.providesRTCStreamProcessorProvider = VideoChatModule_ProvidesRTCStreamProcessorFactory.create(videoChatModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.noFaceAndNSFWShutdownProvider = NoFaceAndNSFWShutdown_Factory.create(providesVideoChatFragmentProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, videoChatTextProviderProvider, DaggerUserComponent.this.exposeConfigManagerProvider, providesRTCStreamProcessorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.showSwipeTutorialProvider = ShowSwipeTutorial_Factory.create(DaggerUserComponent.this.exposeContextProvider, providesVideoChatFragmentProvider);
      this.showConnectingProvider = ShowConnecting_Factory.create(providesVideoChatFragmentProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.providesProvider = VideoChatModule_ProvidesFactory.create(videoChatModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider);
      this.purchaseInternalProductProvider = PurchaseInternalProduct_Factory.create(providesParamsProvider, DaggerUserComponent.this.provideStoreManagerProvider, DaggerUserComponent.this.exposeAccountManagerProvider, providesProvider, closeVideoChatUseCaseProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.videoChatEventHandlerProvider = VideoChatEventHandler_Factory.create(providesVideoChatCaptureHandlerProvider, videoChatSessionCloseProvider, likeAnimationProvider, pingVideoChatProvider, addFriendToHistoryProvider, headphoneAndSpeakerAudioHandlerProvider, noFaceAndNSFWShutdownProvider, showSwipeTutorialProvider, showConnectingProvider, purchaseInternalProductProvider);
    }

    @Override
    public void inject(VideoChatFragment videoChatFragment) {
      injectVideoChatFragment(videoChatFragment);
    }

    private VideoChatFragment injectVideoChatFragment(VideoChatFragment instance) {
      VideoChatFragment_MembersInjector.injectViewModel(instance, providesVideoChatViewModelProvider.get());
      VideoChatFragment_MembersInjector.injectViewBinder(instance, videoChatViewBinderProvider.get());
      VideoChatFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      VideoChatFragment_MembersInjector.injectEventHandler(instance, videoChatEventHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusVideoChatMainComponent. Holds the VideoChatMainModule passed there; its
   * bindings are built here and the user and app bindings are read from the fields of
   * DaggerUserComponent.
   */
  private final class VideoChatMainComponentImpl implements VideoChatMainComponent {
    private final VideoChatMainModule videoChatMainModule;

    private Provider<com.solrolor.bonbon.videochat.main.common.MainNavigator> mainNavigatorProvider;

    private Provider<PermissionManager> permissionManagerProvider;

    private Provider<PermissionRepository> permissionRepositoryProvider;

    private Provider<VideoChatManager> videoChatManagerProvider;

    private Provider<MatchScreenshotRepository> matchScreenshotRepositoryProvider;

    private Provider<RTCStreamProcessor> rtcStreamProcessorProvider;

    private Provider<MatchStreamTypeRepository> matchStreamTypeRepositoryProvider;

    private VideoChatMainComponentImpl(VideoChatMainModule videoChatMainModuleParam) {
      this.videoChatMainModule = videoChatMainModuleParam;
      initialize(videoChatMainModuleParam);
    }

    private void initialize(final VideoChatMainModule videoChatMainModuleParam) {
      this.mainNavigatorProvider = DoubleCheck.provider(() -> new com.solrolor.bonbon.videochat.main.common.MainNavigator(videoChatMainModuleParam.providesVideoChatActivity()));
      this.permissionManagerProvider = () -> new PermissionManager(new PermissionGranted(DaggerUserComponent.this.exposeContextProvider.get()), new com.solrolor.bonbon.permission.action.RequestPermission());
      this.permissionRepositoryProvider = DoubleCheck.provider(() -> new PermissionRepository(permissionManagerProvider.get()));
      this.videoChatManagerProvider = DoubleCheck.provider(() -> new VideoChatManager(DaggerUserComponent.this.providesVideoChatManager2Provider.get(), DaggerUserComponent.this.providesRTCClientProvider.get()));
      this.matchScreenshotRepositoryProvider = DoubleCheck.provider(() -> new MatchScreenshotRepository(DaggerUserComponent.this.exposeContextProvider.get(), DaggerUserComponent.this.exposeSchedulerProviderProvider.get()));
      this.rtcStreamProcessorProvider = DoubleCheck.provider(() -> new RTCStreamProcessor(DaggerUserComponent.this.exposeContextProvider.get(), new FaceDetector(), new NSFWDetector(), DaggerUserComponent.this.exposeSchedulerProviderProvider.get()));
      this.matchStreamTypeRepositoryProvider = DoubleCheck.provider(() -> new MatchStreamTypeRepository(rtcStreamProcessorProvider.get(), DaggerUserComponent.this.exposeSchedulerProviderProvider.get()));
    }

    @Override
    public void inject(VideoChatActivity instance) {
      SchedulerProvider schedulerProvider = DaggerUserComponent.this.exposeSchedulerProviderProvider.get();
      VideoChatReporter videoChatReporter = new VideoChatReporter(DaggerUserComponent.this.exposeMetricesReporterProvider.get(), new ThriftMapper());
      VideoChatPreferenceManager videoChatPreferenceManager = DaggerUserComponent.this.providesVideoChatPreferenceManagerProvider.get();
      instance.loadGrantedPermissionsEventHandler = new LoadGrantedPermissionsEventHandler(permissionRepositoryProvider.get());
      instance.showAllowPermissionIfPermissionsAreMissingEventHandler = new ShowAllowPermissionIfPermissionsAreMissingEventHandler(mainNavigatorProvider.get(), permissionRepositoryProvider.get(), new AllVideoChatPermissionsAreGrantedCondition(), schedulerProvider, videoChatMainModule.providesDisposable());
      instance.loadSubscriptionEventHandler = new LoadSubscriptionEventHandler(DaggerUserComponent.this.exposeSubscriptionManagerProvider.get());
      instance.mainNavigator = mainNavigatorProvider.get();
      instance.viewModel = videoChatMainModule.providesMainViewModel(new com.solrolor.bonbon.videochat.main.viewmodel.MainViewModelFactory(videoChatMainModule.providesParams(), new com.solrolor.bonbon.videochat.main.common.MainViewStateReducer(), new GenderPreferenceSelectedInteractor(videoChatReporter, videoChatPreferenceManager, schedulerProvider), new RegionPreferenceSelectedInteractor(videoChatReporter, videoChatPreferenceManager, schedulerProvider)));
      instance.viewBinder = new com.solrolor.bonbon.videochat.main.common.MainViewBinder();
      instance.disposable = videoChatMainModule.providesDisposable();
    }

    @Override
    public void inject(BackgroundFragment instance) {
      SchedulerProvider schedulerProvider = DaggerUserComponent.this.exposeSchedulerProviderProvider.get();
      instance.viewModel = new BackgroundViewModel();
      instance.viewBinder = new BackgroundViewBinder(videoChatManagerProvider.get());
      instance.disposable = videoChatMainModule.providesDisposable();
      instance.cameraCaptureEventHandler = new CameraCaptureEventHandler(instance, videoChatManagerProvider.get(), permissionRepositoryProvider.get(), schedulerProvider);
      instance.grabScreenshotEventHandler = new GrabScreenshotEventHandler(instance, matchScreenshotRepositoryProvider.get(), schedulerProvider, videoChatMainModule.providesDisposable());
      instance.matchStreamTypeEventHandler = new MatchStreamTypeEventHandler(instance, matchStreamTypeRepositoryProvider.get(), videoChatManagerProvider.get(), schedulerProvider, videoChatMainModule.providesDisposable());
    }

    @Override
    public void inject(AllowAccessFragment instance) {
      SchedulerProvider schedulerProvider = DaggerUserComponent.this.exposeSchedulerProviderProvider.get();
      AllowAccessNavigator allowAccessNavigator = new AllowAccessNavigator(instance, mainNavigatorProvider.get());
      AllowAccessViewModel viewModel = new AllowAccessViewModel(new com.solrolor.bonbon.videochat.allowaccess.interactor.AllowAllClickInteractor(instance, allowAccessNavigator, permissionRepositoryProvider.get(), permissionManagerProvider.get(), schedulerProvider), new com.solrolor.bonbon.videochat.allowaccess.interactor.BackClickInteractor(mainNavigatorProvider.get()));
      instance.viewModel = viewModel;
      instance.viewBinder = new AllowAccessViewBinder(viewModel);
      instance.disposable = videoChatMainModule.providesDisposable();
      instance.allowAccessReporter = new AllowAccessReporter(DaggerUserComponent.this.exposeMetricesReporterProvider.get());
      instance.navigateToCameraSetupWhenPermissionsAreAllGrantedEventHandler = new NavigateToCameraSetupWhenPermissionsAreAllGrantedEventHandler(permissionRepositoryProvider.get(), allowAccessNavigator, schedulerProvider, videoChatMainModule.providesDisposable());
    }

    @Override
    public void inject(com.solrolor.bonbon.videochat.searchmatch.ui.SearchMatchFragment instance) {
      SchedulerProvider schedulerProvider = DaggerUserComponent.this.exposeSchedulerProviderProvider.get();
      VideoChatManager videoChatManager = videoChatManagerProvider.get();
      com.solrolor.bonbon.videochat.searchmatch.repository.LoadingRepository loadingRepository = new com.solrolor.bonbon.videochat.searchmatch.repository.LoadingRepository(schedulerProvider);
      com.solrolor.bonbon.videochat.searchmatch.repository.SkipMatchRepository skipMatchRepository = new com.solrolor.bonbon.videochat.searchmatch.repository.SkipMatchRepository(videoChatManager, schedulerProvider, videoChatMainModule.providesDisposable());
      VideoChatDialogLauncher videoChatDialogLauncher = new VideoChatDialogLauncher();
      com.solrolor.bonbon.videochat.searchmatch.viewmodel.SearchMatchViewModel viewModel = new com.solrolor.bonbon.videochat.searchmatch.viewmodel.SearchMatchViewModel(new com.solrolor.bonbon.videochat.searchmatch.interactor.StartClickInteractor(videoChatManager, skipMatchRepository), new com.solrolor.bonbon.videochat.searchmatch.interactor.BackClickInteractor(mainNavigatorProvider.get(), videoChatManager), new com.solrolor.bonbon.videochat.searchmatch.interactor.TryAgainClickInteractor(videoChatManager, skipMatchRepository, loadingRepository), new com.solrolor.bonbon.videochat.searchmatch.interactor.SkipClickInteractor(videoChatManager, skipMatchRepository, loadingRepository, schedulerProvider), new com.solrolor.bonbon.videochat.searchmatch.interactor.RegionClickInteractor(instance, DaggerUserComponent.this.exposeSubscriptionManagerProvider.get(), DaggerUserComponent.this.providesVideoChatPreferenceManagerProvider.get(), videoChatDialogLauncher), new com.solrolor.bonbon.videochat.searchmatch.interactor.GenderClickInteractor(instance, DaggerUserComponent.this.exposeSubscriptionManagerProvider.get(), DaggerUserComponent.this.providesVideoChatPreferenceManagerProvider.get(), videoChatDialogLauncher));
      com.solrolor.bonbon.videochat.searchmatch.common.SearchMatchViewBinder viewBinder = new com.solrolor.bonbon.videochat.searchmatch.common.SearchMatchViewBinder(instance, viewModel, new com.solrolor.bonbon.videochat.searchmatch.common.SearchMatchReporter(DaggerUserComponent.this.exposeMetricesReporterProvider.get()));
      instance.viewModel = viewModel;
      instance.viewBinder = viewBinder;
      instance.disposable = videoChatMainModule.providesDisposable();
      instance.skipMatchRepository = skipMatchRepository;
      instance.navigateToChatWhenSessionIsActiveEventHandler = new com.solrolor.bonbon.videochat.searchmatch.event.NavigateToChatWhenSessionIsActiveEventHandler(videoChatManager, mainNavigatorProvider.get(), schedulerProvider, videoChatMainModule.providesDisposable());
      instance.skipMatchAfterInactivityEventHandler = new com.solrolor.bonbon.videochat.searchmatch.event.SkipMatchAfterInactivityEventHandler(instance, viewBinder, videoChatManager, loadingRepository, schedulerProvider, videoChatMainModule.providesDisposable());
      instance.videoChatServiceConnectionEventHandler = new com.solrolor.bonbon.videochat.searchmatch.event.VideoChatServiceConnectionEventHandler(videoChatManager, loadingRepository);
    }

    @Override
    public void inject(com.solrolor.bonbon.videochat.chat.ui.ChatFragment instance) {
      SchedulerProvider schedulerProvider = DaggerUserComponent.this.exposeSchedulerProviderProvider.get();
      Context context = DaggerUserComponent.this.exposeContextProvider.get();
      VideoChatManager videoChatManager = videoChatManagerProvider.get();
      com.solrolor.bonbon.videochat.chat.common.ChatReporter chatReporter = new com.solrolor.bonbon.videochat.chat.common.ChatReporter(DaggerUserComponent.this.exposeMetricesReporterProvider.get());
      com.solrolor.bonbon.videochat.chat.common.ChatTextProvider chatTextProvider = new com.solrolor.bonbon.videochat.chat.common.ChatTextProvider(context, new IconReplacer());
      com.solrolor.bonbon.videochat.chat.ui.livemessages.LiveMessagesAdapter liveMessagesAdapter = new com.solrolor.bonbon.videochat.chat.ui.livemessages.LiveMessagesAdapter();
      com.solrolor.bonbon.videochat.chat.repository.AudioRepository audioRepository = new com.solrolor.bonbon.videochat.chat.repository.AudioRepository(videoChatManager, schedulerProvider);
      com.solrolor.bonbon.videochat.chat.repository.ChatTimeRepository chatTimeRepository = new com.solrolor.bonbon.videochat.chat.repository.ChatTimeRepository(videoChatManager, schedulerProvider, videoChatMainModule.providesDisposable());
      com.solrolor.bonbon.videochat.chat.action.CloseAction closeAction = new com.solrolor.bonbon.videochat.chat.action.CloseAction(context, mainNavigatorProvider.get(), videoChatManager, chatTimeRepository);
      com.solrolor.bonbon.videochat.chat.viewmodel.ChatViewModel viewModel = new com.solrolor.bonbon.videochat.chat.viewmodel.ChatViewModel(new com.solrolor.bonbon.videochat.chat.interactor.BackClickInteractor(chatReporter, closeAction, videoChatManager), new com.solrolor.bonbon.videochat.chat.interactor.ReportClickInteractor(instance, videoChatManager, mainNavigatorProvider.get(), new VideoChatDialogLauncher(), matchScreenshotRepositoryProvider.get()), new com.solrolor.bonbon.videochat.chat.interactor.DisableAudioClickInteractor(audioRepository), new com.solrolor.bonbon.videochat.chat.interactor.EnableAudioClickInteractor(audioRepository), new com.solrolor.bonbon.videochat.chat.interactor.LikeClickInteractor(new com.solrolor.bonbon.videochat.chat.repository.LikeRepository(videoChatManager, DaggerUserComponent.this.provideMatchListManagerProvider.get())), new com.solrolor.bonbon.videochat.chat.interactor.ProfileSwipeInteractor(chatReporter, closeAction, videoChatManager));
      com.solrolor.bonbon.videochat.chat.common.ChatViewBinder viewBinder = new com.solrolor.bonbon.videochat.chat.common.ChatViewBinder(viewModel, videoChatManager, liveMessagesAdapter, new com.solrolor.bonbon.videochat.chat.ui.livemessages.LiveMessagesLayoutManager(context), new com.solrolor.bonbon.videochat.chat.ui.livemessages.LiveMessagesItemDecoration(context));
      instance.viewModel = viewModel;
      instance.viewBinder = viewBinder;
      instance.audioRepository = audioRepository;
      instance.chatTimeRepository = chatTimeRepository;
      instance.videoStreamTypeEventHandler = new com.solrolor.bonbon.videochat.chat.event.VideoStreamTypeEventHandler(instance, DaggerUserComponent.this.exposeConfigManagerProvider.get(), chatReporter, rtcStreamProcessorProvider.get(), videoChatManager, chatTextProvider, viewBinder, schedulerProvider, videoChatMainModule.providesDisposable());
      instance.keepScreenAwakeDuringChatEventHandler = new com.solrolor.bonbon.videochat.chat.event.KeepScreenAwakeDuringChatEventHandler(instance, videoChatManager, schedulerProvider, videoChatMainModule.providesDisposable());
      instance.audioChatEventHandler = new com.solrolor.bonbon.videochat.chat.event.AudioChatEventHandler(context, (AudioManager) context.getSystemService(Context.AUDIO_SERVICE), videoChatManager, schedulerProvider);
      instance.closeChatEventHandler = new com.solrolor.bonbon.videochat.chat.event.CloseChatEventHandler(closeAction, videoChatManager, schedulerProvider, videoChatMainModule.providesDisposable());
      instance.chatSwipeShowTutorialEventHandler = new com.solrolor.bonbon.videochat.chat.event.ChatSwipeShowTutorialEventHandler(context, instance, viewBinder, videoChatManager, schedulerProvider, videoChatMainModule.providesDisposable());
      instance.chatReporter = chatReporter;
      instance.disposable = videoChatMainModule.providesDisposable();
      instance.showLikeAndMatchAnimationsEventHandler = new com.solrolor.bonbon.videochat.chat.event.ShowLikeAndMatchAnimationsEventHandler(instance, viewBinder, videoChatManager, schedulerProvider, videoChatMainModule.providesDisposable());
      instance.showCountdownAnimationEventHandler = new com.solrolor.bonbon.videochat.chat.event.ShowCountdownAnimationEventHandler(instance, viewBinder, videoChatManager, new com.solrolor.bonbon.videochat.chat.repository.CountdownAnimationRepository(), schedulerProvider, videoChatMainModule.providesDisposable());
      instance.liveMessagesEventHandler = new com.solrolor.bonbon.videochat.chat.event.LiveMessagesEventHandler(instance, DaggerUserComponent.this.exposeProfileManagerProvider.get(), DaggerUserComponent.this.exposeThriftConnectorProvider.get(), liveMessagesAdapter, videoChatManager, new com.solrolor.bonbon.videochat.chat.mapper.LiveMessageMapper(DaggerUserComponent.this.exposeProfileManagerProvider.get(), chatTextProvider), schedulerProvider, videoChatMainModule.providesDisposable());
    }

    @Override
    public void inject(com.solrolor.bonbon.videochat.sendlike.ui.SendLikeFragment instance) {
      com.solrolor.bonbon.videochat.sendlike.viewmodel.SendLikeViewModel viewModel = new com.solrolor.bonbon.videochat.sendlike.viewmodel.SendLikeViewModel(new com.solrolor.bonbon.videochat.sendlike.interactor.DoNotRemindMeClickInteractor(DaggerUserComponent.this.exposeContextProvider.get(), mainNavigatorProvider.get()), new com.solrolor.bonbon.videochat.sendlike.interactor.SendALikeClickInteractor(videoChatManagerProvider.get()), new com.solrolor.bonbon.videochat.sendlike.interactor.SkipClickInteractor(mainNavigatorProvider.get()));
      instance.viewModel = viewModel;
      instance.viewBinder = new com.solrolor.bonbon.videochat.sendlike.common.SendLikeViewBinder(viewModel);
      instance.disposable = videoChatMainModule.providesDisposable();
      instance.showLikeSentScreenForThreeSecondsEventHandler = new com.solrolor.bonbon.videochat.sendlike.event.ShowLikeSentScreenForThreeSecondsEventHandler(videoChatManagerProvider.get(), mainNavigatorProvider.get(), DaggerUserComponent.this.exposeSchedulerProviderProvider.get(), videoChatMainModule.providesDisposable());
      instance.sendLikeReporter = new com.solrolor.bonbon.videochat.sendlike.common.SendLikeReporter(DaggerUserComponent.this.exposeMetricesReporterProvider.get());
    }
  }

  /**
   * Returned by plusProfileComponent. Holds the ProfileModule passed there; its bindings are built
   * here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class ProfileComponentImpl implements ProfileComponent {
    private final ProfileModule profileModule;

    private Provider<Profile.Params> providesParamsProvider;

    private Provider<ProfileRepository> profileRepositoryProvider;

    private Provider<ProfileLocationHelper> providesProfileLocationHelperProvider;

    private Provider<ProfileTimeHelper> providesProfileTimeHelperProvider;

    private Provider<ProfileViewStateMapper> profileViewStateMapperProvider;

    private Provider<ProfileViewStateReducer> profileViewStateReducerProvider;

    private Provider<com.solrolor.bonbon.profile.ui.ProfileFragment> providesProfileFragmentProvider;

    private Provider<ReportUserLauncher> providesReportUserLauncherProvider;

    private Provider<ProfileNavigator> profileNavigatorProvider;

    private Provider<CloseClickInteractor> closeClickInteractorProvider;

    private Provider<com.solrolor.bonbon.profile.interactor.ReportClickInteractor> reportClickInteractorProvider;

    private Provider<StartFriendRequest> providesStartFriendRequestProvider;

    private Provider<com.solrolor.bonbon.profile.interactor.SendMessageClickInteractor> sendMessageClickInteractorProvider;

    private Provider<ProfileViewModelFactory> profileViewModelFactoryProvider;

    private Provider<ProfileViewModel> providesProfileViewModelProvider;

    private Provider<ProfileViewBinder> profileViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private ProfileComponentImpl(ProfileModule profileModuleParam) {
      this.profileModule = profileModuleParam;
      initialize(profileModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileModule profileModuleParam) {
      this.providesParamsProvider = ProfileModule_ProvidesParamsFactory.create(profileModuleParam);
      this.profileRepositoryProvider = ProfileRepository_Factory.create(providesParamsProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.providesHistoryManagerProvider, DaggerUserComponent.this.providesLikeManagerProvider, DaggerUserComponent.this.providesLikedByManagerProvider);
      this.providesProfileLocationHelperProvider = ProfileModule_ProvidesProfileLocationHelperFactory.create(profileModuleParam);
      this.providesProfileTimeHelperProvider = ProfileModule_ProvidesProfileTimeHelperFactory.create(profileModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.profileViewStateMapperProvider = ProfileViewStateMapper_Factory.create(providesProfileLocationHelperProvider, providesProfileTimeHelperProvider);
      this.profileViewStateReducerProvider = ProfileViewStateReducer_Factory.create(profileRepositoryProvider, profileViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesProfileFragmentProvider = ProfileModule_ProvidesProfileFragmentFactory.create(profileModuleParam);
      this.providesReportUserLauncherProvider = ProfileModule_ProvidesReportUserLauncherFactory.create(profileModuleParam);
      this.profileNavigatorProvider = ProfileNavigator_Factory.create(providesProfileFragmentProvider, providesReportUserLauncherProvider);
      this.closeClickInteractorProvider = CloseClickInteractor_Factory.create(profileNavigatorProvider);
      this.reportClickInteractorProvider = com.solrolor.bonbon.profile.interactor.ReportClickInteractor_Factory.create(profileRepositoryProvider, profileNavigatorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesStartFriendRequestProvider = ProfileModule_ProvidesStartFriendRequestFactory.create(profileModuleParam, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.provideStoreManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider);
      this.sendMessageClickInteractorProvider = com.solrolor.bonbon.profile.interactor.SendMessageClickInteractor_Factory.create(providesProfileFragmentProvider, profileNavigatorProvider, providesStartFriendRequestProvider, profileRepositoryProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.profileViewModelFactoryProvider = ProfileViewModelFactory_Factory.create(providesParamsProvider, profileViewStateReducerProvider, closeClickInteractorProvider, reportClickInteractorProvider, sendMessageClickInteractorProvider);
      this.providesProfileViewModelProvider = ProfileModule_ProvidesProfileViewModelFactory.create(profileModuleParam, profileViewModelFactoryProvider);
      this.profileViewBinderProvider = ProfileViewBinder_Factory.create(providesProfileViewModelProvider);
      this.providesDisposableProvider = ProfileModule_ProvidesDisposableFactory.create(profileModuleParam);
    }

    @Override
    public void inject(com.solrolor.bonbon.profile.ui.ProfileFragment profileFragment) {
      injectProfileFragment(profileFragment);
    }

    private com.solrolor.bonbon.profile.ui.ProfileFragment injectProfileFragment(com.solrolor.bonbon.profile.ui.ProfileFragment instance) {
      com.solrolor.bonbon.profile.ui.ProfileFragment_MembersInjector.injectViewModel(instance, providesProfileViewModelProvider.get());
      com.solrolor.bonbon.profile.ui.ProfileFragment_MembersInjector.injectViewBinder(instance, profileViewBinderProvider.get());
      com.solrolor.bonbon.profile.ui.ProfileFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusMyProfileComponent. Holds the MyProfileModule passed there; its bindings are
   * built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class MyprofileVc_MyProfileComponentImpl implements MyProfileComponent {
    private final MyProfileModule myProfileModule;

    private Provider<MyProfile.Params> providesParamsProvider;

    private Provider<TaglineStateProvider> taglineStateProviderProvider;

    private Provider<TalentHelper> providesTalentHelperProvider;

    private Provider<MyProfileTextProvider> myProfileTextProviderProvider;

    private Provider<ProfileLocationHelper> providesProfileLocationHelperProvider;

    private Provider<ProfileTimeHelper> providesProfileTimeHelperProvider;

    private Provider<MyProfileViewStateMapper> myProfileViewStateMapperProvider;

    private Provider<MyProfileViewStateReducer> myProfileViewStateReducerProvider;

    private Provider<MyProfileFragment> providesMyProfileFragmentProvider;

    private Provider<MyProfileNavigator> myProfileNavigatorProvider;

    private Provider<com.solrolor.bonbon.myprofile.vc.interaction.BackClickInteractor> backClickInteractorProvider;

    private Provider<PermissionManager> providesPermissionManagerProvider;

    private Provider<ChangePhotoClickInteractor> changePhotoClickInteractorProvider;

    private Provider<ChangeNameClickInteractor> changeNameClickInteractorProvider;

    private Provider<TaglineEditedInteractor> taglineEditedInteractorProvider;

    private Provider<TaglineChangedInteractor> taglineChangedInteractorProvider;

    private Provider<PremiumBannerClickInteractor> premiumBannerClickInteractorProvider;

    private Provider<TalentBannerClickInteractor> talentBannerClickInteractorProvider;

    private Provider<ChangeLocationClickInteraction> changeLocationClickInteractionProvider;

    private Provider<PickPhotoMenuCreator> pickPhotoMenuCreatorProvider;

    private Provider<PhotoOptionsMenuCreator> photoOptionsMenuCreatorProvider;

    private Provider<PhotoClickInteractor> photoClickInteractorProvider;

    private Provider<MyProfileViewModelFactory> myProfileViewModelFactoryProvider;

    private Provider<MyProfileViewModel> providesMyProfileViewModelProvider;

    private Provider<MyProfileViewBinder> myProfileViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<ParseRequestPhotoFromGallery> parseRequestPhotoFromGalleryProvider;

    private Provider<LoadProfile> loadProfileProvider;

    private Provider<LoadTalentProgress> loadTalentProgressProvider;

    private Provider<MyProfileLifecycleHandler> myProfileLifecycleHandlerProvider;

    private MyprofileVc_MyProfileComponentImpl(MyProfileModule myProfileModuleParam) {
      this.myProfileModule = myProfileModuleParam;
      initialize(myProfileModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MyProfileModule myProfileModuleParam) {
      this.providesParamsProvider = MyProfileModule_ProvidesParamsFactory.create(myProfileModuleParam);
      this.taglineStateProviderProvider = DoubleCheck.provider(TaglineStateProvider_Factory.create());
      this.providesTalentHelperProvider = MyProfileModule_ProvidesTalentHelperFactory.create(myProfileModuleParam);
      this.myProfileTextProviderProvider = MyProfileTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.providesProfileLocationHelperProvider = MyProfileModule_ProvidesProfileLocationHelperFactory.create(myProfileModuleParam);
      this.providesProfileTimeHelperProvider = MyProfileModule_ProvidesProfileTimeHelperFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.myProfileViewStateMapperProvider = MyProfileViewStateMapper_Factory.create(myProfileTextProviderProvider, providesProfileLocationHelperProvider, providesProfileTimeHelperProvider, providesTalentHelperProvider);
      this.myProfileViewStateReducerProvider = MyProfileViewStateReducer_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, taglineStateProviderProvider, DaggerUserComponent.this.providesTalentManagerProvider, providesTalentHelperProvider, myProfileViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesMyProfileFragmentProvider = MyProfileModule_ProvidesMyProfileFragmentFactory.create(myProfileModuleParam);
      this.myProfileNavigatorProvider = MyProfileNavigator_Factory.create(providesMyProfileFragmentProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.myprofile.vc.interaction.BackClickInteractor_Factory.create(myProfileNavigatorProvider);
      this.providesPermissionManagerProvider = MyProfileModule_ProvidesPermissionManagerFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.changePhotoClickInteractorProvider = ChangePhotoClickInteractor_Factory.create(providesMyProfileFragmentProvider, providesPermissionManagerProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.changeNameClickInteractorProvider = ChangeNameClickInteractor_Factory.create(myProfileNavigatorProvider);
      this.taglineEditedInteractorProvider = TaglineEditedInteractor_Factory.create(taglineStateProviderProvider);
      this.taglineChangedInteractorProvider = TaglineChangedInteractor_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.premiumBannerClickInteractorProvider = PremiumBannerClickInteractor_Factory.create(DaggerUserComponent.this.exposeSubscriptionManagerProvider, providesMyProfileFragmentProvider, myProfileNavigatorProvider);
      this.talentBannerClickInteractorProvider = TalentBannerClickInteractor_Factory.create(DaggerUserComponent.this.exposeConfigManagerProvider, myProfileTextProviderProvider, myProfileNavigatorProvider);
      this.changeLocationClickInteractionProvider = ChangeLocationClickInteraction_Factory.create(providesMyProfileFragmentProvider);
      this.pickPhotoMenuCreatorProvider = PickPhotoMenuCreator_Factory.create(providesMyProfileFragmentProvider);
      this.photoOptionsMenuCreatorProvider = PhotoOptionsMenuCreator_Factory.create(providesMyProfileFragmentProvider);
      this.photoClickInteractorProvider = PhotoClickInteractor_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, pickPhotoMenuCreatorProvider, photoOptionsMenuCreatorProvider);
      this.myProfileViewModelFactoryProvider = MyProfileViewModelFactory_Factory.create(providesParamsProvider, myProfileViewStateReducerProvider, backClickInteractorProvider, changePhotoClickInteractorProvider, changeNameClickInteractorProvider, taglineEditedInteractorProvider, taglineChangedInteractorProvider, premiumBannerClickInteractorProvider, talentBannerClickInteractorProvider, changeLocationClickInteractionProvider, photoClickInteractorProvider);
      this.providesMyProfileViewModelProvider = MyProfileModule_ProvidesMyProfileViewModelFactory.create(myProfileModuleParam, myProfileViewModelFactoryProvider);
      this.myProfileViewBinderProvider = MyProfileViewBinder_Factory.create(providesMyProfileViewModelProvider);
      this.providesDisposableProvider = MyProfileModule_ProvidesDisposableFactory.create(myProfileModuleParam);
      this.parseRequestPhotoFromGalleryProvider = ParseRequestPhotoFromGallery_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, providesMyProfileFragmentProvider);
      this.loadProfileProvider = LoadProfile_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider);
      this.loadTalentProgressProvider = LoadTalentProgress_Factory.create(DaggerUserComponent.this.providesTalentManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.myProfileLifecycleHandlerProvider = MyProfileLifecycleHandler_Factory.create(loadProfileProvider, loadTalentProgressProvider);
    }

    @Override
    public void inject(MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    private MyProfileFragment injectMyProfileFragment(MyProfileFragment instance) {
      MyProfileFragment_MembersInjector.injectViewModel(instance, providesMyProfileViewModelProvider.get());
      MyProfileFragment_MembersInjector.injectViewBinder(instance, myProfileViewBinderProvider.get());
      MyProfileFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      MyProfileFragment_MembersInjector.injectParseRequestPhotoFromGallery(instance, parseRequestPhotoFromGalleryProvider.get());
      MyProfileFragment_MembersInjector.injectLifecycleHandler(instance, myProfileLifecycleHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusMyProfileModule. Holds the MyProfileModule passed there; its bindings are built
   * here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class Myprofile_MyProfileComponentImpl implements com.solrolor.bonbon.myprofile.di.MyProfileComponent {
    private final com.solrolor.bonbon.myprofile.di.MyProfileModule myProfileModule;

    private Provider<MockSubscriptionRepository> providesMockSubscriptionRepositoryProvider;

    private Provider<ProfileMissingPhotoHelper> providesProfileMissingPhotoHelperProvider;

    private Provider<MyProfileMetricsReporter> providesMyProfileMetricsReporterProvider;

    private Provider<com.solrolor.bonbon.myprofile.MyProfileTextProvider> providesMyProfileTextProviderProvider;

    private Provider<ProfileCompletionInfoMapper> providesProfileCompletionInfoMapperProvider;

    private Provider<GetMyProfileUseCase> providesGetProfileUseCaseProvider;

    private Provider<GetDeviceTokenUseCase> providesGetDeviceTokenUseCaseProvider;

    private Provider<GetFirebaseInstanceIdUseCase> providesGetFirebaseInstanceIdUseCaseProvider;

    private Provider<ChangeMockSubscriptionUseCase> providesChangeMockSubscriptionUseCaseProvider;

    private Provider<GetMockedLocationUseCase> providesGetMockedLocationUseCaseProvider;

    private Provider<LoadSocialDataUseCase> providesLoadSocialDataUseCaseProvider;

    private Provider<DeleteProfileCompletionUseCase> providesDeleteProfileCompletionUseCaseProvider;

    private Provider<GetInstagramPhotoListUseCase> providesGetInstagramPhotoListUseCaseProvider;

    private Provider<CompatProfileCompletionProgressEventUseCase> providesCompatProfileCompletionProgressEventUseCaseProvider;

    private Provider<com.solrolor.bonbon.myprofile.viewmodel.MyProfileViewModelFactory> providesMyProfileViewModelFactoryProvider;

    private Provider<com.solrolor.bonbon.myprofile.viewmodel.MyProfileViewModel> providesMyProfileViewModelProvider;

    private Provider<ToolTipManager> providesToolTipManagerProvider;

    private Provider<ConnectPhoneAccountToFbAccount> providesConnectPhoneAccountToFbAccountProvider;

    private Myprofile_MyProfileComponentImpl(com.solrolor.bonbon.myprofile.di.MyProfileModule myProfileModuleParam) {
      this.myProfileModule = myProfileModuleParam;
      initialize(myProfileModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.solrolor.bonbon.myprofile.di.MyProfileModule myProfileModuleParam) {
      this.providesMockSubscriptionRepositoryProvider = MyProfileModule_ProvidesMockSubscriptionRepositoryFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesProfileMissingPhotoHelperProvider = MyProfileModule_ProvidesProfileMissingPhotoHelperFactory.create(myProfileModuleParam);
      this.providesMyProfileMetricsReporterProvider = MyProfileModule_ProvidesMyProfileMetricsReporterFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeMetricesReporterProvider);
      this.providesMyProfileTextProviderProvider = MyProfileModule_ProvidesMyProfileTextProviderFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesProfileCompletionInfoMapperProvider = MyProfileModule_ProvidesProfileCompletionInfoMapperFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeProfileCompletionManagerProvider);
      this.providesGetProfileUseCaseProvider = MyProfileModule_ProvidesGetProfileUseCaseFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.provideQuestionsAndGuessesManagerProvider, DaggerUserComponent.this.exposeIGMangerProvider, providesProfileCompletionInfoMapperProvider, DaggerUserComponent.this.providesCardInfoVisibilityManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesGetDeviceTokenUseCaseProvider = MyProfileModule_ProvidesGetDeviceTokenUseCaseFactory.create(myProfileModuleParam);
      this.providesGetFirebaseInstanceIdUseCaseProvider = MyProfileModule_ProvidesGetFirebaseInstanceIdUseCaseFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesChangeMockSubscriptionUseCaseProvider = MyProfileModule_ProvidesChangeMockSubscriptionUseCaseFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeSubscriptionManagerProvider, providesMockSubscriptionRepositoryProvider);
      this.providesGetMockedLocationUseCaseProvider = MyProfileModule_ProvidesGetMockedLocationUseCaseFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeConfigManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesLoadSocialDataUseCaseProvider = MyProfileModule_ProvidesLoadSocialDataUseCaseFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeIGMangerProvider, DaggerUserComponent.this.exposeIGSettingsProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesDeleteProfileCompletionUseCaseProvider = MyProfileModule_ProvidesDeleteProfileCompletionUseCaseFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeProfileCompletionManagerProvider);
      this.providesGetInstagramPhotoListUseCaseProvider = MyProfileModule_ProvidesGetInstagramPhotoListUseCaseFactory.create(myProfileModuleParam);
      this.providesCompatProfileCompletionProgressEventUseCaseProvider = MyProfileModule_ProvidesCompatProfileCompletionProgressEventUseCaseFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeBusProviderProvider);
      this.providesMyProfileViewModelFactoryProvider = MyProfileModule_ProvidesMyProfileViewModelFactoryFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeConfigManagerProvider, DaggerUserComponent.this.exposeLocationTrackingManagerProvider, DaggerUserComponent.this.provideQuestionsAndGuessesManagerProvider, providesMockSubscriptionRepositoryProvider, DaggerUserComponent.this.exposeIGSettingsProvider, DaggerUserComponent.this.providesResponsiveHelperProvider, providesProfileMissingPhotoHelperProvider, providesMyProfileMetricsReporterProvider, providesMyProfileTextProviderProvider, providesGetProfileUseCaseProvider, providesGetDeviceTokenUseCaseProvider, providesGetFirebaseInstanceIdUseCaseProvider, providesChangeMockSubscriptionUseCaseProvider, providesGetMockedLocationUseCaseProvider, providesLoadSocialDataUseCaseProvider, providesDeleteProfileCompletionUseCaseProvider, providesGetInstagramPhotoListUseCaseProvider, providesCompatProfileCompletionProgressEventUseCaseProvider);
      this.providesMyProfileViewModelProvider = com.solrolor.bonbon.myprofile.di.MyProfileModule_ProvidesMyProfileViewModelFactory.create(myProfileModuleParam, providesMyProfileViewModelFactoryProvider);
      this.providesToolTipManagerProvider = MyProfileModule_ProvidesToolTipManagerFactory.create(myProfileModuleParam);
      this.providesConnectPhoneAccountToFbAccountProvider = MyProfileModule_ProvidesConnectPhoneAccountToFbAccountFactory.create(myProfileModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider);
    }

    @Override
    public void inject(com.solrolor.bonbon.myprofile.ui.MyProfileFragment myProfileFragment) {
      injectMyProfileFragment(myProfileFragment);
    }

    private com.solrolor.bonbon.myprofile.ui.MyProfileFragment injectMyProfileFragment(com.solrolor.bonbon.myprofile.ui.MyProfileFragment instance) {
      BaseFragment_MembersInjector.injectBus(instance, DaggerUserComponent.this.exposeBusProviderProvider.get());
      com.solrolor.bonbon.myprofile.ui.MyProfileFragment_MembersInjector.injectMyProfileViewModel(instance, providesMyProfileViewModelProvider.get());
      com.solrolor.bonbon.myprofile.ui.MyProfileFragment_MembersInjector.injectBusProvider(instance, DaggerUserComponent.this.exposeBusProviderProvider.get());
      com.solrolor.bonbon.myprofile.ui.MyProfileFragment_MembersInjector.injectToolTipManager(instance, providesToolTipManagerProvider.get());
      com.solrolor.bonbon.myprofile.ui.MyProfileFragment_MembersInjector.injectConnectPhoneAccountToFbAccount(instance, providesConnectPhoneAccountToFbAccountProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusMoreComponent. Holds the MoreModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class MoreComponentImpl implements MoreComponent {
    private final MoreModule moreModule;

    private Provider<More.Params> providesParamsProvider;

    private Provider<com.solrolor.bonbon.more.repository.InstantMatchRepository> instantMatchRepositoryProvider;

    private Provider<FriendRequestNotificationRepository> friendRequestNotificationRepositoryProvider;

    private Provider<PointsRepository> pointsRepositoryProvider;

    private Provider<MoreViewStateMapper> moreViewStateMapperProvider;

    private Provider<MoreViewStateReducer> moreViewStateReducerProvider;

    private Provider<MoreFragment> providesMoreFragmentProvider;

    private Provider<ActivityHelper> providesActivityHelperProvider;

    private Provider<MoreNavigator> moreNavigatorProvider;

    private Provider<com.solrolor.bonbon.more.interactor.BackClickInteractor> backClickInteractorProvider;

    private Provider<PointClickInteractor> pointClickInteractorProvider;

    private Provider<StoreClickInteractor> storeClickInteractorProvider;

    private Provider<FriendSelectedInteractor> friendSelectedInteractorProvider;

    private Provider<InstantMatchSelectedInteractor> instantMatchSelectedInteractorProvider;

    private Provider<DeleteHistoryDialogCreator> deleteHistoryDialogCreatorProvider;

    private Provider<DeleteHistoryClickInteractor> deleteHistoryClickInteractorProvider;

    private Provider<HelpClickInteractor> helpClickInteractorProvider;

    private Provider<AboutClickInteractor> aboutClickInteractorProvider;

    private Provider<LogoutUseCase> providesLogoutUseCaseProvider;

    private Provider<SignOutClickInteractor> signOutClickInteractorProvider;

    private Provider<MoreViewModelFactory> moreViewModelFactoryProvider;

    private Provider<MoreViewModel> providesMoreViewModelProvider;

    private Provider<MoreViewBinder> moreViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private MoreComponentImpl(MoreModule moreModuleParam) {
      this.moreModule = moreModuleParam;
      initialize(moreModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MoreModule moreModuleParam) {
      this.providesParamsProvider = MoreModule_ProvidesParamsFactory.create(moreModuleParam);
      this.instantMatchRepositoryProvider = DoubleCheck.provider(com.solrolor.bonbon.more.repository.InstantMatchRepository_Factory.create(DaggerUserComponent.this.exposeContextProvider));
      this.friendRequestNotificationRepositoryProvider = DoubleCheck.provider(FriendRequestNotificationRepository_Factory.create(DaggerUserComponent.this.exposeContextProvider));
      this.pointsRepositoryProvider = DoubleCheck.provider(PointsRepository_Factory.create());
      this.moreViewStateMapperProvider = MoreViewStateMapper_Factory.create();
      this.moreViewStateReducerProvider = MoreViewStateReducer_Factory.create(DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.provideStoreManagerProvider, instantMatchRepositoryProvider, friendRequestNotificationRepositoryProvider, pointsRepositoryProvider, moreViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesMoreFragmentProvider = MoreModule_ProvidesMoreFragmentFactory.create(moreModuleParam);
      this.providesActivityHelperProvider = MoreModule_ProvidesActivityHelperFactory.create(moreModuleParam);
      this.moreNavigatorProvider = MoreNavigator_Factory.create(providesMoreFragmentProvider, providesActivityHelperProvider, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.more.interactor.BackClickInteractor_Factory.create(moreNavigatorProvider);
      this.pointClickInteractorProvider = PointClickInteractor_Factory.create(providesMoreFragmentProvider, DaggerUserComponent.this.exposeBillingRepositoryProvider, pointsRepositoryProvider);
      this.storeClickInteractorProvider = StoreClickInteractor_Factory.create(moreNavigatorProvider);
      this.friendSelectedInteractorProvider = FriendSelectedInteractor_Factory.create(friendRequestNotificationRepositoryProvider);
      this.instantMatchSelectedInteractorProvider = InstantMatchSelectedInteractor_Factory.create(instantMatchRepositoryProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.deleteHistoryDialogCreatorProvider = DeleteHistoryDialogCreator_Factory.create(providesMoreFragmentProvider);
      this.deleteHistoryClickInteractorProvider = DeleteHistoryClickInteractor_Factory.create(deleteHistoryDialogCreatorProvider, DaggerUserComponent.this.providesHistoryManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.helpClickInteractorProvider = HelpClickInteractor_Factory.create(moreNavigatorProvider);
      this.aboutClickInteractorProvider = AboutClickInteractor_Factory.create(moreNavigatorProvider);
      this.providesLogoutUseCaseProvider = MoreModule_ProvidesLogoutUseCaseFactory.create(moreModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.provideChatServiceProvider, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.signOutClickInteractorProvider = SignOutClickInteractor_Factory.create(providesLogoutUseCaseProvider, moreNavigatorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.moreViewModelFactoryProvider = MoreViewModelFactory_Factory.create(providesParamsProvider, moreViewStateReducerProvider, backClickInteractorProvider, pointClickInteractorProvider, storeClickInteractorProvider, friendSelectedInteractorProvider, instantMatchSelectedInteractorProvider, deleteHistoryClickInteractorProvider, helpClickInteractorProvider, aboutClickInteractorProvider, signOutClickInteractorProvider);
      this.providesMoreViewModelProvider = MoreModule_ProvidesMoreViewModelFactory.create(moreModuleParam, moreViewModelFactoryProvider);
      this.moreViewBinderProvider = MoreViewBinder_Factory.create(providesMoreViewModelProvider);
      this.providesDisposableProvider = MoreModule_ProvidesDisposableFactory.create(moreModuleParam);
    }

    @Override
    public void inject(MoreFragment moreFragment) {
      injectMoreFragment(moreFragment);
    }

    private MoreFragment injectMoreFragment(MoreFragment instance) {
      MoreFragment_MembersInjector.injectViewModel(instance, providesMoreViewModelProvider.get());
      MoreFragment_MembersInjector.injectViewBinder(instance, moreViewBinderProvider.get());
      MoreFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusStoreComponent. Holds the StoreModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent. The @StoreScope
   * bindings of StoreModule (providesParams, providesDisposable, providesStoreFragment,
   * providesStoreViewModel) are held in DoubleCheck, once per instance of this class.
   */
  private final class StoreVc_StoreComponentImpl implements StoreComponent {
    private final StoreModule storeModule;

    private Provider<Store.Params> providesParamsProvider;

    private Provider<StoreTextProvider> storeTextProviderProvider;

    private Provider<StoreViewStateMapper> storeViewStateMapperProvider;

    private Provider<StoreViewStateReducer> storeViewStateReducerProvider;

    private Provider<StoreFragment> providesStoreFragmentProvider;

    private Provider<StoreNavigator> storeNavigatorProvider;

    private Provider<com.solrolor.bonbon.store.vc.interaction.BackClickInteractor> backClickInteractorProvider;

    private Provider<PointPackageClickInteractor> pointPackageClickInteractorProvider;

    private Provider<SubscriptionBannerClickInteractor> subscriptionBannerClickInteractorProvider;

    private Provider<StoreViewModelFactory> storeViewModelFactoryProvider;

    private Provider<StoreViewModel> providesStoreViewModelProvider;

    private Provider<StoreViewBinder> storeViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private StoreVc_StoreComponentImpl(StoreModule storeModuleParam) {
      this.storeModule = storeModuleParam;
      initialize(storeModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StoreModule storeModuleParam) {
      this.providesParamsProvider = DoubleCheck.provider(StoreModule_ProvidesParamsFactory.create(storeModuleParam));
      this.storeTextProviderProvider = StoreTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.storeViewStateMapperProvider = StoreViewStateMapper_Factory.create(storeTextProviderProvider);
      this.storeViewStateReducerProvider = StoreViewStateReducer_Factory.create(DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.provideStoreManagerProvider, storeViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesStoreFragmentProvider = DoubleCheck.provider(StoreModule_ProvidesStoreFragmentFactory.create(storeModuleParam));
      this.storeNavigatorProvider = StoreNavigator_Factory.create(providesStoreFragmentProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.store.vc.interaction.BackClickInteractor_Factory.create(storeNavigatorProvider);
      this.pointPackageClickInteractorProvider = PointPackageClickInteractor_Factory.create(providesStoreFragmentProvider, DaggerUserComponent.this.exposeBillingRepositoryProvider);
      this.subscriptionBannerClickInteractorProvider = SubscriptionBannerClickInteractor_Factory.create(storeNavigatorProvider);
      this.storeViewModelFactoryProvider = StoreViewModelFactory_Factory.create(providesParamsProvider, storeViewStateReducerProvider, backClickInteractorProvider, pointPackageClickInteractorProvider, subscriptionBannerClickInteractorProvider);
      this.providesStoreViewModelProvider = DoubleCheck.provider(StoreModule_ProvidesStoreViewModelFactory.create(storeModuleParam, storeViewModelFactoryProvider));
      this.storeViewBinderProvider = StoreViewBinder_Factory.create(providesStoreViewModelProvider);
      this.providesDisposableProvider = DoubleCheck.provider(StoreModule_ProvidesDisposableFactory.create(storeModuleParam));
    }

    @Override
    public void inject(StoreFragment storeFragment) {
      injectStoreFragment(storeFragment);
    }

    private StoreFragment injectStoreFragment(StoreFragment instance) {
      StoreFragment_MembersInjector.injectViewModel(instance, providesStoreViewModelProvider.get());
      StoreFragment_MembersInjector.injectViewBinder(instance, storeViewBinderProvider.get());
      StoreFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusStoreComponent. Holds the StoreModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class Store_StoreComponentImpl implements com.solrolor.bonbon.store.di.StoreComponent {
    private final com.solrolor.bonbon.store.di.StoreModule storeModule;

    private Provider<StoreUrlCreator> provideStoreUrlCreatorProvider;

    private Provider<com.solrolor.bonbon.store.StoreViewModelFactory> providesStoreViewModelFactoryProvider;

    private Store_StoreComponentImpl(com.solrolor.bonbon.store.di.StoreModule storeModuleParam) {
      this.storeModule = storeModuleParam;
      initialize(storeModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.solrolor.bonbon.store.di.StoreModule storeModuleParam) {
      this.provideStoreUrlCreatorProvider = StoreModule_ProvideStoreUrlCreatorFactory.create(storeModuleParam, DaggerUserComponent.this.exposeConfigManagerProvider, DaggerUserComponent.this.provideLanguageHelperProvider, DaggerUserComponent.this.provideStoreManagerProvider);
      this.providesStoreViewModelFactoryProvider = StoreModule_ProvidesStoreViewModelFactoryFactory.create(storeModuleParam, DaggerUserComponent.this.provideStoreManagerProvider, provideStoreUrlCreatorProvider, DaggerUserComponent.this.exposeMetricesReporterProvider, DaggerUserComponent.this.exposeBusProviderProvider);
    }

    @Override
    public void inject(StorePagerFragment storePagerFragment) {
      injectStorePagerFragment(storePagerFragment);
    }

    private StorePagerFragment injectStorePagerFragment(StorePagerFragment instance) {
      StorePagerFragment_MembersInjector.injectViewModelFactory(instance, providesStoreViewModelFactoryProvider.get());
      StorePagerFragment_MembersInjector.injectContactsManager(instance, DaggerUserComponent.this.provideContactsManagerProvider.get());
      StorePagerFragment_MembersInjector.injectPreferencesManager(instance, DaggerUserComponent.this.providePreferencesManagerProvider.get());
      StorePagerFragment_MembersInjector.injectStoreManager(instance, DaggerUserComponent.this.provideStoreManagerProvider.get());
      StorePagerFragment_MembersInjector.injectSubscriptionManager(instance, DaggerUserComponent.this.exposeSubscriptionManagerProvider.get());
      StorePagerFragment_MembersInjector.injectUrlProcessor(instance, DaggerUserComponent.this.providesUrlProcessorProvider.get());
      StorePagerFragment_MembersInjector.injectBillingRepository(instance, DaggerUserComponent.this.exposeBillingRepositoryProvider.get());
      StorePagerFragment_MembersInjector.injectMatchListManager(instance, DaggerUserComponent.this.provideMatchListManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(com.solrolor.bonbon.store.StoreFragment storeFragment) {
      injectStoreFragment(storeFragment);
    }

    private com.solrolor.bonbon.store.StoreFragment injectStoreFragment(com.solrolor.bonbon.store.StoreFragment instance) {
      com.solrolor.bonbon.store.StoreFragment_MembersInjector.injectViewModelFactory(instance, providesStoreViewModelFactoryProvider.get());
      com.solrolor.bonbon.store.StoreFragment_MembersInjector.injectContactsManager(instance, DaggerUserComponent.this.provideContactsManagerProvider.get());
      com.solrolor.bonbon.store.StoreFragment_MembersInjector.injectPreferencesManager(instance, DaggerUserComponent.this.providePreferencesManagerProvider.get());
      com.solrolor.bonbon.store.StoreFragment_MembersInjector.injectStoreManager(instance, DaggerUserComponent.this.provideStoreManagerProvider.get());
      com.solrolor.bonbon.store.StoreFragment_MembersInjector.injectSubscriptionManager(instance, DaggerUserComponent.this.exposeSubscriptionManagerProvider.get());
      com.solrolor.bonbon.store.StoreFragment_MembersInjector.injectUrlProcessor(instance, DaggerUserComponent.this.providesUrlProcessorProvider.get());
      com.solrolor.bonbon.store.StoreFragment_MembersInjector.injectBillingRepository(instance, DaggerUserComponent.this.exposeBillingRepositoryProvider.get());
      com.solrolor.bonbon.store.StoreFragment_MembersInjector.injectMatchListManager(instance, DaggerUserComponent.this.provideMatchListManagerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusPointsComponent. Holds the PointsModule passed there; its bindings are built
   * here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class PointsComponentImpl implements PointsComponent {
    private final PointsModule pointsModule;

    private Provider<Points.Params> providesParamsProvider;

    private Provider<com.solrolor.bonbon.points.repository.PointsRepository> pointsRepositoryProvider;

    private Provider<PointsResourcesProvider> pointsResourcesProviderProvider;

    private Provider<PointsViewStateMapper> pointsViewStateMapperProvider;

    private Provider<PointsViewStateReducer> pointsViewStateReducerProvider;

    private Provider<com.solrolor.bonbon.points.ui.PointsFragment> providesPointsFragmentProvider;

    private Provider<com.solrolor.bonbon.points.interactor.PointClickInteractor> pointClickInteractorProvider;

    private Provider<PointsViewModelFactory> pointsViewModelFactoryProvider;

    private Provider<PointsViewModel> providesPointsViewModelProvider;

    private Provider<PointsViewBinder> pointsViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private PointsComponentImpl(PointsModule pointsModuleParam) {
      this.pointsModule = pointsModuleParam;
      initialize(pointsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PointsModule pointsModuleParam) {
      this.providesParamsProvider = PointsModule_ProvidesParamsFactory.create(pointsModuleParam);
      this.pointsRepositoryProvider = com.solrolor.bonbon.points.repository.PointsRepository_Factory.create(DaggerUserComponent.this.provideStoreManagerProvider);
      this.pointsResourcesProviderProvider = PointsResourcesProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.pointsViewStateMapperProvider = PointsViewStateMapper_Factory.create(pointsResourcesProviderProvider);
      this.pointsViewStateReducerProvider = PointsViewStateReducer_Factory.create(DaggerUserComponent.this.exposeAccountManagerProvider, pointsRepositoryProvider, pointsViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesPointsFragmentProvider = PointsModule_ProvidesPointsFragmentFactory.create(pointsModuleParam);
      this.pointClickInteractorProvider = com.solrolor.bonbon.points.interactor.PointClickInteractor_Factory.create(providesPointsFragmentProvider, DaggerUserComponent.this.exposeBillingRepositoryProvider);
      this.pointsViewModelFactoryProvider = PointsViewModelFactory_Factory.create(providesParamsProvider, pointsViewStateReducerProvider, pointClickInteractorProvider);
      this.providesPointsViewModelProvider = PointsModule_ProvidesPointsViewModelFactory.create(pointsModuleParam, pointsViewModelFactoryProvider);
      this.pointsViewBinderProvider = PointsViewBinder_Factory.create(providesPointsViewModelProvider);
      this.providesDisposableProvider = PointsModule_ProvidesDisposableFactory.create(pointsModuleParam);
    }

    @Override
    public void inject(com.solrolor.bonbon.points.ui.PointsFragment pointsFragment) {
      injectPointsFragment(pointsFragment);
    }

    private com.solrolor.bonbon.points.ui.PointsFragment injectPointsFragment(com.solrolor.bonbon.points.ui.PointsFragment instance) {
      com.solrolor.bonbon.points.ui.PointsFragment_MembersInjector.injectViewModel(instance, providesPointsViewModelProvider.get());
      com.solrolor.bonbon.points.ui.PointsFragment_MembersInjector.injectViewBinder(instance, pointsViewBinderProvider.get());
      com.solrolor.bonbon.points.ui.PointsFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusLocationComponent. Holds the LocationModule passed there; its bindings are
   * built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class LocationComponentImpl implements LocationComponent {
    private final LocationModule locationModule;

    private Provider<LocationDialogFragment> providesLocationDialogFragmentProvider;

    private Provider<PermissionManager> providesPermissionManagerProvider;

    private Provider<LocationSettings> locationSettingsProvider;

    private Provider<LocationStateReducer> locationStateReducerProvider;

    private Provider<LocationTextProvider> locationTextProviderProvider;

    private Provider<LocationViewStateMapper> locationViewStateMapperProvider;

    private Provider<LocationPopupShownUseCase> locationPopupShownUseCaseProvider;

    private Provider<Settings> providesSettingsProvider;

    private Provider<LocationNavigator> locationNavigatorProvider;

    private Provider<EnableLocationPermissionUseCase> enableLocationPermissionUseCaseProvider;

    private Provider<UpdatePermissionSettingsUseCase> updatePermissionSettingsUseCaseProvider;

    private Provider<LocationViewModelFactory> locationViewModelFactoryProvider;

    private Provider<LocationViewModel> providesLocationViewModelProvider;

    private LocationComponentImpl(LocationModule locationModuleParam) {
      this.locationModule = locationModuleParam;
      initialize(locationModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LocationModule locationModuleParam) {
      this.providesLocationDialogFragmentProvider = LocationModule_ProvidesLocationDialogFragmentFactory.create(locationModuleParam);
      this.providesPermissionManagerProvider = LocationModule_ProvidesPermissionManagerFactory.create(locationModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.locationSettingsProvider = LocationSettings_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.locationStateReducerProvider = LocationStateReducer_Factory.create(providesLocationDialogFragmentProvider, providesPermissionManagerProvider, locationSettingsProvider);
      this.locationTextProviderProvider = LocationTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.locationViewStateMapperProvider = LocationViewStateMapper_Factory.create(locationTextProviderProvider);
      this.locationPopupShownUseCaseProvider = LocationPopupShownUseCase_Factory.create(locationSettingsProvider);
      this.providesSettingsProvider = LocationModule_ProvidesSettingsFactory.create(locationModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.locationNavigatorProvider = LocationNavigator_Factory.create(providesLocationDialogFragmentProvider, providesSettingsProvider);
      this.enableLocationPermissionUseCaseProvider = EnableLocationPermissionUseCase_Factory.create(providesLocationDialogFragmentProvider, providesPermissionManagerProvider, locationNavigatorProvider, locationSettingsProvider);
      this.updatePermissionSettingsUseCaseProvider = UpdatePermissionSettingsUseCase_Factory.create(locationNavigatorProvider);
      this.locationViewModelFactoryProvider = LocationViewModelFactory_Factory.create(locationStateReducerProvider, locationViewStateMapperProvider, locationPopupShownUseCaseProvider, enableLocationPermissionUseCaseProvider, updatePermissionSettingsUseCaseProvider);
      this.providesLocationViewModelProvider = LocationModule_ProvidesLocationViewModelFactory.create(locationModuleParam, locationViewModelFactoryProvider);
    }

    @Override
    public void inject(LocationDialogFragment locationDialogFragment) {
      injectLocationDialogFragment(locationDialogFragment);
    }

    private LocationDialogFragment injectLocationDialogFragment(LocationDialogFragment instance) {
      LocationDialogFragment_MembersInjector.injectViewModel(instance, providesLocationViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusTalentComponent. Holds the TalentModule passed there; its bindings are built
   * here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class TalentComponentImpl implements TalentComponent {
    private final TalentModule talentModule;

    private Provider<Talent.Params> providesParamsProvider;

    private Provider<TalentTextProvider> talentTextProviderProvider;

    private Provider<TalentViewStateMapper> talentViewStateMapperProvider;

    private Provider<TalentViewStateReducer> talentViewStateReducerProvider;

    private Provider<TalentFragment> providesTalentFragmentProvider;

    private Provider<TalentNavigator> talentNavigatorProvider;

    private Provider<com.solrolor.bonbon.talent.interactor.BackClickInteractor> backClickInteractorProvider;

    private Provider<TalentViewModelFactory> talentViewModelFactoryProvider;

    private Provider<TalentViewModel> providesTalentViewModelProvider;

    private Provider<TalentViewBinder> talentViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<com.solrolor.bonbon.talent.event.LoadTalentProgress> loadTalentProgressProvider;

    private Provider<TalentLifecycle> talentLifecycleProvider;

    private TalentComponentImpl(TalentModule talentModuleParam) {
      this.talentModule = talentModuleParam;
      initialize(talentModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TalentModule talentModuleParam) {
      this.providesParamsProvider = TalentModule_ProvidesParamsFactory.create(talentModuleParam);
      this.talentTextProviderProvider = TalentTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.talentViewStateMapperProvider = TalentViewStateMapper_Factory.create(talentTextProviderProvider);
      this.talentViewStateReducerProvider = TalentViewStateReducer_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.providesTalentManagerProvider, talentViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesTalentFragmentProvider = TalentModule_ProvidesTalentFragmentFactory.create(talentModuleParam);
      this.talentNavigatorProvider = TalentNavigator_Factory.create(providesTalentFragmentProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.talent.interactor.BackClickInteractor_Factory.create(talentNavigatorProvider);
      this.talentViewModelFactoryProvider = TalentViewModelFactory_Factory.create(providesParamsProvider, talentViewStateReducerProvider, backClickInteractorProvider);
      this.providesTalentViewModelProvider = TalentModule_ProvidesTalentViewModelFactory.create(talentModuleParam, talentViewModelFactoryProvider);
      this.talentViewBinderProvider = TalentViewBinder_Factory.create(providesTalentViewModelProvider);
      this.providesDisposableProvider = TalentModule_ProvidesDisposableFactory.create(talentModuleParam);
      this.loadTalentProgressProvider = com.solrolor.bonbon.talent.event.LoadTalentProgress_Factory.create(DaggerUserComponent.this.providesTalentManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.talentLifecycleProvider = TalentLifecycle_Factory.create(loadTalentProgressProvider);
    }

    @Override
    public void inject(TalentFragment talentFragment) {
      injectTalentFragment(talentFragment);
    }

    private TalentFragment injectTalentFragment(TalentFragment instance) {
      TalentFragment_MembersInjector.injectViewModel(instance, providesTalentViewModelProvider.get());
      TalentFragment_MembersInjector.injectViewBinder(instance, talentViewBinderProvider.get());
      TalentFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      TalentFragment_MembersInjector.injectTalentLifecycle(instance, talentLifecycleProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusConnectComponent. Holds the ConnectModule passed there; its bindings are built
   * here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class ConnectComponentImpl implements ConnectComponent {
    private final ConnectModule connectModule;

    private Provider<ConnectSettings> providesConnectSettingsProvider;

    private Provider<GetConnectResponsiveTipUseCase> providesGetConnectResponsiveTipUseCaseProvider;

    private Provider<com.solrolor.bonbon.connect.helper.ContactHelper> providesContactHelperProvider;

    private Provider<LikesMapper> likesMapperProvider;

    private Provider<GetLikesUseCase> getLikesUseCaseProvider;

    private Provider<GetLikeForSubscriptionUseEvent> getLikeForSubscriptionUseEventProvider;

    private Provider<ContactMapper> providesContactMapperProvider;

    private Provider<GetContactsUseCase> getContactsUseCaseProvider;

    private Provider<GetMatchesUseCase> getMatchesUseCaseProvider;

    private Provider<GetNewLikesAndMatchesUseCase> getNewLikesAndMatchesUseCaseProvider;

    private Provider<GetRecentMessagesUseCase> getRecentMessagesUseCaseProvider;

    private Provider<RefreshContactsUseCase> refreshContactsUseCaseProvider;

    private Provider<RefreshLikesUseCase> providesRefreshLikesUseCaseProvider;

    private Provider<ChatRequestHelper> providesChatRequestHelperProvider;

    private Provider<AcceptIncomingChatRequestUseCase> acceptIncomingChatRequestUseCaseProvider;

    private Provider<DeclineIncomingChatRequestUseCase> declineIncomingChatRequestUseCaseProvider;

    private Provider<ConnectViewModelFactory> provideConnectViewModelFactoryProvider;

    private Provider<LikesAndMatchesAdapter> providesLikesAndMatchesAdapterProvider;

    private Provider<ConnectAdapter> providesConnectAdapterProvider;

    private ConnectComponentImpl(ConnectModule connectModuleParam) {
      this.connectModule = connectModuleParam;
      initialize(connectModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ConnectModule connectModuleParam) {
      this.providesConnectSettingsProvider = ConnectModule_ProvidesConnectSettingsFactory.create(connectModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesGetConnectResponsiveTipUseCaseProvider = ConnectModule_ProvidesGetConnectResponsiveTipUseCaseFactory.create(connectModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.providesResponsiveHelperProvider, providesConnectSettingsProvider);
      this.providesContactHelperProvider = ConnectModule_ProvidesContactHelperFactory.create(connectModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideChatServiceProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.providesChatRevivedManagerProvider);
      this.likesMapperProvider = LikesMapper_Factory.create();
      this.getLikesUseCaseProvider = GetLikesUseCase_Factory.create(DaggerUserComponent.this.providesLikesManagerProvider);
      this.getLikeForSubscriptionUseEventProvider = GetLikeForSubscriptionUseEvent_Factory.create(DaggerUserComponent.this.exposeSubscriptionManagerProvider, likesMapperProvider, getLikesUseCaseProvider);
      this.providesContactMapperProvider = ConnectModule_ProvidesContactMapperFactory.create(connectModuleParam, providesContactHelperProvider);
      this.getContactsUseCaseProvider = GetContactsUseCase_Factory.create(DaggerUserComponent.this.provideContactsManagerProvider, providesContactMapperProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider);
      this.getMatchesUseCaseProvider = GetMatchesUseCase_Factory.create(getContactsUseCaseProvider);
      this.getNewLikesAndMatchesUseCaseProvider = GetNewLikesAndMatchesUseCase_Factory.create(DaggerUserComponent.this.exposeConfigManagerProvider, providesContactHelperProvider, getLikeForSubscriptionUseEventProvider, getMatchesUseCaseProvider);
      this.getRecentMessagesUseCaseProvider = GetRecentMessagesUseCase_Factory.create(providesContactHelperProvider, getContactsUseCaseProvider);
      this.refreshContactsUseCaseProvider = RefreshContactsUseCase_Factory.create(DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.provideFlirtsManagerProvider);
      this.providesRefreshLikesUseCaseProvider = ConnectModule_ProvidesRefreshLikesUseCaseFactory.create(connectModuleParam, DaggerUserComponent.this.providesLikesManagerProvider);
      this.providesChatRequestHelperProvider = ConnectModule_ProvidesChatRequestHelperFactory.create(connectModuleParam, DaggerUserComponent.this.provideDirectRequestManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeBusProviderProvider);
      this.acceptIncomingChatRequestUseCaseProvider = AcceptIncomingChatRequestUseCase_Factory.create(providesChatRequestHelperProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.provideFlirtsManagerProvider);
      this.declineIncomingChatRequestUseCaseProvider = DeclineIncomingChatRequestUseCase_Factory.create(providesChatRequestHelperProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.provideDirectRequestManagerProvider, DaggerUserComponent.this.provideGiftsManagerProvider, DaggerUserComponent.this.provideFlirtsManagerProvider, DaggerUserComponent.this.exposeMetricesReporterProvider);
      this.provideConnectViewModelFactoryProvider = ConnectModule_ProvideConnectViewModelFactoryFactory.create(connectModuleParam, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider, DaggerUserComponent.this.exposeBusProviderProvider, DaggerUserComponent.this.exposeMetricesReporterProvider, DaggerUserComponent.this.exposeConfigManagerProvider, DaggerUserComponent.this.providesBoostManagerProvider, providesConnectSettingsProvider, providesGetConnectResponsiveTipUseCaseProvider, getNewLikesAndMatchesUseCaseProvider, getRecentMessagesUseCaseProvider, refreshContactsUseCaseProvider, providesRefreshLikesUseCaseProvider, acceptIncomingChatRequestUseCaseProvider, declineIncomingChatRequestUseCaseProvider);
      this.providesLikesAndMatchesAdapterProvider = ConnectModule_ProvidesLikesAndMatchesAdapterFactory.create(connectModuleParam, DaggerUserComponent.this.tutorialHelperProvider);
      this.providesConnectAdapterProvider = ConnectModule_ProvidesConnectAdapterFactory.create(connectModuleParam, DaggerUserComponent.this.exposeConfigManagerProvider, providesLikesAndMatchesAdapterProvider);
    }

    @Override
    public void inject(ConnectFragment connectFragment) {
      injectConnectFragment(connectFragment);
    }

    private ConnectFragment injectConnectFragment(ConnectFragment instance) {
      BaseFragment_MembersInjector.injectBus(instance, DaggerUserComponent.this.exposeBusProviderProvider.get());
      ConnectFragment_MembersInjector.injectContactsManager(instance, DaggerUserComponent.this.provideContactsManagerProvider.get());
      ConnectFragment_MembersInjector.injectConfigManager(instance, DaggerUserComponent.this.exposeConfigManagerProvider.get());
      ConnectFragment_MembersInjector.injectMetricsReporter(instance, DaggerUserComponent.this.exposeMetricesReporterProvider.get());
      ConnectFragment_MembersInjector.injectThriftConnector(instance, DaggerUserComponent.this.exposeThriftConnectorProvider.get());
      ConnectFragment_MembersInjector.injectProfileManager(instance, DaggerUserComponent.this.exposeProfileManagerProvider.get());
      ConnectFragment_MembersInjector.injectFirebaseDBConfigManager(instance, DaggerUserComponent.this.exposeFirebaseDBConfigManagerProvider.get());
      ConnectFragment_MembersInjector.injectChatClient(instance, DaggerUserComponent.this.provideChatClientProvider.get());
      ConnectFragment_MembersInjector.injectCommonOrmService(instance, DaggerUserComponent.this.exposeCommonOrmServiceProvider.get());
      ConnectFragment_MembersInjector.injectGaManager(instance, DaggerUserComponent.this.exposeGAManagerProvider.get());
      ConnectFragment_MembersInjector.injectDirectRequestManager(instance, DaggerUserComponent.this.provideDirectRequestManagerProvider.get());
      ConnectFragment_MembersInjector.injectSubscriptionManager(instance, DaggerUserComponent.this.exposeSubscriptionManagerProvider.get());
      ConnectFragment_MembersInjector.injectFlirtsManager(instance, DaggerUserComponent.this.provideFlirtsManagerProvider.get());
      ConnectFragment_MembersInjector.injectViewModelFactory(instance, provideConnectViewModelFactoryProvider.get());
      ConnectFragment_MembersInjector.injectAdapter(instance, providesConnectAdapterProvider.get());
      ConnectFragment_MembersInjector.injectTutorialHelper(instance, DaggerUserComponent.this.tutorialHelperProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusLikeComponent. Holds the LikesModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class LikesComponentImpl implements LikesComponent {
    private final LikesModule likesModule;

    private Provider<LikeFactProvider> providesLikesFactProviderProvider;

    private Provider<com.solrolor.bonbon.likes.LikesMapper> provideLikesMapperProvider;

    private Provider<com.solrolor.bonbon.likes.usecase.GetLikesUseCase> getLikesUseCaseProvider;

    private Provider<LikesViewModelFactory> providesLikesViewModelFactoryProvider;

    private LikesComponentImpl(LikesModule likesModuleParam) {
      this.likesModule = likesModuleParam;
      initialize(likesModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LikesModule likesModuleParam) {
      this.providesLikesFactProviderProvider = LikesModule_ProvidesLikesFactProviderFactory.create(likesModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.provideLikesMapperProvider = LikesModule_ProvideLikesMapperFactory.create(likesModuleParam, providesLikesFactProviderProvider);
      this.getLikesUseCaseProvider = com.solrolor.bonbon.likes.usecase.GetLikesUseCase_Factory.create(DaggerUserComponent.this.providesLikesManagerProvider, provideLikesMapperProvider);
      this.providesLikesViewModelFactoryProvider = LikesModule_ProvidesLikesViewModelFactoryFactory.create(likesModuleParam, getLikesUseCaseProvider, DaggerUserComponent.this.exposeMetricesReporterProvider);
    }

    @Override
    public void inject(LikesFragment likesFragment) {
      injectLikesFragment(likesFragment);
    }

    private LikesFragment injectLikesFragment(LikesFragment instance) {
      LikesFragment_MembersInjector.injectViewModelFactory(instance, providesLikesViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusReportUserComponent. Holds the ReportUserModule passed there; its bindings are
   * built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class Reportuser_ReportUserComponentImpl implements ReportUserComponent {
    private final ReportUserModule reportUserModule;

    private Provider<ReportUserUseCase> reportUserUseCaseProvider;

    private Provider<ReportReasonProvider> providesReportReasonProviderProvider;

    private Provider<GetReportReasonUseCase> providesGetReportReasonUseCaseProvider;

    private Provider<ReportUserViewModelFactory> providesReportUserViewModelFactoryProvider;

    private Reportuser_ReportUserComponentImpl(ReportUserModule reportUserModuleParam) {
      this.reportUserModule = reportUserModuleParam;
      initialize(reportUserModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ReportUserModule reportUserModuleParam) {
      this.reportUserUseCaseProvider = ReportUserUseCase_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider);
      this.providesReportReasonProviderProvider = ReportUserModule_ProvidesReportReasonProviderFactory.create(reportUserModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesGetReportReasonUseCaseProvider = ReportUserModule_ProvidesGetReportReasonUseCaseFactory.create(reportUserModuleParam, providesReportReasonProviderProvider);
      this.providesReportUserViewModelFactoryProvider = ReportUserModule_ProvidesReportUserViewModelFactoryFactory.create(reportUserModuleParam, DaggerUserComponent.this.exposeMetricesReporterProvider, reportUserUseCaseProvider, providesGetReportReasonUseCaseProvider);
    }

    @Override
    public void inject(ReportUserActivity reportUserActivity) {
      injectReportUserActivity(reportUserActivity);
    }

    private ReportUserActivity injectReportUserActivity(ReportUserActivity instance) {
      BaseActivity_MembersInjector.injectBus(instance, DaggerUserComponent.this.exposeBusProviderProvider.get());
      BaseActivity_MembersInjector.injectProfileManager(instance, DaggerUserComponent.this.exposeProfileManagerProvider.get());
      BaseActivity_MembersInjector.injectGaManager(instance, DaggerUserComponent.this.exposeGAManagerProvider.get());
      BaseActivity_MembersInjector.injectConfigManager(instance, DaggerUserComponent.this.exposeConfigManagerProvider.get());
      ReportUserActivity_MembersInjector.injectViewModelFactory(instance, providesReportUserViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusReportUserComponent. Holds the ReportUserModule passed there; its bindings are
   * built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class ReportuserVc_ReportUserComponentImpl implements com.solrolor.bonbon.reportuser.vc.di.ReportUserComponent {
    private final com.solrolor.bonbon.reportuser.vc.di.ReportUserModule reportUserModule;

    private Provider<ReportUser.Params> providesParamsProvider;

    private Provider<IssueTypeRepository> issueTypeRepositoryProvider;

    private Provider<UserInputRepository> userInputRepositoryProvider;

    private Provider<ReportUserViewStateMapper> reportUserViewStateMapperProvider;

    private Provider<ReportUserViewStateReducer> reportUserViewStateReducerProvider;

    private Provider<NuditySelectedIntreactor> nuditySelectedIntreactorProvider;

    private Provider<HarassmentSelectedInteractor> harassmentSelectedInteractorProvider;

    private Provider<OtherSelectedInteractor> otherSelectedInteractorProvider;

    private Provider<UserInputChangedInteractor> userInputChangedInteractorProvider;

    private Provider<ReportUserDialogFragment> providesReportUserDialogFragmentProvider;

    private Provider<ReportUserNavigator> reportUserNavigatorProvider;

    private Provider<CancelClickInteractor> cancelClickInteractorProvider;

    private Provider<com.solrolor.bonbon.reportuser.vc.interactor.ReportClickInteractor> reportClickInteractorProvider;

    private Provider<com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModelFactory> reportUserViewModelFactoryProvider;

    private Provider<ReportUserViewModel> providesReportUserViewModelProvider;

    private Provider<ReportUserViewBinder> reportUserViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private ReportuserVc_ReportUserComponentImpl(com.solrolor.bonbon.reportuser.vc.di.ReportUserModule reportUserModuleParam) {
      this.reportUserModule = reportUserModuleParam;
      initialize(reportUserModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.solrolor.bonbon.reportuser.vc.di.ReportUserModule reportUserModuleParam) {
      this.providesParamsProvider = ReportUserModule_ProvidesParamsFactory.create(reportUserModuleParam);
      this.issueTypeRepositoryProvider = DoubleCheck.provider(IssueTypeRepository_Factory.create());
      this.userInputRepositoryProvider = DoubleCheck.provider(UserInputRepository_Factory.create());
      this.reportUserViewStateMapperProvider = ReportUserViewStateMapper_Factory.create();
      this.reportUserViewStateReducerProvider = ReportUserViewStateReducer_Factory.create(issueTypeRepositoryProvider, userInputRepositoryProvider, reportUserViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.nuditySelectedIntreactorProvider = NuditySelectedIntreactor_Factory.create(issueTypeRepositoryProvider);
      this.harassmentSelectedInteractorProvider = HarassmentSelectedInteractor_Factory.create(issueTypeRepositoryProvider);
      this.otherSelectedInteractorProvider = OtherSelectedInteractor_Factory.create(issueTypeRepositoryProvider);
      this.userInputChangedInteractorProvider = UserInputChangedInteractor_Factory.create(userInputRepositoryProvider);
      this.providesReportUserDialogFragmentProvider = ReportUserModule_ProvidesReportUserDialogFragmentFactory.create(reportUserModuleParam);
      this.reportUserNavigatorProvider = ReportUserNavigator_Factory.create(providesReportUserDialogFragmentProvider);
      this.cancelClickInteractorProvider = CancelClickInteractor_Factory.create(reportUserNavigatorProvider);
      this.reportClickInteractorProvider = com.solrolor.bonbon.reportuser.vc.interactor.ReportClickInteractor_Factory.create(providesParamsProvider, reportUserNavigatorProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, issueTypeRepositoryProvider, userInputRepositoryProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.reportUserViewModelFactoryProvider = ReportUserViewModelFactory_Factory.create(providesParamsProvider, reportUserViewStateReducerProvider, nuditySelectedIntreactorProvider, harassmentSelectedInteractorProvider, otherSelectedInteractorProvider, userInputChangedInteractorProvider, cancelClickInteractorProvider, reportClickInteractorProvider);
      this.providesReportUserViewModelProvider = ReportUserModule_ProvidesReportUserViewModelFactory.create(reportUserModuleParam, reportUserViewModelFactoryProvider);
      this.reportUserViewBinderProvider = ReportUserViewBinder_Factory.create(providesReportUserViewModelProvider);
      this.providesDisposableProvider = ReportUserModule_ProvidesDisposableFactory.create(reportUserModuleParam);
    }

    @Override
    public void inject(ReportUserDialogFragment reportUserDialogFragment) {
      injectReportUserDialogFragment(reportUserDialogFragment);
    }

    private ReportUserDialogFragment injectReportUserDialogFragment(ReportUserDialogFragment instance) {
      ReportUserDialogFragment_MembersInjector.injectViewModel(instance, providesReportUserViewModelProvider.get());
      ReportUserDialogFragment_MembersInjector.injectViewBinder(instance, reportUserViewBinderProvider.get());
      ReportUserDialogFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusRequestPermissionComponent. Holds the RequestPermissionModule passed there; its
   * bindings are built here and the user and app bindings are read from the fields of
   * DaggerUserComponent.
   */
  private final class RequestPermissionComponentImpl implements RequestPermissionComponent {
    private final RequestPermissionModule requestPermissionModule;

    private Provider<RequestPermission.Params> providesParamsProvider;

    private Provider<RequestPermissionFragment> providesRequestPermissionFragmentProvider;

    private Provider<PermissionManager> providesPermissionManagerProvider;

    private Provider<VideoChatPermissions> providesVideoChatPermissionsProvider;

    private Provider<com.solrolor.bonbon.requestpermission.repository.PermissionRepository> permissionRepositoryProvider;

    private Provider<RequestPermissionTextProvider> requestPermissionTextProviderProvider;

    private Provider<RequestPermissionViewStateMapper> requestPermissionViewStateMapperProvider;

    private Provider<RequestPermissionViewStateReducer> requestPermissionViewStateReducerProvider;

    private Provider<Settings> providesSettingsProvider;

    private Provider<AllowAllClickInteractor> allowAllClickInteractorProvider;

    private Provider<GoToSettingsClickInteractor> goToSettingsClickInteractorProvider;

    private Provider<RequestPermissionViewModelFactory> requestPermissionViewModelFactoryProvider;

    private Provider<RequestPermissionViewModel> providesRequestPermissionViewModelProvider;

    private Provider<RequestPermissionViewBinder> requestPermissionViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<LoadPermissions> loadPermissionsProvider;

    private Provider<RequestPermissionNavigator> requestPermissionNavigatorProvider;

    private Provider<DismissWhenPermissionsGranted> dismissWhenPermissionsGrantedProvider;

    private Provider<RequestPermissionEventHandler> requestPermissionEventHandlerProvider;

    private RequestPermissionComponentImpl(RequestPermissionModule requestPermissionModuleParam) {
      this.requestPermissionModule = requestPermissionModuleParam;
      initialize(requestPermissionModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequestPermissionModule requestPermissionModuleParam) {
      this.providesParamsProvider = RequestPermissionModule_ProvidesParamsFactory.create(requestPermissionModuleParam);
      this.providesRequestPermissionFragmentProvider = RequestPermissionModule_ProvidesRequestPermissionFragmentFactory.create(requestPermissionModuleParam);
      this.providesPermissionManagerProvider = RequestPermissionModule_ProvidesPermissionManagerFactory.create(requestPermissionModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesVideoChatPermissionsProvider = RequestPermissionModule_ProvidesVideoChatPermissionsFactory.create(requestPermissionModuleParam, providesPermissionManagerProvider);
      this.permissionRepositoryProvider = DoubleCheck.provider(PermissionRepository_Factory.create(providesRequestPermissionFragmentProvider, providesVideoChatPermissionsProvider));
      this.requestPermissionTextProviderProvider = RequestPermissionTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.requestPermissionViewStateMapperProvider = RequestPermissionViewStateMapper_Factory.create(requestPermissionTextProviderProvider);
      this.requestPermissionViewStateReducerProvider = RequestPermissionViewStateReducer_Factory.create(providesRequestPermissionFragmentProvider, providesVideoChatPermissionsProvider, permissionRepositoryProvider, requestPermissionViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesSettingsProvider = RequestPermissionModule_ProvidesSettingsFactory.create(requestPermissionModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.allowAllClickInteractorProvider = AllowAllClickInteractor_Factory.create(providesRequestPermissionFragmentProvider, providesVideoChatPermissionsProvider, providesPermissionManagerProvider, providesSettingsProvider);
      this.goToSettingsClickInteractorProvider = GoToSettingsClickInteractor_Factory.create();
      this.requestPermissionViewModelFactoryProvider = RequestPermissionViewModelFactory_Factory.create(providesParamsProvider, requestPermissionViewStateReducerProvider, allowAllClickInteractorProvider, goToSettingsClickInteractorProvider);
      this.providesRequestPermissionViewModelProvider = RequestPermissionModule_ProvidesRequestPermissionViewModelFactory.create(requestPermissionModuleParam, requestPermissionViewModelFactoryProvider);
      this.requestPermissionViewBinderProvider = RequestPermissionViewBinder_Factory.create(providesRequestPermissionViewModelProvider);
      this.providesDisposableProvider = RequestPermissionModule_ProvidesDisposableFactory.create(requestPermissionModuleParam);
      this.loadPermissionsProvider = LoadPermissions_Factory.create(permissionRepositoryProvider);
      this.requestPermissionNavigatorProvider = RequestPermissionNavigator_Factory.create(providesRequestPermissionFragmentProvider);
      this.dismissWhenPermissionsGrantedProvider = DismissWhenPermissionsGranted_Factory.create(providesRequestPermissionFragmentProvider, requestPermissionNavigatorProvider, providesVideoChatPermissionsProvider);
      this.requestPermissionEventHandlerProvider = RequestPermissionEventHandler_Factory.create(loadPermissionsProvider, dismissWhenPermissionsGrantedProvider);
    }

    @Override
    public void inject(RequestPermissionFragment requestPermissionFragment) {
      injectRequestPermissionFragment(requestPermissionFragment);
    }

    private RequestPermissionFragment injectRequestPermissionFragment(RequestPermissionFragment instance) {
      RequestPermissionFragment_MembersInjector.injectViewModel(instance, providesRequestPermissionViewModelProvider.get());
      RequestPermissionFragment_MembersInjector.injectViewbinder(instance, requestPermissionViewBinderProvider.get());
      RequestPermissionFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      RequestPermissionFragment_MembersInjector.injectEventHandler(instance, requestPermissionEventHandlerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusChangeNameComponent. Holds the ChangeNameModule passed there; its bindings are
   * built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class ChangeNameComponentImpl implements ChangeNameComponent {
    private final ChangeNameModule changeNameModule;

    private Provider<ChangeName.Params> providesParamsProvider;

    private Provider<com.solrolor.bonbon.changename.repository.InputTextRepository> inputTextRepositoryProvider;

    private Provider<ChangeNameTextProvider> changeNameTextProviderProvider;

    private Provider<SignUpNameValidator> providesSignUpNameValidatorProvider;

    private Provider<ChangeNameViewStateMapper> changeNameViewStateMapperProvider;

    private Provider<ChangeNameViewStateReducer> changeNameViewStateReducerProvider;

    private Provider<ChangeNameFragment> providesChangeNameFragmentProvider;

    private Provider<ChangeNameNavigator> changeNameNavigatorProvider;

    private Provider<com.solrolor.bonbon.changename.interactor.BackClickInteractor> backClickInteractorProvider;

    private Provider<com.solrolor.bonbon.changename.interactor.TextChangedInteractor> textChangedInteractorProvider;

    private Provider<RechargePointsDialog> providesRechargePointsDialogRechargePointsDialogProvider;

    private Provider<ChangeNameCondition> providesChangeNameConditionProvider;

    private Provider<PurchaseItemHelper> providesPurchaseItemHelperProvider;

    private Provider<ChangeNicknameClickInteractor> changeNicknameClickInteractorProvider;

    private Provider<ChangeNameViewModelFactory> changeNameViewModelFactoryProvider;

    private Provider<ChangeNameViewModel> providesChangeNameViewModelProvider;

    private Provider<ChangeNameViewBinder> changeNameViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private ChangeNameComponentImpl(ChangeNameModule changeNameModuleParam) {
      this.changeNameModule = changeNameModuleParam;
      initialize(changeNameModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChangeNameModule changeNameModuleParam) {
      this.providesParamsProvider = ChangeNameModule_ProvidesParamsFactory.create(changeNameModuleParam);
      this.inputTextRepositoryProvider = DoubleCheck.provider(com.solrolor.bonbon.changename.repository.InputTextRepository_Factory.create());
      this.changeNameTextProviderProvider = ChangeNameTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.providesSignUpNameValidatorProvider = ChangeNameModule_ProvidesSignUpNameValidatorFactory.create(changeNameModuleParam);
      this.changeNameViewStateMapperProvider = ChangeNameViewStateMapper_Factory.create(changeNameTextProviderProvider, providesSignUpNameValidatorProvider);
      this.changeNameViewStateReducerProvider = ChangeNameViewStateReducer_Factory.create(DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.provideStoreManagerProvider, inputTextRepositoryProvider, changeNameViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesChangeNameFragmentProvider = ChangeNameModule_ProvidesChangeNameFragmentFactory.create(changeNameModuleParam);
      this.changeNameNavigatorProvider = ChangeNameNavigator_Factory.create(providesChangeNameFragmentProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.changename.interactor.BackClickInteractor_Factory.create(changeNameNavigatorProvider);
      this.textChangedInteractorProvider = com.solrolor.bonbon.changename.interactor.TextChangedInteractor_Factory.create(inputTextRepositoryProvider);
      this.providesRechargePointsDialogRechargePointsDialogProvider = ChangeNameModule_ProvidesRechargePointsDialogRechargePointsDialogFactory.create(changeNameModuleParam);
      this.providesChangeNameConditionProvider = ChangeNameModule_ProvidesChangeNameConditionFactory.create(changeNameModuleParam, DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.providesPurchaseItemHelperProvider = ChangeNameModule_ProvidesPurchaseItemHelperFactory.create(changeNameModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider);
      this.changeNicknameClickInteractorProvider = ChangeNicknameClickInteractor_Factory.create(providesChangeNameFragmentProvider, changeNameNavigatorProvider, providesRechargePointsDialogRechargePointsDialogProvider, providesChangeNameConditionProvider, providesPurchaseItemHelperProvider, DaggerUserComponent.this.provideStoreManagerProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeAccountManagerProvider, inputTextRepositoryProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.changeNameViewModelFactoryProvider = ChangeNameViewModelFactory_Factory.create(providesParamsProvider, changeNameViewStateReducerProvider, backClickInteractorProvider, textChangedInteractorProvider, changeNicknameClickInteractorProvider);
      this.providesChangeNameViewModelProvider = ChangeNameModule_ProvidesChangeNameViewModelFactory.create(changeNameModuleParam, changeNameViewModelFactoryProvider);
      this.changeNameViewBinderProvider = ChangeNameViewBinder_Factory.create(providesChangeNameViewModelProvider);
      this.providesDisposableProvider = ChangeNameModule_ProvidesDisposableFactory.create(changeNameModuleParam);
    }

    @Override
    public void inject(ChangeNameFragment changeNameFragment) {
      injectChangeNameFragment(changeNameFragment);
    }

    private ChangeNameFragment injectChangeNameFragment(ChangeNameFragment instance) {
      ChangeNameFragment_MembersInjector.injectViewModel(instance, providesChangeNameViewModelProvider.get());
      ChangeNameFragment_MembersInjector.injectViewBinder(instance, changeNameViewBinderProvider.get());
      ChangeNameFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      ChangeNameFragment_MembersInjector.injectInputTextRepository(instance, inputTextRepositoryProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusAboutComponent. Holds the AboutModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class AboutComponentImpl implements AboutComponent {
    private final AboutModule aboutModule;

    private Provider<About.Params> providesParamsProvider;

    private Provider<AboutViewStateMapper> aboutViewStateMapperProvider;

    private Provider<AboutViewStateReducer> aboutViewStateReducerProvider;

    private Provider<AboutFragment> providesAboutFragmentProvider;

    private Provider<ActivityHelper> providesActivityHelperProvider;

    private Provider<AboutNavigator> aboutNavigatorProvider;

    private Provider<com.solrolor.bonbon.about.interactor.BackClickInteractor> backClickInteractorProvider;

    private Provider<AboutTextProvider> aboutTextProviderProvider;

    private Provider<TermsOfServiceClickInteractor> termsOfServiceClickInteractorProvider;

    private Provider<PrivacyPolicyClickInteractor> privacyPolicyClickInteractorProvider;

    private Provider<DeleteAccountUseCase> providesDeleteAccountUseCaseProvider;

    private Provider<DeleteAccountDialogCreator> deleteAccountDialogCreatorProvider;

    private Provider<DeleteAccountClickInteractor> deleteAccountClickInteractorProvider;

    private Provider<AboutViewModelFactory> aboutViewModelFactoryProvider;

    private Provider<AboutViewModel> providesAboutViewModelProvider;

    private Provider<AboutViewBinder> aboutViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private AboutComponentImpl(AboutModule aboutModuleParam) {
      this.aboutModule = aboutModuleParam;
      initialize(aboutModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AboutModule aboutModuleParam) {
      this.providesParamsProvider = AboutModule_ProvidesParamsFactory.create(aboutModuleParam);
      this.aboutViewStateMapperProvider = AboutViewStateMapper_Factory.create();
      this.aboutViewStateReducerProvider = AboutViewStateReducer_Factory.create(DaggerUserComponent.this.exposeContextProvider, aboutViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesAboutFragmentProvider = AboutModule_ProvidesAboutFragmentFactory.create(aboutModuleParam);
      this.providesActivityHelperProvider = AboutModule_ProvidesActivityHelperFactory.create(aboutModuleParam);
      this.aboutNavigatorProvider = AboutNavigator_Factory.create(providesAboutFragmentProvider, providesActivityHelperProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.about.interactor.BackClickInteractor_Factory.create(aboutNavigatorProvider);
      this.aboutTextProviderProvider = AboutTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.termsOfServiceClickInteractorProvider = TermsOfServiceClickInteractor_Factory.create(aboutNavigatorProvider, aboutTextProviderProvider);
      this.privacyPolicyClickInteractorProvider = PrivacyPolicyClickInteractor_Factory.create(aboutNavigatorProvider, aboutTextProviderProvider);
      this.providesDeleteAccountUseCaseProvider = AboutModule_ProvidesDeleteAccountUseCaseFactory.create(aboutModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.providePreferencesManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.exposeWorkAndEducationManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.deleteAccountDialogCreatorProvider = DeleteAccountDialogCreator_Factory.create(providesAboutFragmentProvider);
      this.deleteAccountClickInteractorProvider = DeleteAccountClickInteractor_Factory.create(providesDeleteAccountUseCaseProvider, aboutNavigatorProvider, deleteAccountDialogCreatorProvider);
      this.aboutViewModelFactoryProvider = AboutViewModelFactory_Factory.create(providesParamsProvider, aboutViewStateReducerProvider, backClickInteractorProvider, termsOfServiceClickInteractorProvider, privacyPolicyClickInteractorProvider, deleteAccountClickInteractorProvider);
      this.providesAboutViewModelProvider = AboutModule_ProvidesAboutViewModelFactory.create(aboutModuleParam, aboutViewModelFactoryProvider);
      this.aboutViewBinderProvider = AboutViewBinder_Factory.create(providesAboutViewModelProvider);
      this.providesDisposableProvider = AboutModule_ProvidesDisposableFactory.create(aboutModuleParam);
    }

    @Override
    public void inject(AboutFragment aboutFragment) {
      injectAboutFragment(aboutFragment);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      AboutFragment_MembersInjector.injectViewModel(instance, providesAboutViewModelProvider.get());
      AboutFragment_MembersInjector.injectViewBinder(instance, aboutViewBinderProvider.get());
      AboutFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusPremiumComponent. Holds the PremiumModule passed there; its bindings are built
   * here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class PremiumComponentImpl implements PremiumComponent {
    private final PremiumModule premiumModule;

    private Provider<Premium.Params> providesParamsProvider;

    private Provider<PremiumTextProvider> premiumTextProviderProvider;

    private Provider<PremiumViewStateMapper> premiumViewStateMapperProvider;

    private Provider<PremiumViewStateReducer> premiumViewStateReducerProvider;

    private Provider<PremiumFragment> providesPremiumFragmentProvider;

    private Provider<PremiumNavigator> premiumNavigatorProvider;

    private Provider<com.solrolor.bonbon.premium.interactor.BackClickInteractor> backClickInteractorProvider;

    private Provider<PremiumViewModelFactory> premiumViewModelFactoryProvider;

    private Provider<PremiumViewModel> providesPremiumViewModelProvider;

    private Provider<PremiumViewBinder> premiumViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private PremiumComponentImpl(PremiumModule premiumModuleParam) {
      this.premiumModule = premiumModuleParam;
      initialize(premiumModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PremiumModule premiumModuleParam) {
      this.providesParamsProvider = PremiumModule_ProvidesParamsFactory.create(premiumModuleParam);
      this.premiumTextProviderProvider = PremiumTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.premiumViewStateMapperProvider = PremiumViewStateMapper_Factory.create(premiumTextProviderProvider);
      this.premiumViewStateReducerProvider = PremiumViewStateReducer_Factory.create(premiumViewStateMapperProvider);
      this.providesPremiumFragmentProvider = PremiumModule_ProvidesPremiumFragmentFactory.create(premiumModuleParam);
      this.premiumNavigatorProvider = PremiumNavigator_Factory.create(providesPremiumFragmentProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.premium.interactor.BackClickInteractor_Factory.create(premiumNavigatorProvider);
      this.premiumViewModelFactoryProvider = PremiumViewModelFactory_Factory.create(providesParamsProvider, premiumViewStateReducerProvider, backClickInteractorProvider);
      this.providesPremiumViewModelProvider = PremiumModule_ProvidesPremiumViewModelFactory.create(premiumModuleParam, premiumViewModelFactoryProvider);
      this.premiumViewBinderProvider = PremiumViewBinder_Factory.create(providesPremiumViewModelProvider);
      this.providesDisposableProvider = PremiumModule_ProvidesDisposableFactory.create(premiumModuleParam);
    }

    @Override
    public void inject(PremiumFragment premiumFragment) {
      injectPremiumFragment(premiumFragment);
    }

    private PremiumFragment injectPremiumFragment(PremiumFragment instance) {
      PremiumFragment_MembersInjector.injectViewModel(instance, providesPremiumViewModelProvider.get());
      PremiumFragment_MembersInjector.injectViewBinder(instance, premiumViewBinderProvider.get());
      PremiumFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusDeleteAccountModule. Holds the DeleteAccountModule passed there; its bindings
   * are built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class DeleteAccountComponentImpl implements DeleteAccountComponent {
    private final DeleteAccountModule deleteAccountModule;

    private Provider<DeleteAccountReporter> providesDeleteAccountReporterProvider;

    private Provider<DeleteAccountStringProvider> providesReasonStringProviderProvider;

    private Provider<DeleteAccountNavigator> providesDeleteAccountNavigatorProvider;

    private Provider<DeleteAccountConfirmDialogCreator> providesDeleteAccountConfirmDialogCreatorProvider;

    private Provider<DeleteAccountReasonMapper> providesDeleteAccountMapperProvider;

    private Provider<DeleteAccountReasonRepository> providesDeletedAccountReasonRepositoryProvider;

    private Provider<GetDeleteAccountReasonUseCase> providesGetDeleteAccountReasonUseCaseProvider;

    private Provider<com.solrolor.bonbon.deleteaccount.usecase.DeleteAccountUseCase> providesDeleteAccountUseCaseProvider;

    private Provider<PauseAccountUseCase> providesPauseAccountUseCaseProvider;

    private Provider<IsProfilePausedUseCase> providesIsProfilePausedUseCaseProvider;

    private Provider<DeleteAccountViewModelFactory> providesDeleteAccountViewModelFactoryProvider;

    private Provider<DeleteAccountViewModel> providesDeleteAccountViewModelProvider;

    private Provider<DeleteAccountEmptyViewModel> providesDeleteAccountEmptyViewModelProvider;

    private Provider<DeleteAccountListViewModel> providesDeleteAccountListViewModelProvider;

    private DeleteAccountComponentImpl(DeleteAccountModule deleteAccountModuleParam) {
      this.deleteAccountModule = deleteAccountModuleParam;
      initialize(deleteAccountModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DeleteAccountModule deleteAccountModuleParam) {
      this.providesDeleteAccountReporterProvider = DeleteAccountModule_ProvidesDeleteAccountReporterFactory.create(deleteAccountModuleParam, DaggerUserComponent.this.exposeMetricesReporterProvider);
      this.providesReasonStringProviderProvider = DeleteAccountModule_ProvidesReasonStringProviderFactory.create(deleteAccountModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesDeleteAccountNavigatorProvider = DeleteAccountModule_ProvidesDeleteAccountNavigatorFactory.create(deleteAccountModuleParam);
      this.providesDeleteAccountConfirmDialogCreatorProvider = DeleteAccountModule_ProvidesDeleteAccountConfirmDialogCreatorFactory.create(deleteAccountModuleParam);
      this.providesDeleteAccountMapperProvider = DeleteAccountModule_ProvidesDeleteAccountMapperFactory.create(deleteAccountModuleParam, providesReasonStringProviderProvider);
      this.providesDeletedAccountReasonRepositoryProvider = DeleteAccountModule_ProvidesDeletedAccountReasonRepositoryFactory.create(deleteAccountModuleParam);
      this.providesGetDeleteAccountReasonUseCaseProvider = DeleteAccountModule_ProvidesGetDeleteAccountReasonUseCaseFactory.create(deleteAccountModuleParam, providesDeleteAccountMapperProvider, providesDeletedAccountReasonRepositoryProvider);
      this.providesDeleteAccountUseCaseProvider = DeleteAccountModule_ProvidesDeleteAccountUseCaseFactory.create(deleteAccountModuleParam, DaggerUserComponent.this.exposeContextProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.providePreferencesManagerProvider, DaggerUserComponent.this.exposeCommonOrmServiceProvider, DaggerUserComponent.this.exposeWorkAndEducationManagerProvider);
      this.providesPauseAccountUseCaseProvider = DeleteAccountModule_ProvidesPauseAccountUseCaseFactory.create(deleteAccountModuleParam, DaggerUserComponent.this.exposeThriftConnectorProvider, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.providesIsProfilePausedUseCaseProvider = DeleteAccountModule_ProvidesIsProfilePausedUseCaseFactory.create(deleteAccountModuleParam, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.providesDeleteAccountViewModelFactoryProvider = DeleteAccountModule_ProvidesDeleteAccountViewModelFactoryFactory.create(deleteAccountModuleParam, providesDeleteAccountReporterProvider, providesReasonStringProviderProvider, providesDeleteAccountNavigatorProvider, providesDeleteAccountConfirmDialogCreatorProvider, providesGetDeleteAccountReasonUseCaseProvider, providesDeleteAccountUseCaseProvider, providesPauseAccountUseCaseProvider, providesIsProfilePausedUseCaseProvider);
      this.providesDeleteAccountViewModelProvider = DeleteAccountModule_ProvidesDeleteAccountViewModelFactory.create(deleteAccountModuleParam, providesDeleteAccountViewModelFactoryProvider);
      this.providesDeleteAccountEmptyViewModelProvider = DeleteAccountModule_ProvidesDeleteAccountEmptyViewModelFactory.create(deleteAccountModuleParam, providesDeleteAccountViewModelFactoryProvider);
      this.providesDeleteAccountListViewModelProvider = DeleteAccountModule_ProvidesDeleteAccountListViewModelFactory.create(deleteAccountModuleParam, providesDeleteAccountViewModelFactoryProvider);
    }

    @Override
    public void inject(DeleteAccountActivity deleteAccountActivity) {
      injectDeleteAccountActivity(deleteAccountActivity);
    }

    private DeleteAccountActivity injectDeleteAccountActivity(DeleteAccountActivity instance) {
      BaseActivity_MembersInjector.injectBus(instance, DaggerUserComponent.this.exposeBusProviderProvider.get());
      BaseActivity_MembersInjector.injectProfileManager(instance, DaggerUserComponent.this.exposeProfileManagerProvider.get());
      BaseActivity_MembersInjector.injectGaManager(instance, DaggerUserComponent.this.exposeGAManagerProvider.get());
      BaseActivity_MembersInjector.injectConfigManager(instance, DaggerUserComponent.this.exposeConfigManagerProvider.get());
      DeleteAccountActivity_MembersInjector.injectDeleteAccountViewModel(instance, providesDeleteAccountViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(DeleteAccountEmptyFragment deleteAccountEmptyFragment) {
      injectDeleteAccountEmptyFragment(deleteAccountEmptyFragment);
    }

    private DeleteAccountEmptyFragment injectDeleteAccountEmptyFragment(DeleteAccountEmptyFragment instance) {
      DeleteAccountEmptyFragment_MembersInjector.injectDeleteAccountEmptyViewModel(instance, providesDeleteAccountEmptyViewModelProvider.get());
      return instance;
    }

    @Override
    public void inject(DeleteAccountListFragment deleteAccountListFragment) {
      injectDeleteAccountListFragment(deleteAccountListFragment);
    }

    private DeleteAccountListFragment injectDeleteAccountListFragment(DeleteAccountListFragment instance) {
      DeleteAccountListFragment_MembersInjector.injectDeleteAccountListViewModel(instance, providesDeleteAccountListViewModelProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusContactUsComponent. Holds the ContactUsModule passed there; its bindings are
   * built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class ContactusV2_ContactUsComponentImpl implements ContactUsComponent {
    private final ContactUsModule contactUsModule;

    private Provider<ContactUs.Params> providesParamsProvider;

    private Provider<TypeRepository> typeRepositoryProvider;

    private Provider<IssueRepository> issueRepositoryProvider;

    private Provider<EmailRepository> emailRepositoryProvider;

    private Provider<com.solrolor.bonbon.contactus.v2.repository.UserInputRepository> userInputRepositoryProvider;

    private Provider<ContactUsTextProvider> contactUsTextProviderProvider;

    private Provider<EmailValidator> providesEmailValidatorProvider;

    private Provider<ContactUsViewStateMapper> contactUsViewStateMapperProvider;

    private Provider<ContactUsViewStateReducer> contactUsViewStateReducerProvider;

    private Provider<ContactUsFragment> providesContactUsFragmentProvider;

    private Provider<ContactUsDialogCreator> contactUsDialogCreatorProvider;

    private Provider<ContactUsNavigator> contactUsNavigatorProvider;

    private Provider<com.solrolor.bonbon.contactus.v2.interactor.BackClickInteractor> backClickInteractorProvider;

    private Provider<TypeClickInteractor> typeClickInteractorProvider;

    private Provider<TypeSelectedInteractor> typeSelectedInteractorProvider;

    private Provider<IssueClickInteractor> issueClickInteractorProvider;

    private Provider<IssueSelectedInteractor> issueSelectedInteractorProvider;

    private Provider<EmailCancelClickInteractor> emailCancelClickInteractorProvider;

    private Provider<EmailChangedInteractor> emailChangedInteractorProvider;

    private Provider<com.solrolor.bonbon.contactus.v2.interactor.UserInputChangedInteractor> userInputChangedInteractorProvider;

    private Provider<EmailInfo> emailInfoProvider;

    private Provider<SubmitClickInteractor> submitClickInteractorProvider;

    private Provider<ContactUsViewModelFactory> contactUsViewModelFactoryProvider;

    private Provider<ContactUsViewModel> providesContactUsViewModelProvider;

    private Provider<ContactUsViewBinder> contactUsViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private ContactusV2_ContactUsComponentImpl(ContactUsModule contactUsModuleParam) {
      this.contactUsModule = contactUsModuleParam;
      initialize(contactUsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ContactUsModule contactUsModuleParam) {
      this.providesParamsProvider = ContactUsModule_ProvidesParamsFactory.create(contactUsModuleParam);
      this.typeRepositoryProvider = DoubleCheck.provider(TypeRepository_Factory.create());
      this.issueRepositoryProvider = DoubleCheck.provider(IssueRepository_Factory.create());
      this.emailRepositoryProvider = DoubleCheck.provider(EmailRepository_Factory.create());
      this.userInputRepositoryProvider = DoubleCheck.provider(com.solrolor.bonbon.contactus.v2.repository.UserInputRepository_Factory.create());
      this.contactUsTextProviderProvider = ContactUsTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.providesEmailValidatorProvider = ContactUsModule_ProvidesEmailValidatorFactory.create(contactUsModuleParam);
      this.contactUsViewStateMapperProvider = ContactUsViewStateMapper_Factory.create(contactUsTextProviderProvider, providesEmailValidatorProvider);
      this.contactUsViewStateReducerProvider = ContactUsViewStateReducer_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, typeRepositoryProvider, issueRepositoryProvider, emailRepositoryProvider, userInputRepositoryProvider, contactUsViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesContactUsFragmentProvider = ContactUsModule_ProvidesContactUsFragmentFactory.create(contactUsModuleParam);
      this.contactUsDialogCreatorProvider = ContactUsDialogCreator_Factory.create(providesContactUsFragmentProvider);
      this.contactUsNavigatorProvider = ContactUsNavigator_Factory.create(providesContactUsFragmentProvider, contactUsDialogCreatorProvider);
      this.backClickInteractorProvider = com.solrolor.bonbon.contactus.v2.interactor.BackClickInteractor_Factory.create(contactUsNavigatorProvider);
      this.typeClickInteractorProvider = TypeClickInteractor_Factory.create(contactUsNavigatorProvider);
      this.typeSelectedInteractorProvider = TypeSelectedInteractor_Factory.create(typeRepositoryProvider);
      this.issueClickInteractorProvider = IssueClickInteractor_Factory.create(typeRepositoryProvider, contactUsNavigatorProvider);
      this.issueSelectedInteractorProvider = IssueSelectedInteractor_Factory.create(issueRepositoryProvider);
      this.emailCancelClickInteractorProvider = EmailCancelClickInteractor_Factory.create(emailRepositoryProvider);
      this.emailChangedInteractorProvider = EmailChangedInteractor_Factory.create(emailRepositoryProvider);
      this.userInputChangedInteractorProvider = com.solrolor.bonbon.contactus.v2.interactor.UserInputChangedInteractor_Factory.create(userInputRepositoryProvider);
      this.emailInfoProvider = EmailInfo_Factory.create(typeRepositoryProvider, issueRepositoryProvider, emailRepositoryProvider, userInputRepositoryProvider);
      this.submitClickInteractorProvider = SubmitClickInteractor_Factory.create(providesContactUsFragmentProvider, contactUsTextProviderProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, contactUsNavigatorProvider, emailRepositoryProvider, emailInfoProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.contactUsViewModelFactoryProvider = ContactUsViewModelFactory_Factory.create(providesParamsProvider, contactUsViewStateReducerProvider, backClickInteractorProvider, typeClickInteractorProvider, typeSelectedInteractorProvider, issueClickInteractorProvider, issueSelectedInteractorProvider, emailCancelClickInteractorProvider, emailChangedInteractorProvider, userInputChangedInteractorProvider, submitClickInteractorProvider);
      this.providesContactUsViewModelProvider = ContactUsModule_ProvidesContactUsViewModelFactory.create(contactUsModuleParam, contactUsViewModelFactoryProvider);
      this.contactUsViewBinderProvider = ContactUsViewBinder_Factory.create(providesContactUsViewModelProvider);
      this.providesDisposableProvider = ContactUsModule_ProvidesDisposableFactory.create(contactUsModuleParam);
    }

    @Override
    public void inject(ContactUsFragment contactUsFragment) {
      injectContactUsFragment(contactUsFragment);
    }

    private ContactUsFragment injectContactUsFragment(ContactUsFragment instance) {
      ContactUsFragment_MembersInjector.injectViewModel(instance, providesContactUsViewModelProvider.get());
      ContactUsFragment_MembersInjector.injectViewBinder(instance, contactUsViewBinderProvider.get());
      ContactUsFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusFeedbackComponent. Holds the ContactUsModule passed there; its bindings are
   * built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class Contactus_ContactUsComponentImpl implements com.solrolor.bonbon.contactus.di.ContactUsComponent {
    private final com.solrolor.bonbon.contactus.di.ContactUsModule contactUsModule;

    private Provider<ContactUsStringProvider> providesFeedbackStringProviderProvider;

    private Provider<CreateZendeskTicketUseCase> providesCreateZendeskTicketUseCaseProvider;

    private Provider<com.solrolor.bonbon.contactus.viewmodel.ContactUsViewModelFactory> providesContactUsViewModelFactoryProvider;

    private Contactus_ContactUsComponentImpl(com.solrolor.bonbon.contactus.di.ContactUsModule contactUsModuleParam) {
      this.contactUsModule = contactUsModuleParam;
      initialize(contactUsModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final com.solrolor.bonbon.contactus.di.ContactUsModule contactUsModuleParam) {
      this.providesFeedbackStringProviderProvider = ContactUsModule_ProvidesFeedbackStringProviderFactory.create(contactUsModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesCreateZendeskTicketUseCaseProvider = ContactUsModule_ProvidesCreateZendeskTicketUseCaseFactory.create(contactUsModuleParam, DaggerUserComponent.this.providesZendeskTicketCreatorProvider);
      this.providesContactUsViewModelFactoryProvider = ContactUsModule_ProvidesContactUsViewModelFactoryFactory.create(contactUsModuleParam, providesFeedbackStringProviderProvider, providesCreateZendeskTicketUseCaseProvider);
    }

    @Override
    public void inject(ContactUsActivity contactUsActivity) {
      injectContactUsActivity(contactUsActivity);
    }

    private ContactUsActivity injectContactUsActivity(ContactUsActivity instance) {
      ContactUsActivity_MembersInjector.injectViewModelFactory(instance, providesContactUsViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(com.solrolor.bonbon.contactus.ContactUsFragment contactUsFragment) {
      injectContactUsFragment(contactUsFragment);
    }

    private com.solrolor.bonbon.contactus.ContactUsFragment injectContactUsFragment(com.solrolor.bonbon.contactus.ContactUsFragment instance) {
      com.solrolor.bonbon.contactus.ContactUsFragment_MembersInjector.injectViewModelFactory(instance, providesContactUsViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusGenderFilterComponent. Holds the GenderFilterModule passed there; its bindings
   * are built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class GenderFilterComponentImpl implements GenderFilterComponent {
    private final GenderFilterModule genderFilterModule;

    private Provider<GenderFilter.Params> providesParamsProvider;

    private Provider<FilterRepository> filterRepositoryProvider;

    private Provider<GenderFilterViewStateMapper> genderFilterViewStateMapperProvider;

    private Provider<GenderFilterViewStateReducer> genderFilterViewStateReducerProvider;

    private Provider<BothClickInteractor> bothClickInteractorProvider;

    private Provider<FemaleClickInteractor> femaleClickInteractorProvider;

    private Provider<MaleClickInteractor> maleClickInteractorProvider;

    private Provider<GenderFilterDialogFragment> providesGenderFilterDialogFragmentProvider;

    private Provider<GenderFilterNavigator> genderFilterNavigatorProvider;

    private Provider<OkClickInteractor> okClickInteractorProvider;

    private Provider<GenderFilterViewModelFactory> genderFilterViewModelFactoryProvider;

    private Provider<GenderFilterViewModel> providesGenderFilterViewModelProvider;

    private Provider<GenderFilterViewBinder> genderFilterViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private GenderFilterComponentImpl(GenderFilterModule genderFilterModuleParam) {
      this.genderFilterModule = genderFilterModuleParam;
      initialize(genderFilterModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final GenderFilterModule genderFilterModuleParam) {
      this.providesParamsProvider = GenderFilterModule_ProvidesParamsFactory.create(genderFilterModuleParam);
      this.filterRepositoryProvider = DoubleCheck.provider(FilterRepository_Factory.create(DaggerUserComponent.this.providesVideoChatPreferenceManagerProvider));
      this.genderFilterViewStateMapperProvider = GenderFilterViewStateMapper_Factory.create();
      this.genderFilterViewStateReducerProvider = GenderFilterViewStateReducer_Factory.create(DaggerUserComponent.this.provideStoreManagerProvider, filterRepositoryProvider, genderFilterViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.bothClickInteractorProvider = BothClickInteractor_Factory.create(filterRepositoryProvider);
      this.femaleClickInteractorProvider = FemaleClickInteractor_Factory.create(filterRepositoryProvider);
      this.maleClickInteractorProvider = MaleClickInteractor_Factory.create(filterRepositoryProvider);
      this.providesGenderFilterDialogFragmentProvider = GenderFilterModule_ProvidesGenderFilterDialogFragmentFactory.create(genderFilterModuleParam);
      this.genderFilterNavigatorProvider = GenderFilterNavigator_Factory.create(providesGenderFilterDialogFragmentProvider);
      this.okClickInteractorProvider = OkClickInteractor_Factory.create(providesGenderFilterDialogFragmentProvider, DaggerUserComponent.this.provideStoreManagerProvider, DaggerUserComponent.this.exposeAccountManagerProvider, filterRepositoryProvider, DaggerUserComponent.this.providesVideoChatPreferenceManagerProvider, genderFilterNavigatorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.genderFilterViewModelFactoryProvider = GenderFilterViewModelFactory_Factory.create(providesParamsProvider, genderFilterViewStateReducerProvider, bothClickInteractorProvider, femaleClickInteractorProvider, maleClickInteractorProvider, okClickInteractorProvider);
      this.providesGenderFilterViewModelProvider = GenderFilterModule_ProvidesGenderFilterViewModelFactory.create(genderFilterModuleParam, genderFilterViewModelFactoryProvider);
      this.genderFilterViewBinderProvider = GenderFilterViewBinder_Factory.create(providesGenderFilterViewModelProvider);
      this.providesDisposableProvider = GenderFilterModule_ProvidesDisposableFactory.create(genderFilterModuleParam);
    }

    @Override
    public void inject(GenderFilterDialogFragment genderFilterDialogFragment) {
      injectGenderFilterDialogFragment(genderFilterDialogFragment);
    }

    private GenderFilterDialogFragment injectGenderFilterDialogFragment(GenderFilterDialogFragment instance) {
      GenderFilterDialogFragment_MembersInjector.injectViewModel(instance, providesGenderFilterViewModelProvider.get());
      GenderFilterDialogFragment_MembersInjector.injectViewBinder(instance, genderFilterViewBinderProvider.get());
      GenderFilterDialogFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusWebComponent. Holds the WebModule passed there; its bindings are built here and
   * the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class WebComponentImpl implements WebComponent {
    private final WebModule webModule;

    private Provider<WebParams> providesWebParamsProvider;

    private Provider<WebAppbar.Parser> parserProvider;

    private Provider<WebReporter> webReporterProvider;

    private Provider<WebUrlProcessor> webUrlProcessorProvider;

    private Provider<LoadUrlUseCase> loadUrlUseCaseProvider;

    private Provider<WebViewModelFactory> webViewModelFactoryProvider;

    private Provider<WebViewModel> providesWebViewModelProvider;

    private Provider<WebViewAppbarInterface> webViewAppbarInterfaceProvider;

    private WebComponentImpl(WebModule webModuleParam) {
      this.webModule = webModuleParam;
      initialize(webModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WebModule webModuleParam) {
      this.providesWebParamsProvider = WebModule_ProvidesWebParamsFactory.create(webModuleParam);
      this.parserProvider = WebAppbar_Parser_Factory.create();
      this.webReporterProvider = WebReporter_Factory.create(DaggerUserComponent.this.exposeMetricesReporterProvider);
      this.webUrlProcessorProvider = WebUrlProcessor_Factory.create();
      this.loadUrlUseCaseProvider = LoadUrlUseCase_Factory.create(DaggerUserComponent.this.exposeConfigManagerProvider);
      this.webViewModelFactoryProvider = WebViewModelFactory_Factory.create(providesWebParamsProvider, parserProvider, webReporterProvider, webUrlProcessorProvider, loadUrlUseCaseProvider);
      this.providesWebViewModelProvider = WebModule_ProvidesWebViewModelFactory.create(webModuleParam, webViewModelFactoryProvider);
      this.webViewAppbarInterfaceProvider = WebViewAppbarInterface_Factory.create();
    }

    @Override
    public void inject(com.solrolor.bonbon.web.ui.WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    private com.solrolor.bonbon.web.ui.WebActivity injectWebActivity(com.solrolor.bonbon.web.ui.WebActivity instance) {
      WebActivity_MembersInjector.injectWebViewModel(instance, providesWebViewModelProvider.get());
      WebActivity_MembersInjector.injectSolrolorUrlLoader(instance, DaggerUserComponent.this.providesSolrolorUrlLoaderProvider.get());
      WebActivity_MembersInjector.injectWebViewAppbarInterface(instance, webViewAppbarInterfaceProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusFiltersComponent. Holds the FiltersModule passed there; its bindings are built
   * here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class FiltersComponentImpl implements FiltersComponent {
    private final FiltersModule filtersModule;

    private Provider<FiltersStateReducer> filtersStateReducerProvider;

    private Provider<FiltersTextProvider> filtersTextProviderProvider;

    private Provider<FiltersViewStateMapper> filtersViewStateMapperProvider;

    private Provider<com.solrolor.bonbon.filters.ui.FiltersFragment> providesFiltersFragmentProvider;

    private Provider<HandleSubscription> providesHandleSubscriptionProvider;

    private Provider<FiltersNavigator> filtersNavigatorProvider;

    private Provider<GenderPopupSelectionModelMapper> genderPopupSelectionModelMapperProvider;

    private Provider<ShowSelectGenderUseCase> showSelectGenderUseCaseProvider;

    private Provider<ChangeGenderMapper> changeGenderMapperProvider;

    private Provider<FiltersReporter> filtersReporterProvider;

    private Provider<UpdatePreferencesUseCase> updatePreferencesUseCaseProvider;

    private Provider<ChangeGenderUseCase> changeGenderUseCaseProvider;

    private Provider<ChangeAgeUseCase> changeAgeUseCaseProvider;

    private Provider<ChangeHeightUseCase> changeHeightUseCaseProvider;

    private Provider<CountriesPopupSelectionMapper> countriesPopupSelectionMapperProvider;

    private Provider<ShowSelectCountryUseCase> showSelectCountryUseCaseProvider;

    private Provider<ChangeCountryMapper> changeCountryMapperProvider;

    private Provider<ChangeCountryUseCase> changeCountryUseCaseProvider;

    private Provider<CityPopupSelectionModelMapper> cityPopupSelectionModelMapperProvider;

    private Provider<ShowSelectCityUseCase> showSelectCityUseCaseProvider;

    private Provider<ChangeCityMapper> changeCityMapperProvider;

    private Provider<ChangeCityUseCase> changeCityUseCaseProvider;

    private Provider<FiltersViewModelFactory> filtersViewModelFactoryProvider;

    private Provider<FiltersViewModel> providesFiltersViewModelProvider;

    private Provider<FiltersDialogsCreator> filtersDialogsCreatorProvider;

    private FiltersComponentImpl(FiltersModule filtersModuleParam) {
      this.filtersModule = filtersModuleParam;
      initialize(filtersModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FiltersModule filtersModuleParam) {
      this.filtersStateReducerProvider = FiltersStateReducer_Factory.create(DaggerUserComponent.this.exposeSubscriptionManagerProvider, DaggerUserComponent.this.providePreferencesManagerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.filtersTextProviderProvider = FiltersTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.filtersViewStateMapperProvider = FiltersViewStateMapper_Factory.create(filtersTextProviderProvider);
      this.providesFiltersFragmentProvider = FiltersModule_ProvidesFiltersFragmentFactory.create(filtersModuleParam);
      this.providesHandleSubscriptionProvider = FiltersModule_ProvidesHandleSubscriptionFactory.create(filtersModuleParam);
      this.filtersNavigatorProvider = FiltersNavigator_Factory.create(providesFiltersFragmentProvider, DaggerUserComponent.this.exposeConfigManagerProvider, providesHandleSubscriptionProvider);
      this.genderPopupSelectionModelMapperProvider = GenderPopupSelectionModelMapper_Factory.create(filtersTextProviderProvider);
      this.showSelectGenderUseCaseProvider = ShowSelectGenderUseCase_Factory.create(filtersTextProviderProvider, genderPopupSelectionModelMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.changeGenderMapperProvider = ChangeGenderMapper_Factory.create();
      this.filtersReporterProvider = FiltersReporter_Factory.create(DaggerUserComponent.this.exposeMetricesReporterProvider);
      this.updatePreferencesUseCaseProvider = UpdatePreferencesUseCase_Factory.create(DaggerUserComponent.this.providePreferencesManagerProvider, filtersReporterProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.changeGenderUseCaseProvider = ChangeGenderUseCase_Factory.create(changeGenderMapperProvider, updatePreferencesUseCaseProvider);
      this.changeAgeUseCaseProvider = ChangeAgeUseCase_Factory.create(updatePreferencesUseCaseProvider);
      this.changeHeightUseCaseProvider = ChangeHeightUseCase_Factory.create(updatePreferencesUseCaseProvider);
      this.countriesPopupSelectionMapperProvider = CountriesPopupSelectionMapper_Factory.create();
      this.showSelectCountryUseCaseProvider = ShowSelectCountryUseCase_Factory.create(filtersTextProviderProvider, countriesPopupSelectionMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.changeCountryMapperProvider = ChangeCountryMapper_Factory.create();
      this.changeCountryUseCaseProvider = ChangeCountryUseCase_Factory.create(DaggerUserComponent.this.providePreferencesManagerProvider, changeCountryMapperProvider, updatePreferencesUseCaseProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.cityPopupSelectionModelMapperProvider = CityPopupSelectionModelMapper_Factory.create(filtersTextProviderProvider);
      this.showSelectCityUseCaseProvider = ShowSelectCityUseCase_Factory.create(cityPopupSelectionModelMapperProvider, filtersTextProviderProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.changeCityMapperProvider = ChangeCityMapper_Factory.create();
      this.changeCityUseCaseProvider = ChangeCityUseCase_Factory.create(changeCityMapperProvider, updatePreferencesUseCaseProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.filtersViewModelFactoryProvider = FiltersViewModelFactory_Factory.create(filtersStateReducerProvider, filtersViewStateMapperProvider, filtersNavigatorProvider, showSelectGenderUseCaseProvider, changeGenderUseCaseProvider, changeAgeUseCaseProvider, changeHeightUseCaseProvider, showSelectCountryUseCaseProvider, changeCountryUseCaseProvider, showSelectCityUseCaseProvider, changeCityUseCaseProvider);
      this.providesFiltersViewModelProvider = FiltersModule_ProvidesFiltersViewModelFactory.create(filtersModuleParam, filtersViewModelFactoryProvider);
      this.filtersDialogsCreatorProvider = FiltersDialogsCreator_Factory.create();
    }

    @Override
    public void inject(com.solrolor.bonbon.filters.ui.FiltersFragment filtersFragment) {
      injectFiltersFragment(filtersFragment);
    }

    private com.solrolor.bonbon.filters.ui.FiltersFragment injectFiltersFragment(com.solrolor.bonbon.filters.ui.FiltersFragment instance) {
      com.solrolor.bonbon.filters.ui.FiltersFragment_MembersInjector.injectFiltersViewModel(instance, providesFiltersViewModelProvider.get());
      com.solrolor.bonbon.filters.ui.FiltersFragment_MembersInjector.injectFiltersDialogsCreator(instance, filtersDialogsCreatorProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusTalentProfileComponent. Holds the TalentProfileModule passed there; its
   * bindings are built here and the user and app bindings are read from the fields of
   * DaggerUserComponent.
   */
  private final class TalentProfileComponentImpl implements TalentProfileComponent {
    private final TalentProfileModule talentProfileModule;

    private Provider<TalentProfile.Param> providesParamsProvider;

    private Provider<StarStateProvider> starStateProviderProvider;

    private Provider<ProfileLocationHelper> providesProfileLocationHelperProvider;

    private Provider<ProfileTimeHelper> providesProfileTimeHelperProvider;

    private Provider<TalentProfileViewStateMapper> talentProfileViewStateMapperProvider;

    private Provider<TalentProfileViewStateReducer> talentProfileViewStateReducerProvider;

    private Provider<TalentProfileFragment> providesTalentProfileFragmentProvider;

    private Provider<TalentProfileNavigator> talentProfileNavigatorProvider;

    private Provider<com.solrolor.bonbon.talentprofile.interactor.CloseClickInteractor> closeClickInteractorProvider;

    private Provider<PhotosAdapter> photosAdapterProvider;

    private Provider<PreviousPhotoClickInteractor> previousPhotoClickInteractorProvider;

    private Provider<NextPhotoClickInteractor> nextPhotoClickInteractorProvider;

    private Provider<StartFriendRequest> providesStartFriendRequestProvider;

    private Provider<RechargePointsDialog> providesRechargePointsDialogProvider;

    private Provider<TalentProfileTextProvider> talentProfileTextProviderProvider;

    private Provider<TalentOccupiedDialogCreator> talentOccupiedDialogCreatorProvider;

    private Provider<TalentOfflineDialogCreator> talentOfflineDialogCreatorProvider;

    private Provider<SendMessageDialogCreator> sendMessageDialogCreatorProvider;

    private Provider<ErrorDialogCreator> errorDialogCreatorProvider;

    private Provider<VideoCallClickInteractor> videoCallClickInteractorProvider;

    private Provider<com.solrolor.bonbon.talentprofile.interactor.SendMessageClickInteractor> sendMessageClickInteractorProvider;

    private Provider<TalentProfileViewModelFactory> talentProfileViewModelFactoryProvider;

    private Provider<TalentProfileViewModel> providesTalentProfileViewModelProvider;

    private Provider<TalentProfileViewBinder> talentProfileViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<ShowSendMessageDialog> showSendMessageDialogProvider;

    private Provider<TalentProfileLifecycle> talentProfileLifecycleProvider;

    private TalentProfileComponentImpl(TalentProfileModule talentProfileModuleParam) {
      this.talentProfileModule = talentProfileModuleParam;
      initialize(talentProfileModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TalentProfileModule talentProfileModuleParam) {
      this.providesParamsProvider = TalentProfileModule_ProvidesParamsFactory.create(talentProfileModuleParam);
      this.starStateProviderProvider = DoubleCheck.provider(StarStateProvider_Factory.create(providesParamsProvider, DaggerUserComponent.this.providesStarsManagerProvider));
      this.providesProfileLocationHelperProvider = TalentProfileModule_ProvidesProfileLocationHelperFactory.create(talentProfileModuleParam);
      this.providesProfileTimeHelperProvider = TalentProfileModule_ProvidesProfileTimeHelperFactory.create(talentProfileModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.talentProfileViewStateMapperProvider = TalentProfileViewStateMapper_Factory.create(providesProfileLocationHelperProvider, providesProfileTimeHelperProvider);
      this.talentProfileViewStateReducerProvider = TalentProfileViewStateReducer_Factory.create(starStateProviderProvider, talentProfileViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesTalentProfileFragmentProvider = TalentProfileModule_ProvidesTalentProfileFragmentFactory.create(talentProfileModuleParam);
      this.talentProfileNavigatorProvider = TalentProfileNavigator_Factory.create(providesTalentProfileFragmentProvider);
      this.closeClickInteractorProvider = com.solrolor.bonbon.talentprofile.interactor.CloseClickInteractor_Factory.create(talentProfileNavigatorProvider);
      this.photosAdapterProvider = PhotosAdapter_Factory.create();
      this.previousPhotoClickInteractorProvider = PreviousPhotoClickInteractor_Factory.create(providesTalentProfileFragmentProvider, photosAdapterProvider);
      this.nextPhotoClickInteractorProvider = NextPhotoClickInteractor_Factory.create(providesTalentProfileFragmentProvider);
      this.providesStartFriendRequestProvider = TalentProfileModule_ProvidesStartFriendRequestFactory.create(talentProfileModuleParam, DaggerUserComponent.this.exposeAccountManagerProvider, DaggerUserComponent.this.provideStoreManagerProvider, DaggerUserComponent.this.provideContactsManagerProvider);
      this.providesRechargePointsDialogProvider = TalentProfileModule_ProvidesRechargePointsDialogFactory.create(talentProfileModuleParam);
      this.talentProfileTextProviderProvider = TalentProfileTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.talentOccupiedDialogCreatorProvider = TalentOccupiedDialogCreator_Factory.create(providesTalentProfileFragmentProvider, talentProfileTextProviderProvider);
      this.talentOfflineDialogCreatorProvider = TalentOfflineDialogCreator_Factory.create(providesTalentProfileFragmentProvider, talentProfileTextProviderProvider);
      this.sendMessageDialogCreatorProvider = SendMessageDialogCreator_Factory.create(providesTalentProfileFragmentProvider);
      this.errorDialogCreatorProvider = ErrorDialogCreator_Factory.create(providesTalentProfileFragmentProvider);
      this.videoCallClickInteractorProvider = VideoCallClickInteractor_Factory.create(providesParamsProvider, starStateProviderProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, DaggerUserComponent.this.exposeAccountManagerProvider, providesTalentProfileFragmentProvider, talentProfileNavigatorProvider, providesStartFriendRequestProvider, providesRechargePointsDialogProvider, talentOccupiedDialogCreatorProvider, talentOfflineDialogCreatorProvider, sendMessageDialogCreatorProvider, errorDialogCreatorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.sendMessageClickInteractorProvider = com.solrolor.bonbon.talentprofile.interactor.SendMessageClickInteractor_Factory.create(providesTalentProfileFragmentProvider, talentProfileNavigatorProvider, starStateProviderProvider, providesStartFriendRequestProvider);
      this.talentProfileViewModelFactoryProvider = TalentProfileViewModelFactory_Factory.create(providesParamsProvider, talentProfileViewStateReducerProvider, closeClickInteractorProvider, previousPhotoClickInteractorProvider, nextPhotoClickInteractorProvider, videoCallClickInteractorProvider, sendMessageClickInteractorProvider);
      this.providesTalentProfileViewModelProvider = TalentProfileModule_ProvidesTalentProfileViewModelFactory.create(talentProfileModuleParam, talentProfileViewModelFactoryProvider);
      this.talentProfileViewBinderProvider = TalentProfileViewBinder_Factory.create(providesTalentProfileViewModelProvider, photosAdapterProvider);
      this.providesDisposableProvider = TalentProfileModule_ProvidesDisposableFactory.create(talentProfileModuleParam);
      this.showSendMessageDialogProvider = ShowSendMessageDialog_Factory.create(providesTalentProfileViewModelProvider, starStateProviderProvider, sendMessageDialogCreatorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.talentProfileLifecycleProvider = TalentProfileLifecycle_Factory.create(showSendMessageDialogProvider);
    }

    @Override
    public void inject(TalentProfileFragment talentProfileFragment) {
      injectTalentProfileFragment(talentProfileFragment);
    }

    private TalentProfileFragment injectTalentProfileFragment(TalentProfileFragment instance) {
      TalentProfileFragment_MembersInjector.injectViewModel(instance, providesTalentProfileViewModelProvider.get());
      TalentProfileFragment_MembersInjector.injectViewBinder(instance, talentProfileViewBinderProvider.get());
      TalentProfileFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      TalentProfileFragment_MembersInjector.injectTalentProfileLifecycle(instance, talentProfileLifecycleProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusTalentQueueComponent. Holds the TalentQueueModule passed there; its bindings
   * are built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class TalentQueueComponentImpl implements TalentQueueComponent {
    private final TalentQueueModule talentQueueModule;

    private Provider<TalentQueue.Params> providesParamsProvider;

    private Provider<com.solrolor.bonbon.talentqueue.provider.StarStateProvider> starStateProviderProvider;

    private Provider<ProfileLocationHelper> providesProfileLocationHelperProvider;

    private Provider<TalentQueueViewStateMapper> talentQueueViewStateMapperProvider;

    private Provider<TalentQueueViewStateReducer> talentQueueViewStateReducerProvider;

    private Provider<TalentQueueFragment> providesTalentQueueFragmentProvider;

    private Provider<TalentQueueNavigator> talentQueueNavigatorProvider;

    private Provider<TalentQueueTextProvider> talentQueueTextProviderProvider;

    private Provider<TalentQueueExitDialogCreator> talentQueueExitDialogCreatorProvider;

    private Provider<com.solrolor.bonbon.talentqueue.interactor.CancelClickInteractor> cancelClickInteractorProvider;

    private Provider<TalentQueueViewModelFactory> talentQueueViewModelFactoryProvider;

    private Provider<TalentQueueViewModel> providesProvider;

    private Provider<TalentQueueViewBinder> talentQueueViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<PermissionManager> providesPermissionManagerProvider;

    private Provider<VideoChatPermissions> providesVideoChatPermissionsProvider;

    private Provider<VideoChatCaptureHandler> providesVideoChatCaptureHandlerProvider;

    private Provider<SetReadyForChat> setReadyForChatProvider;

    private Provider<VideoChatStatusHelper> providesVideoChatStatusHelperProvider;

    private Provider<StartChat> startChatProvider;

    private Provider<TalentQueueLifecycle> talentQueueLifecycleProvider;

    private TalentQueueComponentImpl(TalentQueueModule talentQueueModuleParam) {
      this.talentQueueModule = talentQueueModuleParam;
      initialize(talentQueueModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TalentQueueModule talentQueueModuleParam) {
      this.providesParamsProvider = TalentQueueModule_ProvidesParamsFactory.create(talentQueueModuleParam);
      this.starStateProviderProvider = DoubleCheck.provider(com.solrolor.bonbon.talentqueue.provider.StarStateProvider_Factory.create(providesParamsProvider, DaggerUserComponent.this.providesStarsManagerProvider));
      this.providesProfileLocationHelperProvider = TalentQueueModule_ProvidesProfileLocationHelperFactory.create(talentQueueModuleParam);
      this.talentQueueViewStateMapperProvider = TalentQueueViewStateMapper_Factory.create(providesProfileLocationHelperProvider);
      this.talentQueueViewStateReducerProvider = TalentQueueViewStateReducer_Factory.create(starStateProviderProvider, talentQueueViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.providesTalentQueueFragmentProvider = TalentQueueModule_ProvidesTalentQueueFragmentFactory.create(talentQueueModuleParam);
      this.talentQueueNavigatorProvider = TalentQueueNavigator_Factory.create(providesTalentQueueFragmentProvider);
      this.talentQueueTextProviderProvider = TalentQueueTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.talentQueueExitDialogCreatorProvider = TalentQueueExitDialogCreator_Factory.create(providesTalentQueueFragmentProvider, talentQueueTextProviderProvider);
      this.cancelClickInteractorProvider = com.solrolor.bonbon.talentqueue.interactor.CancelClickInteractor_Factory.create(providesParamsProvider, starStateProviderProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, talentQueueNavigatorProvider, talentQueueExitDialogCreatorProvider);
      this.talentQueueViewModelFactoryProvider = TalentQueueViewModelFactory_Factory.create(providesParamsProvider, talentQueueViewStateReducerProvider, cancelClickInteractorProvider);
      this.providesProvider = TalentQueueModule_ProvidesFactory.create(talentQueueModuleParam, talentQueueViewModelFactoryProvider);
      this.talentQueueViewBinderProvider = TalentQueueViewBinder_Factory.create(providesProvider, DaggerUserComponent.this.providesRTCViewHelperProvider);
      this.providesDisposableProvider = TalentQueueModule_ProvidesDisposableFactory.create(talentQueueModuleParam);
      this.providesPermissionManagerProvider = TalentQueueModule_ProvidesPermissionManagerFactory.create(talentQueueModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.providesVideoChatPermissionsProvider = TalentQueueModule_ProvidesVideoChatPermissionsFactory.create(talentQueueModuleParam, providesPermissionManagerProvider);
      this.providesVideoChatCaptureHandlerProvider = TalentQueueModule_ProvidesVideoChatCaptureHandlerFactory.create(talentQueueModuleParam, DaggerUserComponent.this.providesRTCViewHelperProvider, providesVideoChatPermissionsProvider);
      this.setReadyForChatProvider = SetReadyForChat_Factory.create(DaggerUserComponent.this.providesVideoChatManager2Provider, providesDisposableProvider);
      this.providesVideoChatStatusHelperProvider = TalentQueueModule_ProvidesVideoChatStatusHelperFactory.create(talentQueueModuleParam);
      this.startChatProvider = StartChat_Factory.create(talentQueueNavigatorProvider, starStateProviderProvider, DaggerUserComponent.this.providesVideoChatManager2Provider, providesVideoChatStatusHelperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, providesDisposableProvider);
      this.talentQueueLifecycleProvider = TalentQueueLifecycle_Factory.create(providesVideoChatCaptureHandlerProvider, setReadyForChatProvider, startChatProvider);
    }

    @Override
    public void inject(TalentQueueFragment talentQueueFragment) {
      injectTalentQueueFragment(talentQueueFragment);
    }

    private TalentQueueFragment injectTalentQueueFragment(TalentQueueFragment instance) {
      TalentQueueFragment_MembersInjector.injectViewModel(instance, providesProvider.get());
      TalentQueueFragment_MembersInjector.injectViewBinder(instance, talentQueueViewBinderProvider.get());
      TalentQueueFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      TalentQueueFragment_MembersInjector.injectTalentQueueLifecycle(instance, talentQueueLifecycleProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusInterestComponent. Holds the InterestModule passed there; its bindings are
   * built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class InterestComponentImpl implements InterestComponent {
    private final InterestModule interestModule;

    private Provider<InterestFragment> providesInterestFragmentProvider;

    private Provider<InterestNavigator> interestNavigatorProvider;

    private Provider<BoostClickInteractor> boostClickInteractorProvider;

    private Provider<SeeWhoIsInterestedInMeInteractor> seeWhoIsInterestedInMeInteractorProvider;

    private Provider<SwipeMoreProfilesInteractor> swipeMoreProfilesInteractorProvider;

    private Provider<ProfilesRepository> profilesRepositoryProvider;

    private Provider<com.solrolor.bonbon.phoenix.interactor.ProfileClickInteractor> profileClickInteractorProvider;

    private Provider<Interest.Params> providesParamsProvider;

    private Provider<EmptyViewStateReducer> emptyViewStateReducerProvider;

    private Provider<InterestTextProvider> interestTextProviderProvider;

    private Provider<ProfilesViewStateMapper> profilesViewStateMapperProvider;

    private Provider<ProfilesViewStateReducer> profilesViewStateReducerProvider;

    private Provider<InterestViewStateReducer> interestViewStateReducerProvider;

    private Provider<InterestViewModelFactory> interestViewModelFactoryProvider;

    private Provider<InterestViewModel> providesInterestViewModelProvider;

    private Provider<BoostTextIconReplacer> boostTextIconReplacerProvider;

    private Provider<EmptyViewBinder> emptyViewBinderProvider;

    private Provider<com.solrolor.bonbon.phoenix.ui.profiles.ProfilesAdapter> profilesAdapterProvider;

    private Provider<ProfilesGridLayoutManager> profilesGridLayoutManagerProvider;

    private Provider<ProfilesItemDecoration> profilesItemDecorationProvider;

    private Provider<ProfilesViewBinder> profilesViewBinderProvider;

    private Provider<InterestViewBinder> interestViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private Provider<InterestAppEventHandler> interestAppEventHandlerProvider;

    private InterestComponentImpl(InterestModule interestModuleParam) {
      this.interestModule = interestModuleParam;
      initialize(interestModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InterestModule interestModuleParam) {
      this.providesInterestFragmentProvider = InterestModule_ProvidesInterestFragmentFactory.create(interestModuleParam);
      this.interestNavigatorProvider = InterestNavigator_Factory.create(providesInterestFragmentProvider, DaggerUserComponent.this.exposeBusProviderProvider);
      this.boostClickInteractorProvider = BoostClickInteractor_Factory.create(interestNavigatorProvider);
      this.seeWhoIsInterestedInMeInteractorProvider = SeeWhoIsInterestedInMeInteractor_Factory.create(interestNavigatorProvider);
      this.swipeMoreProfilesInteractorProvider = SwipeMoreProfilesInteractor_Factory.create(interestNavigatorProvider);
      this.profilesRepositoryProvider = DoubleCheck.provider(ProfilesRepository_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider));
      this.profileClickInteractorProvider = com.solrolor.bonbon.phoenix.interactor.ProfileClickInteractor_Factory.create(profilesRepositoryProvider, interestNavigatorProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider);
      this.providesParamsProvider = InterestModule_ProvidesParamsFactory.create(interestModuleParam);
      this.emptyViewStateReducerProvider = EmptyViewStateReducer_Factory.create(profilesRepositoryProvider);
      this.interestTextProviderProvider = InterestTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.profilesViewStateMapperProvider = ProfilesViewStateMapper_Factory.create(interestTextProviderProvider, profilesRepositoryProvider);
      this.profilesViewStateReducerProvider = ProfilesViewStateReducer_Factory.create(profilesRepositoryProvider, DaggerUserComponent.this.exposeSubscriptionManagerProvider, profilesViewStateMapperProvider);
      this.interestViewStateReducerProvider = InterestViewStateReducer_Factory.create(emptyViewStateReducerProvider, profilesViewStateReducerProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.interestViewModelFactoryProvider = InterestViewModelFactory_Factory.create(boostClickInteractorProvider, seeWhoIsInterestedInMeInteractorProvider, swipeMoreProfilesInteractorProvider, profileClickInteractorProvider, DaggerUserComponent.this.exposeProfileManagerProvider, providesParamsProvider, interestViewStateReducerProvider, profilesRepositoryProvider);
      this.providesInterestViewModelProvider = InterestModule_ProvidesInterestViewModelFactory.create(interestModuleParam, interestViewModelFactoryProvider);
      this.boostTextIconReplacerProvider = BoostTextIconReplacer_Factory.create();
      this.emptyViewBinderProvider = EmptyViewBinder_Factory.create(providesInterestViewModelProvider, boostTextIconReplacerProvider);
      this.profilesAdapterProvider = DoubleCheck.provider(com.solrolor.bonbon.phoenix.ui.profiles.ProfilesAdapter_Factory.create());
      this.profilesGridLayoutManagerProvider = ProfilesGridLayoutManager_Factory.create(DaggerUserComponent.this.exposeContextProvider, profilesAdapterProvider);
      this.profilesItemDecorationProvider = ProfilesItemDecoration_Factory.create(DaggerUserComponent.this.exposeContextProvider, profilesAdapterProvider);
      this.profilesViewBinderProvider = ProfilesViewBinder_Factory.create(providesInterestViewModelProvider, profilesAdapterProvider, profilesGridLayoutManagerProvider, profilesItemDecorationProvider);
      this.interestViewBinderProvider = InterestViewBinder_Factory.create(emptyViewBinderProvider, profilesViewBinderProvider);
      this.providesDisposableProvider = InterestModule_ProvidesDisposableFactory.create(interestModuleParam);
      this.interestAppEventHandlerProvider = InterestAppEventHandler_Factory.create(providesInterestViewModelProvider, profilesRepositoryProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
    }

    @Override
    public void inject(InterestFragment interestFragment) {
      injectInterestFragment(interestFragment);
    }

    private InterestFragment injectInterestFragment(InterestFragment instance) {
      InterestFragment_MembersInjector.injectViewModel(instance, providesInterestViewModelProvider.get());
      InterestFragment_MembersInjector.injectViewBinder(instance, interestViewBinderProvider.get());
      InterestFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      InterestFragment_MembersInjector.injectAppEventHandler(instance, interestAppEventHandlerProvider.get());
      InterestFragment_MembersInjector.injectContactsManager(instance, DaggerUserComponent.this.provideContactsManagerProvider.get());
      InterestFragment_MembersInjector.injectConfigManager(instance, DaggerUserComponent.this.exposeConfigManagerProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusVideoComponent. Holds the VideoModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class VideoComponentImpl implements VideoComponent {
    private final VideoModule videoModule;

    private VideoComponentImpl(VideoModule videoModuleParam) {
      this.videoModule = videoModuleParam;
    }
  }

  /**
   * Returned by plusLoginComponent. Holds the LoginModule passed there; its bindings are built here
   * and the user and app bindings are read from the fields of DaggerUserComponent. The component is
   * @LoginScope, but LoginModule has no scoped binding, so everything here is unscoped.
   */
  private final class LoginComponentImpl implements LoginComponent {
    private final LoginModule loginModule;

    private Provider<Login.Params> providesParamsProvider;

    private Provider<LoginViewStateReducer> loginViewStateReducerProvider;

    private Provider<LoginActivity> providesLoginActivityProvider;

    private Provider<ActivityHelper> providesActivityHelperProvider;

    private Provider<LoginNavigator> loginNavigatorProvider;

    private Provider<FacebookClickInteractor> facebookClickInteractorProvider;

    private Provider<GoogleClickInteractor> googleClickInteractorProvider;

    private Provider<com.solrolor.bonbon.login.interactor.TermsOfServiceClickInteractor> termsOfServiceClickInteractorProvider;

    private Provider<com.solrolor.bonbon.login.interactor.PrivacyPolicyClickInteractor> privacyPolicyClickInteractorProvider;

    private Provider<LoginViewModelFactory> loginViewModelFactoryProvider;

    private Provider<LoginViewModel> providesLoginViewModelProvider;

    private Provider<LoginViewBinder> loginViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private LoginComponentImpl(LoginModule loginModuleParam) {
      this.loginModule = loginModuleParam;
      initialize(loginModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LoginModule loginModuleParam) {
      this.providesParamsProvider = LoginModule_ProvidesParamsFactory.create(loginModuleParam);
      this.loginViewStateReducerProvider = LoginViewStateReducer_Factory.create();
      this.providesLoginActivityProvider = LoginModule_ProvidesLoginActivityFactory.create(loginModuleParam);
      this.providesActivityHelperProvider = LoginModule_ProvidesActivityHelperFactory.create(loginModuleParam);
      this.loginNavigatorProvider = LoginNavigator_Factory.create(providesLoginActivityProvider, providesActivityHelperProvider, DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeGAManagerProvider, DaggerUserComponent.this.exposeMetricesReporterProvider, DaggerUserComponent.this.exposeFirebaseDBConfigManagerProvider, DaggerUserComponent.this.exposeConfigManagerProvider);
      this.facebookClickInteractorProvider = FacebookClickInteractor_Factory.create(loginNavigatorProvider);
      this.googleClickInteractorProvider = GoogleClickInteractor_Factory.create(loginNavigatorProvider);
      this.termsOfServiceClickInteractorProvider = com.solrolor.bonbon.login.interactor.TermsOfServiceClickInteractor_Factory.create(loginNavigatorProvider);
      this.privacyPolicyClickInteractorProvider = com.solrolor.bonbon.login.interactor.PrivacyPolicyClickInteractor_Factory.create(loginNavigatorProvider);
      this.loginViewModelFactoryProvider = LoginViewModelFactory_Factory.create(providesParamsProvider, loginViewStateReducerProvider, facebookClickInteractorProvider, googleClickInteractorProvider, termsOfServiceClickInteractorProvider, privacyPolicyClickInteractorProvider);
      this.providesLoginViewModelProvider = LoginModule_ProvidesLoginViewModelFactory.create(loginModuleParam, loginViewModelFactoryProvider);
      this.loginViewBinderProvider = LoginViewBinder_Factory.create(providesLoginViewModelProvider);
      this.providesDisposableProvider = LoginModule_ProvidesDisposableFactory.create(loginModuleParam);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectBus(instance, DaggerUserComponent.this.exposeBusProviderProvider.get());
      BaseActivity_MembersInjector.injectProfileManager(instance, DaggerUserComponent.this.exposeProfileManagerProvider.get());
      BaseActivity_MembersInjector.injectGaManager(instance, DaggerUserComponent.this.exposeGAManagerProvider.get());
      BaseActivity_MembersInjector.injectConfigManager(instance, DaggerUserComponent.this.exposeConfigManagerProvider.get());
      LoginActivity_MembersInjector.injectViewModel(instance, providesLoginViewModelProvider.get());
      LoginActivity_MembersInjector.injectViewBinder(instance, loginViewBinderProvider.get());
      LoginActivity_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      return instance;
    }
  }

  /**
   * Returned by plusRegistrationComponent. Holds the RegistrationModule passed there; its bindings
   * are built here and the user and app bindings are read from the fields of DaggerUserComponent.
   */
  private final class RegistrationComponentImpl implements RegistrationComponent {
    private final RegistrationModule registrationModule;

    private Provider<Registration.Params> providesParamsProvider;

    private Provider<RegistrationStateRepository> registrationStateRepositoryProvider;

    private Provider<RegistrationTextProvider> registrationTextProviderProvider;

    private Provider<SignUpNameValidator> providesSignUpNameValidatorProvider;

    private Provider<RegistrationViewStateMapper> registrationViewStateMapperProvider;

    private Provider<RegistrationViewStateReducer> registrationViewStateReducerProvider;

    private Provider<NicknameChangedInteractor> nicknameChangedInteractorProvider;

    private Provider<com.solrolor.bonbon.registration.interaction.EmailChangedInteractor> emailChangedInteractorProvider;

    private Provider<RegistrationDialogFragment> providesRegistrationDialogFragmentProvider;

    private Provider<AgeClickInteractor> ageClickInteractorProvider;

    private Provider<FemaleSelectedInteractor> femaleSelectedInteractorProvider;

    private Provider<MaleSelectedInteractor> maleSelectedInteractorProvider;

    private Provider<ActivityHelper> providesActivityHelperProvider;

    private Provider<PermissionManager> providesPermissionManagerProvider;

    private Provider<RegistrationNavigator> registrationNavigatorProvider;

    private Provider<SaveClickInteractor> saveClickInteractorProvider;

    private Provider<ChoosePhotoClickInteractor> choosePhotoClickInteractorProvider;

    private Provider<ImageChangedInteractor> imageChangedInteractorProvider;

    private Provider<RegistrationViewModelFactory> registrationViewModelFactoryProvider;

    private Provider<RegistrationViewModel> providesRegistrationViewModelProvider;

    private Provider<RegistrationViewBinder> registrationViewBinderProvider;

    private Provider<CompositeDisposable> providesDisposableProvider;

    private RegistrationComponentImpl(RegistrationModule registrationModuleParam) {
      this.registrationModule = registrationModuleParam;
      initialize(registrationModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RegistrationModule registrationModuleParam) {
      this.providesParamsProvider = RegistrationModule_ProvidesParamsFactory.create(registrationModuleParam);
      this.registrationStateRepositoryProvider = DoubleCheck.provider(RegistrationStateRepository_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider));
      this.registrationTextProviderProvider = RegistrationTextProvider_Factory.create(DaggerUserComponent.this.exposeContextProvider);
      this.providesSignUpNameValidatorProvider = RegistrationModule_ProvidesSignUpNameValidatorFactory.create(registrationModuleParam);
      this.registrationViewStateMapperProvider = RegistrationViewStateMapper_Factory.create(registrationTextProviderProvider, providesSignUpNameValidatorProvider);
      this.registrationViewStateReducerProvider = RegistrationViewStateReducer_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, registrationStateRepositoryProvider, registrationViewStateMapperProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider);
      this.nicknameChangedInteractorProvider = NicknameChangedInteractor_Factory.create(registrationStateRepositoryProvider);
      this.emailChangedInteractorProvider = com.solrolor.bonbon.registration.interaction.EmailChangedInteractor_Factory.create(registrationStateRepositoryProvider);
      this.providesRegistrationDialogFragmentProvider = RegistrationModule_ProvidesRegistrationDialogFragmentFactory.create(registrationModuleParam);
      this.ageClickInteractorProvider = AgeClickInteractor_Factory.create(providesRegistrationDialogFragmentProvider, registrationStateRepositoryProvider);
      this.femaleSelectedInteractorProvider = FemaleSelectedInteractor_Factory.create(registrationStateRepositoryProvider);
      this.maleSelectedInteractorProvider = MaleSelectedInteractor_Factory.create(registrationStateRepositoryProvider);
      this.providesActivityHelperProvider = RegistrationModule_ProvidesActivityHelperFactory.create(registrationModuleParam);
      this.providesPermissionManagerProvider = RegistrationModule_ProvidesPermissionManagerFactory.create(registrationModuleParam, DaggerUserComponent.this.exposeContextProvider);
      this.registrationNavigatorProvider = RegistrationNavigator_Factory.create(providesRegistrationDialogFragmentProvider, providesActivityHelperProvider, providesPermissionManagerProvider);
      this.saveClickInteractorProvider = SaveClickInteractor_Factory.create(DaggerUserComponent.this.exposeProfileManagerProvider, DaggerUserComponent.this.exposeThriftConnectorProvider, registrationStateRepositoryProvider, registrationNavigatorProvider, DaggerUserComponent.this.exposeSchedulerProviderProvider, DaggerUserComponent.this.exposeMetricesReporterProvider);
      this.choosePhotoClickInteractorProvider = ChoosePhotoClickInteractor_Factory.create(registrationStateRepositoryProvider, registrationNavigatorProvider);
      this.imageChangedInteractorProvider = ImageChangedInteractor_Factory.create(providesRegistrationDialogFragmentProvider, registrationStateRepositoryProvider, DaggerUserComponent.this.exposeProfileManagerProvider);
      this.registrationViewModelFactoryProvider = RegistrationViewModelFactory_Factory.create(providesParamsProvider, registrationViewStateReducerProvider, nicknameChangedInteractorProvider, emailChangedInteractorProvider, ageClickInteractorProvider, femaleSelectedInteractorProvider, maleSelectedInteractorProvider, saveClickInteractorProvider, choosePhotoClickInteractorProvider, imageChangedInteractorProvider);
      this.providesRegistrationViewModelProvider = RegistrationModule_ProvidesRegistrationViewModelFactory.create(registrationModuleParam, registrationViewModelFactoryProvider);
      this.registrationViewBinderProvider = RegistrationViewBinder_Factory.create(providesRegistrationViewModelProvider);
      this.providesDisposableProvider = RegistrationModule_ProvidesDisposableFactory.create(registrationModuleParam);
    }

    @Override
    public void inject(RegistrationDialogFragment registrationDialogFragment) {
      injectRegistrationDialogFragment(registrationDialogFragment);
    }

    private RegistrationDialogFragment injectRegistrationDialogFragment(RegistrationDialogFragment instance) {
      RegistrationDialogFragment_MembersInjector.injectViewModel(instance, providesRegistrationViewModelProvider.get());
      RegistrationDialogFragment_MembersInjector.injectViewBinder(instance, registrationViewBinderProvider.get());
      RegistrationDialogFragment_MembersInjector.injectDisposable(instance, providesDisposableProvider.get());
      RegistrationDialogFragment_MembersInjector.injectNavigator(instance, registrationNavigatorProvider.get());
      return instance;
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeBusProvider implements Provider<BusProvider> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeBusProvider(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public BusProvider get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeBusProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeCommonOrmService implements Provider<CommonOrmService> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeCommonOrmService(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public CommonOrmService get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeCommonOrmService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeThriftConnector implements Provider<ThriftConnector> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeThriftConnector(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public ThriftConnector get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeThriftConnector(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeLocationTrackingManager implements Provider<LocationTrackingManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeLocationTrackingManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public LocationTrackingManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeLocationTrackingManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeRestConnector implements Provider<RestConnector> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeRestConnector(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public RestConnector get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeRestConnector(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeMetricesReporter implements Provider<MetricsReporter> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeMetricesReporter(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public MetricsReporter get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeMetricesReporter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeProfileManager implements Provider<ProfileManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeProfileManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public ProfileManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeProfileManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeGAManager implements Provider<GAManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeGAManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public GAManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeGAManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeConfigManager implements Provider<ConfigManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeConfigManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public ConfigManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeAppflyerReporter implements Provider<AppflyerReporter> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeAppflyerReporter(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public AppflyerReporter get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeAppflyerReporter(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeBuildConfigHelper implements Provider<BuildConfigHelper> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeBuildConfigHelper(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public BuildConfigHelper get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeBuildConfigHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeSubscriptionManager implements Provider<SubscriptionManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeSubscriptionManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public SubscriptionManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeSubscriptionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeContext implements Provider<Context> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeContext(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeContext(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeAccountManager implements Provider<AccountManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeAccountManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public AccountManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeAccountManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeBillingRepository implements Provider<BillingRepository> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeBillingRepository(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public BillingRepository get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeBillingRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeSchedulerProvider implements Provider<SchedulerProvider> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeSchedulerProvider(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public SchedulerProvider get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeSchedulerProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeWorkAndEducationManager implements Provider<WorkAndEducationManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeWorkAndEducationManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public WorkAndEducationManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeWorkAndEducationManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeIGManger implements Provider<IGManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeIGManger(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public IGManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeIGManger(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeNotificationGroupManager implements Provider<NotificationGroupManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeNotificationGroupManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public NotificationGroupManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeNotificationGroupManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeApplication implements Provider<Application> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeApplication(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeAchievementManager implements Provider<AchievementManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeAchievementManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public AchievementManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeAchievementManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeDynamicAnimationsManager implements Provider<DynamicAnimationsManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeDynamicAnimationsManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public DynamicAnimationsManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeDynamicAnimationsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeFirebaseDBConfigManager implements Provider<FirebaseDBConfigManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeFirebaseDBConfigManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public FirebaseDBConfigManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeFirebaseDBConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeInvitesManager implements Provider<InvitesManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeInvitesManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public InvitesManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeInvitesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeRecentSwipeCountManager implements Provider<RecentSwipeCountManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeRecentSwipeCountManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public RecentSwipeCountManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeRecentSwipeCountManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeIGSettings implements Provider<IGSettings> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeIGSettings(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public IGSettings get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeIGSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeProfileInfoLabelManager implements Provider<ProfileInfoLabelManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeProfileInfoLabelManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public ProfileInfoLabelManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeProfileInfoLabelManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeThriftUserLabelsRepository implements Provider<ThriftUserLabelsRepository> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeThriftUserLabelsRepository(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public ThriftUserLabelsRepository get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeThriftUserLabelsRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeLimitLikeManager implements Provider<LimitLikeManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeLimitLikeManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public LimitLikeManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeLimitLikeManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeRatePhotoManager implements Provider<RatePhotoManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeRatePhotoManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public RatePhotoManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeRatePhotoManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeProfileCompletionManager implements Provider<ProfileCompletionManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeProfileCompletionManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public ProfileCompletionManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeProfileCompletionManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeRemoteSettingsManager implements Provider<RemoteSettingsManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeRemoteSettingsManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public RemoteSettingsManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeRemoteSettingsManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeFirebaseStorageManager implements Provider<FirebaseStorageManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeFirebaseStorageManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public FirebaseStorageManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeFirebaseStorageManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeLocalExperimentManager implements Provider<LocalExperimentManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeLocalExperimentManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public LocalExperimentManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeLocalExperimentManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeIGAuthenticator implements Provider<IGAuthenticator> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeIGAuthenticator(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public IGAuthenticator get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeIGAuthenticator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeProfileFillManager implements Provider<ProfileFillManager> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeProfileFillManager(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public ProfileFillManager get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeProfileFillManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_solrolor_bonbon_SolrolorComponent_exposeAppDatabase implements Provider<AppDatabase> {
    private final SolrolorComponent solrolorComponent;

    com_solrolor_bonbon_SolrolorComponent_exposeAppDatabase(SolrolorComponent solrolorComponent) {
      this.solrolorComponent = solrolorComponent;
    }

    @Override
    public AppDatabase get() {
      return Preconditions.checkNotNull(solrolorComponent.exposeAppDatabase(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
