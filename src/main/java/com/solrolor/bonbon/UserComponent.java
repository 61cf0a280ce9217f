/*
 * Declares the contract that the signed-in part of the app uses to fill objects and to build
 * per-feature components. It has three kinds of methods: overloads of inject, which each take one
 * activity, fragment, dialog, view, adapter, receiver, service or helper; two expose methods,
 * which return data managers; and plus methods, which each take a module and return a component
 * type. The interface has no behavior of its own, so whatever implements it decides what each call
 * sets or builds. Every inject overload shares one name, so Java picks the overload from the
 * compile-time type of the argument.
 */
package com.solrolor.bonbon;

import com.solrolor.bonbon.about.di.AboutComponent;
import com.solrolor.bonbon.about.di.AboutModule;
import com.solrolor.bonbon.activity.AddMissingPhotoActivity;
import com.solrolor.bonbon.activity.AlaCarteAddonActivity;
import com.solrolor.bonbon.activity.AlaCarteDialogActivity;
import com.solrolor.bonbon.activity.AlaCarteDialogActivityWithAvatar;
import com.solrolor.bonbon.activity.BillingActivity;
import com.solrolor.bonbon.activity.ChatActivity;
import com.solrolor.bonbon.activity.CityFilterActivity;
import com.solrolor.bonbon.activity.EditRemoteConfigActivity;
import com.solrolor.bonbon.activity.FBBaseActivity;
import com.solrolor.bonbon.activity.FBVerificationActivity;
import com.solrolor.bonbon.activity.GoPremiumDialogActivityWithAvatar;
import com.solrolor.bonbon.activity.MainActivity;
import com.solrolor.bonbon.activity.MediaPlayerActivity;
import com.solrolor.bonbon.activity.MyGiftsActivity;
import com.solrolor.bonbon.activity.PushedSubscriptionDialogActivity;
import com.solrolor.bonbon.activity.RatePhotoActivity;
import com.solrolor.bonbon.activity.RewardingWebActivity;
import com.solrolor.bonbon.activity.ShareActivity;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.activity.SubscriptionAddonActivity;
import com.solrolor.bonbon.activity.SubscriptionDialogActivity;
import com.solrolor.bonbon.activity.UserProfileRegisterEditActivity;
import com.solrolor.bonbon.activity.WebActivity;
import com.solrolor.bonbon.adapter.ChatConversationAdapter;
import com.solrolor.bonbon.bonbon.di.BonbonComponent;
import com.solrolor.bonbon.bonbon.di.BonbonModule;
import com.solrolor.bonbon.camerasetup.di.CameraSetupComponent;
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule;
import com.solrolor.bonbon.changelocation.ChangeLocationDialogFragment;
import com.solrolor.bonbon.changename.di.ChangeNameComponent;
import com.solrolor.bonbon.changename.di.ChangeNameModule;
import com.solrolor.bonbon.chat.vc.di.ChatComponent;
import com.solrolor.bonbon.chat.vc.di.ChatModule;
import com.solrolor.bonbon.chats.di.ChatsComponent;
import com.solrolor.bonbon.chats.di.ChatsModule;
import com.solrolor.bonbon.connect.di.ConnectComponent;
import com.solrolor.bonbon.connect.di.ConnectModule;
import com.solrolor.bonbon.contactus.v2.di.ContactUsComponent;
import com.solrolor.bonbon.contactus.v2.di.ContactUsModule;
import com.solrolor.bonbon.conversion.ConversionDialogFragment;
import com.solrolor.bonbon.data.LoggedInContext;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountComponent;
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountModule;
import com.solrolor.bonbon.dialog.DialogAchievement;
import com.solrolor.bonbon.dialog.DialogJustGotGift;
import com.solrolor.bonbon.dialog.DialogJustGotSacrificed;
import com.solrolor.bonbon.dialog.DialogJustMatch;
import com.solrolor.bonbon.dialog.DialogJustMatchV2;
import com.solrolor.bonbon.dialog.DialogPhotoRating;
import com.solrolor.bonbon.dialog.DialogProfileRating;
import com.solrolor.bonbon.dialog.DialogRevealInterest;
import com.solrolor.bonbon.dialog.PopupFirstThingFirst;
import com.solrolor.bonbon.dialog.PopupGiftSenderList;
import com.solrolor.bonbon.dialog.PopupGiftWithoutSender;
import com.solrolor.bonbon.dialog.PopupGuessAboutYourself;
import com.solrolor.bonbon.dialog.PopupGuessGetNotified;
import com.solrolor.bonbon.dialog.PopupGuessSummary;
import com.solrolor.bonbon.dialog.PopupGuessSummaryAboutYourself;
import com.solrolor.bonbon.dialog.PopupOptInToFlirt;
import com.solrolor.bonbon.dialog.PopupStartToFlirt;
import com.solrolor.bonbon.dialog.PopupWaitToFlirt;
import com.solrolor.bonbon.dialog.PopupWebView;
import com.solrolor.bonbon.fcm.SolrolorFirebaseMessagingService;
import com.solrolor.bonbon.filters.di.FiltersComponent;
import com.solrolor.bonbon.filters.di.FiltersModule;
import com.solrolor.bonbon.fragments.AlaCarteFragment;
import com.solrolor.bonbon.fragments.ChatFragment;
import com.solrolor.bonbon.fragments.EditMyPhotosFragment;
import com.solrolor.bonbon.fragments.EditMyProfileFragmentV2;
import com.solrolor.bonbon.fragments.FiltersFragment;
import com.solrolor.bonbon.fragments.GoPremiumFragment;
import com.solrolor.bonbon.fragments.HomeFragment;
import com.solrolor.bonbon.fragments.MeFragment;
import com.solrolor.bonbon.fragments.MyGiftsFragment;
import com.solrolor.bonbon.fragments.MyProfileFragmentV3;
import com.solrolor.bonbon.fragments.PointsFragment;
import com.solrolor.bonbon.fragments.PointsFragmentV2;
import com.solrolor.bonbon.fragments.ProfileDetailFragment;
import com.solrolor.bonbon.fragments.ProfileFragment;
import com.solrolor.bonbon.fragments.RatePhotoFragment;
import com.solrolor.bonbon.fragments.RewardsFragmentV2;
import com.solrolor.bonbon.fragments.SettingsFragment;
import com.solrolor.bonbon.fragments.SlidingTabsFragment;
import com.solrolor.bonbon.fragments.SubscriptionBaseFragment;
import com.solrolor.bonbon.fragments.SubscriptionFragmentV2;
import com.solrolor.bonbon.fragments.UserProfileRegisterEditFragment2;
import com.solrolor.bonbon.genderfilter.GenderSelectionFragment;
import com.solrolor.bonbon.genderfilter.di.GenderFilterComponent;
import com.solrolor.bonbon.genderfilter.di.GenderFilterModule;
import com.solrolor.bonbon.history.di.HistoryComponent;
import com.solrolor.bonbon.history.di.HistoryModule;
import com.solrolor.bonbon.likes.LikesActivity;
import com.solrolor.bonbon.likes.di.LikesComponent;
import com.solrolor.bonbon.likes.di.LikesModule;
import com.solrolor.bonbon.location.di.LocationComponent;
import com.solrolor.bonbon.location.di.LocationModule;
import com.solrolor.bonbon.login.NewLoginActivity;
import com.solrolor.bonbon.login.di.LoginComponent;
import com.solrolor.bonbon.login.di.LoginModule;
import com.solrolor.bonbon.main.di.MainComponent;
import com.solrolor.bonbon.main.di.MainModule;
import com.solrolor.bonbon.more.di.MoreComponent;
import com.solrolor.bonbon.more.di.MoreModule;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileComponent;
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule;
import com.solrolor.bonbon.people.di.PeopleComponent;
import com.solrolor.bonbon.people.di.PeopleModule;
import com.solrolor.bonbon.permission.PermissionManager;
import com.solrolor.bonbon.phoenix.di.InterestComponent;
import com.solrolor.bonbon.phoenix.di.InterestModule;
import com.solrolor.bonbon.points.di.PointsComponent;
import com.solrolor.bonbon.points.di.PointsModule;
import com.solrolor.bonbon.premium.di.PremiumComponent;
import com.solrolor.bonbon.premium.di.PremiumModule;
import com.solrolor.bonbon.profile.di.ProfileComponent;
import com.solrolor.bonbon.profile.di.ProfileModule;
import com.solrolor.bonbon.purchase.GoPremiumDialog;
import com.solrolor.bonbon.purchases.PurchaseHistoryFragment;
import com.solrolor.bonbon.purchases.PurchaseHistoryViewModel;
import com.solrolor.bonbon.receivers.NotificationCancelledReceiver;
import com.solrolor.bonbon.receivers.NotificationProcessor;
import com.solrolor.bonbon.receivers.ResetFlirtSentTimeReceiver;
import com.solrolor.bonbon.regionfilter.RegionFilterDialogFragment;
import com.solrolor.bonbon.regionfilter.RegionSelectionFragment;
import com.solrolor.bonbon.registration.di.RegistrationComponent;
import com.solrolor.bonbon.registration.di.RegistrationModule;
import com.solrolor.bonbon.reportuser.di.ReportUserComponent;
import com.solrolor.bonbon.reportuser.di.ReportUserModule;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionComponent;
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule;
import com.solrolor.bonbon.scheduler.TaskService;
import com.solrolor.bonbon.searchmatch.di.SearchMatchComponent;
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule;
import com.solrolor.bonbon.service.DeleteAccountTask;
import com.solrolor.bonbon.stars.di.StarsComponent;
import com.solrolor.bonbon.stars.di.StarsModule;
import com.solrolor.bonbon.store.di.StoreComponent;
import com.solrolor.bonbon.store.di.StoreModule;
import com.solrolor.bonbon.talent.di.TalentComponent;
import com.solrolor.bonbon.talent.di.TalentModule;
import com.solrolor.bonbon.talentprofile.di.TalentProfileComponent;
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule;
import com.solrolor.bonbon.talentqueue.di.TalentQueueComponent;
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule;
import com.solrolor.bonbon.utils.GoogleCurrencyCodeFinder;
import com.solrolor.bonbon.video.di.VideoComponent;
import com.solrolor.bonbon.video.di.VideoModule;
import com.solrolor.bonbon.videochat.main.di.VideoChatMainComponent;
import com.solrolor.bonbon.videochat.main.di.VideoChatMainModule;
import com.solrolor.bonbon.videochat.report.ReportVideoChatFragment;
import com.solrolor.bonbon.videochat.vc.di.VideoChatComponent;
import com.solrolor.bonbon.videochat.vc.di.VideoChatModule;
import com.solrolor.bonbon.views.ContactUsView;
import com.solrolor.bonbon.views.EditPhotoLayout;
import com.solrolor.bonbon.views.HomeTutorialLayout;
import com.solrolor.bonbon.views.MainTutorial1Layout;
import com.solrolor.bonbon.views.MainTutorial2Layout;
import com.solrolor.bonbon.views.PointsView;
import com.solrolor.bonbon.views.PopupHtmlOverlayTutorial;
import com.solrolor.bonbon.views.PurchasableHeightSeekBar;
import com.solrolor.bonbon.views.ResponsiveTutorialView;
import com.solrolor.bonbon.views.SubscriptionAddonForFlirtsView;
import com.solrolor.bonbon.views.SubscriptionListPurchaseLayout;
import com.solrolor.bonbon.views.SubscriptionView;
import com.solrolor.bonbon.views.adapters.ProfilesStackViewAdapter;
import com.solrolor.bonbon.web.di.WebComponent;
import com.solrolor.bonbon.web.di.WebModule;

