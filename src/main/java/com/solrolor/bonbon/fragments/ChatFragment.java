/*
 * Shows one conversation with a single contact and drives every action on it: sending text and
 * gifts, and accepting or declining a pending direct message, gift request or wink. Messages, gift
 * transactions and a possible reminder item are read from the local database into a map ordered by
 * timestamp, then rendered into a ChatConversationAdapter. Later changes arrive as Otto @Subscribe
 * callbacks and are appended to the adapter. The lifecycle sets the order: onCreate reads the
 * arguments and registers a receiver; handleOnActivityCreated inflates the stub, wires the views
 * and builds the adapter; handleOnResume starts the Rx subscriptions and the chat session;
 * onPause, onStop and onDestroy undo each step. The contact, the three accepted flags, the
 * selected gift and a local copy of the point balance are shared by most methods, so their values
 * decide which controls are visible.
 */
package com.solrolor.bonbon.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieImageAsset;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.ChatActivity;
import com.solrolor.bonbon.adapter.ChatConversationAdapter;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.chat.ChatRevivedManager;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.ChatStatus;
import com.solrolor.bonbon.chat.ChatStatusHelper;
import com.solrolor.bonbon.chat.ConnectionStatus;
import com.solrolor.bonbon.chat.events.ChatTypingEvent;
import com.solrolor.bonbon.chat.events.ConnectionStatusEvent;
import com.solrolor.bonbon.chat.events.PresenceEvent;
import com.solrolor.bonbon.chat.events.ReceivedMessageEvent;
import com.solrolor.bonbon.chat.events.SentMessageEvent;
import com.solrolor.bonbon.chat.usecase.GetChatFadingTimerUseCase;
import com.solrolor.bonbon.chat.xmpp.XmppUtil;
import com.solrolor.bonbon.common.Application;
import com.solrolor.bonbon.contactus.ContactUsLauncher;
import com.solrolor.bonbon.contactus.ContactUsResultHandler;
import com.solrolor.bonbon.controller.HandleInsufficientPoints;
import com.solrolor.bonbon.controller.HandleSubscription;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.data.managers.FlirtsManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.NotificationGroupManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.model.DirectRequest;
import com.solrolor.bonbon.data.managers.model.FlirtRequest;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.MatchItem;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.room.entity.SolrolorGift;
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction;
import com.solrolor.bonbon.room.entity.SolrolorMessage;
import com.solrolor.bonbon.snackbar.SolrolorSnackbar;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.tutorial.TutorialHelper;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.StringUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.ConnectAvatarView;
import com.solrolor.bonbon.views.ContactUsView;
import com.solrolor.bonbon.views.EmptyChatLayout;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.bonbon.views.toastview.ToastView;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;
import com.solrolor.bus.AvailableGiftsDownloadedEvent;
import com.solrolor.bus.BlockContactRequested;
import com.solrolor.bus.SettingsButtonClickEvent;
import com.solrolor.multithreading.MultithreadingManager;
import com.solrolor.objects.GiftChatItemObject;
import com.solrolor.objects.SacrificeReminderObject;
import com.solrolor.objects.chat.ChatItemObject;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.objects.chat.TypeMessage;
import com.solrolor.remotebackground.RemoteBackground;
import com.solrolor.remotebackground.RemoteBackgroundManager;
import com.solrolor.remotebackground.ScreenType;
import com.solrolor.report.GAManager;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.solrolor.sdk.v2.Account;
import com.solrolor.sdk.v2.AccountType;
import com.solrolor.sdk.v2.DirectRequestProcessingErrorReason;
import com.solrolor.sdk.v2.DirectRequestProcessingException;
import com.solrolor.sdk.v2.DirectRequestStatus;
import com.solrolor.sdk.v2.FullUserProfile;
import com.solrolor.sdk.v2.Gift;
import com.solrolor.sdk.v2.PurchaseType;
import com.solrolor.sdk.v2.payments.InternalProduct;
import com.solrolor.view.newswipe.chatinputlayout.ChatInputLayout;
import com.squareup.otto.Subscribe;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;

import org.json.JSONArray;

import timber.log.Timber;

/**
 * Implements the adapter's owner callbacks, so that list rows can trigger a gift send, read the
 * current point balance and ask whether the conversation is still an unaccepted wink.
 */
public class ChatFragment extends DelayedInflatingFragment implements ChatConversationAdapter.AdapterOwner {

