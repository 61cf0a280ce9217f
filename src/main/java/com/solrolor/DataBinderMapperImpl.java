/*
 * Maps an Android layout resource id to the binding class for that layout and builds that binding
 * around an inflated view. A static SparseIntArray turns each R.layout id into a local number from
 * 1 to 100. getDataBinder reads the root view's tag and picks one of two switch methods by that
 * number: 1–50 go to the first and 51–100 to the second. The chosen case checks that the tag
 * equals the expected "layout/<name>_0" string and then builds the matching BindingImpl with the
 * given component and view. Unknown layout ids give null, and collectDependencies hands the base
 * adapters mapper from androidx.databinding to the data binding library as a further mapper.
 */
package com.solrolor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrolor.bonbon.R;
import com.solrolor.databinding.ActivityBoomBindingImpl;
import com.solrolor.databinding.ActivityFullscreenVideoBindingImpl;
import com.solrolor.databinding.ActivityMain2BindingImpl;
import com.solrolor.databinding.ActivityNewLoginV2BindingImpl;
import com.solrolor.databinding.ActivityRegionRatingListBindingImpl;
import com.solrolor.databinding.ActivityReportUserBindingImpl;
import com.solrolor.databinding.ActivityVideoChatBindingImpl;
import com.solrolor.databinding.ActivityWebBindingImpl;
import com.solrolor.databinding.ChatEmptyLayoutBindingImpl;
import com.solrolor.databinding.DialogChangeLocationBindingImpl;
import com.solrolor.databinding.FragmentAboutBindingImpl;
import com.solrolor.databinding.FragmentChangeNameBindingImpl;
import com.solrolor.databinding.FragmentChat2BindingImpl;
import com.solrolor.databinding.FragmentChatBindingImpl;
import com.solrolor.databinding.FragmentChatsBindingImpl;
import com.solrolor.databinding.FragmentConnectBindingImpl;
import com.solrolor.databinding.FragmentContactUsBindingImpl;
import com.solrolor.databinding.FragmentContactUsV2BindingImpl;
import com.solrolor.databinding.FragmentDeleteAccountEmptyBindingImpl;
import com.solrolor.databinding.FragmentDeleteAccountListBindingImpl;
import com.solrolor.databinding.FragmentEditMyProfileBindingImpl;
import com.solrolor.databinding.FragmentFaqBindingImpl;
import com.solrolor.databinding.FragmentFiltersBindingImpl;
import com.solrolor.databinding.FragmentGenderSelectionBindingImpl;
import com.solrolor.databinding.FragmentGoPremiumBindingImpl;
import com.solrolor.databinding.FragmentGoPremiumV2BindingImpl;
import com.solrolor.databinding.FragmentHistoryBindingImpl;
import com.solrolor.databinding.FragmentInstagramAuthenticatorBindingImpl;
import com.solrolor.databinding.FragmentInterestBindingImpl;
import com.solrolor.databinding.FragmentInterestsBindingImpl;
import com.solrolor.databinding.FragmentLikeBindingImpl;
import com.solrolor.databinding.FragmentMainBindingImpl;
import com.solrolor.databinding.FragmentMoreBindingImpl;
import com.solrolor.databinding.FragmentMyProfile2BindingImpl;
import com.solrolor.databinding.FragmentMyProfileBindingImpl;
import com.solrolor.databinding.FragmentPeopleBindingImpl;
import com.solrolor.databinding.FragmentPhotoGalleryBindingImpl;
import com.solrolor.databinding.FragmentPoints2BindingImpl;
import com.solrolor.databinding.FragmentPointsUsageBindingImpl;
import com.solrolor.databinding.FragmentPremiumBindingImpl;
import com.solrolor.databinding.FragmentProfileBindingImpl;
import com.solrolor.databinding.FragmentPurchaseHistoryBindingImpl;
import com.solrolor.databinding.FragmentRegionSelectionBindingImpl;
import com.solrolor.databinding.FragmentRegistrationBindingImpl;
import com.solrolor.databinding.FragmentReportUserBindingImpl;
import com.solrolor.databinding.FragmentReportVideoChatBindingImpl;
import com.solrolor.databinding.FragmentRequestPermissionBindingImpl;
import com.solrolor.databinding.FragmentSearchConversionBindingImpl;
import com.solrolor.databinding.FragmentSearchMatchBindingImpl;
import com.solrolor.databinding.FragmentSetupConversionBindingImpl;
import com.solrolor.databinding.FragmentStarsBindingImpl;
import com.solrolor.databinding.FragmentStoreBindingImpl;
import com.solrolor.databinding.FragmentTalentBindingImpl;
import com.solrolor.databinding.FragmentTalentProfileBindingImpl;
import com.solrolor.databinding.FragmentTalentQueueBindingImpl;
import com.solrolor.databinding.FragmentVideoChatAllowAccessBindingImpl;
import com.solrolor.databinding.FragmentVideoChatBackgroundBindingImpl;
import com.solrolor.databinding.FragmentVideoChatBindingImpl;
import com.solrolor.databinding.FragmentVideoChatCameraSetupBindingImpl;
import com.solrolor.databinding.FragmentVideoChatChatActiveBindingImpl;
import com.solrolor.databinding.FragmentVideoChatChatBindingImpl;
import com.solrolor.databinding.FragmentVideoChatSearchMatchBindingImpl;
import com.solrolor.databinding.FragmentVideoChatSendLikeBindingImpl;
import com.solrolor.databinding.FragmentVideoFiilterBindingImpl;
import com.solrolor.databinding.FrragmentTestBindingImpl;
import com.solrolor.databinding.HistoryItemBindingImpl;
import com.solrolor.databinding.ItemChatAdBindingImpl;
import com.solrolor.databinding.ItemChatAdminBindingImpl;
import com.solrolor.databinding.ItemChatBindingImpl;
import com.solrolor.databinding.ItemChatGiftBindingImpl;
import com.solrolor.databinding.ItemChatMessageReceivedBindingImpl;
import com.solrolor.databinding.ItemChatMessageSentBindingImpl;
import com.solrolor.databinding.ItemChatReceived2BindingImpl;
import com.solrolor.databinding.ItemChatSent2BindingImpl;
import com.solrolor.databinding.ItemChatSimilarityBindingImpl;
import com.solrolor.databinding.ItemChatTimestamp2BindingImpl;
import com.solrolor.databinding.ItemChatTimestampBindingImpl;
import com.solrolor.databinding.ItemChatVideoMessageReceivedBindingImpl;
import com.solrolor.databinding.ItemChatVideoMessageSentBindingImpl;
import com.solrolor.databinding.ItemConnectBannerBindingImpl;
import com.solrolor.databinding.ItemConnectHeaderBindingImpl;
import com.solrolor.databinding.ItemConnectLikesAndMatchesBindingImpl;
import com.solrolor.databinding.ItemDeleteAccountReasonBindingImpl;
import com.solrolor.databinding.ItemDeleteAccountReasonUserInputBindingImpl;
import com.solrolor.databinding.ItemHistoryProfileBindingImpl;
import com.solrolor.databinding.ItemInterestBindingImpl;
import com.solrolor.databinding.ItemLikeBindingImpl;
import com.solrolor.databinding.ItemLikeMatchBindingImpl;
import com.solrolor.databinding.ItemOfflineMatchmakingBindingImpl;
import com.solrolor.databinding.ItemPeopleLikeBindingImpl;
import com.solrolor.databinding.ItemResponsiveTipBindingImpl;
import com.solrolor.databinding.ItemSchoolBindingImpl;
import com.solrolor.databinding.ItemStarBindingImpl;
import com.solrolor.databinding.ItemTalentProfilePhotoBindingImpl;
import com.solrolor.databinding.ItemVideoChatLiveMessageLikeBindingImpl;
import com.solrolor.databinding.ItemVideoChatLiveMessageMatchedBindingImpl;
import com.solrolor.databinding.ItemVideoChatLiveMessageSimilaritiesBindingImpl;
import com.solrolor.databinding.PopupJustMatchV2BindingImpl;
import com.solrolor.databinding.PopupSlotMachineBindingImpl;
import com.solrolor.databinding.RegionRatingItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields. Every lookup reads only the static table and the arguments, so one
 * instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 100 with no gaps or repeats, in the alphabetical order of
   * the layout names. Zero is never used, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats any value not above 0 as unknown. Each value also picks its switch
   * method, since (n - 1) / 50 is 0 for 1–50 and 1 for 51–100. A constant's value must therefore
   * match the method that holds its case.
   */
  private static final int LAYOUT_ACTIVITYBOOM = 1;

  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 2;

  private static final int LAYOUT_ACTIVITYMAIN2 = 3;

  private static final int LAYOUT_ACTIVITYNEWLOGINV2 = 4;

  private static final int LAYOUT_ACTIVITYREGIONRATINGLIST = 5;

  private static final int LAYOUT_ACTIVITYREPORTUSER = 6;

  private static final int LAYOUT_ACTIVITYVIDEOCHAT = 7;

  private static final int LAYOUT_ACTIVITYWEB = 8;

  private static final int LAYOUT_CHATEMPTYLAYOUT = 9;

  private static final int LAYOUT_DIALOGCHANGELOCATION = 10;

  private static final int LAYOUT_FRAGMENTABOUT = 11;

  private static final int LAYOUT_FRAGMENTCHANGENAME = 12;

  /**
   * fragment_chat, fragment_chat_2 and fragment_chats get separate numbers: 13, 14 and 15. Each
   * maps to its own binding class, so these three must never share a value, or a lookup would
   * build the wrong binding type.
   */
  private static final int LAYOUT_FRAGMENTCHAT = 13;

  private static final int LAYOUT_FRAGMENTCHAT2 = 14;

  private static final int LAYOUT_FRAGMENTCHATS = 15;

  private static final int LAYOUT_FRAGMENTCONNECT = 16;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 17;

  private static final int LAYOUT_FRAGMENTCONTACTUSV2 = 18;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTEMPTY = 19;

  private static final int LAYOUT_FRAGMENTDELETEACCOUNTLIST = 20;

  private static final int LAYOUT_FRAGMENTEDITMYPROFILE = 21;

  private static final int LAYOUT_FRAGMENTFAQ = 22;

  private static final int LAYOUT_FRAGMENTFILTERS = 23;

  private static final int LAYOUT_FRAGMENTGENDERSELECTION = 24;

  private static final int LAYOUT_FRAGMENTGOPREMIUM = 25;

  private static final int LAYOUT_FRAGMENTGOPREMIUMV2 = 26;

  private static final int LAYOUT_FRAGMENTHISTORY = 27;

  private static final int LAYOUT_FRAGMENTINSTAGRAMAUTHENTICATOR = 28;

  private static final int LAYOUT_FRAGMENTINTEREST = 29;

  /**
   * fragment_interest is 29 and fragment_interests is 30. The names differ only by the trailing
   * "s", but the table keys are distinct resource ids, so each still resolves to its own case.
   */
  private static final int LAYOUT_FRAGMENTINTERESTS = 30;

  private static final int LAYOUT_FRAGMENTLIKE = 31;

  private static final int LAYOUT_FRAGMENTMAIN = 32;

  private static final int LAYOUT_FRAGMENTMORE = 33;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 34;

  private static final int LAYOUT_FRAGMENTMYPROFILE2 = 35;

  private static final int LAYOUT_FRAGMENTPEOPLE = 36;

  private static final int LAYOUT_FRAGMENTPHOTOGALLERY = 37;

  private static final int LAYOUT_FRAGMENTPOINTS2 = 38;

  private static final int LAYOUT_FRAGMENTPOINTSUSAGE = 39;

  private static final int LAYOUT_FRAGMENTPREMIUM = 40;

  private static final int LAYOUT_FRAGMENTPROFILE = 41;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 42;

  private static final int LAYOUT_FRAGMENTREGIONSELECTION = 43;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 44;

  private static final int LAYOUT_FRAGMENTREPORTUSER = 45;

  private static final int LAYOUT_FRAGMENTREPORTVIDEOCHAT = 46;

  private static final int LAYOUT_FRAGMENTREQUESTPERMISSION = 47;

  private static final int LAYOUT_FRAGMENTSEARCHCONVERSION = 48;

  private static final int LAYOUT_FRAGMENTSEARCHMATCH = 49;

  /**
   * 50 is the last number of the first group. In integer division (50 - 1) / 50 = 49 / 50 = 0, so
   * its case must stay in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTSETUPCONVERSION = 50;

  /**
   * 51 opens the second group: (51 - 1) / 50 = 1. This constant and every later one must therefore
   * have its case in internalGetViewDataBinding1, not the first method.
   */
  private static final int LAYOUT_FRAGMENTSTARS = 51;

  private static final int LAYOUT_FRAGMENTSTORE = 52;

  private static final int LAYOUT_FRAGMENTTALENT = 53;

  private static final int LAYOUT_FRAGMENTTALENTPROFILE = 54;

  private static final int LAYOUT_FRAGMENTTALENTQUEUE = 55;

  private static final int LAYOUT_FRAGMENTVIDEOCHAT = 56;

  private static final int LAYOUT_FRAGMENTVIDEOCHATALLOWACCESS = 57;

  private static final int LAYOUT_FRAGMENTVIDEOCHATBACKGROUND = 58;

  private static final int LAYOUT_FRAGMENTVIDEOCHATCAMERASETUP = 59;

  private static final int LAYOUT_FRAGMENTVIDEOCHATCHAT = 60;

  private static final int LAYOUT_FRAGMENTVIDEOCHATCHATACTIVE = 61;

  private static final int LAYOUT_FRAGMENTVIDEOCHATSEARCHMATCH = 62;

  private static final int LAYOUT_FRAGMENTVIDEOCHATSENDLIKE = 63;

  private static final int LAYOUT_FRAGMENTVIDEOFIILTER = 64;

  private static final int LAYOUT_FRRAGMENTTEST = 65;

  private static final int LAYOUT_HISTORYITEM = 66;

  /**
   * item_chat at 67 sorts before item_chat_ad at 68 and item_chat_admin at 69, because a name that
   * is a prefix of another comes first. The numbering keeps that alphabetical rule.
   */
  private static final int LAYOUT_ITEMCHAT = 67;

  private static final int LAYOUT_ITEMCHATAD = 68;

  private static final int LAYOUT_ITEMCHATADMIN = 69;

  private static final int LAYOUT_ITEMCHATGIFT = 70;

  private static final int LAYOUT_ITEMCHATMESSAGERECEIVED = 71;

  private static final int LAYOUT_ITEMCHATMESSAGESENT = 72;

  private static final int LAYOUT_ITEMCHATRECEIVED2 = 73;

  private static final int LAYOUT_ITEMCHATSENT2 = 74;

  private static final int LAYOUT_ITEMCHATSIMILARITY = 75;

  private static final int LAYOUT_ITEMCHATTIMESTAMP = 76;

  private static final int LAYOUT_ITEMCHATTIMESTAMP2 = 77;

  private static final int LAYOUT_ITEMCHATVIDEOMESSAGERECEIVED = 78;

  private static final int LAYOUT_ITEMCHATVIDEOMESSAGESENT = 79;

  private static final int LAYOUT_ITEMCONNECTBANNER = 80;

  private static final int LAYOUT_ITEMCONNECTHEADER = 81;

  private static final int LAYOUT_ITEMCONNECTLIKESANDMATCHES = 82;

  private static final int LAYOUT_ITEMDELETEACCOUNTREASON = 83;

  private static final int LAYOUT_ITEMDELETEACCOUNTREASONUSERINPUT = 84;

  private static final int LAYOUT_ITEMHISTORYPROFILE = 85;

  private static final int LAYOUT_ITEMINTEREST = 86;

  private static final int LAYOUT_ITEMLIKE = 87;

  private static final int LAYOUT_ITEMLIKEMATCH = 88;

  private static final int LAYOUT_ITEMOFFLINEMATCHMAKING = 89;

  private static final int LAYOUT_ITEMPEOPLELIKE = 90;

  private static final int LAYOUT_ITEMRESPONSIVETIP = 91;

  private static final int LAYOUT_ITEMSCHOOL = 92;

  private static final int LAYOUT_ITEMSTAR = 93;

  private static final int LAYOUT_ITEMTALENTPROFILEPHOTO = 94;

  private static final int LAYOUT_ITEMVIDEOCHATLIVEMESSAGELIKE = 95;

  private static final int LAYOUT_ITEMVIDEOCHATLIVEMESSAGEMATCHED = 96;

  private static final int LAYOUT_ITEMVIDEOCHATLIVEMESSAGESIMILARITIES = 97;

  private static final int LAYOUT_POPUPJUSTMATCHV2 = 98;

  private static final int LAYOUT_POPUPSLOTMACHINE = 99;

  /**
   * 100 is the highest number and fills the last slot of the second group: (100 - 1) / 50 = 1. A
   * layout numbered 101 would compute (101 - 1) / 50 = 2, which neither switch in getDataBinder
   * handles, so it would get null.
   */
  private static final int LAYOUT_REGIONRATINGITEM = 100;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The initial capacity of
   * 100 matches the 100 put calls in the static block. Reading an id that was never put returns 0,
   * which getDataBinder relies on to detect unknown layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(100);

  static {
    // Runs once, when the class is initialized, so the table is full before any getDataBinder call
    // can read it. A repeated key would overwrite the earlier value, so each resource id must
    // appear only once here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_boom, LAYOUT_ACTIVITYBOOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_2, LAYOUT_ACTIVITYMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login_v2, LAYOUT_ACTIVITYNEWLOGINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_region_rating_list, LAYOUT_ACTIVITYREGIONRATINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_user, LAYOUT_ACTIVITYREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_chat, LAYOUT_ACTIVITYVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_empty_layout, LAYOUT_CHATEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_location, LAYOUT_DIALOGCHANGELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_name, LAYOUT_FRAGMENTCHANGENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_2, LAYOUT_FRAGMENTCHAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chats, LAYOUT_FRAGMENTCHATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect, LAYOUT_FRAGMENTCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us_v2, LAYOUT_FRAGMENTCONTACTUSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_empty, LAYOUT_FRAGMENTDELETEACCOUNTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account_list, LAYOUT_FRAGMENTDELETEACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_my_profile, LAYOUT_FRAGMENTEDITMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filters, LAYOUT_FRAGMENTFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gender_selection, LAYOUT_FRAGMENTGENDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_go_premium, LAYOUT_FRAGMENTGOPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_go_premium_v2, LAYOUT_FRAGMENTGOPREMIUMV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instagram_authenticator, LAYOUT_FRAGMENTINSTAGRAMAUTHENTICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interest, LAYOUT_FRAGMENTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interests, LAYOUT_FRAGMENTINTERESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile_2, LAYOUT_FRAGMENTMYPROFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_gallery, LAYOUT_FRAGMENTPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_2, LAYOUT_FRAGMENTPOINTS2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_points_usage, LAYOUT_FRAGMENTPOINTSUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_premium, LAYOUT_FRAGMENTPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_history, LAYOUT_FRAGMENTPURCHASEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_region_selection, LAYOUT_FRAGMENTREGIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_user, LAYOUT_FRAGMENTREPORTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_video_chat, LAYOUT_FRAGMENTREPORTVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_permission, LAYOUT_FRAGMENTREQUESTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_conversion, LAYOUT_FRAGMENTSEARCHCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_match, LAYOUT_FRAGMENTSEARCHMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setup_conversion, LAYOUT_FRAGMENTSETUPCONVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_stars, LAYOUT_FRAGMENTSTARS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talent, LAYOUT_FRAGMENTTALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talent_profile, LAYOUT_FRAGMENTTALENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_talent_queue, LAYOUT_FRAGMENTTALENTQUEUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat, LAYOUT_FRAGMENTVIDEOCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat_allow_access, LAYOUT_FRAGMENTVIDEOCHATALLOWACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat_background, LAYOUT_FRAGMENTVIDEOCHATBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat_camera_setup, LAYOUT_FRAGMENTVIDEOCHATCAMERASETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat_chat, LAYOUT_FRAGMENTVIDEOCHATCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat_chat_active, LAYOUT_FRAGMENTVIDEOCHATCHATACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat_search_match, LAYOUT_FRAGMENTVIDEOCHATSEARCHMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_chat_send_like, LAYOUT_FRAGMENTVIDEOCHATSENDLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_fiilter, LAYOUT_FRAGMENTVIDEOFIILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frragment_test, LAYOUT_FRRAGMENTTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item, LAYOUT_HISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_ad, LAYOUT_ITEMCHATAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_admin, LAYOUT_ITEMCHATADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_gift, LAYOUT_ITEMCHATGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_received, LAYOUT_ITEMCHATMESSAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_message_sent, LAYOUT_ITEMCHATMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_received_2, LAYOUT_ITEMCHATRECEIVED2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_sent_2, LAYOUT_ITEMCHATSENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_similarity, LAYOUT_ITEMCHATSIMILARITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_timestamp, LAYOUT_ITEMCHATTIMESTAMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_timestamp_2, LAYOUT_ITEMCHATTIMESTAMP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_message_received, LAYOUT_ITEMCHATVIDEOMESSAGERECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_video_message_sent, LAYOUT_ITEMCHATVIDEOMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connect_banner, LAYOUT_ITEMCONNECTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connect_header, LAYOUT_ITEMCONNECTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_connect_likes_and_matches, LAYOUT_ITEMCONNECTLIKESANDMATCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_account_reason, LAYOUT_ITEMDELETEACCOUNTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delete_account_reason_user_input, LAYOUT_ITEMDELETEACCOUNTREASONUSERINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_profile, LAYOUT_ITEMHISTORYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like, LAYOUT_ITEMLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_like_match, LAYOUT_ITEMLIKEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offline_matchmaking, LAYOUT_ITEMOFFLINEMATCHMAKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_people_like, LAYOUT_ITEMPEOPLELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_responsive_tip, LAYOUT_ITEMRESPONSIVETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school, LAYOUT_ITEMSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star, LAYOUT_ITEMSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talent_profile_photo, LAYOUT_ITEMTALENTPROFILEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_chat_live_message_like, LAYOUT_ITEMVIDEOCHATLIVEMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_chat_live_message_matched, LAYOUT_ITEMVIDEOCHATLIVEMESSAGEMATCHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_chat_live_message_similarities, LAYOUT_ITEMVIDEOCHATLIVEMESSAGESIMILARITIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_just_match_v2, LAYOUT_POPUPJUSTMATCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_slot_machine, LAYOUT_POPUPSLOTMACHINE);
    // With this last put the table holds all 100 pairs. Every constant from 1 to 100 is now
    // reachable from exactly one resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.region_rating_item, LAYOUT_REGIONRATINGITEM);
  }

  /**
   * Builds bindings for local numbers 1 to 50. A case accepts the view only when its tag equals
   * that layout's exact string. Otherwise it throws IllegalArgumentException naming the layout and
   * showing the tag received. getDataBinder has already rejected a null tag before calling here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the translated local number, not the resource id. These case labels therefore
    // compare against the constants 1 to 50, never against R.layout values.
    switch(internalId) {
      // Number 1 gives (1 - 1) / 50 = 0 and arrives here. The tag must be the String
      // "layout/activity_boom_0". String.equals returns false for any tag that is not an equal
      // String, so a tag of another type also ends in the throw.
      case  LAYOUT_ACTIVITYBOOM: {
        if ("layout/activity_boom_0".equals(tag)) {
          // The new binding gets the same component and root view that getDataBinder received. The
          // view is the one whose tag was just checked.
          return new ActivityBoomBindingImpl(component, view);
        }
        // Reached only with a non-null tag that is not the expected string. String concatenation
        // puts the tag's text into the message, so the wrong value shows up in the error.
        throw new IllegalArgumentException("The tag for activity_boom is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
        if ("layout/activity_fullscreen_video_0".equals(tag)) {
          return new ActivityFullscreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_video is invalid. Received: " + tag);
      }
      // activity_main_2 is number 3: (3 - 1) / 50 = 0. Its expected tag keeps the layout's own
      // "_2" and then adds the "_0" that ends every tag here, giving "layout/activity_main_2_0".
      case  LAYOUT_ACTIVITYMAIN2: {
        if ("layout/activity_main_2_0".equals(tag)) {
          return new ActivityMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLOGINV2: {
        if ("layout/activity_new_login_v2_0".equals(tag)) {
          return new ActivityNewLoginV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login_v2 is invalid. Received: " + tag);
      }
      // activity_region_rating_list, number 5, and region_rating_item, number 100, both mention
      // region rating but are different layouts. They land in different methods, with (5 - 1) / 50
      // = 0 against (100 - 1) / 50 = 1.
      case  LAYOUT_ACTIVITYREGIONRATINGLIST: {
        if ("layout/activity_region_rating_list_0".equals(tag)) {
          return new ActivityRegionRatingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_region_rating_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTUSER: {
        if ("layout/activity_report_user_0".equals(tag)) {
          return new ActivityReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_user is invalid. Received: " + tag);
      }
      // activity_video_chat is number 7 and is handled in this method. fragment_video_chat is 56
      // and sits in the second method. The two tags differ in their prefix, so neither case
      // accepts the other's view.
      case  LAYOUT_ACTIVITYVIDEOCHAT: {
        if ("layout/activity_video_chat_0".equals(tag)) {
          return new ActivityVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATEMPTYLAYOUT: {
        if ("layout/chat_empty_layout_0".equals(tag)) {
          return new ChatEmptyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGELOCATION: {
        if ("layout/dialog_change_location_0".equals(tag)) {
          return new DialogChangeLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGENAME: {
        if ("layout/fragment_change_name_0".equals(tag)) {
          return new FragmentChangeNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_name is invalid. Received: " + tag);
      }
      // "layout/fragment_chat_0" and "layout/fragment_chat_2_0" differ only by the inserted "_2".
      // equals needs a full match, so a view tagged for fragment_chat_2 is rejected here rather
      // than bound as fragment_chat.
      case  LAYOUT_FRAGMENTCHAT: {
        if ("layout/fragment_chat_0".equals(tag)) {
          return new FragmentChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAT2: {
        if ("layout/fragment_chat_2_0".equals(tag)) {
          return new FragmentChat2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_2 is invalid. Received: " + tag);
      }
      // fragment_chats, number 15, expects "layout/fragment_chats_0". Its extra "s" makes the
      // string differ from the tag fragment_chat accepts.
      case  LAYOUT_FRAGMENTCHATS: {
        if ("layout/fragment_chats_0".equals(tag)) {
          return new FragmentChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chats is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONNECT: {
        if ("layout/fragment_connect_0".equals(tag)) {
          return new FragmentConnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_connect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTUS: {
        if ("layout/fragment_contact_us_0".equals(tag)) {
          return new FragmentContactUsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
      }
      // The v2 contact layout has its own number, 18, next to fragment_contact_us at 17. Its tag
      // has "_v2" before the closing "_0", and the two cases build different binding classes.
      case  LAYOUT_FRAGMENTCONTACTUSV2: {
        if ("layout/fragment_contact_us_v2_0".equals(tag)) {
          return new FragmentContactUsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_us_v2 is invalid. Received: " + tag);
      }
      // The two delete-account screens, empty and list, are numbers 19 and 20. Each is checked
      // against its own tag string, and they build separate binding classes.
      case  LAYOUT_FRAGMENTDELETEACCOUNTEMPTY: {
        if ("layout/fragment_delete_account_empty_0".equals(tag)) {
          return new FragmentDeleteAccountEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDELETEACCOUNTLIST: {
        if ("layout/fragment_delete_account_list_0".equals(tag)) {
          return new FragmentDeleteAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_delete_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITMYPROFILE: {
        if ("layout/fragment_edit_my_profile_0".equals(tag)) {
          return new FragmentEditMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFILTERS: {
        if ("layout/fragment_filters_0".equals(tag)) {
          return new FragmentFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGENDERSELECTION: {
        if ("layout/fragment_gender_selection_0".equals(tag)) {
          return new FragmentGenderSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gender_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGOPREMIUM: {
        if ("layout/fragment_go_premium_0".equals(tag)) {
          return new FragmentGoPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_go_premium is invalid. Received: " + tag);
      }
      // fragment_go_premium_v2 is 26 and must carry "layout/fragment_go_premium_v2_0". A root
      // inflated from fragment_go_premium, number 25, would carry "layout/fragment_go_premium_0"
      // and fail here.
      case  LAYOUT_FRAGMENTGOPREMIUMV2: {
        if ("layout/fragment_go_premium_v2_0".equals(tag)) {
          return new FragmentGoPremiumV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_go_premium_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORY: {
        if ("layout/fragment_history_0".equals(tag)) {
          return new FragmentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTAGRAMAUTHENTICATOR: {
        if ("layout/fragment_instagram_authenticator_0".equals(tag)) {
          return new FragmentInstagramAuthenticatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instagram_authenticator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEREST: {
        if ("layout/fragment_interest_0".equals(tag)) {
          return new FragmentInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest is invalid. Received: " + tag);
      }
      // fragment_interests, number 30, needs the full "layout/fragment_interests_0". A view tagged
      // for fragment_interest, number 29, would make this case throw.
      case  LAYOUT_FRAGMENTINTERESTS: {
        if ("layout/fragment_interests_0".equals(tag)) {
          return new FragmentInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIKE: {
        if ("layout/fragment_like_0".equals(tag)) {
          return new FragmentLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAIN: {
        if ("layout/fragment_main_0".equals(tag)) {
          return new FragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      // fragment_my_profile_2 is 35, one above fragment_my_profile at 34. Both compute (n - 1) /
      // 50 = 0, but each requires its own tag, so the pair cannot be swapped.
      case  LAYOUT_FRAGMENTMYPROFILE2: {
        if ("layout/fragment_my_profile_2_0".equals(tag)) {
          return new FragmentMyProfile2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPEOPLE: {
        if ("layout/fragment_people_0".equals(tag)) {
          return new FragmentPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOGALLERY: {
        if ("layout/fragment_photo_gallery_0".equals(tag)) {
          return new FragmentPhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_gallery is invalid. Received: " + tag);
      }
      // Number 38 gives (38 - 1) / 50 = 37 / 50 = 0. The tag string joins the layout's "_2" with
      // the trailing "_0".
      case  LAYOUT_FRAGMENTPOINTS2: {
        if ("layout/fragment_points_2_0".equals(tag)) {
          return new FragmentPoints2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPOINTSUSAGE: {
        if ("layout/fragment_points_usage_0".equals(tag)) {
          return new FragmentPointsUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_points_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREMIUM: {
        if ("layout/fragment_premium_0".equals(tag)) {
          return new FragmentPremiumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEHISTORY: {
        if ("layout/fragment_purchase_history_0".equals(tag)) {
          return new FragmentPurchaseHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGIONSELECTION: {
        if ("layout/fragment_region_selection_0".equals(tag)) {
          return new FragmentRegionSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_region_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      // fragment_report_user is 45, while activity_report_user is 6. Both live in this method but
      // expect different tags and build different binding classes.
      case  LAYOUT_FRAGMENTREPORTUSER: {
        if ("layout/fragment_report_user_0".equals(tag)) {
          return new FragmentReportUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREPORTVIDEOCHAT: {
        if ("layout/fragment_report_video_chat_0".equals(tag)) {
          return new FragmentReportVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_report_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTPERMISSION: {
        if ("layout/fragment_request_permission_0".equals(tag)) {
          return new FragmentRequestPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCONVERSION: {
        if ("layout/fragment_search_conversion_0".equals(tag)) {
          return new FragmentSearchConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_conversion is invalid. Received: " + tag);
      }
      // fragment_search_match is 49. fragment_video_chat_search_match, number 62, is a separate
      // layout handled by the second method.
      case  LAYOUT_FRAGMENTSEARCHMATCH: {
        if ("layout/fragment_search_match_0".equals(tag)) {
          return new FragmentSearchMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_match is invalid. Received: " + tag);
      }
      // Number 50 is the last case here, since (50 - 1) / 50 = 0. Any constant after it belongs to
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTSETUPCONVERSION: {
        if ("layout/fragment_setup_conversion_0".equals(tag)) {
          return new FragmentSetupConversionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_conversion is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above. This return is reached only when the method is
    // called with a number outside that range.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, covering local numbers 51 to 100. It returns a
   * binding for a matching tag, throws IllegalArgumentException for a wrong one and returns null
   * for a number with no case.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The labels compare against the constants 51 to 100. getDataBinder only calls this method
    // when (localizedLayoutId - 1) / 50 is 1.
    switch(internalId) {
      // First case of the second group: (51 - 1) / 50 = 1. The expected tag is
      // "layout/fragment_stars_0".
      case  LAYOUT_FRAGMENTSTARS: {
        if ("layout/fragment_stars_0".equals(tag)) {
          return new FragmentStarsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stars is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTALENT: {
        if ("layout/fragment_talent_0".equals(tag)) {
          return new FragmentTalentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTALENTPROFILE: {
        if ("layout/fragment_talent_profile_0".equals(tag)) {
          return new FragmentTalentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talent_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTALENTQUEUE: {
        if ("layout/fragment_talent_queue_0".equals(tag)) {
          return new FragmentTalentQueueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_talent_queue is invalid. Received: " + tag);
      }
      // fragment_video_chat is 56: (56 - 1) / 50 = 1. Its tag differs from
      // "layout/activity_video_chat_0" used for number 7, so a view from the activity layout is
      // refused here.
      case  LAYOUT_FRAGMENTVIDEOCHAT: {
        if ("layout/fragment_video_chat_0".equals(tag)) {
          return new FragmentVideoChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCHATALLOWACCESS: {
        if ("layout/fragment_video_chat_allow_access_0".equals(tag)) {
          return new FragmentVideoChatAllowAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat_allow_access is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCHATBACKGROUND: {
        if ("layout/fragment_video_chat_background_0".equals(tag)) {
          return new FragmentVideoChatBackgroundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat_background is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCHATCAMERASETUP: {
        if ("layout/fragment_video_chat_camera_setup_0".equals(tag)) {
          return new FragmentVideoChatCameraSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat_camera_setup is invalid. Received: " + tag);
      }
      // fragment_video_chat_chat, number 60, expects "layout/fragment_video_chat_chat_0". The
      // chat_active layout, number 61, has the longer tag below, and neither equals the other.
      case  LAYOUT_FRAGMENTVIDEOCHATCHAT: {
        if ("layout/fragment_video_chat_chat_0".equals(tag)) {
          return new FragmentVideoChatChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCHATCHATACTIVE: {
        if ("layout/fragment_video_chat_chat_active_0".equals(tag)) {
          return new FragmentVideoChatChatActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat_chat_active is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCHATSEARCHMATCH: {
        if ("layout/fragment_video_chat_search_match_0".equals(tag)) {
          return new FragmentVideoChatSearchMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat_search_match is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOCHATSENDLIKE: {
        if ("layout/fragment_video_chat_send_like_0".equals(tag)) {
          return new FragmentVideoChatSendLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_chat_send_like is invalid. Received: " + tag);
      }
      // Number 64 gives (64 - 1) / 50 = 1. The tag must repeat the layout name exactly as spelled
      // in R.layout, followed by "_0".
      case  LAYOUT_FRAGMENTVIDEOFIILTER: {
        if ("layout/fragment_video_fiilter_0".equals(tag)) {
          return new FragmentVideoFiilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_fiilter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRRAGMENTTEST: {
        if ("layout/frragment_test_0".equals(tag)) {
          return new FrragmentTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frragment_test is invalid. Received: " + tag);
      }
      // history_item is 66. item_history_profile, number 85, is a different layout with its own
      // tag and binding class.
      case  LAYOUT_HISTORYITEM: {
        if ("layout/history_item_0".equals(tag)) {
          return new HistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_item is invalid. Received: " + tag);
      }
      // item_chat, number 67, is a prefix of several item_chat_* layouts. Only the exact string
      // "layout/item_chat_0" is accepted, so tags such as "layout/item_chat_ad_0" fall to the
      // throw.
      case  LAYOUT_ITEMCHAT: {
        if ("layout/item_chat_0".equals(tag)) {
          return new ItemChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATAD: {
        if ("layout/item_chat_ad_0".equals(tag)) {
          return new ItemChatAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_ad is invalid. Received: " + tag);
      }
      // item_chat_admin is 69, and its tag shares "layout/item_chat_ad" with number 68. The full
      // strings still differ, so the ad and admin cases do not overlap.
      case  LAYOUT_ITEMCHATADMIN: {
        if ("layout/item_chat_admin_0".equals(tag)) {
          return new ItemChatAdminBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_admin is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATGIFT: {
        if ("layout/item_chat_gift_0".equals(tag)) {
          return new ItemChatGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATMESSAGERECEIVED: {
        if ("layout/item_chat_message_received_0".equals(tag)) {
          return new ItemChatMessageReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATMESSAGESENT: {
        if ("layout/item_chat_message_sent_0".equals(tag)) {
          return new ItemChatMessageSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_message_sent is invalid. Received: " + tag);
      }
      // item_chat_received_2, number 73, and item_chat_message_received, number 71, are distinct
      // layouts. Each case builds its own binding class.
      case  LAYOUT_ITEMCHATRECEIVED2: {
        if ("layout/item_chat_received_2_0".equals(tag)) {
          return new ItemChatReceived2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_received_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSENT2: {
        if ("layout/item_chat_sent_2_0".equals(tag)) {
          return new ItemChatSent2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_sent_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATSIMILARITY: {
        if ("layout/item_chat_similarity_0".equals(tag)) {
          return new ItemChatSimilarityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_similarity is invalid. Received: " + tag);
      }
      // item_chat_timestamp is 76 and item_chat_timestamp_2 is 77. The "_2" sits before the "_0"
      // suffix, which keeps the two tag strings different.
      case  LAYOUT_ITEMCHATTIMESTAMP: {
        if ("layout/item_chat_timestamp_0".equals(tag)) {
          return new ItemChatTimestampBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_timestamp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATTIMESTAMP2: {
        if ("layout/item_chat_timestamp_2_0".equals(tag)) {
          return new ItemChatTimestamp2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_timestamp_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVIDEOMESSAGERECEIVED: {
        if ("layout/item_chat_video_message_received_0".equals(tag)) {
          return new ItemChatVideoMessageReceivedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_message_received is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHATVIDEOMESSAGESENT: {
        if ("layout/item_chat_video_message_sent_0".equals(tag)) {
          return new ItemChatVideoMessageSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_video_message_sent is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTBANNER: {
        if ("layout/item_connect_banner_0".equals(tag)) {
          return new ItemConnectBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connect_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTHEADER: {
        if ("layout/item_connect_header_0".equals(tag)) {
          return new ItemConnectHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connect_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONNECTLIKESANDMATCHES: {
        if ("layout/item_connect_likes_and_matches_0".equals(tag)) {
          return new ItemConnectLikesAndMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_connect_likes_and_matches is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDELETEACCOUNTREASON: {
        if ("layout/item_delete_account_reason_0".equals(tag)) {
          return new ItemDeleteAccountReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_account_reason is invalid. Received: " + tag);
      }
      // Number 84 sorts right after item_delete_account_reason at 83. Its tag adds "_user_input"
      // to that name, and a full-string match keeps the two apart.
      case  LAYOUT_ITEMDELETEACCOUNTREASONUSERINPUT: {
        if ("layout/item_delete_account_reason_user_input_0".equals(tag)) {
          return new ItemDeleteAccountReasonUserInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_account_reason_user_input is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYPROFILE: {
        if ("layout/item_history_profile_0".equals(tag)) {
          return new ItemHistoryProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEREST: {
        if ("layout/item_interest_0".equals(tag)) {
          return new ItemInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
      }
      // item_like is 87 and item_like_match is 88. A view tagged for item_like_match reaches only
      // its own case, because the lookup already resolved the resource id to 88.
      case  LAYOUT_ITEMLIKE: {
        if ("layout/item_like_0".equals(tag)) {
          return new ItemLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIKEMATCH: {
        if ("layout/item_like_match_0".equals(tag)) {
          return new ItemLikeMatchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_like_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFLINEMATCHMAKING: {
        if ("layout/item_offline_matchmaking_0".equals(tag)) {
          return new ItemOfflineMatchmakingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offline_matchmaking is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPEOPLELIKE: {
        if ("layout/item_people_like_0".equals(tag)) {
          return new ItemPeopleLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_people_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESPONSIVETIP: {
        if ("layout/item_responsive_tip_0".equals(tag)) {
          return new ItemResponsiveTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_responsive_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHOOL: {
        if ("layout/item_school_0".equals(tag)) {
          return new ItemSchoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_school is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAR: {
        if ("layout/item_star_0".equals(tag)) {
          return new ItemStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTALENTPROFILEPHOTO: {
        if ("layout/item_talent_profile_photo_0".equals(tag)) {
          return new ItemTalentProfilePhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_talent_profile_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCHATLIVEMESSAGELIKE: {
        if ("layout/item_video_chat_live_message_like_0".equals(tag)) {
          return new ItemVideoChatLiveMessageLikeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_chat_live_message_like is invalid. Received: " + tag);
      }
      // The three item_video_chat_live_message_* layouts take 95, 96 and 97. Each compares the tag
      // against its full suffix: like, matched or similarities.
      case  LAYOUT_ITEMVIDEOCHATLIVEMESSAGEMATCHED: {
        if ("layout/item_video_chat_live_message_matched_0".equals(tag)) {
          return new ItemVideoChatLiveMessageMatchedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_chat_live_message_matched is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOCHATLIVEMESSAGESIMILARITIES: {
        if ("layout/item_video_chat_live_message_similarities_0".equals(tag)) {
          return new ItemVideoChatLiveMessageSimilaritiesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_chat_live_message_similarities is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPJUSTMATCHV2: {
        if ("layout/popup_just_match_v2_0".equals(tag)) {
          return new PopupJustMatchV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_just_match_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSLOTMACHINE: {
        if ("layout/popup_slot_machine_0".equals(tag)) {
          return new PopupSlotMachineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_slot_machine is invalid. Received: " + tag);
      }
      // Number 100 is the last case: (100 - 1) / 50 = 99 / 50 = 1. The expected tag is
      // "layout/region_rating_item_0".
      case  LAYOUT_REGIONRATINGITEM: {
        if ("layout/region_rating_item_0".equals(tag)) {
          return new RegionRatingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for region_rating_item is invalid. Received: " + tag);
      }
    }
    // Every number from 51 to 100 has a case above. This return is reached only for a number
    // outside that range.
    return null;
  }

  /**
   * Entry point for a single root view. It translates layoutId to a local number and returns null
   * for unknown ids. It then requires a tag on the view and sends the call to the switch method
   * that holds the number's case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.fragment_stars the lookup gives 51. For any id that was not put in the static
    // block it gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 or a negative value skips everything and returns null. The view's tag is not even read for
    // layouts missing from the table.
    if(localizedLayoutId > 0) {
      // Only the passed root view's tag is read. It selects nothing; the chosen case only compares
      // it with the string expected for layoutId.
      final Object tag = view.getTag();
      // A known layout with an untagged root fails here with RuntimeException, before any
      // dispatch. The per-case IllegalArgumentException therefore only ever reports a non-null tag
      // that does not match.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits the numbers into groups of 50. Number 50 gives 49 / 50 = 0, number
      // 51 gives 50 / 50 = 1, and number 100 gives 99 / 50 = 1. Subtracting 1 first keeps 50 in
      // group 0, since 50 / 50 would be 1.
      switch((localizedLayoutId - 1) / 50) {
        // Local numbers 1 to 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Local numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids. A quotient other than 0 or 1 would also end here, but no
    // number in the table yields one.
    return null;
  }

  /**
   * Overload taking an array of root views instead of one. It translates layoutId and checks a tag
   * the same way as the single-view version, but reads the tag from views[0] only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This check is what keeps the views[0]
    // access below from going out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an id missing from the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of later views in the array are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so a known layout with a tagged first view falls through to the
      // null return below. The only outcomes of this overload are null or the RuntimeException for
      // a missing tag.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Returns further mappers for the data binding library to use alongside this one. A new list is
   * built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one,
    // DataBinderMapperImpl. An import would clash with the class being declared.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