/**
 * To make a new class injectable, add an inject overload whose parameter is that class. Existing
 * callers keep compiling because the name stays the same. A caller's argument must not fit two
 * unrelated overloads equally well, or that call fails to compile as ambiguous.
 */
public interface UserComponent {
    /**
     * LoggedInContext uses the same inject name as the UI targets, so the call resolves only by
     * argument type. Parameter names such as object or target have no effect on which overload
     * Java chooses.
     */
    void inject(LoggedInContext object);


    /**
     * These first overloads sit above the commented groups, but grouping and position mean nothing
     * to overload resolution. Moving a declaration between groups changes no caller.
     */
    void inject(UserProfileRegisterEditFragment2 object);

    /**
     * RatePhotoActivity here and RatePhotoFragment further down are distinct parameter types. A
     * call with an activity reference and a call with a fragment reference resolve to different
     * overloads, even though both are written inject(x).
     */
    void inject(RatePhotoActivity object);

    /**
     * MainActivity has its own inject overload, and MainComponent is also reachable through a plus
     * method below. The first takes the activity itself, while the second needs a MainModule and
     * returns a separate component type.
     */
    void inject(MainActivity object);

    // Data managers
    FlirtsManager exposeFlirtsManager();
    /**
     * Unlike inject, the expose methods take no argument. A caller gets FlirtsManager or
     * PreferencesManager as a return value instead of having fields set on an object it passes in.
     * This lets code that holds only a UserComponent reach those managers.
     */
    PreferencesManager exposePreferencesManager();