    /**
     * The signed-in user's profile. updateMessageUI and the gift loaders compare its user and XMPP
     * ids with a message's sender and receiver to tell sent items from received ones.
     */
    SolrolorProfile solrolorProfile;
    private SolrolorContact contact;
    private FullUserProfile contactFullProfile;
    private DirectRequestStatus requestedDRStatus;
    /**
     * Everything shown in the conversation, keyed by creation time in milliseconds, so iteration
     * runs oldest first. A later put with an equal key replaces the earlier value, and the map
     * then holds only one of the two items.
     */
    TreeMap<Long, Object> listMessageReceiveObjects = new TreeMap<>();
    private ListView listViewChatMessage;
    private ChatInputLayout chatInputLayout;
    private ConnectAvatarView connectAvatarView;
    private LoadingImageView infoButton;
    private TextView typingFlag;
    private RippleButton buttonReviveChat;
    private RippleButton buttonFlirtSayHi;
    private ChatConversationAdapter adapter;
    private Gift selectedGift;
    private View view;
    /**
     * Local copy of the user's points. It is decremented at once when a direct message, a gift or
     * a paid wink acceptance succeeds. handleOnResume resets it from SharedPreferences, and
     * onReceivedAccountInfo overwrites it with the server balance.
     */
    private int creditBalance;
    /**
     * Set by showFullProfile. processBackPressed reads it to choose between closing the chat and
     * closing panels inside it.
     */
    private boolean fullProfileShowing = false;
    private ReceiverUpdateStageMessage receiverUpdateStageMessage = new ReceiverUpdateStageMessage();
    private ProgressBar loadingIndicator;
    private View content;
    /**
     * Together with loadingTimeoutRunnable, this is set up in initView: the runnable posts a
     * LoadingTimeoutEvent after 30 seconds so that the loader gives way to the content even if no
     * connection event arrives. onDestroy removes the pending runnable.
     */
    private Handler loadingTimeOutHandler;
    private Runnable loadingTimeoutRunnable;
    /**
     * Registered in onCreate and unregistered in onDestroy. When the "mReceiverFromDelConv"
     * broadcast arrives, it empties the adapter so that a deleted conversation disappears from the
     * open screen.
     */
    private BroadcastReceiver mReceiverFromDelConv = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("mReceiverFromDelConv".equals(intent.getAction())) {
                // An exception here, for example when the broadcast comes before the adapter
                // exists, is logged instead of crashing the receiver.
                try {
                    adapter.clear();
                    updateGuessInfoLayout();
                } catch (Exception ex) {
                    Timber.e(ex);
                }
            }
        }
    };
    /**
     * Built in onCreate as a cancellable-by-nobody, indeterminate dialog. handleAcceptedFlirt
     * treats a showing dialog as the sign that a wink was accepted with points, so it dismisses it
     * and deducts the cost.
     */
    private ProgressDialog purchaseWinkProgress;

    /**
     * True when the config manager returns a non-empty events location. initView reads it to show
     * the events entry, but only in the admin chat.
     */
    private boolean showEventsOptions = false;

    CommonOrmService commonOrmService;
    ProfileManager profileManager;
    DirectRequestManager directRequestManager;
    GAManager gaManager;
    ThriftConnector thriftConnector;
    ContactsManager contactsManager;
    ConfigManager configManager;
    FlirtsManager flirtsManager;
    GiftsManager giftsManager;
    ChatService chatService;
    MetricsReporter metricsReporter;
    StoreManager storeManager;
    SubscriptionManager subscriptionManager;
    FirebaseDBConfigManager firebaseDBConfigManager;
    TutorialHelper tutorialHelper;
    NotificationGroupManager notificationGroupManager;
    ChatRevivedManager chatRevivedManager;
    RemoteBackgroundManager remoteBackgroundManager;
    ZendeskTicketCreator zendeskTicketCreator;
    private LoadingImageView backgroundImageView;
    /**
     * Gift id passed through the arguments. handleOnResume sends that gift once and then sets this
     * field to null, so a later resume does not send it again.
     */
    private String giftToSendOnOpeningChatScreen;
    /**
     * Set by onRemoveFriend before the screen closes. onPause then skips reloading the contact
     * list from the database.
     */
    private boolean hidingAfterBlockedContact;
    /**
     * Holds the gift animation, message send, gift decline and remote background subscriptions.
     * All of them are cleared in onDestroy.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Returns null when the contact is null, so callers must check the result. The contact and the
     * gift id travel in the arguments so that onCreate can read them after the system recreates
     * the fragment.
     */
    public static ChatFragment chatFragmentForUser(Long userId, String innerTag, SolrolorContact contact, CommonOrmService
            commonOrmService) {
        if (contact == null) {
            return null;
        }
        ChatFragment chatFragment = new ChatFragment();
        Bundle args = new Bundle();
        args.putSerializable("Contact", contact);
        args.putString(ChatFragment.GIFT_TO_SEND_ON_OPENING_CHAT, innerTag);
        chatFragment.setArguments(args);
        // The contact is also set directly, so it is available before onCreate runs on a fresh
        // instance.
        chatFragment.contact = contact;
        return chatFragment;
    }

    public SolrolorContact getContact() {
        return contact;
    }

    /**
     * The three request predicates combine the contact's own request flag with a local accepted
     * flag. Setting the flag after acceptance ends request mode on this screen without replacing
     * the contact object.
     */
    private boolean isDirectMessage() {
        return contact != null && contact.isReceivedDirectMessage() && !isDRAccepted;
    }

    private boolean isGiftRequest() {
        return contact != null && contact.isReceivedGiftRequest() && !isGiftAccepted;
    }

    @Override
    public boolean isFlirtRequest() {
        return contact != null && contact.isFlirtRequest() && !isFlirtAccepted;
    }

    /**
     * Set to true by onDirectRequestStatusChanged, onGiftRequestAccepted and handleAcceptedFlirt
     * respectively. These flags are never reset in this class.
     */
    private boolean isDRAccepted;
    private boolean isGiftAccepted;
    private boolean isFlirtAccepted;

    // Accepts a pending wink once a premium subscription is active
    private Disposable acceptFlirtsDisposable;

    @Override
    public void selectAndSendGift(Gift gift) {
        selectedGift = gift;
        sendGift();
    }

    @Override
    public int getCreditBalance() {
        return creditBalance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ActivityUtils.isNotFinishing(getActivity())) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("mReceiverFromDelConv");
            // On API 33 (TIRAMISU) and above, the receiver is registered with
            // RECEIVER_NOT_EXPORTED, so only broadcasts from this app reach it. Older versions use
            // the two-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(mReceiverFromDelConv, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(mReceiverFromDelConv, filter);
            }
        }

        // A contact stored in the arguments replaces the one set by chatFragmentForUser. After
        // process recreation the arguments are the only source.
        if (getArguments() != null) {
            contact = (SolrolorContact) getArguments().getSerializable("Contact");
            giftToSendOnOpeningChatScreen = getArguments().getString(ChatFragment.GIFT_TO_SEND_ON_OPENING_CHAT);
        }
        if (!TextUtils.isEmpty(configManager.getEventsShowLocation())) {
            showEventsOptions = true;
        }

        purchaseWinkProgress = new ProgressDialog(getContext());
        purchaseWinkProgress.setCancelable(false);
        purchaseWinkProgress.setCanceledOnTouchOutside(false);
        purchaseWinkProgress.setIndeterminate(true);
        purchaseWinkProgress.setMessage(getResources().getString(R.string.processing_purchase));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedInstanceState != null && contact == null) {
            long userId = savedInstanceState.getLong("chat_fragment_user_id");
            contact = contactsManager.getContactForUserId(userId);
            if (contact == null) {
                // The contact could not be restored
                return null;
            }
        }
        // Only the stub layout is inflated here. The real chat layout is inflated from
        // R.id.chat_view_stub in handleOnActivityCreated.
        view = inflater.inflate(R.layout.stub_chat_layout, container, false);
        return view;
    }

    @Subscribe
    public void onSentDirectRequest(ThriftConnector.SendDirectRequestResponse response) {
        if (!response.isSuccessful()) {
            if (getActivity() instanceof ChatActivity) {
                if (response.error instanceof DirectRequestProcessingException) {
                    DirectRequestProcessingException ex = (DirectRequestProcessingException) response.error;
                    if (ex.reason == DirectRequestProcessingErrorReason.ALREADY_SENT) {
                        chatInputLayout.setText("");
                        Utils.showToast(getActivity(), getResources().getString(R.string.toast_already_sent_dm_2));
                    }
                } else {
                    Utils.showToast(getActivity(), getResources().getString(R.string.btn_try_again));
                }
            }
            return;
        }
        // Responses for other users are ignored, because the bus delivers every response to every
        // subscriber.
        if (response.userId != contact.getUserId()) {
            return;
        }
        if (response.text != null) {
            // The message cost is subtracted locally. A later account info response replaces the
            // balance with the server's value.
            creditBalance -= storeManager.getDirectMessageCost();

            SolrolorMessage solrolorMessage = new SolrolorMessage();
            // A local echo of the sent text. Its id is the current time in milliseconds and it is
            // marked read and delivered, so it shows as sent without waiting for the database.
            solrolorMessage.setId("" + System.currentTimeMillis());
            solrolorMessage.setBody(response.text);
            solrolorMessage.setCreatedDate(new Date());
            solrolorMessage.setRead(true);
            solrolorMessage.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
            solrolorMessage.setSenderId("" + solrolorProfile.getUserId());
            solrolorMessage.setReceiverId("" + response.userId);
            solrolorMessage.setStageMessage(StageMessage.DELIVERED);

            ChatItemObject item = updateMessageUI(solrolorMessage);
            addItem(item);

            // After a direct message has been sent, the input stays hidden. Then the requests are
            // reloaded from the server.
            chatInputLayout.setVisibility(View.GONE);

            directRequestManager.loadRequestsFromServer();
        }
    }

    /**
     * Handler that re-enables gift sending. It holds the fragment through a WeakReference, so a
     * delayed message cannot keep a destroyed fragment in memory. If the fragment is gone, the
     * message is dropped.
     */
    private static class GiftsSendAndSearchWaitingHandler extends Handler {
        private final WeakReference<ChatFragment> mActivity;

        GiftsSendAndSearchWaitingHandler(ChatFragment chatFragment) {
            mActivity = new WeakReference<>(chatFragment);
        }

        @Override
        public void handleMessage(Message msg) {
            ChatFragment chatFragment = mActivity.get();
            // Only what == 0 is handled, which matches the sendEmptyMessageDelayed(0, 5000) call
            // in sendGift.
            if (chatFragment != null && msg.what == 0) {
                Timber.d("enabling sending gifts");
                chatFragment.onEnableSendingGift();
            }
        }
    }

    private GiftsSendAndSearchWaitingHandler giftsSendWaitingHandler;

    @Subscribe
    public synchronized void onSentGift(GiftsManager.SendGiftImmediateResponse response) {
        if (response.receiver != contact.getUserId()) {
            return;
        }
        playGiftSentAnimation(response.gift.imageUrl);
        if (response.isSuccessful()) {
            creditBalance -= response.gift.price;
            thriftConnector.accountInfo(profileManager.getToken());
        }

        // The "gift_sent_via_list" extra is set by sendGift and by the one-time gift in
        // handleOnResume. Sending a gift this way also counts as accepting a pending gift request.
        if (response.extra != null) {
            if (response.extra.equals("gift_sent_via_list")) {
                onGiftRequestAccepted();
            }
        }

        // First looks for a row that already stands for this send. A row whose timestamp equals
        // requestId only has its status updated. A row whose timestamp equals retryingRequestId is
        // removed and re-added at the end under the new id, then the list scrolls to it.
        GiftChatItemObject item;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            Object object = adapter.getItem(i);
            if (!(object instanceof GiftChatItemObject)) {
                continue;
            }
            item = (GiftChatItemObject) object;
            if (item.timestamp == response.requestId) {
                // Status 4 is written on success and 6 on failure. The same codes are used for the
                // retried row below.
                item.getGiftTransaction().setStatus(response.isSuccessful() ? 4 : 6);
                adapter.notifyDataSetChanged();
                return;
            }
            if (item.timestamp == response.retryingRequestId) {
                adapter.removeItem(i, false);
                item.getGiftTransaction().setStatus(response.isSuccessful() ? 4 : 6);
                item.timestamp = response.requestId;
                item.getGiftTransaction().setTimestamp(response.requestId);
                adapter.add(item);
                adapter.notifyDataSetChanged();
                listViewChatMessage.post(() -> listViewChatMessage.smoothScrollToPosition(adapter.getCount() - 1));
                return;
            }
        }

        // No existing row matched, so a new transaction is created with status 5 and appended. The
        // send is reported, and a bus event asks for the sent gifts to be reloaded.
        final SolrolorGiftTransaction giftTransaction = giftsManager.createSolrolorGiftTransaction(
                response.requestId, new SolrolorGift(response.gift),
                response.receiver, response.friendName,
                response.friendImageUrl, 5
        );
        adapter.add(new GiftChatItemObject(giftTransaction));
        metricsReporter.reportGiftSent(new GiftTransaction(giftTransaction));
        bus.post(new GiftsManager.ReloadSentGiftsEvent());
    }

    @Subscribe
    public void onNewGift(GiftsManager.NewGiftEvent newGiftEvent) {
        if (newGiftEvent.giftTransaction == null) {
            return;
        }

        if (newGiftEvent.giftTransaction.getSenderId() != contact.getUserId() &&
                newGiftEvent.giftTransaction.getType() == 2) {
            return;
        }

        if (newGiftEvent.giftTransaction.getType() == 0 && newGiftEvent.giftTransaction.getReceiverId() !=
                contact.getUserId()) {
            return;
        }

        adapter.add(new GiftChatItemObject(newGiftEvent.giftTransaction));
    }

    @Subscribe
    public void onAcceptedFlirt(ThriftConnector.AcceptFlirtResponse response) {
        if (!response.isSuccessful()) {
            return;
        }

        handleAcceptedFlirt();
    }

    /**
     * Completes a wink acceptance. The wink contact is stored as a regular contact,
     * isFlirtAccepted is set so every request predicate turns false, and the input is shown again.
     * Then the pending gift or typed text is sent.
     */
    public void handleAcceptedFlirt() {
        // Example: with 500 points and a product price of 100, the balance becomes 400 and a toast
        // reports the 100 points deducted.
        if (purchaseWinkProgress.isShowing()) {
            purchaseWinkProgress.dismiss();

            creditBalance = creditBalance - getAcceptingFlirtCost();
            ToastView toastView = ToastView.create(getContext(), getResources().getString(R.string.points_deducted,
                    getAcceptingFlirtCost()), false);
            toastView.setGravity(ToastView.ToastViewGravity.TOP);
            toastView.setDuration(ToastView.Duration.LONG);
            toastView.show();
        }

        // The contact is inserted and the list reloaded. The matched contact is looked up 500 ms
        // later on the main looper, and a ContactListNewEntry and a match report are posted only
        // if it is found by then.
        if (isFlirtRequest()) {
            try {
                commonOrmService.insertContact(contact.toDaoObject());
                contactsManager.removeFromList(contact);
                contactsManager.loadContactsFromDB();
                infoButton.setUrl(contact.getAvatarThumbnail(), false);
                connectAvatarView.setAvatar(contact.getAvatarThumbnail(), false);

                new Handler().postDelayed(() -> {
                    SolrolorContact matchedContact = contactsManager.getContactForUserId(contact.getUserId());
                    if (matchedContact != null) {
                        bus.post(new ContactsManager.ContactListNewEntry(matchedContact));
                        metricsReporter.reportMatch(matchedContact.getUserId() + "");
                    }
                }, 500L);

                buttonFlirtSayHi.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        metricsReporter.reportAcceptWink(contact.getUserId());

        // The flag is set before sendGift runs. Because isFlirtRequest is now false, sendGift
        // takes the sending branch instead of calling acceptFlirt again.
        isFlirtAccepted = true;
        chatInputLayout.setVisibility(View.VISIBLE);
        chatRequestActionsLayout.setVisibility(View.GONE);

        setHint();

        // A gift chosen before acceptance takes priority. Otherwise the typed text is sent;
        // sendMessage returns early when the input is blank.
        if (selectedGift != null) {
            sendGift();
        } else {
            sendMessage();
        }

        flirtsManager.loadAllFlirtsFromServer();
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks a random conversation starter and replaces the literal "%1$s" with the first name.
     * Example: "Say hi to %1$s" with first name Ana becomes "Say hi to Ana". A null name is
     * inserted as the text "null".
     */
    private void setHint() {
        String[] stringArray = getResources().getStringArray(R.array.chat_conversation_starter);
        String randomStr = stringArray[new Random().nextInt(stringArray.length)];
        randomStr = randomStr.replace("%1$s", contact.getFirstName() + "");
        chatInputLayout.setHint(randomStr);
    }

    /**
     * Loads the gift image on the io scheduler, then on the main thread restarts the Lottie
     * animation with gift_rain.json. Every image asset of that animation is served by the one gift
     * bitmap. Load errors are only logged.
     */
    private void playGiftSentAnimation(String giftUrl) {
        disposables.add(
                getBitmap(giftUrl)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(bitmap -> {
                            // Skipped when the activity is finishing, because the views may
                            // already be detached.
                            if (!ActivityUtils.isFinishing(getActivity())) {
                                lottieAnimationView.cancelAnimation();
                                lottieAnimationView.setAnimation("gift_rain.json");
                                lottieAnimationView.setImageAssetDelegate(asset -> bitmap);
                                lottieAnimationView.playAnimation();
                            }
                        }, Timber::e));
    }

    /**
     * The body of the asset delegate above, as GiftBitmapAssetDelegate calls it: every image asset
     * of the gift animation is the gift's bitmap.
     */
    static Bitmap giftBitmapForAsset(Bitmap bitmap, LottieImageAsset asset) {
        return bitmap;
    }

    /**
     * The Glide request is blocking: submit(62, 62).get() waits for a 62×62 circle-cropped bitmap,
     * so it must run off the main thread, as playGiftSentAnimation ensures. A failed load throws
     * inside create and reaches the Single's error path.
     */
    private Single<Bitmap> getBitmap(String giftUrl) {
        return Single.create(e -> e.onSuccess(Glide.with(Application.getContext())
                .asBitmap()
                .apply(new RequestOptions().circleCrop())
                .load(giftUrl).submit(62, 62).get()));
    }

    private View chatRequestActionsLayout;
    private View actionButtonsLayout;

    /**
     * While the fragment is resumed, each emission of the premium state is checked. If the wink is
     * still pending, the user is subscribed and flirtsManager says this request should be
     * accepted, acceptFlirt is sent. The matching onAcceptedFlirt then finishes the job. onPause
     * disposes the subscription.
     */
    private void acceptFlirtsAfterSubscription() {
        acceptFlirtsDisposable = subscriptionManager.hasValidPremiumSubscriptionRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(subscribed -> {
                    if (isFlirtRequest() && subscribed) {
                        // The cast relies on isFlirtRequest, which only holds when the contact
                        // reports itself as a flirt request.
                        if (flirtsManager.shouldFlirtBeAccepted((FlirtRequest) contact)) {
                            thriftConnector.acceptFlirt(profileManager.getToken(), (int) contact.getUserId());
                        }
                    }
                })
                .subscribe();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 122 matches the one used by the "contact us" launcher in initView. Any
        // other code goes to the default handling.
        if (requestCode == 122) {
            handleSupportResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The result is shown in a snackbar. Nothing happens when the fragment is no longer attached.
     */
    private void handleSupportResult(int resultCode, Intent data) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            SolrolorSnackbar snackbar = new SolrolorSnackbar(activity);
            ContactUsResultHandler contactUsResultHandler = new ContactUsResultHandler(snackbar, profileManager);
            contactUsResultHandler.handleResult(resultCode, data);
        }
    }

    private ContactUsView mContactUsView;

    @Override
    public void handleOnActivityCreated(Bundle savedInstanceState, View view) {
        //Pop out the full profile fragment if it's still in the back stack
        FragmentManager fragmentManager = getFragmentManager();
        // Only on restore: a profile fragment tagged "FullProfileFromChat" from the previous
        // instance is removed, so that it does not cover the new chat.
        if (savedInstanceState != null && fragmentManager != null) {
            Fragment profileDetailFragment = fragmentManager.findFragmentByTag("FullProfileFromChat");
            if (profileDetailFragment != null) {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(profileDetailFragment);
                transaction.commit();
            }
        }

        ViewStub stub = view.findViewById(R.id.chat_view_stub);
        // A ViewStub is replaced by its layout once inflated, so a second call finds no stub and
        // returns here without wiring the views twice.
        if (stub == null) {
            return;
        }

        // initView must run right after inflation. It loads the messages into the map that
        // renderAllMessageFromDB reads after the adapter is created, below.
        stub.inflate();
        initView();

        this.chatInputLayout = view.findViewById(R.id.chat_input_layout);
        this.chatRequestActionsLayout = view.findViewById(R.id.chatRequestActionsLayout);
        this.actionButtonsLayout = view.findViewById(R.id.actionButtonsLayout);
        this.buttonFlirtSayHi = view.findViewById(R.id.buttonFlirtSayHi);
        // Depends on contact being non-null; onCreateView returned no view when the contact could
        // not be restored.
        this.buttonFlirtSayHi.setText(getString(R.string.chat_wink_send_message, contact.getFirstName()));
        this.buttonFlirtSayHi.setOnClickListener(v -> acceptChatRequest());
        this.buttonReviveChat = view.findViewById(R.id.buttonReviveChat);
        this.buttonReviveChat.setOnClickListener(v -> actionReviveChat());
        this.tvRandomChatHelper = view.findViewById(R.id.tvRandomChatHelper);
        this.tvRandomChatHelper.setText(new Random().nextBoolean() ? R.string.chat_helper_text_1 : R.string.chat_helper_text_2);
        setHint();
        chatInputLayout.editText().setEditTextCallback(actionId -> {
            if (actionId == 4) {
                scrollToBottom();
            }
        });
        chatInputLayout.editText().setOnTouchListener((v, event) -> {
            return false;
        });
        // Empty input is ignored. While the chat is still a request, the send button accepts it
        // first. The acceptance handlers (onDirectRequestStatusChanged, onMatchedWithGiftSender,
        // handleAcceptedFlirt) then call sendMessage with the text still in the input.
        chatInputLayout.setOnSendClickListener(view1 -> {
            if (!chatInputLayout.getText().isEmpty()) {
                if (isChatRequest()) {
                    acceptChatRequest();
                } else {
                    sendMessage();
                }
            }
        });
        chatInputLayout.setOnShowGiftsClickListener(giftsVisible -> {
            if (giftsVisible) {
                hideKeyboard(chatInputLayout.editText());
            }
        });
        // Every typing change is sent to the chat service with the current time. onStop sends a
        // final "not typing".
        chatInputLayout.setOnTypingListener(typing -> chatService.sendTyping(contact, typing, System.currentTimeMillis()));
        // The picked gift is stored first, so later steps can send it. The send is then refused
        // when the gift lacks an image or id, while sending is paused after the previous gift, or
        // when the balance is below the price. In that last case, the insufficient points flow
        // opens instead.
        chatInputLayout.setOnGiftClickListener(gift -> {
            selectedGift = gift;
            if (selectedGift.imageUrl == null || selectedGift.giftId == null) {
                return;
            }

            if (!isSendEnabled) {
                Timber.d("gift sending is disable now");
                return;
            }

            if (creditBalance < gift.price) {
                new HandleInsufficientPoints()
                        .handleInsufficientPointsForSendingGift(subscriptionManager, configManager, getActivity());
                return;
            }

            Timber.d("Gift name = %s", selectedGift.name);
            Timber.d("Gift price = %s", selectedGift.price);

            // Nothing is sent for contacts whose id is not an integer. For a pending direct
            // message, the request is accepted with the "dr_replied_via_gift" extra, and
            // onDirectRequestStatusChanged then sends the stored gift.
            if (NumberUtils.isInteger(contact.getId())) {
                if (isDirectMessage()) {
                    DirectRequest dm = (DirectRequest) contact;
                    requestedDRStatus = DirectRequestStatus.ACCEPTED;
                    directRequestManager.changeDirectRequestStatus(dm.getDirectRequestId(), requestedDRStatus, "dr_replied_via_gift");
                } else {
                    metricsReporter.reportButtonPress("gift" + selectedGift.name);
                    sendGift();
                }
            }
        });

        // Initial layout. A pending wink shows only the request actions and the say-hi button.
        // Other requests, and normal chats, show the input. updateFadingStatus may change this
        // again on resume.
        if (isChatRequest()) {
            if (isFlirtRequest()) {
                chatRequestActionsLayout.setVisibility(View.VISIBLE);
                buttonFlirtSayHi.setVisibility(View.VISIBLE);
                chatInputLayout.setVisibility(View.GONE);
                actionButtonsLayout.setVisibility(View.GONE);
            } else {
                chatInputLayout.setVisibility(View.VISIBLE);
                buttonFlirtSayHi.setVisibility(View.GONE);
                actionButtonsLayout.setVisibility(View.GONE);
                chatRequestActionsLayout.setVisibility(View.GONE);
                tvRandomChatHelper.setVisibility(View.GONE);
            }
        } else {
            chatInputLayout.setVisibility(View.VISIBLE);
            buttonFlirtSayHi.setVisibility(View.GONE);
            chatRequestActionsLayout.setVisibility(View.GONE);
            actionButtonsLayout.setVisibility(View.GONE);
        }
        // For a wink, the helper text is replaced with the unlock info that includes the contact's
        // first name.
        if (isFlirtRequest()) {
            tvRandomChatHelper.setText(getString(R.string.wink_unlock_info, contact.getFirstName()));
        }

        final View decline = view.findViewById(R.id.btnDecline);
        // Declining asks for confirmation only when the preference says the dialog should still be
        // shown. Otherwise it declines at once.
        decline.setOnClickListener(v -> {
            if (SharedPreferenceUtils.shouldShowDeclineChatRequestDialog(getActivity())) {
                ShowPopupManager.showPopupDeclineChatRequest(getActivity(), contact.getFirstName(),
                        (dialog, which) -> declineChatRequest(decline));
            } else {
                declineChatRequest(decline);
            }
        });

        view.findViewById(R.id.btnAccept).setOnClickListener(v -> acceptChatRequest());

        // The adapter must exist before renderAllMessageFromDB and the bus callbacks that call
        // addItem. addItem ignores items while the adapter is null.
        adapter = new ChatConversationAdapter(getActivity(), this, solrolorProfile, contact);
        listViewChatMessage = view.findViewById(R.id.list_chat);
        // With TRANSCRIPT_MODE_ALWAYS_SCROLL, the list scrolls to the bottom whenever the
        // adapter's data changes.
        listViewChatMessage.setStackFromBottom(false);
        listViewChatMessage.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listViewChatMessage.setAdapter(adapter);

        view.findViewById(R.id.btnMenu).setOnClickListener(v -> hideChatFragment());

        final TextView nameInHeader = view.findViewById(R.id.nameFriend);
        nameInHeader.setText(contact.getFirstName());
        nameInHeader.setSelected(true);

        connectAvatarView = view.findViewById(R.id.connect_avatar_view);
        connectAvatarView.hideOverlay();
        updatePresence();
        // Both the avatar and the info button open the subscription popup for an unaccepted wink
        // when the user has no subscription. Otherwise they open the full profile.
        connectAvatarView.setOnClickListener(view1 -> {
            if (isFlirtRequest() && !subscriptionManager.hasValidSubscription()) {
                showSubscriptionPopupForWinks(contact);
            } else {
                showFullProfile();
            }
        });
        typingFlag = view.findViewById(R.id.typingFlag);
        // The typing indicator starts from the state cached by the contacts manager.
        // onChatTypingEvent updates it afterwards.
        boolean typing = contactsManager.isUserTyping(contact.getUserId());
        if (typing) {
            typingFlag.setText(R.string.chat_is_typing);
        } else {
            typingFlag.setText("");
        }

        infoButton = view.findViewById(R.id.info);

        infoButton.setContentDescription("Profile");
        infoButton.setOnClickListener(view12 -> {
            if (isFlirtRequest() && !subscriptionManager.hasValidSubscription()) {
                showSubscriptionPopupForWinks(contact);
            } else {
                showFullProfile();
                infoButton.setBackgroundColor(Color.TRANSPARENT);
            }
        });

        // The second argument is true only for an unaccepted wink viewed without a subscription.
        // handleOnResume and handleAcceptedFlirt set it back to false once that no longer holds.
        if (!(isFlirtRequest() && !subscriptionManager.hasValidSubscription())) {
            infoButton.setUrl(contact.getAvatarThumbnail(), false);
            connectAvatarView.setAvatar(contact.getAvatarThumbnail(), false);
        } else {
            infoButton.setUrl(contact.getAvatarThumbnail(), true);
            connectAvatarView.setAvatar(contact.getAvatarThumbnail(), true);
        }

        onTouchToHideKeyboard();
        scrollToBottom();

        // Messages are rendered only when the user has an XMPP id.
        if (solrolorProfile.getXmppUser() != null) {
            renderAllMessageFromDB(listMessageReceiveObjects);
        }

        // User id 1 is the contact that isAdmin treats as the admin; that chat has no text input.
        if (contact.getUserId() == 1L) {
            chatInputLayout.setVisibility(View.GONE);
        }

        long similarityTime = SharedPreferenceUtils.getLongValue(getActivity(), SharedPreferenceUtils
                .EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN_TIME);
        long daysAgo = (System.currentTimeMillis() - similarityTime) / (1000 * 60 * 60 * 24);
        if (isFlirtRequest()) {
            SharedPreferenceUtils.getBooleanValue(getActivity(), SharedPreferenceUtils
                    .EXTRA_SP_OPT_IN_TO_FLIRT_DIALOG_SHOWN);
        }
        // The empty chat view offers one-touch gifts. It checks the balance the same way as the
        // gift picker, but without the send-enabled pause.
        emptyChatLayout = view.findViewById(R.id.empty_chat_layout);
        emptyChatLayout.setOneTouchGiftClickedListener(gift -> {
            if (gift != null) {
                if (creditBalance < gift.price) {
                    new HandleInsufficientPoints()
                            .handleInsufficientPointsForSendingGift(subscriptionManager, configManager, getActivity());
                    return;
                }
                selectedGift = gift;
                sendGift();
            }
        });
        // The ListView shows this layout whenever the adapter is empty.
        listViewChatMessage.setEmptyView(emptyChatLayout);

        emptyChatLayout.setSimilarity(similarity);

        mContactUsView = view.findViewById(R.id.contact_us_view);

        lottieAnimationView = view.findViewById(R.id.lottieAnimationView);
        lottieAnimationView.setRepeatCount(0);

        backgroundImageView = view.findViewById(R.id.animation_background_image_view);
        FragmentActivity activity = getActivity();
        // The chat tutorial is offered only when the input is visible, so request and admin
        // screens do not show it.
        boolean onChatScreenAndInputEnabled = chatInputLayout.getVisibility() == View.VISIBLE;
        if (activity != null && ActivityUtils.isNotFinishing(activity) && onChatScreenAndInputEnabled) {
            //noinspection ConstantConditions
            tutorialHelper.checkAndDisplayChatTutorialIfApplicable(activity, chatInputLayout.editText());
        }
    }

    /**
     * True while any of the three request kinds is still pending. It decides whether the send
     * button sends or accepts.
     */
    private boolean isChatRequest() {
        return isDirectMessage() || isFlirtRequest() || isGiftRequest();
    }

    /**
     * The accept action for each request kind. A direct message is accepted with the
     * "dr_replied_via_text" extra. A gift request matches with the gift sender. A wink needs a
     * subscription, and without one the subscription popup opens.
     */
    private void acceptChatRequest() {
        if (isDirectMessage()) {
            requestedDRStatus = DirectRequestStatus.ACCEPTED;
            DirectRequest dm = (DirectRequest) contact;
            directRequestManager.changeDirectRequestStatus(dm.getDirectRequestId(), requestedDRStatus, "dr_replied_via_text");
        } else if (isGiftRequest()) {
            thriftConnector.matchWithGiftSender(profileManager.getToken(), (int) contact.getUserId(), null);
        } else if (isFlirtRequest()) {
            if (subscriptionManager.hasValidSubscription()) {
                thriftConnector.acceptFlirt(profileManager.getToken(), (int) contact.getUserId());
            } else {
                showSubscriptionPopupForWinks(contact);
            }
        }
    }

    /**
     * Declines the pending request. A direct message rejection closes the chat from
     * onDirectRequestStatusChanged. A wink is declined without waiting for a response and the
     * activity finishes at once.
     */
    private void declineChatRequest(final View v) {
        if (isDirectMessage()) {
            DirectRequest dm = (DirectRequest) contact;
            requestedDRStatus = DirectRequestStatus.REJECTED;
            directRequestManager.changeDirectRequestStatus(dm.getDirectRequestId(), requestedDRStatus);
        } else if (isGiftRequest()) {
            disposables.add(
                    thriftConnector.declineGiftRx(profileManager.getToken(), (GiftTransaction) contact)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe((disposable) -> v.setEnabled(false))
                    .subscribe(responseBool -> {
                        contactsManager.removeGiftTransaction((GiftTransaction) contact, true);
                        giftsManager.loadReceivedGiftsFromServer();
                        ActivityUtils.finishActivity(getActivity());
                    }, e -> v.setEnabled(true)));
        } else if (isFlirtRequest()) {
            thriftConnector.declineFlirt(profileManager.getToken(), (int) contact.getUserId());
            metricsReporter.reportDeleteWink(contact.getUserId());
            ActivityUtils.finishActivity(getActivity());
        }
    }

    @Override
    public void handleOnResume() {
        observeSubscription();
        observeRemoteBackground();
        acceptFlirtsAfterSubscription();
        Utils.clearAllNotifications(getActivity());
        thriftConnector.accountInfo(profileManager.getToken());
        // Catch-up only runs in ChatActivity and only when something is already loaded. The date
        // of the newest entry is either a message's creation date or a gift's timestamp. It is
        // passed to the database query, and each returned message is stored in the map and
        // appended.
        if (listMessageReceiveObjects.size() > 0 && getActivity() instanceof ChatActivity) {
            Object object = listMessageReceiveObjects.lastEntry().getValue();
            Date date = null;
            if (object != null) {
                if (object instanceof SolrolorMessage) {
                    date = ((SolrolorMessage) object).getCreatedDate();
                } else if (object instanceof SolrolorGiftTransaction) {
                    date = new Date(((SolrolorGiftTransaction) object).getTimestamp());
                }
            }

            if (date != null && date.getTime() > 0) {
                List<SolrolorMessage> messages = commonOrmService.getMessagesForContactWithId(contact.getXmppUser(), 10000, 0, date, profileManager.getSolrolorProfile().getUserId());
                for (SolrolorMessage message : messages) {
                    listMessageReceiveObjects.put(
                        message.getCreatedDate().getTime(),
                            message
                    );
                    addItem(updateMessageUI(message));
                }
            }
        }

        // The preference value replaces the balance; the accountInfo call above may overwrite it
        // again when its response arrives.
        creditBalance = SharedPreferenceUtils.getPoints(getActivity());
        notificationGroupManager.clearNotificationStatus();
        if (contact != null) {
            chatService.startChatSession(contact.getUserId());
        }

        // Once the user has subscribed, a pending wink shows its request actions and the avatar
        // with false as the second argument.
        if (isFlirtRequest() && subscriptionManager.hasValidSubscription()) {
            chatRequestActionsLayout.setVisibility(View.VISIBLE);
            infoButton.setUrl(contact.getAvatarThumbnail(), false);
            connectAvatarView.setAvatar(contact.getAvatarThumbnail(), false);
        }

        publishEmptyView();
        // For the admin, or for a user who is not in the contacts list, the info button gets a
        // transparent background.
        if (contact.getUserId() == 1L ||
                !contactsManager.isContactPresent(contact.getUserId() + "")) {
            infoButton.setBackgroundColor(Color.TRANSPARENT);
        }

        // The one-time gift is sent directly through the gifts manager, skipping the balance and
        // send-enabled checks. An unknown id sends nothing, but the field is still set to null.
        if (!TextUtils.isEmpty(giftToSendOnOpeningChatScreen)) {
            Gift gift = giftsManager.getGiftById(giftToSendOnOpeningChatScreen);
            if (gift != null) {
                giftsManager.sendGift(gift, Integer.parseInt(contact.getId()), contact.getFirstName(),
                        contact.getAvatarThumbnail(), false,
                        "gift_sent_via_list");
            }

            giftToSendOnOpeningChatScreen = null;
        }
        updateFadingStatus();
    }

    /**
     * Offers three random gifts in the empty chat view, or none when no gifts are available. The
     * random picks may repeat. The third argument is whether the contact has a match expiry time.
     */
    private void publishEmptyView() {
        if (emptyChatLayout != null) {
            List<Gift> gifts = new ArrayList<>();
            if (!giftsManager.availableGifts.isEmpty()) {
                gifts.add(giftsManager.getRandomGift());
                gifts.add(giftsManager.getRandomGift());
                gifts.add(giftsManager.getRandomGift());
            }
            emptyChatLayout.showEmptyChat(contact.getUserId(), contact.getFirstName(),
                    contact.getMatchExpiryTime() > 0, gifts);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if (contact != null) {
           outState.putLong("chat_fragment_user_id", contact.getUserId());
        }
    }

    @Override
    public void onPause() {
        if (acceptFlirtsDisposable != null && !acceptFlirtsDisposable.isDisposed()) {
            acceptFlirtsDisposable.dispose();
        }

        if (subscriptionDisposable != null && !subscriptionDisposable.isDisposed()) {
            subscriptionDisposable.dispose();
        }

        super.onPause();
        if (lottieAnimationView != null) {
            lottieAnimationView.cancelAnimation();
        }
        chatService.endChatSession();
        contactsManager.clearSelectedContactEntry();
        contactsManager.setReadAllMessagesFromContact(contact);
        // Marks the conversation read on a background thread. Which table is updated depends on
        // whether the chat is still a direct message, still a wink, or a normal contact.
        MultithreadingManager.MANAGER.run(() -> {
            if (isDirectMessage()) {
                commonOrmService.updateReadForMessagesWithDirectRequestId(Long.toString(contact.getUserId()), true, profileManager.getSolrolorProfile().getUserId());
            } else if (isFlirtRequest()) {
                commonOrmService.updateReadForMessagesWithFlirtRequestId(Long.toString(contact.getUserId()), true, profileManager.getSolrolorProfile().getUserId());
            } else {
                commonOrmService.updateReadForMessagesWithContactId(Long.toString(contact.getUserId()), true, profileManager.getSolrolorProfile().getUserId());
            }

            if (!hidingAfterBlockedContact) {
                contactsManager.loadContactsFromDB();
            }
            return null;
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        thriftConnector.profile(profileManager.getToken(), contact.getUserId());
        if (ActivityUtils.isNotFinishing(getActivity())) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getActivity().registerReceiver(receiverUpdateStageMessage, new IntentFilter("COMMAND_STAGE_MESSAGE"),
                        Context.RECEIVER_NOT_EXPORTED);
            } else {
                getActivity().registerReceiver(receiverUpdateStageMessage, new IntentFilter("COMMAND_STAGE_MESSAGE"));
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        chatService.sendTyping(contact, false, System.currentTimeMillis());

        if (ActivityUtils.isNotFinishing(getActivity())) {
            getActivity().unregisterReceiver(receiverUpdateStageMessage);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public boolean processBackPressed() {
        if (mContactUsView == null) {
            return false;
        }

        if (mContactUsView.isShown()) {
            mContactUsView.hide();
            return true;
        }
        if (!fullProfileShowing) {
            hideChatFragment();
            return true;
        }
        if (chatInputLayout.isGiftsVisible()) {
            chatInputLayout.hideGifts();
            return true;
        }
        chatInputLayout.hideKeyboard();
        return false;
    }

    @Subscribe
    public void onConnectionStatusEvent(ConnectionStatusEvent event) {
        showContent(true, true);
    }

    @Subscribe
    public void onLoadingTimeoutEvent(LoadingTimeoutEvent event) {
        showContent(true, true);
    }

    @Subscribe
    public void onReceivedMessage(ReceivedMessageEvent event) {
        if (Long.parseLong(event.message.getSenderId()) != contact.getUserId()) {
            return;
        }

        SolrolorMessage solrolorMessage = event.message;
        listMessageReceiveObjects.put(
                solrolorMessage.getCreatedDate().getTime(),
                solrolorMessage
        );

        ChatItemObject object = new ChatItemObject(solrolorMessage.getCreatedDate().getTime());
        object.messageId = solrolorMessage.getId();
        object.message = solrolorMessage.getBody();
        object.senderId = solrolorMessage.getSenderId();
        object.isRead = false;
        object.setType(ChatItemObject.Type.RECEIVED_MESSAGE);
        object.isAnimatable = true;
        addItem(object);

        updateFadingStatus();
    }

    @Subscribe
    public void onSentMessageEvent(SentMessageEvent event) {
        if (isAdded()) {
            updateFadingStatus();
        }
    }

    @Subscribe
    public void onRemoveFriend(BlockContactRequested event) {
        hidingAfterBlockedContact = true;

        hideChatFragment();
    }

    @Subscribe
    public void onDownloadedCrossAnswersEvent(QuestionsAndGuessesManager.DownloadedCrossAnswersEvent event) {
        updateGuessInfoLayout();
    }

    private TextView mFadingNoMoreText;

    @Subscribe
    public void onDirectRequestStatusChanged(ThriftConnector.ChangeDirectRequestStatusResponse response) {
        if (!response.isSuccessful()) {
            Timber.e("failed to change status of direct requests %s", response.error);
            return;
        }

        // requestedDRStatus is set just before each status change call. This reads what this
        // screen asked for, not a value from the response.
        if (requestedDRStatus == DirectRequestStatus.REJECTED) {
            contactsManager.removeFromList(contact);
            hideChatFragment();
        } else if (requestedDRStatus == DirectRequestStatus.ACCEPTED) {
            commonOrmService.insertContact(contact.toDaoObject());
            contactsManager.removeFromList(contact);
            contactsManager.loadContactsFromDB();
            new Handler().postDelayed(() -> {
                SolrolorContact matchedContact = contactsManager.getContactForUserId(contact.getUserId());
                if (matchedContact != null) {
                    bus.post(new ContactsManager.ContactListNewEntry(matchedContact));
                    metricsReporter.reportMatch(matchedContact.getUserId() + "");
                }
            }, 500L);

            isDRAccepted = true;
            chatRequestActionsLayout.setVisibility(View.GONE);

            // "dr_replied_via_gift" comes from the gift picker and sends the stored gift. Any
            // other extra, such as "dr_replied_via_text", sends the typed text. A null extra sends
            // neither.
            if (response.extra != null) {
                if (response.extra.equals("dr_replied_via_gift")) {
                    sendGift();
                } else {
                    sendMessage();
                }
            }
        }
    }

    @Subscribe
    public void onReceivedAccountInfo(ThriftConnector.AccountInfoResponse response) {
        if (response.isSuccessful() && response.info != null) {
            Account account = response.info.get(AccountType.CURRENT);
            if (account != null && account.balance != null) {
                creditBalance = account.balance.intValue();
            }
        }
    }

    @Subscribe
    public void onMatchedWithGiftSender(ThriftConnector.MatchedWithGiftSenderResponse response) {
        if (!response.isSuccessful()) {
            return;
        }

        onGiftRequestAccepted();
        sendMessage();
    }

    /**
     * The admin chat cannot be written to, and blank text is ignored. The text is trimmed before
     * it is reported and sent.
     */
    private void sendMessage() {
        if (contact.getUserId() == 1L) {
            Utils.showToast(getActivity(), getString(R.string.can_not_chat_with_admin));
            return;
        }
        String body = chatInputLayout.getText();
        if (Utils.isBlank(body)) {
            return;
        }

        body = body.trim();
        gaManager.sendMetric(4);
        metricsReporter.reportMessageSent(body, contact.getUserId(), "0");
        final String finalBody = body;

        // When the send completes, the newest stored message is read back and appended with a
        // fresh packet id, and the text is added to the map. On error, the text is put back into
        // the input, but only if the user has not typed something new.
        disposables.add(
            chatService.sendMessage(contact, body, System.currentTimeMillis())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnComplete(() -> {
                        SolrolorMessage lastMessage = commonOrmService.getMostRecentMessage(contact.getXmppUser(), profileManager.getUserId());
                        String packetId = XmppUtil.generatePacketId(contact.getXmppUser());
                        ChatItemObject lastMessageItem = new ChatItemObject(lastMessage.getBody(), packetId, lastMessage.getCreatedDate().getTime());

                        addMessageIntoTreeMap(finalBody, contact.getXmppUser());
                        addItem(lastMessageItem);
                    })
                    .subscribe(() -> {
                    }, e -> {
                        Timber.e(e);
                        if (chatInputLayout != null && chatInputLayout.getText().isEmpty()) {
                            chatInputLayout.setText(finalBody);
                        }
                    }));

        // The input is cleared right after the send starts, not when it completes. The error
        // handler above can restore it.
        chatInputLayout.editText().setText("");
    }

    /**
     * The cast to FlirtRequest means callers must only use this for wink contacts; each call site
     * checks isFlirtRequest first. The wink is registered with flirtsManager before the popup
     * opens, and acceptFlirtsAfterSubscription later asks the same manager whether to accept it.
     */
    private void showSubscriptionPopupForWinks(SolrolorContact contact) {
        if (contact == null) {
            return;
        }
        String userId = String.valueOf(contact.getUserId());
        if (userId == null) {
            return;
        }
        flirtsManager.addFlirtToAcceptedAfterSubscription((FlirtRequest) contact);
        String firstName = contact.getFirstName() == null ? "" : contact.getFirstName();
        String url = contact.getAvatar() == null ? "" : contact.getAvatar();
        new HandleSubscription().openSubscriptionDialogWithAvatar(getActivity(), userId,
                firstName,
                getString(R.string.unlock_wink_info, firstName), url,
                EventScreen.REVEAL_WINK_PHOTO_GO_PREMIUM,
                true);
    }

    /**
     * Keeps the map in step with the adapter after a send, keyed by the current time.
     * handleOnResume's catch-up starts from the newest key in the map.
     */
    private void addMessageIntoTreeMap(String body, String id) {
        SolrolorMessage solrolorMessage = new SolrolorMessage();
        solrolorMessage.setBody(body);
        solrolorMessage.setCreatedDate(new Date());
        solrolorMessage.setTypeMessage(TypeMessage.NORMAL_MESSAGE);
        solrolorMessage.setSenderId("" + solrolorProfile.getUserId());
        solrolorMessage.setReceiverId(id);
        listMessageReceiveObjects.put(
                System.currentTimeMillis(),
                solrolorMessage
        );
    }

    /**
     * The selection is posted so it runs after the list has laid out its current items.
     */
    private void scrollToBottom() {
        if (listViewChatMessage != null)
            listViewChatMessage.post(() -> {
                listViewChatMessage.setSelection(listViewChatMessage.getCount() - 1);
            });
    }

    /**
     * Touches on the list, empty view and header controls hide the keyboard.
     */
    private void onTouchToHideKeyboard() {
        if (listViewChatMessage == null) {
            return;
        }
        setTouchToHideKeyboard(listViewChatMessage);
        setTouchToHideKeyboard(view.findViewById(R.id.empty_chat_layout));
        setTouchToHideKeyboard(view.findViewById(R.id.btnMenu));
        setTouchToHideKeyboard(view.findViewById(R.id.info));
        setTouchToHideKeyboard(view.findViewById(R.id.header));
        setTouchToHideKeyboard(view.findViewById(R.id.nameFriend));
    }

    /**
     * Should be called if user is sending or receiving a gift from their connect list
     */
    private void onGiftRequestAccepted() {
        // Idempotent: a second call, for example from both a sent gift and a match response, does
        // nothing. View updates are skipped until the view exists.
        if (isGiftAccepted) {
            return;
        }

        contactsManager.loadContactsFromServer();
        isGiftAccepted = true;
        if (view != null) {
            chatInputLayout.setVisibility(View.VISIBLE);
            view.findViewById(R.id.replyIn7DaysTextView).setVisibility(View.GONE);
            chatRequestActionsLayout.setVisibility(View.GONE);
        }
        if (adapter != null) {
            adapter.setGiftAccepted(true);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The listener returns false, so the touched view still gets its own click and scroll
     * handling.
     */
    private void setTouchToHideKeyboard(View v) {
        v.setOnTouchListener((v1, event) -> {
            Utils.hideKeyboard(getActivity());
            return false;
        });
    }

    /**
     * Converts the map in time order into rows. Received gift transactions without a friend name
     * are skipped, and reminder objects are used as they are. Rows of type FRIEND_RECEIVED_GIFT
     * are not added.
     */
    private void renderAllMessageFromDB(TreeMap<Long, Object> listMessages) {
        List<ChatItemObject> list = new ArrayList<>();

        for (Long key : listMessages.keySet()) {
            Object object = listMessages.get(key);
            ChatItemObject chatItemObject = null;
            if (object instanceof SolrolorMessage) {
                SolrolorMessage solrolorMessage = (SolrolorMessage) object;
                Timber.e("gei, chat_ is SolrolorMessage: %s", solrolorMessage.getBody());
                chatItemObject = updateMessageUI(solrolorMessage);
            } else if (object instanceof SolrolorGiftTransaction) {
                SolrolorGiftTransaction giftTransaction = (SolrolorGiftTransaction) object;
                Timber.e("gei, chat_ is GiftTransaction: %s", giftTransaction.getFriendName());
                if (giftTransaction.getSenderId() != solrolorProfile.getUserId() && TextUtils.isEmpty(giftTransaction.getFriendName())) {
                    // Skip received gifts without a friend name
                    continue;
                }
                chatItemObject = updateMessageUI(giftTransaction);
            } else if (object instanceof SacrificeReminderObject) {
                chatItemObject = (SacrificeReminderObject) object;
            }
            if (chatItemObject != null) {
                list.add(chatItemObject);
            }
        }
        for (ChatItemObject chatItemObject : list) {
            Timber.e("gei, chat_ iterating, type: %s", chatItemObject.getType());
            if (chatItemObject.getType() != ChatItemObject.Type.FRIEND_RECEIVED_GIFT) {
                adapter.add(chatItemObject);
            }
        }
    }


    /**
     * Decides the row for a stored message. A wink message becomes a gift row when the gifts
     * manager can build a wink transaction. A message from the user to this contact becomes a sent
     * row with its stage and read state. A message from this contact becomes a received row. Any
     * other message yields null, which addItem ignores.
     */
    private ChatItemObject updateMessageUI(SolrolorMessage solrolorMessage) {
        ChatItemObject chatItemObject = null;

        String userId = solrolorProfile.getXmppUser();
        String longContactId = contact.getXmppUser();

        GiftTransaction winkGiftTransaction = null;

        if (TypeMessage.FLIRT_MESSAGE == solrolorMessage.getTypeMessage()) {
            Timber.e("gei, chat_ updateUI, TypeMessage.FLIRT_MESSAGE");
            winkGiftTransaction = giftsManager.createWinkGiftTransaction(
                    solrolorMessage.getSenderId(), solrolorMessage.getReceiverId(),
                    solrolorMessage.getCreatedDate().getTime(), contact.getFirstName(),
                    contact.getAvatarThumbnail());
        }
        if (winkGiftTransaction != null) {
            Timber.e("gei, chat_ updateUI, winkGiftTransaction");
            chatItemObject = new GiftChatItemObject(winkGiftTransaction);
            chatItemObject.isFlirt = true;
        } else if (userId.equals(solrolorMessage.getSenderId()) && longContactId.equals(solrolorMessage.getReceiverId()))  {
            Timber.e("gei, chat_ updateUI, TypeMessage.normal 1");
            chatItemObject = new ChatItemObject(solrolorMessage.getBody(), solrolorMessage.getId(), solrolorMessage.getStageMessage(), solrolorMessage.getCreatedDate().getTime());
            chatItemObject.senderId = solrolorMessage.getSenderId();
            chatItemObject.isRead = solrolorMessage.isRead();
            chatItemObject.isFlirt = solrolorMessage.getTypeMessage() == TypeMessage.FLIRT_MESSAGE;
        } else if (userId.equals(solrolorMessage.getReceiverId()) && longContactId.equals(solrolorMessage.getSenderId()))  {
            Timber.e("gei, chat_ updateUI, TypeMessage.normal 2");
            chatItemObject = new ChatItemObject(solrolorMessage.getBody(), solrolorMessage.getCreatedDate().getTime());
            chatItemObject.senderId = solrolorMessage.getSenderId();
            chatItemObject.isFlirt = solrolorMessage.getTypeMessage() == TypeMessage.FLIRT_MESSAGE;
        }

        if (chatItemObject != null) {
            chatItemObject.notificationType = solrolorMessage.notificationType;
            chatItemObject.notificationData = solrolorMessage.notificationData;
            // Actions that fail to parse as a JSON array are dropped and the row keeps no actions.
            if (!StringUtils.isEmpty(solrolorMessage.actions)) {
                try {
                    JSONArray actions = new JSONArray(solrolorMessage.actions);
                    chatItemObject.actions = actions;
                } catch (Exception ignore) {
                }
            }
        }

        return chatItemObject;
    }

    /**
     * A type 0 transaction sent by the user is changed to type 1 in place before it is wrapped.
     * The caller's object is modified.
     */
    private ChatItemObject updateMessageUI(SolrolorGiftTransaction giftTransaction) {
        if (giftTransaction.getType() == 0 && giftTransaction.getSenderId() == solrolorProfile.getUserId()) {
            giftTransaction.setType(1);
        }
        return new GiftChatItemObject(giftTransaction);
    }

    /**
     * Receives "COMMAND_STAGE_MESSAGE" broadcasts while the fragment is started. Their
     * "STAGE_MESSAGE_MAP" extra must be a HashMap, and it is handed to the adapter on the UI
     * thread so that message stages change in place.
     */
    class ReceiverUpdateStageMessage extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final Serializable extra = intent.getSerializableExtra("STAGE_MESSAGE_MAP");
            if (extra != null && extra instanceof HashMap
                    && !ActivityUtils.isFinishing(getActivity())) {
                getActivity().runOnUiThread(() -> {
                    if (adapter != null) {
                        adapter.updateStage((HashMap) extra);
                    }
                });
            }
        }
    }

    private TextView tvRandomChatHelper;
    private Disposable chatFadingTimerDisposable;

    /**
     * Posted on the bus by the loading timeout runnable; onLoadingTimeoutEvent receives it.
     */
    private static class LoadingTimeoutEvent {
    }

    /**
     * Loads the messages into the map, sets up the admin-only help, contact-us and events buttons,
     * and decides whether to show the loader. Then it arms the 30 second loading timeout.
     */
    private void initView() {
        loadMessagesFromDB();

        View adminChatButtonsLayout = view.findViewById(R.id.adminChatButtonsLayout);
        if (contact.getUserId() == 1L) {
            adminChatButtonsLayout.setVisibility(View.VISIBLE);
            view.findViewById(R.id.textViewHelp).setOnClickListener(v -> {
                metricsReporter.reportButtonPress("help");
                bus.post(new SettingsButtonClickEvent(0));
            });
            view.findViewById(R.id.textViewContactUs).setOnClickListener(v -> {
                metricsReporter.reportButtonPress("contactUs");
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ContactUsLauncher contactUsLauncher = new ContactUsLauncher(zendeskTicketCreator);
                    contactUsLauncher.launch(activity, 122);
                }
            });
            if (showEventsOptions) {
                view.findViewById(R.id.layoutEvents).setVisibility(View.VISIBLE);
                view.findViewById(R.id.textViewEvents).setOnClickListener(v -> {
                    metricsReporter.reportButtonPress("events");
                    bus.post(new SettingsButtonClickEvent(6));
                });
            }
        }

        content = view.findViewById(R.id.content);
        loadingIndicator = view.findViewById(R.id.progress);
        // In ChatActivity, the content is shown only once the chat connection is authenticated.
        // Elsewhere, it is shown at once.
        if (getActivity() instanceof ChatActivity) {
            showContent(ConnectionStatus.AUTHENTICATED == chatService.getConnectionState(), false);
        } else {
            showContent(true, false);
        }

        loadingTimeoutRunnable = () -> bus.post(new LoadingTimeoutEvent());
        loadingTimeOutHandler = new Handler();
        loadingTimeOutHandler.postDelayed(loadingTimeoutRunnable, 30000);

        mFadingNoMoreText = view.findViewById(R.id.replyIn7DaysTextView);
    }

    /**
     * Rebuilds the map from scratch: the wink message first, then all stored messages, then gifts
     * for non-request chats. A reminder item is added last when the contact's wink has gone
     * unanswered.
     */
    private void loadMessagesFromDB() {
        listMessageReceiveObjects.clear();
        // Add the wink message
        if (isFlirtRequest()) {
            Timber.e("gei, chat_ isFlirtRequest");
            final FlirtRequest flirtRequest = (FlirtRequest) contact;
            SolrolorMessage winkMessage = flirtRequest.getMessage(solrolorProfile.getUserId());
            listMessageReceiveObjects.put(
                    winkMessage.getCreatedDate().getTime(),
                    winkMessage
            );
        }

        boolean shouldAddSacrificeMessage = false;
        boolean isSacrificed = false;

        List<SolrolorMessage> messages = commonOrmService.getMessagesForContactWithId(contact.getXmppUser(), 10000, 0, profileManager.getSolrolorProfile().getUserId());
        for (SolrolorMessage solrolorMessage : messages) {
            // The reminder is due when this contact sent a wink, is in the contacts list and was
            // matched more than 86,400,000 ms (one day) ago. Example: matched at T and now is T
            // plus 25 hours, so the condition holds.
            if (solrolorMessage.getTypeMessage() == TypeMessage.FLIRT_MESSAGE &&
                    solrolorMessage.getSenderId().equals(String.valueOf(contact.getUserId())) &&
                    contactsManager.isContactPresent(String.valueOf(contact.getUserId())) &&
                    contact.getMatched() + 86400000L < System.currentTimeMillis()) {
                shouldAddSacrificeMessage = true;
            }
            // Any normal message from the contact, or a gift from them found below, means the
            // contact has already answered, so no reminder is added.
            if (solrolorMessage.getTypeMessage() == TypeMessage.NORMAL_MESSAGE &&
                    solrolorMessage.getSenderId().equals(String.valueOf(contact.getUserId()))) {
                isSacrificed = true;
            }
            listMessageReceiveObjects.put(
                    solrolorMessage.getCreatedDate().getTime(),
                    solrolorMessage
            );
        }
        addLikeEachOtherSimilarityMessage();

        // Gifts are loaded only for normal chats where both XMPP ids are integers, because the
        // gift queries parse them with Integer.parseInt.
        if (!isDirectMessage() && !isFlirtRequest() &&
                NumberUtils.isInteger(solrolorProfile.getXmppUser()) &&
                NumberUtils.isInteger(contact.getXmppUser())) {
            if (!shouldHideGiftFromOthersForUsers()) {
                loadGiftsFromOthers();
            }
            isSacrificed |= loadGiftsExchanged();
        }

        // The reminder is keyed at the current time, so it sorts after every stored item.
        if (shouldAddSacrificeMessage && !isSacrificed) {
            long now = System.currentTimeMillis();
            listMessageReceiveObjects.put(
                    now,
                    new SacrificeReminderObject(
                            getString(R.string.sacrifice_reminder_chat_item, contact.getFirstName(),
                                    contact.getFirstName(), storeManager.getSacrificeCost()), now
                    )
            );
        }
    }

    /**
     * Loads the contact's gift transactions, passing 0 as the second query argument. Transactions
     * without a gift are skipped.
     */
    private void loadGiftsFromOthers() {
        List<SolrolorGiftTransaction> gitTransactions = commonOrmService.getGiftTransactions(Integer.parseInt(contact.getXmppUser()), 0);
        for (SolrolorGiftTransaction transaction : gitTransactions) {
            if (transaction.getGift() != null) {
                listMessageReceiveObjects.put(
                        transaction.getTimestamp(),
                        transaction
                );
            }
        }
    }

    /**
     * Adds the gifts exchanged between the two users: ones the user sent, and received ones that
     * have a friend name. Returns true if any of them was sent by the contact, which cancels the
     * reminder.
     */
    private boolean loadGiftsExchanged() {
        boolean isSacrificed = false;
        Timber.e("gei, loadGiftsExchanged");
        List<SolrolorGiftTransaction> gitTransactions = commonOrmService.getSentOrReceivedGiftTransactions(Integer.parseInt(solrolorProfile.getXmppUser()), Integer.parseInt(contact.getXmppUser()));
        for (SolrolorGiftTransaction giftTransaction : gitTransactions) {
            if (giftTransaction.getSenderId() == solrolorProfile.getUserId() || !TextUtils.isEmpty(giftTransaction.getFriendName())) {
                // This is a gift sent by current user. Or a gift received from other user.
                if (giftTransaction.getSenderId() == contact.getUserId()) {
                    isSacrificed = true;
                }

                listMessageReceiveObjects.put(
                        giftTransaction.getTimestamp(),
                        giftTransaction
                );
            }
        }
        return isSacrificed;
    }

    /**
     * The config value is a comma-separated list of XMPP ids, compared without regard to case;
     * empty entries are skipped. Example: "a,,B" hides gifts for the contacts "a" and "b".
     */
    private boolean shouldHideGiftFromOthersForUsers() {
        String users = configManager.getHideGiftFromOthersForUsers();
        if (!TextUtils.isEmpty(users)) {
            String[] usersList = users.split(",");
            for (String user : usersList) {
                if (!TextUtils.isEmpty(user) && contact.getXmppUser().equalsIgnoreCase(user)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Ignores null items, such as unmatched messages from updateMessageUI, and calls made before
     * the adapter exists.
     */
    private void addItem(ChatItemObject item) {
        if (adapter != null && item != null) {
            adapter.add(item);
        }
    }

    @Override
    public void onDestroy() {

        if (chatFadingTimerDisposable != null && !chatFadingTimerDisposable.isDisposed()) {
            chatFadingTimerDisposable.dispose();
        }
        disposables.clear();
        if (loadingTimeOutHandler != null) {
            try {
                loadingTimeOutHandler.removeCallbacks(loadingTimeoutRunnable);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (ActivityUtils.isNotFinishing(getActivity())) {
            getActivity().unregisterReceiver(mReceiverFromDelConv);
        }
        contactsManager.clearSelectedContactEntry();
        contactsManager.setReadAllMessagesFromContact(contact);
        MultithreadingManager.MANAGER.run(() -> {
            if (isDirectMessage()) {
                commonOrmService.updateReadForMessagesWithDirectRequestId(Long.toString(contact.getUserId()), true, profileManager.getSolrolorProfile().getUserId());
            } else if (isFlirtRequest()) {
                commonOrmService.updateReadForMessagesWithFlirtRequestId(Long.toString(contact.getUserId()), true, profileManager.getSolrolorProfile().getUserId());
            } else {
                commonOrmService.updateReadForMessagesWithContactId(Long.toString(contact.getUserId()), true, profileManager.getSolrolorProfile().getUserId());
            }
            return null;
        });
        if (adapter != null) {
            adapter.release();
        }
        super.onDestroy();
    }

    /**
     * The content and the loader are shown one at a time. With animate, the content fades in over
     * 500 ms while the loader fades out and is hidden when its animation ends. Without it, the
     * swap happens at once. The method does nothing before initView has found the content view.
     */
    private void showContent(boolean showContent, boolean animate) {
        if (this.content == null) {
            return;
        }
        if (showContent) {
            if (this.content.getVisibility() == View.VISIBLE) {
                return;
            }
            if (animate) {
                AlphaAnimation contentAnim = new AlphaAnimation(0.0f, 1.0f);
                contentAnim.setDuration(500);
                contentAnim.setFillBefore(true);
                contentAnim.setInterpolator(new AccelerateInterpolator());
                this.content.setVisibility(View.VISIBLE);
                this.content.clearAnimation();
                this.content.startAnimation(contentAnim);

                AlphaAnimation loaderAnim = new AlphaAnimation(1.0f, 0.0f);
                loaderAnim.setDuration(500);
                contentAnim.setFillBefore(true);
                loaderAnim.setInterpolator(new AccelerateInterpolator());
                loaderAnim.setAnimationListener(
                        new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                loadingIndicator.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {
                            }
                        }
                );
                this.loadingIndicator.clearAnimation();
                this.loadingIndicator.startAnimation(loaderAnim);
            } else {
                this.loadingIndicator.setVisibility(View.GONE);
                this.content.setVisibility(View.VISIBLE);
            }
        } else {
            this.loadingIndicator.setVisibility(View.VISIBLE);
            this.content.setVisibility(View.GONE);
        }
    }

    /**
     * If the main activity has not been launched, it is started first, so that closing the chat
     * leads somewhere. Then the keyboard is hidden and the activity finishes with a slide to the
     * right.
     */
    private void hideChatFragment() {
        if (!com.solrolor.bonbon.Application.isMainActivityLaunched()) {
            startActivity(new Intent(getActivity(), BonbonActivity.class));
        }
        if (ActivityUtils.isFinishing(getActivity())) {
            return;
        }
        hideKeyboard(chatInputLayout.editText());
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.push_right_in,R.anim.push_right_out);
    }

    /**
     * Opens the contact's profile over the chat, tagged "FullProfileFromChat" and on the back
     * stack, which handleOnActivityCreated uses to remove it after recreation. The match item is
     * passed only once the full profile has arrived.
     */
    private void showFullProfile() {
        FragmentManager fragmentManager = getFragmentManager();
        ProfileDetailFragment fragment = new ProfileDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("ShowActionButtons", true);
        if (contactFullProfile != null)
            bundle.putSerializable("EXTRA_MATCH_ITEM", new MatchItem(contactFullProfile));
        bundle.putLong("UserId", contact.getUserId());
        bundle.putBoolean("extra_hide_gift_button", true);
        bundle.putBoolean("extra_from_connect_list", true);

        // Hide last activity for contacts from connect list and winks
        if (contactsManager.isContactPresent(contact.getUserId() + "") || contact instanceof FlirtRequest) {
            bundle.putBoolean("HideLastActive", true);
        }
        fragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_from_bottom_short, R.anim.slide_out_to_bottom_short);
        transaction.add(R.id.content_frame, fragment, "FullProfileFromChat");
        transaction.addToBackStack("FullProfileFromChat");
        transaction.commit();
        fullProfileShowing = true;
    }

    @Subscribe
    public void onProfileResponse(ThriftConnector.FullUserProfileResponse response) {
        if (response == null || response.fullUserProfile == null || response.fullUserProfile.userId != contact.getUserId()) {
            return;
        }
        contactFullProfile = response.fullUserProfile;
        chatInputLayout.setGifts(giftsManager.getAvailableGifts());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        updateGuessInfoLayout();
    }

    @Subscribe
    public void onPresenceEvent(PresenceEvent event) {
        if (event.userId.equals(contact.getXmppUser()) && ActivityUtils.isNotFinishing(getActivity())) {
            setPresenceStatus(event.status == ChatStatus.AVAILABLE);
        }
    }

    @Subscribe
    public void onSendGiftResponse(ThriftConnector.SendGiftResponse response) {
        if (chatInputLayout.isGiftsVisible()) {
            chatInputLayout.hideGifts();
        }
    }

    /**
     * The admin has no presence dot; everyone else shows the presence cached by the chat service.
     */
    private void updatePresence() {
        if (isAdmin()) {
            connectAvatarView.setStatusVisible(false);
        } else {
            setPresenceStatus(chatService.getPresence(contact.getXmppUser()) == ChatStatus.AVAILABLE);
        }
    }

    private void setPresenceStatus(boolean available) {
        if (isAdmin()) {
            return;
        }
        if (connectAvatarView == null) {
            return;
        }
        connectAvatarView.setStatusVisible(available);
    }

    private boolean isAdmin() {
        return contact.getUserId() == 1L;
    }

    private void updateGuessInfoLayout() {
    }

    private void addLikeEachOtherSimilarityMessage() {
    }

    private String similarity = "";
    private EmptyChatLayout emptyChatLayout;
    private LottieAnimationView lottieAnimationView;

    /**
     * The wink acceptance cost comes from the FLIRT_V1 product. It falls back to 100 when the
     * product or its price is missing, or when the price is not positive.
     */
    private int getAcceptingFlirtCost() {
        InternalProduct internalProduct = storeManager.internalProduct(PurchaseType.FLIRT_V1);
        int cost = 100;

        if (internalProduct != null && internalProduct.price != null && internalProduct.price.price > 0L) {
            cost = internalProduct.price.price;
        }

        return cost;
    }

    /**
     * Pauses gift sending after a send. sendGift clears it, and the handler sets it again 5
     * seconds later; only the gift picker checks it.
     */
    private boolean isSendEnabled = true;
    private static final String GIFT_TO_SEND_ON_OPENING_CHAT = "GiftToSend";

    public void onEnableSendingGift() {
        Timber.d("gifts sending enabled");
        isSendEnabled = true;
    }

    public void onDisableSendingGift() {
        Timber.d("gifts sending disabled");
        isSendEnabled = false;
    }

    /**
     * While a wink is pending and the user is subscribed, a gift accepts the wink first.
     * handleAcceptedFlirt then calls this method again with the gift still selected. Otherwise
     * sending pauses, the 5 second re-enable is scheduled and the gift is sent once, then cleared.
     */
    protected void sendGift() {
        if (isFlirtRequest() && subscriptionManager.hasValidSubscription()) {
            thriftConnector.acceptFlirt(profileManager.getToken(), (int) contact.getUserId());
            return;
        }
        onDisableSendingGift();
        Timber.d("disabling sending gifts, until further notice");

        if (selectedGift != null) {
            if (giftsSendWaitingHandler == null) {
                giftsSendWaitingHandler = new GiftsSendAndSearchWaitingHandler(this);
            }
            giftsSendWaitingHandler.sendEmptyMessageDelayed(0,  5000 );

            giftsManager.sendGift(selectedGift, Integer.parseInt(contact.getId()), contact.getFirstName(),
                    contact.getAvatarThumbnail(), false,
                    "gift_sent_via_list");
            selectedGift = null;
        }
    }

    @Subscribe
    public void onAvailableGiftsDownloadedEvent(AvailableGiftsDownloadedEvent event) {
        if (chatInputLayout != null) {
            chatInputLayout.setGifts(giftsManager.getAvailableGifts());
        }
    }

    @Subscribe
    public void onChatTypingEvent(ChatTypingEvent event) {
        if (typingFlag != null) {
            if (event.senderId.equals(contact.getId())) {
                if (event.typing) {
                    typingFlag.setText(R.string.chat_is_typing);
                } else {
                    typingFlag.setText("");
                }
            }
        }
    }

    /**
     * Does nothing for a null view or a finishing activity.
     */
    public void hideKeyboard(View view) {
        if (view == null)
            return;

        if (ActivityUtils.isFinishing(getActivity()))
            return;

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Asks ChatStatusHelper for the contact's state and lays out the screen for it. FADING and
     * active have separate layouts for a pending wink, and FADED is the same for both. Detached
     * fragments and the admin chat are skipped.
     */
    private void updateFadingStatus() {
        if (!(isAdded() && ActivityUtils.isNotFinishing(getActivity())) || isAdmin()) {
            return;
        }

        ChatStatusHelper chatStatusHelper = new ChatStatusHelper(subscriptionManager, profileManager, commonOrmService, chatRevivedManager);
        ChatStatusHelper.Status status = chatStatusHelper.statusForContactCompat(contact);
        Timber.e("gei, chat_ status: %s", status);

        switch (status.getStatusType()) {
            case FADING:
                if (isFlirtRequest()) {
                    setFadingStatusForFlirtRequest(status.getFadedTime());
                } else {
                    setFadingStatus(status.getFadedTime());
                }
                break;
            case FADED:
                setFadedStatus(status.getFadedTime());
                break;
            default:
                if (isFlirtRequest()) {
                    setActiveStatusForFlirtRequest();
                } else {
                    setActiveStatus();
                }
        }
    }

    /**
     * Active chat: input visible, fading notice and request actions hidden. Passing 0L as the
     * expiry makes updateAvatarStatus hide the presence dot, because the current time is always
     * above 0.
     */
    private void setActiveStatus() {
        buttonFlirtSayHi.setVisibility(View.GONE);
        chatInputLayout.setVisibility(View.VISIBLE);
        mFadingNoMoreText.setVisibility(View.GONE);
        chatRequestActionsLayout.setVisibility(View.GONE);
        updateAvatarStatus(0L);
    }

    private void setActiveStatusForFlirtRequest() {
        chatRequestActionsLayout.setVisibility(View.VISIBLE);
        mFadingNoMoreText.setVisibility(View.GONE);
        buttonFlirtSayHi.setVisibility(View.VISIBLE);
        chatInputLayout.setVisibility(View.GONE);
        actionButtonsLayout.setVisibility(View.GONE);
        updateAvatarStatus(0L);
    }

    /**
     * Fading chat: the input stays usable, and the notice shows a countdown to fadedTime, updated
     * by the timer.
     */
    private void setFadingStatus(long fadedTime) {
        buttonFlirtSayHi.setVisibility(View.GONE);
        chatInputLayout.setVisibility(View.VISIBLE);
        mFadingNoMoreText.setVisibility(View.VISIBLE);
        chatRequestActionsLayout.setVisibility(View.GONE);
        updateAvatarStatus(fadedTime);
        startFadingTimer(System.currentTimeMillis(), fadedTime);
    }

    /**
     * Fading wink: the request actions stay in place of the input, with the same countdown on the
     * avatar clock.
     */
    private void setFadingStatusForFlirtRequest(long fadedTime) {
        chatRequestActionsLayout.setVisibility(View.VISIBLE);
        buttonFlirtSayHi.setVisibility(View.VISIBLE);
        chatInputLayout.setVisibility(View.GONE);
        actionButtonsLayout.setVisibility(View.GONE);
        updateAvatarStatus(fadedTime);
        startFadingTimer(System.currentTimeMillis(), fadedTime);
    }

    /**
     * Any running countdown is disposed first, so repeated status updates leave only one timer
     * writing to the notice.
     */
    private void startFadingTimer(long baseTime, long fadingTime) {
        if (chatFadingTimerDisposable != null && !chatFadingTimerDisposable.isDisposed()) {
            chatFadingTimerDisposable.dispose();
        }

        chatFadingTimerDisposable =
            new GetChatFadingTimerUseCase(AndroidSchedulers.mainThread(), Schedulers.io())
                .execute(baseTime, fadingTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext((result) -> setFadingText(result.getHours(), result.getMinutes(), result.getSeconds()))
                .subscribe();
    }

    /**
     * Pads each part to two digits. Example: 5 h 7 min 30 s becomes "05:07:30", while 123 hours
     * stays "123".
     */
    private void setFadingText(int hour, int minute, int second) {
        StringBuilder sb = new StringBuilder("");
        sb.append(hour < 10 ? "0" + hour : hour).append(":");
        sb.append(minute < 10 ? "0" + minute : minute).append(":");
        sb.append(second < 10 ? "0" + second : second);
        mFadingNoMoreText.setText(getString(R.string.chat_contact_fading_message, sb.toString()));
    }

    /**
     * Faded chat: the input is hidden and the request area shows only the revive button, named
     * after the contact.
     */
    private void setFadedStatus(long fadedTime) {
        buttonFlirtSayHi.setVisibility(View.GONE);
        chatInputLayout.setVisibility(View.GONE);
        mFadingNoMoreText.setText(R.string.chat_contact_faded_message);
        mFadingNoMoreText.setVisibility(View.VISIBLE);
        chatRequestActionsLayout.setVisibility(View.VISIBLE);
        actionButtonsLayout.setVisibility(View.GONE);
        tvRandomChatHelper.setVisibility(View.GONE);
        buttonReviveChat.setText(getString(R.string.chat_contact_faded_cta, contact.getFirstName()));
        buttonReviveChat.setVisibility(View.VISIBLE);
        updateAvatarStatus(fadedTime);
    }

    /**
     * The presence dot is hidden once the expiry time has passed. The clock is shown and set to
     * the expiry time in every case.
     */
    private void updateAvatarStatus(long expiryTime) {
        if (System.currentTimeMillis() > expiryTime) {
            connectAvatarView.setStatusVisible(false);
        }
        connectAvatarView.setClockViewVisible(true);
        connectAvatarView.setClockViewExpiryTime(expiryTime);
    }

    /**
     * Only premium subscribers revive the chat on the spot; the layout switches to active before
     * the revive call. Others get the subscription dialog.
     */
    private void actionReviveChat() {
        if (subscriptionManager.hasValidPremiumSubscription()) {
            setActiveStatus();
            chatRevivedManager.reviveChat(contact);
        } else {
            new HandleSubscription().openSubscriptionDialogToReviveChat(getContext(), configManager);
        }
    }

    private Disposable subscriptionDisposable;

    /**
     * Each premium state emission recalculates the fading state, so the layout changes as soon as
     * a purchase completes. The previous subscription is disposed first.
     */
    private void observeSubscription() {
        if (subscriptionDisposable != null && !subscriptionDisposable.isDisposed()) {
            subscriptionDisposable.dispose();
        }

        subscriptionDisposable =
            subscriptionManager.hasValidPremiumSubscriptionRx()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnNext(subscribed -> updateFadingStatus())
                    .subscribe();
    }

    /**
     * Loads the chat background configured for this user, and applies each emission on the main
     * thread.
     */
    private void observeRemoteBackground() {
        disposables.add(
            remoteBackgroundManager
                    .backgroundForUserIdRx(ScreenType.CHAT, String.valueOf(solrolorProfile.getUserId()))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnNext((remoteBackground) -> updateRemoteBackground(remoteBackground))
                    .subscribe()
        );
    }

    /**
     * A background without a URL hides the image view.
     */
    private void updateRemoteBackground(RemoteBackground background) {
        if (background.getUrl() == null) {
            backgroundImageView.setVisibility(View.GONE);
        } else {
            backgroundImageView.setVisibility(View.VISIBLE);
            backgroundImageView.setUrl(background.getUrl());
        }
    }

    /**
     * Self-repeating task that writes the contact's remaining match time into a TextView, then
     * posts itself again after delayInMillis. It stops when the view has been collected or its
     * context is not an activity, or the activity is finishing.
     */
    public static class TextUpdater implements Runnable {
        WeakReference<TextView> textView;
        SolrolorContact contact;
        long delayInMillis;

        public TextUpdater(TextView textView, SolrolorContact contact, long delayInMillis) {
            this.textView = new WeakReference<>(textView);
            this.contact = contact;
            this.delayInMillis = delayInMillis;
        }

        @Override
        public void run() {
            if (textView.get() != null) {
                if (textView.get().getContext() != null && textView.get().getContext() instanceof Activity) {
                    if (!((Activity) textView.get().getContext()).isFinishing()) {
                        textView.get().setText(getTimeString(textView.get().getContext(), contact.getMatchExpiryTime()));
                        textView.get().postDelayed(this, delayInMillis);
                    }
                }
            }
        }
    }

    /**
     * Formats the time left until the timestamp as hours and minutes, leaving out a part that is
     * zero. Example: 2 h 30 min ahead gives timeDiff 9,000,000 ms, so hourLeft is 2 and minuteLeft
     * is 150 % 60 = 30. A timestamp of 0 returns an empty string.
     */
    public static String getTimeString(Context cxt, long fadingTimeTimestamp) {
        String text = "";
        if (fadingTimeTimestamp == 0) {
            return "";
        }

        Resources res = cxt.getResources();
        long timeDiff = fadingTimeTimestamp - System.currentTimeMillis();
        int hourLeft = (int) (timeDiff / 3600000);
        int minuteLeft = (int) ((timeDiff / 60000) % 60);
        String hourText = res.getQuantityString(R.plurals.fading_match_time_hour, hourLeft, hourLeft);
        hourText = (hourLeft == 0 ? "" : hourText);
        String minuteText = res.getQuantityString(R.plurals.fading_match_time_minute, minuteLeft, minuteLeft);
        minuteText = (minuteLeft == 0 ? "" : minuteText);
        text = cxt.getString(R.string.fading_match_time_info, hourText, minuteText);

        return text;
    }
}