    // Sub components
    PointsComponent plusPointsComponent(PointsModule module);
    /**
     * Each plus method pairs one module parameter type with one component return type. A caller
     * builds the module first and passes it in, then keeps the returned component for that
     * feature.
     */
    MainComponent plusMainComponent(MainModule module);
    LocationComponent plusLocationComponent(LocationModule module);
    StarsComponent plusStarsComponent(StarsModule module);
    MoreComponent plusMoreComponent(MoreModule module);
    TalentComponent plusTalentComponent(TalentModule module);
    ConnectComponent plusConnectComponent(ConnectModule module);
    VideoChatMainComponent plusVideoChatMainComponent(VideoChatMainModule module);
    ChatsComponent plusChatsComponent(ChatsModule module);
    /**
     * This ChatComponent comes from the chat.vc.di package through the import. A second type with
     * the same simple name cannot also be imported, which is why the next method spells out its
     * types with full package names.
     */
    ChatComponent plusChatComponent(ChatModule module);
    /**
     * Because this method is named plusChatModule, callers pick the chat.di component by method
     * name rather than by which ChatModule type they pass. This keeps the two chat entry points
     * apart even in source that imports only one of the module types.
     */
    com.solrolor.bonbon.chat.di.ChatComponent plusChatModule(com.solrolor.bonbon.chat.di.ChatModule module);
    SearchMatchComponent plusSearchMatchComponent(SearchMatchModule module);
    LikesComponent plusLikeComponent(LikesModule module);
    VideoChatComponent plusVideoChatComponent(VideoChatModule module);
    HistoryComponent plusHistoryComponent(HistoryModule module);
    /**
     * Both ReportUserComponent methods share the name plusReportUserComponent, and Java separates
     * them only by module type. Passing a reportuser.di module calls this one, and passing a
     * reportuser.vc.di module calls the next. An untyped null argument needs a cast to choose
     * between them.
     */
    ReportUserComponent plusReportUserComponent(ReportUserModule module);
    /**
     * The fully qualified return and parameter types here avoid a clash with the imported
     * ReportUserComponent and ReportUserModule simple names.
     */
    com.solrolor.bonbon.reportuser.vc.di.ReportUserComponent plusReportUserComponent(com.solrolor.bonbon.reportuser.vc.di.ReportUserModule module);
    ProfileComponent plusProfileComponent(ProfileModule module);
    /**
     * plusStoreComponent uses the same overloading pattern: the StoreModule package of the
     * argument decides between the store.di and store.vc.di components. Changing which StoreModule
     * a caller imports silently switches which overload is called.
     */
    StoreComponent plusStoreComponent(StoreModule module);
    com.solrolor.bonbon.store.vc.di.StoreComponent plusStoreComponent(com.solrolor.bonbon.store.vc.di.StoreModule module);
    RequestPermissionComponent plusRequestPermissionComponent(RequestPermissionModule module);
    /**
     * MyProfileComponent from myprofile.vc.di comes through its import and is reached by
     * plusMyProfileComponent.
     */
    MyProfileComponent plusMyProfileComponent(MyProfileModule module);
    /**
     * This method returns the myprofile.di variant under the separate name plusMyProfileModule.
     * That name is not an overload of the method above, so callers must use it explicitly.
     */
    com.solrolor.bonbon.myprofile.di.MyProfileComponent plusMyProfileModule(com.solrolor.bonbon.myprofile.di.MyProfileModule module);
    ChangeNameComponent plusChangeNameComponent(ChangeNameModule module);
    AboutComponent plusAboutComponent(AboutModule module);
    PremiumComponent plusPremiumComponent(PremiumModule module);
    /**
     * The method name ends in Module, but the return value is a DeleteAccountComponent. Search by
     * return type when looking for where it is used.
     */
    DeleteAccountComponent plusDeleteAccountModule(DeleteAccountModule module);
    /**
     * This returns the contactus.v2.di ContactUsComponent through the import.
     */
    ContactUsComponent plusContactUsComponent(ContactUsModule module);
    /**
     * This method returns the other ContactUsComponent, from contactus.di, under the name
     * plusFeedbackComponent. The names of the two contact methods do not mirror their packages, so
     * check the module package before changing either one.
     */
    com.solrolor.bonbon.contactus.di.ContactUsComponent plusFeedbackComponent(com.solrolor.bonbon.contactus.di.ContactUsModule module);
    GenderFilterComponent plusGenderFilterComponent(GenderFilterModule module);
    PeopleComponent plusPeopleComponent(PeopleModule module);
    WebComponent plusWebComponent(WebModule module);
    FiltersComponent plusFiltersComponent(FiltersModule module);
    TalentProfileComponent plusTalentProfileComponent(TalentProfileModule module);
    /**
     * The method name plusBoomComponent does not match its BonbonComponent return type or its
     * BonbonModule parameter. Look for callers by this exact name.
     */
    BonbonComponent plusBoomComponent(BonbonModule module);
    TalentQueueComponent plusTalentQueueComponent(TalentQueueModule module);
    InterestComponent plusInterestComponent(InterestModule module);
    VideoComponent plusVideoComponent(VideoModule module);
    LoginComponent plusLoginComponent(LoginModule module);
    RegistrationComponent plusRegistrationComponent(RegistrationModule module);
    /**
     * CameraSetupComponent is the last plus method. New feature components can be added anywhere
     * in this block, since order carries no meaning.
     */
    CameraSetupComponent plusCameraSetupComponent(CameraSetupModule module);

    // Activities
    void inject(BillingActivity target);
    void inject(MediaPlayerActivity target);
    void inject(GoPremiumDialogActivityWithAvatar target);
    void inject(AlaCarteDialogActivity target);
    void inject(AlaCarteDialogActivityWithAvatar target);
    void inject(SubscriptionDialogActivity target);
    /**
     * ChatActivity takes an inject overload of its own, apart from ChatFragment and the two chat
     * components. Filling the activity does not by itself produce either chat component.
     */
    void inject(ChatActivity target);
    /**
     * SplashActivity has no import because it sits in this same package, com.solrolor.bonbon. Moving
     * it to another package requires adding an import here.
     */
    void inject(SplashActivity target);
    /**
     * Each activity below has its own overload. An activity class that is not listed can only be
     * passed if its declared type is a subtype of a listed one; otherwise the call does not
     * compile.
     */
    void inject(WebActivity target);
    void inject(ShareActivity target);
    void inject(SubscriptionAddonActivity target);
    void inject(AlaCarteAddonActivity target);
    void inject(RewardingWebActivity target);
    void inject(AddMissingPhotoActivity target);
    void inject(StoreActivity target);
    /**
     * If a subclass of FBBaseActivity has no overload of its own, passing it still compiles. Java
     * then chooses this overload as the most specific one that applies.
     */
    void inject(FBBaseActivity target);
    void inject(PushedSubscriptionDialogActivity target);
    void inject(EditRemoteConfigActivity target);
    void inject(MyGiftsActivity target);
    void inject(FBVerificationActivity target);
    void inject(CityFilterActivity target);
    /**
     * UserProfileRegisterEditActivity has its own overload, separate from
     * UserProfileRegisterEditFragment2 near the top. Each needs its own call.
     */
    void inject(UserProfileRegisterEditActivity target);

    // Fragments
    void inject(AlaCarteFragment target);
    /**
     * When an argument fits both a type and that type's supertype, Java calls the overload for the
     * more specific type. Keep that in mind when adding overloads for subscription base types such
     * as SubscriptionBaseFragment.
     */
    void inject(SubscriptionFragmentV2 target);
    /**
     * ChatFragment names its parameter object, unlike most of its neighbors, and this has no
     * effect on resolution.
     */
    void inject(ChatFragment object);
    void inject(ProfileFragment target);
    void inject(ProfileDetailFragment target);
    void inject(HomeFragment target);
    void inject(PointsFragment target);
    void inject(RatePhotoFragment target);
    void inject(PointsFragmentV2 target);
    void inject(MyGiftsFragment target);
    void inject(MyProfileFragmentV3 target);
    void inject(EditMyProfileFragmentV2 target);
    void inject(FiltersFragment target);
    void inject(SlidingTabsFragment target);
    void inject(RewardsFragmentV2 target);
    /**
     * ChatConversationAdapter is listed under the Fragments heading. The headings only group
     * declarations and do not limit what types an overload may take.
     */
    void inject(ChatConversationAdapter target);
    void inject(MeFragment target);
    void inject(GoPremiumFragment target);
    void inject(EditMyPhotosFragment target);
    void inject(SettingsFragment target);
    /**
     * SubscriptionBaseFragment is a separate overload from SubscriptionFragmentV2. A reference
     * whose declared type is the base type always resolves here, whatever its runtime class.
     */
    void inject(SubscriptionBaseFragment target);

    // Dialogs
    void inject(PopupWaitToFlirt target);
    /**
     * Dialog overloads follow. DialogJustMatch and DialogJustMatchV2 are distinct parameter types,
     * so each version is called separately.
     */
    void inject(DialogJustGotSacrificed object);
    void inject(DialogJustMatch target);
    void inject(DialogJustMatchV2 target);
    void inject(DialogProfileRating target);
    void inject(DialogPhotoRating target);
    /**
     * ChangeLocationDialogFragment needs its own call, just like the popups.
     */
    void inject(ChangeLocationDialogFragment target);
    void inject(PopupHtmlOverlayTutorial target);
    void inject(PopupOptInToFlirt target);
    void inject(PopupStartToFlirt target);
    void inject(DialogJustGotGift object);
    void inject(DialogAchievement object);
    void inject(RegionFilterDialogFragment target);
    void inject(DialogRevealInterest target);
    /**
     * ReportVideoChatFragment is listed among the dialogs and is separate from the
     * VideoChatComponent plus method.
     */
    void inject(ReportVideoChatFragment target);
    void inject(PopupGiftWithoutSender target);
    void inject(PopupGiftSenderList target);
    void inject(PopupGuessSummary target);
    void inject(PopupGuessSummaryAboutYourself target);
    void inject(PopupGuessGetNotified target);
    void inject(PopupGuessAboutYourself target);
    void inject(PopupFirstThingFirst target);
    /**
     * ConversionDialogFragment closes the dialog group. The blank lines and headings around it can
     * be rearranged freely.
     */
    void inject(ConversionDialogFragment target);

    // Views
    void inject(MainTutorial1Layout target);
    /**
     * MainTutorial1Layout and MainTutorial2Layout are different parameter types, and each needs
     * its own call.
     */
    void inject(MainTutorial2Layout target);
    void inject(HomeTutorialLayout target);
    void inject(SubscriptionAddonForFlirtsView target);

    /**
     * Subscription views appear as three separate overloads: SubscriptionListPurchaseLayout,
     * SubscriptionView, and SubscriptionAddonForFlirtsView above.
     */
    void inject(SubscriptionListPurchaseLayout target);
    void inject(PointsView target);
    void inject(SubscriptionView target);
    void inject(PopupWebView target);
    /**
     * PurchasableHeightSeekBar names its parameter object, and this does not affect which overload
     * is chosen.
     */
    void inject(PurchasableHeightSeekBar object);
    void inject(ContactUsView target);
    void inject(EditPhotoLayout target);
    void inject(ResponsiveTutorialView target);

    // Others
    void inject(LikesActivity target);
    /**
     * NewLoginActivity is filled here, apart from LoginComponent. A login screen that needs both
     * makes two separate calls.
     */
    void inject(NewLoginActivity newLoginActivity);
    /**
     * PermissionManager is a non-UI helper that takes an overload like the screens do.
     */
    void inject(PermissionManager target);
    void inject(GoPremiumDialog target);
    void inject(PurchaseHistoryFragment target);
    /**
     * PurchaseHistoryViewModel and PurchaseHistoryFragment are two distinct overloads, so filling
     * one does not fill the other.
     */
    void inject(PurchaseHistoryViewModel target);
    /**
     * Notification and flirt-reset receivers each take an overload. Because the overloads are
     * distinct, one receiver class cannot be passed where another is expected.
     */
    void inject(NotificationCancelledReceiver target);
    void inject(NotificationProcessor target);
    void inject(ResetFlirtSentTimeReceiver target);
    void inject(GenderSelectionFragment target);
    void inject(RegionSelectionFragment target);
    /**
     * TaskService and DeleteAccountTask are separate overloads.
     */
    void inject(TaskService target);
    void inject(DeleteAccountTask target);
    /**
     * GoogleCurrencyCodeFinder is a utility object that is filled through the same inject name as
     * the screens.
     */
    void inject(GoogleCurrencyCodeFinder target);
    void inject(ProfilesStackViewAdapter target);
    /**
     * SolrolorFirebaseMessagingService is the last overload. Its argument type alone selects it
     * among all the inject methods.
     */
    void inject(SolrolorFirebaseMessagingService target);
}
