/*
 * Backs a chat list view: it keeps an ordered list of chat items, inserts a date header whenever
 * the day changes, and turns each item into a row whose layout and behaviour depend on the item's
 * ChatItemObject type. Callers append items through add, which also drops a repeated received
 * message and holds back a leading similarity item until the next message arrives; most list
 * changes end in notifyDataSetChanged, which also strips a fading-clock item. getView inflates one
 * layout per type into a ViewHolder, then binds text, avatars, stickers, media, gift state and
 * delivery stages, and plays a one-time entry animation guided by each item's isAnimatable flag.
 * Click handlers open deep links, web pages, the media player, the store or chat screens, report
 * ad clicks through restConnector and delete dismissed ads from local storage, while AdapterOwner
 * supplies the credit balance, flirt state and gift sending.
 */
package com.solrolor.bonbon.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.solrolor.api.RestConnector;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.ChatActivity;
import com.solrolor.bonbon.activity.MediaPlayerActivity;
import com.solrolor.bonbon.activity.StoreActivity;
import com.solrolor.bonbon.activity.WebActivity;
import com.solrolor.bonbon.bonbon.ui.BonbonActivity;
import com.solrolor.bonbon.controller.HandleInsufficientPoints;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.GiftsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.fragments.ChatFragment;
import com.solrolor.bonbon.room.CommonOrmService;
import com.solrolor.bonbon.service.CustomLinkMovementMethod;
import com.solrolor.bonbon.utils.SchemeUtil;
import com.solrolor.bonbon.utils.StringUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.ExpandableTextView;
import com.solrolor.bonbon.views.FadingClockView;
import com.solrolor.bonbon.views.GuessInfoLayout;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.StageMessageView;
import com.solrolor.bonbon.views.stackview.ScreenUtil;
import com.solrolor.bonbon.views.widget.TimeStampedTextView;
import com.solrolor.multithreading.MultithreadingManager;
import com.solrolor.objects.GiftChatItemObject;
import com.solrolor.objects.TypeNotification;
import com.solrolor.objects.chat.ChatItemObject;
import com.solrolor.objects.chat.StageMessage;
import com.solrolor.report.MetricsReporter;
import com.solrolor.sdk.v2.Gift;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

/**
 * Also serves as the click listener for message text in the chat with user id 1, finding the
 * tapped row from the position stored in the text view's tag.
 */
public class ChatConversationAdapter extends BaseAdapter implements View.OnClickListener {

	/**
	 * These fields are filled by the inject call in the constructor; none of them is usable before
	 * that call returns.
	 */
	@Inject CommonOrmService commonOrmService;
	@Inject MetricsReporter metricsReporter;
	@Inject RestConnector restConnector;
	@Inject ThriftConnector thriftConnector;
	@Inject SubscriptionManager subscriptionManager;
	@Inject GiftsManager giftsManager;
	@Inject ProfileManager profileManager;
	@Inject ConfigManager configManager;
	/**
	 * The user's own profile; only its user id is read, when an ad click is reported.
	 */
	private final SolrolorProfile profile;

	/**
	 * Host callbacks: getCreditBalance is checked against a one-touch gift's price before
	 * selectAndSendGift is called, and isFlirtRequest steers the received-message avatar and the
	 * flirt info line.
	 */
	public interface AdapterOwner {
		void selectAndSendGift(Gift gift);
		int getCreditBalance();
		boolean isFlirtRequest();
	}

	/**
	 * Loaded once in the constructor and shared by all rows; a row starts one only while its
	 * item's isAnimatable flag is still set, then clears the flag so scrolling back does not
	 * replay it.
	 */
	private Animation chatSentAnimation;
	private Animation chatReceivedAvatarAnim1;
	private Animation chatReceivedMessageAnim1;
	private Animation chatReceivedType2;

	/**
	 * Similarity item held back by add when it would have been the first entry; it is flushed
	 * right after the next item's date header.
	 */
	private ChatItemObject similarityMessageObject;
	/**
	 * Timestamp of the item that produced the latest date header, or null before the first add and
	 * after clear; add compares each new timestamp with it by calendar day.
	 */
	private Long lastShownDateTimestamp;

	/**
	 * The host part [^/@?#]* stops at the first slash, at-sign, query or fragment marker, so the
	 * named domain must really be the host, not text in a user-info part, a path, a query or a fragment.
	 */
	String regex = "^https?://[^/@?#]*\\.picocandy\\.com(/.*)?$";
	/**
	 * Same host-only check as regex for a second domain; a received, admin or multimedia message
	 * that fully matches either pattern is shown as a sticker image instead of text.
	 */
	String regex2 = "^https?://[^/@?#]*\\.dropbox\\.com(/.*)?$";

	/**
	 * Compiled once per adapter so getView can test every bound row without recompiling.
	 */
	Pattern pattern = Pattern.compile(regex);
	Pattern pattern2 = Pattern.compile(regex2);


	/**
	 * Public and changed in place; code that edits it directly bypasses add's date headers and
	 * must call notifyDataSetChanged itself.
	 */
	public final List<ChatItemObject> messages;
	private final SolrolorContact contact;
	private final AdapterOwner owner;
	private final LayoutInflater inflater;
	private final CustomLinkMovementMethod customLinkMovementMethod;


	/**
	 * Screen width minus the total horizontal chat margin, e.g. 1080 − 96 = 984 px; used as the
	 * width for measuring admin text and for scaling media images.
	 */
	private int chatContentWidth;
	private Activity context;
	/**
	 * Long locale date for header rows; timeFormat renders row times such as 3:05PM.
	 */
	private DateFormat dateFormat = SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG, Locale.getDefault());
	private SimpleDateFormat timeFormat = new SimpleDateFormat("h:mma", Locale.getDefault());
	/**
	 * Set by setGiftAccepted and read only while binding a sent gift row.
	 */
	private boolean isGiftAccepted;

	public ChatConversationAdapter(Activity context,
	                               AdapterOwner owner,
	                               SolrolorProfile profile,
	                               SolrolorContact contact) {
		this.context = context;
		this.owner = owner;
		// Must run before anything below, since the injected managers are needed as soon as rows
		// are inflated.
		Application.get(context).inject(this);
		this.profile = profile;
		this.contact = contact;
		messages = new ArrayList<>();
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		Typeface.createFromAsset(context.getAssets(),
				context.getResources().getString(R.string.font_brandon_medium));
		customLinkMovementMethod = new CustomLinkMovementMethod(context);

		chatSentAnimation = AnimationUtils.loadAnimation(context, R.anim.sent_chat_animation);
		chatReceivedAvatarAnim1 = AnimationUtils.loadAnimation(context, R.anim.received_chat_avatar_anim);
		chatReceivedMessageAnim1 = AnimationUtils.loadAnimation(context, R.anim.received_chat_message_anim_type1);

		chatReceivedType2 = AnimationUtils.loadAnimation(context, R.anim.received_chat_message_anim_type2);

		chatContentWidth = ScreenUtil.getWidthScreen(context) - context.getResources().getDimensionPixelSize(R.dimen.chat_total_horizontal_margin);
	}

	/**
	 * Appends one item plus any date header it needs, in the order header, held similarity item,
	 * message. Example: items at 10:00 and 18:00 on one day and then 09:00 the next day give
	 * header, item, item, header, item.
	 */
	public void add(ChatItemObject message) {
		// Only a RECEIVED_MESSAGE whose id equals the previous real message is dropped; when the
		// last entry is a date header, the entry before it is compared instead. Any exception here
		// is logged and the item is still added.
		try {
			// Skip a received message whose id repeats the last message
			if (messages.size() >0) {
				if (message.getType() == ChatItemObject.Type.RECEIVED_MESSAGE) {
					ChatItemObject lastMessage = messages.get(messages.size() - 1);
					if (lastMessage.getType() == ChatItemObject.Type.TIMESTAMP && messages.size() > 1) {
						lastMessage = messages.get(messages.size() - 2);
					}
					if (message.messageId != null && lastMessage.messageId != null) {
						if (message.messageId.equals(lastMessage.messageId)) {
							return;
						}
					}
				}
			}
		}catch (Exception e){
			Timber.e(e);
		}
		// Hold back a leading similarity message until the next message adds its date header
		if (messages.isEmpty() && message.getType() == ChatItemObject.Type.SIMILARITY_MESSAGE) {
			similarityMessageObject = message;
			return;
		}

		// A header is emitted when none exists yet or the new item falls on a different day than
		// the item behind the last header; a same-day item adds none.
		if (lastShownDateTimestamp == null || !Utils.isSameDay(message.timestamp, lastShownDateTimestamp)) {
			ChatItemObject timestampItem = new ChatItemObject(message.timestamp);
			// The header's text is already its formatted date, so getView shows message.message
			// without further formatting.
			timestampItem.message = dateFormat.format(new Date(message.timestamp));
			timestampItem.setType(ChatItemObject.Type.TIMESTAMP);
			messages.add(timestampItem);

			lastShownDateTimestamp = message.timestamp;
		}

		// Flushed after the header so the similarity row sits under the date of the message that
		// released it.
		if (similarityMessageObject != null) {
			messages.add(similarityMessageObject);
			similarityMessageObject = null;
		}

		messages.add(message);

		// Goes through the override below, so a fading-clock item is also stripped here.
		notifyDataSetChanged();
	}

	public void clear() {
		messages.clear();
		// Resetting this makes the next add emit a fresh date header.
		lastShownDateTimestamp = null;
		notifyDataSetChanged();
	}

	public void remove(ChatItemObject message) {
		// Removes by equals, so only the first matching entry goes.
		messages.remove(message);
		notifyDataSetChanged();
	}

	/**
	 * Passing notify false lets a caller remove several positions and refresh once; each removal
	 * shifts later items down, so removing in descending order keeps the remaining indices valid.
	 */
	public void removeItem(int position, boolean notify) {
		messages.remove(position);
		if (notify) {
			notifyDataSetChanged();
		}
	}

	@Override
	public boolean isEmpty() {
		return messages == null || messages.size() == 0;
	}

	@Override
	public void notifyDataSetChanged() {
		// FadingClockObject equals every other FadingClockObject, so this drops a fading clock item from the list
		FadingClockObject f = new FadingClockObject(System.currentTimeMillis());
		// ArrayList.remove calls f.equals on each element and drops only the first match, so at
		// most one fading-clock item goes per refresh.
		messages.remove(f);

		super.notifyDataSetChanged();
	}

	public void release() {
		// Click handlers read context when they run, so any that fire after this see null.
		context = null;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Positions double as ids, so an id changes whenever items are inserted or removed above
		// it.
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// One view type per enum constant, so every ordinal returned by getItemViewType is in
		// range and a recycled view always matches its layout.
		return ChatItemObject.Type.values().length;
	}

	@Override
	public int getItemViewType(int position) {
		ChatItemObject item = messages.get(position);

		// Rewrites the item's stored type, so later reads of getType on this item also see
		// ADMIN_MESSAGES.
		if (contact.isAdmin() && item.getType() == ChatItemObject.Type.RECEIVED_MESSAGE) {
			item.setType(ChatItemObject.Type.ADMIN_MESSAGES);
			return ChatItemObject.Type.ADMIN_MESSAGES.ordinal();
		} else {
			return item.getType().ordinal();
		}
	}

	/**
	 * True when the row directly above has the same view type, so a run of rows from one side
	 * shows the avatar only on its first row. The comparison starts at a previous index of 1, so
	 * rows 0 and 1 always keep their avatar.
	 */
	private boolean needToHideAvatar(int position) {
		int previousPosition = position - 1;
		if (previousPosition > 0) {
			ChatItemObject ciPrevious = messages.get(previousPosition);
			ChatItemObject ciCurrent = messages.get(position);

			if ((getItemViewType(position) == getItemViewType(previousPosition))) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// Taken from getItemViewType so an admin chat's received items bind as ADMIN_MESSAGES.
		ChatItemObject.Type type = ChatItemObject.Type.values()[getItemViewType(position)];

		Timber.e("gei, type: %s", type.name());
		final ChatItemObject message = messages.get(position);
		if (type == ChatItemObject.Type.TIMESTAMP) {
			Timber.e("gei, chat TIMESTMAP -> message: %s, id: %s, timestmap: %s", message.message, message.messageId, message.timestamp);
		}
		if (type == ChatItemObject.Type.SENT_MESSAGE) {
			Timber.e("gei, chat SENT -> id: %s, senderId: %s, message: %s, tiemstmap: %s, actions: %s, adlink: %s, isexpanded: %s, isanimatable: %s, stageMEssage: %s, isRead: %s, idPacket: %s, stageMEssageCode: %s",
					message.messageId, message.senderId, message.message, message.timestamp, message.actions, message.adLink, message.expanded, message.isAnimatable, message.getStageMessage().name(), message.isRead, message.getIdPacket(),message.getStageMessageCode());
		}
		if (type == ChatItemObject.Type.RECEIVED_MESSAGE) {
			Timber.e("gei, chat RECEIVED -> id: %s, senderId: %s, message: %s, tiemstmap: %s, actions: %s, adlink: %s, isexpanded: %s, isanimatable: %s, stageMEssage: %s, isRead: %s, idPacket: %s, stageMEssageCode: %s",
					message.messageId, message.senderId, message.message, message.timestamp, message.actions, message.adLink, message.expanded, message.isAnimatable, message.getStageMessage().name(), message.isRead, message.getIdPacket(),  message.getStageMessageCode());
		}
		// A fresh row inflates the layout for its type and caches its views in a new holder; a
		// type with no branch below leaves convertView null.
		if (convertView == null) {
			holder = new ViewHolder();
			if (type == ChatItemObject.Type.MULTIMEDIA_MESSAGE) {
				convertView = inflater.inflate(R.layout.chat_item_friend_media, parent, false);
				holder.type = ChatItemObject.Type.MULTIMEDIA_MESSAGE;
				holder.image = convertView.findViewById(R.id.imgFriends);
				holder.text = convertView.findViewById(R.id.chat_item_view);
				holder.timeText = convertView.findViewById(R.id.chat_item_time_view);
				holder.sticker = convertView.findViewById(R.id.img_sticker);
				holder.contentLayout = convertView.findViewById(R.id.contentLayout);
				holder.mediaLayout = convertView.findViewById(R.id.mediaLayout);
				holder.mediaImageView = convertView.findViewById(R.id.mediaImageView);
				holder.playImageView = convertView.findViewById(R.id.play_image);
				holder.tvActionLink = convertView.findViewById(R.id.action_link_view);
				holder.progressLayout = convertView.findViewById(R.id.progress_layout);
				holder.actionsLayout = convertView.findViewById(R.id.actionsLayout);
				holder.actionTexts[0] = convertView.findViewById(R.id.action1Text);
				holder.actionTexts[1] = convertView.findViewById(R.id.action2Text);
				holder.actionTexts[2] = convertView.findViewById(R.id.action3Text);
			}
			// The received layout uses a TimeStampedTextView instead of text, so the shared text
			// binding further down skips these rows.
			if (type == ChatItemObject.Type.RECEIVED_MESSAGE) {
				convertView = inflater.inflate(R.layout.chat_item_friends, parent, false);
				holder.type = ChatItemObject.Type.RECEIVED_MESSAGE;
				holder.image = convertView.findViewById(R.id.imgFriends);
				holder.timeStampedTextView = convertView.findViewById(R.id.chat_item_view);
				holder.sticker = convertView.findViewById(R.id.img_sticker);
				holder.flirtInfoView = convertView.findViewById(R.id.flirt_info_view);
			}
			if (type == ChatItemObject.Type.ADMIN_MESSAGES) {
				convertView = inflater.inflate(R.layout.chat_item_admin, parent, false);
				holder.type = ChatItemObject.Type.ADMIN_MESSAGES;
				holder.image = convertView.findViewById(R.id.imgFriends);
				holder.text = convertView.findViewById(R.id.chat_item_view);
				holder.timeText = convertView.findViewById(R.id.chat_item_time_view);
				holder.toggleExpandView = convertView.findViewById(R.id.toggle_expand_image);
				holder.sticker = convertView.findViewById(R.id.img_sticker);
				holder.actionsLayout = convertView.findViewById(R.id.actionsLayout);
				holder.actionTexts[0] = convertView.findViewById(R.id.action1Text);
				holder.actionTexts[1] = convertView.findViewById(R.id.action2Text);
				holder.actionTexts[2] = convertView.findViewById(R.id.action3Text);
			}
			// Sent rows start with a transparent stage icon until binding sets the stage.
			if (type == ChatItemObject.Type.SENT_MESSAGE) {
				convertView = inflater.inflate(R.layout.chat_item_self, parent, false);
				holder.type = ChatItemObject.Type.SENT_MESSAGE;
				holder.timeStampedTextView = convertView.findViewById(R.id.chat_item_view);
				holder.stage = convertView.findViewById(R.id.stageMessageView);
				holder.stage.setImageResource(android.R.color.transparent);
			}
			if (type == ChatItemObject.Type.TIMESTAMP) {
				convertView = inflater.inflate(R.layout.item_time_chat, parent, false);
				holder.type = ChatItemObject.Type.TIMESTAMP;
				holder.text = convertView.findViewById(R.id.timeChat);
			}
			if (type == ChatItemObject.Type.AD) {
				convertView = inflater.inflate(R.layout.chat_item_ad, parent, false);
				holder.type = ChatItemObject.Type.AD;
				holder.text = convertView.findViewById(R.id.text);
				holder.closeButton = convertView.findViewById(R.id.close);
			}
			// All three gift types fill the same holder fields; only the friend-received gift uses
			// its own layout.
			if (type == ChatItemObject.Type.SENT_GIFT ||
					type == ChatItemObject.Type.SELF_RECEIVED_GIFT ||
					type == ChatItemObject.Type.FRIEND_RECEIVED_GIFT) {
				int chatLayout = (type == ChatItemObject.Type.FRIEND_RECEIVED_GIFT) ?
						R.layout.chat_item_friend_received_gift : R.layout.chat_item_gift_2; //featured gift

				convertView = inflater.inflate(chatLayout, parent, false);
				holder.type = type;
				holder.actionButton = (TextView) convertView.findViewById(R.id.sendBtn);
				holder.giftMessage = (MyTextView) convertView.findViewById(R.id.giftMessage);
				holder.giftImage = (LoadingImageView) convertView.findViewById(R.id.imageViewGift);
				holder.giftTimestampTextView = (MyTextView) convertView.findViewById(R.id.textViewGiftTimesstamp);
				holder.image = (LoadingImageView) convertView.findViewById(R.id.avatar);
				holder.requestStatusTextView = (TextView) convertView.findViewById(R.id.request_status_textview);
				holder.stage = (StageMessageView) convertView.findViewById(R.id.stageMessageView);

				FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)holder.giftImage.getLayoutParams();
				FrameLayout.LayoutParams lpTextView = (FrameLayout.LayoutParams)holder.giftTimestampTextView.getLayoutParams();

				// Sent gifts align image and time to the end edge and self-received gifts to the
				// start edge; friend-received gifts keep the layout's own gravity.
				if (type == ChatItemObject.Type.SENT_GIFT) {
					lp.gravity = Gravity.END;
					lpTextView.gravity = Gravity.END | Gravity.BOTTOM;
				} else if (type == ChatItemObject.Type.SELF_RECEIVED_GIFT) {
					lp.gravity = Gravity.START;
					lpTextView.gravity = Gravity.START | Gravity.BOTTOM;
				}
				holder.giftImage.setLayoutParams(lp);
				holder.giftTimestampTextView.setLayoutParams(lpTextView);
			}
			if (type == ChatItemObject.Type.FADING_CLOCK) {
				convertView = inflater.inflate(R.layout.chat_item_fade_clock, parent, false);
				holder.type = type;
				holder.mFadingClock = convertView.findViewById(R.id.fade_clock);
				holder.mFadingUserAvatar = convertView.findViewById(R.id.fade_avatar);
				holder.mFadingTimeInfo = convertView.findViewById(R.id.fade_remaining_time);
				holder.mFadingInfoText = convertView.findViewById(R.id.fade_info_text);

				// Each of the three slots draws its random gift only at inflation, so a recycled
				// clock row keeps the gifts it first drew.
				LoadingImageView image1 = (LoadingImageView) convertView.findViewById(R.id.chat_item_one_touch_gift_1);
				LoadingImageView image2 = (LoadingImageView) convertView.findViewById(R.id.chat_item_one_touch_gift_2);
				LoadingImageView image3 = (LoadingImageView) convertView.findViewById(R.id.chat_item_one_touch_gift_3);
				initializeOneTouchGiftView(image1);
				initializeOneTouchGiftView(image2);
				initializeOneTouchGiftView(image3);
			}
			if (type == ChatItemObject.Type.SIMILARITY_MESSAGE) {
				convertView = inflater.inflate(R.layout.chat_item_similarity, parent, false);
				holder.type = type;
				holder.guessInfoLayout = (GuessInfoLayout) convertView.findViewById(R.id.similarity_info_layout);
				holder.likeEachOtherTextView = (MyTextView) convertView.findViewById(R.id.like_each_other_text_view);
				holder.similarityTextView = (MyTextView) convertView.findViewById(R.id.similarity_text_view);
			}

			if (type == ChatItemObject.Type.SACRIFICE_REMINDER) {
				convertView = inflater.inflate(R.layout.chat_item_sacrifice_reminder, parent, false);
				holder.type = type;
				holder.text = (TextView) convertView.findViewById(R.id.title);
				holder.image = (LoadingImageView) convertView.findViewById(R.id.avatar);
				holder.actionButton = (TextView) convertView.findViewById(R.id.sacrifice_btn);
			}

			// Only an inflated view is tagged; the recycled path below reads this tag back.
			if (convertView != null) {
				convertView.setTag(holder);
			}
		} else {
			// Recycled rows stop any running entry animation and blank the stage icon so state
			// from the previous item does not show on this one.
			holder = (ViewHolder) convertView.getTag();
			if (holder.text != null) {
				holder.text.clearAnimation();
			}
			if (holder.image != null) {
				holder.image.clearAnimation();
			}

			if (holder.stage != null) {
				holder.stage.setImageResource(android.R.color.transparent);
			}
		}

		if (holder.text != null){
			// onClick reads this tag back to find which item's text was tapped.
			holder.text.setTag(new Integer(position));
		}

		// Sent rows show the text with a time stamp and auto-linked URLs; touching dims the bubble
		// background to alpha 150 and restores 255 on up or cancel, returning false so the link
		// movement method still gets the event.
		if (holder.type == ChatItemObject.Type.SENT_MESSAGE ) {

			holder.timeStampedTextView.setText(message.message);
			holder.timeStampedTextView.setTimeStamp(timeFormat.format(new Date(message.timestamp)));

			holder.timeStampedTextView.getMainTextView().setAutoLinkMask(Linkify.ALL);
			holder.timeStampedTextView.getMainTextView().setMovementMethod(customLinkMovementMethod);
			holder.timeStampedTextView.getMainTextView().setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					try {
						if(holder.timeStampedTextView.getMainTextView().getBackground()!=null)
							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								holder.timeStampedTextView.getMainTextView().getBackground().setAlpha(150);
							} else if (event.getAction() == MotionEvent.ACTION_UP) {
								holder.timeStampedTextView.getMainTextView().getBackground().setAlpha(255);
							} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
								holder.timeStampedTextView.getMainTextView().getBackground().setAlpha(255);
							}
					} catch (Exception e) {

						Timber.e(e);

					}
					return false;
				}
			});

			if (holder.flirtInfoView != null) {
				if (message.isFlirt && profileManager.isUserFemale()) {
					holder.flirtInfoView.setVisibility(View.VISIBLE);
				} else {
					holder.flirtInfoView.setVisibility(View.GONE);
				}
			}
		}

		if (holder.type == ChatItemObject.Type.RECEIVED_MESSAGE) {

			holder.timeStampedTextView.setText(message.message);
			holder.timeStampedTextView.setTimeStamp(timeFormat.format(new Date(message.timestamp)));

			holder.timeStampedTextView.getMainTextView().setAutoLinkMask(Linkify.ALL);
			holder.timeStampedTextView.getMainTextView().setMovementMethod(customLinkMovementMethod);
			holder.timeStampedTextView.getMainTextView().setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					try {
						if(holder.timeStampedTextView.getMainTextView().getBackground()!=null)
							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								holder.timeStampedTextView.getMainTextView().getBackground().setAlpha(150);
							} else if (event.getAction() == MotionEvent.ACTION_UP) {
								holder.timeStampedTextView.getMainTextView().getBackground().setAlpha(255);
							} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
								holder.timeStampedTextView.getMainTextView().getBackground().setAlpha(255);
							}
					} catch (Exception e) {
						Timber.e(e);

					}
					return false;
				}
			});

			// Made visible first, then hidden again below when the row above is from the same
			// side.
			holder.image.setVisibility(View.VISIBLE);
			// For a flirt message without a valid subscription the owner's flirt-request state is
			// passed as setUrl's second argument; otherwise false is passed.
			if (message.isFlirt && !subscriptionManager.hasValidSubscription()) {
				holder.image.setUrl(contact.getAvatarThumbnail(), owner.isFlirtRequest());
			}else holder.image.setUrl(contact.getAvatarThumbnail(), false);

			// The startsWith check skips the regex for ordinary text; a full match on either host
			// pattern turns the row into a sticker and hides the text.
			if (message.message.startsWith("http") && (pattern.matcher(message.message).matches() || pattern2.matcher(message
					.message).matches())) {
				holder.sticker.setVisibility(View.VISIBLE);
				holder.sticker.setUrl(message.message);
				holder.timeStampedTextView.setVisibility(View.GONE);
			} else {
				holder.sticker.setVisibility(View.GONE);
				holder.timeStampedTextView.setVisibility(View.VISIBLE);
			}

			if (holder.flirtInfoView != null) {
				if (owner.isFlirtRequest() && profileManager.isUserFemale()) {
					holder.flirtInfoView.setVisibility(View.VISIBLE);
				} else {
					holder.flirtInfoView.setVisibility(View.GONE);
				}
			}

			// A grouped row animates as a whole, while a row starting a group animates its avatar
			// and bubble separately; either way isAnimatable is cleared so it plays once.
			if (needToHideAvatar(position)) {
				holder.image.setVisibility(View.INVISIBLE);
				if (message.isAnimatable) {
					convertView.setAnimation(chatReceivedType2);
					convertView.startAnimation(chatReceivedType2);
					message.isAnimatable = false;
				}
			} else {
				if(message.isAnimatable) {
					holder.image.setAnimation(chatReceivedAvatarAnim1);
					holder.timeStampedTextView.setAnimation(chatReceivedMessageAnim1);
					holder.image.startAnimation(chatReceivedAvatarAnim1);
					holder.timeStampedTextView.startAnimation(chatReceivedMessageAnim1);
					message.isAnimatable = false;
				}
			}

		}

		// Shared text binding for rows that use holder.text; timeText exists only on the admin and
		// multimedia layouts and shows the time in lower case, e.g. 3:05pm.
		if (holder.type == ChatItemObject.Type.TIMESTAMP || holder.type == ChatItemObject.Type.ADMIN_MESSAGES
		 || holder.type == ChatItemObject.Type.AD || holder.type == ChatItemObject.Type.MULTIMEDIA_MESSAGE) {

			holder.text.setText(message.message);
			if (holder.timeText != null) {
				holder.timeText.setText(timeFormat.format(new Date(message.timestamp)).toLowerCase());
			}

			// Allow clicking of the promo code link
			if (contact.getUserId() == 1) {
				holder.text.setOnClickListener(this);
			}


			// For user id 1, text holding a promo-code link is shown as that link's HTML with
			// auto-linking off, so the span is kept; other text is auto-linked.
			if (contact.getUserId() == 1) {
				Spanned spannedLink = SchemeUtil.getPromoCodeLinkAsHtml(message.message);
				if (spannedLink != null) {
					holder.text.setAutoLinkMask(0); // Prevent auto linkify if promo code link
					holder.text.setText(spannedLink);
				} else {
					holder.text.setAutoLinkMask(Linkify.ALL);
				}
			} else if (holder.type == ChatItemObject.Type.TIMESTAMP) {
				holder.text.setAutoLinkMask(0); // Prevent auto linkify if timestamp
			} else {
				holder.text.setAutoLinkMask(Linkify.ALL);
			}

			// Same alpha touch feedback as the message bubbles, returning false to leave the tap
			// to links and the click listener.
			holder.text.setMovementMethod(customLinkMovementMethod);
			holder.text.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {
					try {
						if(holder.text.getBackground()!=null)
							if (event.getAction() == MotionEvent.ACTION_DOWN) {
								holder.text.getBackground().setAlpha(150);
							} else if (event.getAction() == MotionEvent.ACTION_UP) {
								holder.text.getBackground().setAlpha(255);
							} else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
								holder.text.getBackground().setAlpha(255);
							}
					} catch (Exception e) {

						Timber.e(e);

					}
					return false;
				}
			});
		}

		// Admin and multimedia rows share avatar, sticker, grouping, action buttons and expand
		// handling; multimedia rows also bind their attachment further down.
		if (ChatItemObject.Type.ADMIN_MESSAGES == holder.type || ChatItemObject.Type.MULTIMEDIA_MESSAGE == holder.type) {
			holder.image.setVisibility(View.VISIBLE);
			holder.image.setUrl(contact.getAvatarThumbnail(), false);

			if (message.message.startsWith("http") && (pattern.matcher(message.message).matches() || pattern2.matcher(message
					.message).matches())) {
				holder.sticker.setVisibility(View.VISIBLE);
				holder.sticker.setUrl(message.message);
				holder.text.setVisibility(View.GONE);
			} else {
				holder.sticker.setVisibility(View.GONE);
				holder.text.setVisibility(View.VISIBLE);
			}

			if (needToHideAvatar(position)) {
				holder.image.setVisibility(View.INVISIBLE);
				if (message.isAnimatable) {
					convertView.setAnimation(chatReceivedType2);
					convertView.startAnimation(chatReceivedType2);
					message.isAnimatable = false;
				}
			} else {
				if (message.isAnimatable) {
					holder.image.setAnimation(chatReceivedAvatarAnim1);
					holder.text.setAnimation(chatReceivedMessageAnim1);
					holder.image.startAnimation(chatReceivedAvatarAnim1);
					holder.text.startAnimation(chatReceivedMessageAnim1);
					message.isAnimatable = false;
				}
			}

			// Admin rows show up to three action buttons from message.actions, each opening its
			// deepLink, or its webLink when deepLink is empty. Any exception, such as missing
			// actions or more entries than the three slots, hides the actions and shows the time
			// instead.
			if (contact.isAdmin()) {
				try {
					holder.actionsLayout.setVisibility(View.VISIBLE);
					holder.timeText.setVisibility(View.GONE);
					message.isShowingActions = true;
					// All three slots are hidden first so a recycled row does not keep buttons
					// from a longer action list.
					for (final TextView tv : holder.actionTexts) {
						tv.setVisibility(View.GONE);
					}
					for (int i = 0; i < message.actions.length(); i++) {
						JSONObject actionObj = (JSONObject) message.actions.get(i);
						String text = actionObj.optString("text");
						holder.actionTexts[i].setVisibility(View.VISIBLE);
						holder.actionTexts[i].setText(text);
						String deepLink = actionObj.optString("deepLink");
						if (TextUtils.isEmpty(deepLink)) {
							deepLink = actionObj.optString("webLink");
						}
						// Copied to a final local so each click listener captures its own
						// iteration's link.
						final String deeplink = deepLink;
						holder.actionTexts[i].setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View view) {
								if (!StringUtils.isEmpty(deeplink)) {
									Intent actionIntent;
									// Links SchemeUtil accepts open inside the app as intent data;
									// anything else opens in WebActivity under key_url.
									if (SchemeUtil.startsWith(deeplink)) {
										actionIntent = new Intent(context, BonbonActivity.class);
										actionIntent.setData(Uri.parse(deeplink));
									} else {
										actionIntent = new Intent(context, WebActivity.class);
										actionIntent.putExtra("key_url", deeplink);
									}
									context.startActivity(actionIntent);
								}
							}
						});
					}

				} catch (Exception e) {
					holder.actionsLayout.setVisibility(View.GONE);
					holder.timeText.setVisibility(View.VISIBLE);
					message.isShowingActions = false;
				}
			} else {
				holder.actionsLayout.setVisibility(View.GONE);
				holder.timeText.setVisibility(View.VISIBLE);
				message.isShowingActions = false;
			}

			// Only the admin layout uses an ExpandableTextView. Non-admin chats and the last row
			// always show fully; other admin rows start collapsed only if their text is long
			// enough to expand.
			if (holder.text instanceof com.solrolor.bonbon.views.ExpandableTextView) { //admin/promocode chat
				Timber.e("gei, chatME expand 1");
				if (!contact.isAdmin() || position == getCount() - 1) {
					//show fully when not an admin chat or last message
					holder.toggleExpandableTextAndActionViews(true, message.isShowingActions);
				} else {
					Timber.e("gei, chatME expand 2");
					((ExpandableTextView) holder.text).setViewWidth(chatContentWidth);
					boolean isExpandable = ((ExpandableTextView) holder.text).isExpandable();
					Timber.e("gei, chatME isExpandable %s",isExpandable);
					// Decided once per item and kept on the item, so scrolling does not collapse
					// text the user opened. Example: a short text is not expandable, so expanded
					// becomes true.
					if (message.expanded == null) {
						Timber.e("gei, chatME expand 3");
						message.expanded = !isExpandable; //shouldExpand if it's not expandable
						Timber.e("gei, chatME expanded %s", message.expanded);
					}
					holder.toggleExpandableTextAndActionViews(message.expanded, message.isShowingActions);
					// A tap expands the text with animation after 50 ms and hides the toggle; the
					// actions or the time line appear 500 ms after that.
					holder.toggleExpandView.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View view) {
							holder.toggleExpandView.postDelayed(new Runnable() {

								@Override
								public void run() {
									((ExpandableTextView) holder.text).expand(true);
									message.expanded = true;
									holder.toggleExpandView.setVisibility(View.GONE);
								}
							}, 50);
							holder.toggleExpandView.postDelayed(new Runnable() {

								@Override
								public void run() {
									holder.actionsLayout.setVisibility(message.isShowingActions ? View.VISIBLE : View.GONE);
									holder.timeText.setVisibility(message.isShowingActions ? View.GONE : View.VISIBLE);
								}
							}, 550);
						}
					});
				}
			}

			// notificationData is parsed as JSON; the first non-empty of image_url, gif_url, or
			// the pair video_thumb_url and video_url picks the media shown, and with none the
			// media area is hidden. Any parse or binding exception is swallowed and leaves the row
			// as bound so far.
			if(ChatItemObject.Type.MULTIMEDIA_MESSAGE== holder.type) {
				Object o = getItem(position);
				if (o instanceof ChatItemObject) {
					ChatItemObject mmobject = (ChatItemObject) o;
					try{
						JSONObject notificationData = new JSONObject(mmobject.notificationData);
						String imageUrl = (notificationData != null) ? notificationData.optString("image_url") : "";
						String gifUrl = (notificationData != null) ? notificationData.optString("gif_url") : "";
						String videoThumbUrl = (notificationData != null) ? notificationData.optString("video_thumb_url") : "";
						String videoUrl = (notificationData != null) ? notificationData.optString("video_url") : "";

						if (!TextUtils.isEmpty(imageUrl)) {
							holder.contentLayout.setVisibility(View.VISIBLE);
							holder.mediaLayout.setVisibility(View.VISIBLE);
							holder.playImageView.setVisibility(View.GONE);
							holder.mediaImageView.setUrl(imageUrl, false, new LoadingImageView.LoadingImageViewLoadListener() {
								@Override
								public void onSubmit(String url) {
									holder.progressLayout.setVisibility(View.VISIBLE);
									Timber.d("request submitted");
								}

								@Override
								public void onLoadFailed(String url) {
									holder.contentLayout.setVisibility(View.GONE);
									holder.progressLayout.setVisibility(View.GONE);
									holder.mediaLayout.setVisibility(View.GONE);
								}

								@Override
								public void onResourceReady(String url, Bitmap bitmap) {
									holder.progressLayout.setVisibility(View.GONE);
									if (bitmap != null) {
										ViewGroup.LayoutParams lp = holder.mediaImageView.getLayoutParams();
										// Height is scaled so the image fills chatContentWidth at
										// its aspect ratio: a 500×300 bitmap with width 984 gives
										// factor 1.968 and height 590.
										float scaleFactor = (float) chatContentWidth / (float) bitmap.getWidth();
										lp.height = (int) (bitmap.getHeight() * scaleFactor);
										holder.mediaImageView.setLayoutParams(lp);
									}
								}

								@Override
								public void onResourceReady(String url, GifDrawable drawable) {

								}
							});

						} else if (!TextUtils.isEmpty(gifUrl)) {
							holder.contentLayout.setVisibility(View.VISIBLE);
							holder.mediaLayout.setVisibility(View.VISIBLE);
							holder.playImageView.setVisibility(View.GONE);
							holder.mediaImageView.setUrl(gifUrl, false, new LoadingImageView.LoadingImageViewLoadListener() {
								@Override
								public void onSubmit(String url) {
									holder.progressLayout.setVisibility(View.VISIBLE);
								}

								@Override
								public void onLoadFailed(String url) {
									holder.contentLayout.setVisibility(View.GONE);
									holder.progressLayout.setVisibility(View.GONE);
									holder.mediaLayout.setVisibility(View.GONE);
								}

								@Override
								public void onResourceReady(String url, Bitmap bitmap) {

								}

								@Override
								public void onResourceReady(String url, GifDrawable gif) {
									holder.progressLayout.setVisibility(View.GONE);
									if (gif != null) {
										ViewGroup.LayoutParams lp = holder.mediaImageView.getLayoutParams();
										// Same scaling, using the GIF's intrinsic size.
										float scaleFactor = (float) chatContentWidth / (float) gif.getIntrinsicWidth();
										lp.height = (int) (gif.getIntrinsicHeight() * scaleFactor);
										holder.mediaImageView.setLayoutParams(lp);
									}
								}
							});
						} else if (!TextUtils.isEmpty(videoThumbUrl)  && !TextUtils.isEmpty(videoUrl)) {
							holder.contentLayout.setVisibility(View.VISIBLE);
							holder.mediaLayout.setVisibility(View.VISIBLE);
							// The video URL rides on the play button's tag, so a click on a
							// recycled row plays the URL of the item bound last.
							holder.playImageView.setTag(videoUrl);
							holder.playImageView.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) {
									final Object url = holder.playImageView.getTag();
									if (url != null && url instanceof String) {
										Intent actionIntent;
										actionIntent = new Intent(context, MediaPlayerActivity.class);
										actionIntent.putExtra("url",(String)url);
										context.startActivity(actionIntent);
									}
								}
							});
							holder.mediaImageView.setUrl(videoThumbUrl, false, new LoadingImageView.LoadingImageViewLoadListener() {
								@Override
								public void onSubmit(String url) {
									holder.progressLayout.setVisibility(View.VISIBLE);
									holder.playImageView.setVisibility(View.VISIBLE);
								}

								@Override
								public void onLoadFailed(String url) {
									holder.contentLayout.setVisibility(View.GONE);
									holder.progressLayout.setVisibility(View.GONE);
									holder.mediaLayout.setVisibility(View.GONE);
									holder.playImageView.setVisibility(View.GONE);

								}

								@Override
								public void onResourceReady(String url, Bitmap bitmap) {
									holder.progressLayout.setVisibility(View.GONE);
									if (bitmap != null) {
										ViewGroup.LayoutParams lp = holder.mediaImageView.getLayoutParams();
										float scaleFactor = (float) chatContentWidth / (float) bitmap.getWidth();
										lp.height = (int) (bitmap.getHeight() * scaleFactor);
										holder.mediaImageView.setLayoutParams(lp);
									}
								}

								@Override
								public void onResourceReady(String url, GifDrawable drawable) {

								}
							});
						} else {
							holder.mediaLayout.setVisibility(View.GONE);
						}
						String action_url =  (notificationData != null) ? notificationData.optString("action_url"):"";

						// Only a non-empty action_url that SchemeUtil does not accept is shown as
						// a tappable text link; in-app links are handled by onClick instead.
						if (!TextUtils.isEmpty(action_url) && !SchemeUtil.startsWith(action_url)) {
							holder.tvActionLink.setVisibility(View.VISIBLE);
							holder.tvActionLink.setAutoLinkMask(Linkify.ALL);
							holder.tvActionLink.setText(action_url);
							holder.tvActionLink.setTag(action_url);
							holder.tvActionLink.setMovementMethod(customLinkMovementMethod);
						} else {
							holder.tvActionLink.setVisibility(View.GONE);
						}
					}catch(Exception jo){

					}
				}
			}
		}

		// While the entry animation is pending the stage icon stays hidden; a true Boolean tag
		// means the delayed reveal at the end of getView has not run yet, so a rebind must not
		// show it early.
		if (ChatItemObject.Type.SENT_MESSAGE == holder.type) {
			if (message.isAnimatable) {
				holder.stage.setVisibility(View.GONE);
			} else {
				final Object tag = holder.stage.getTag();
				if (tag == null || !((Boolean) tag).booleanValue()) {
					holder.stage.setVisibility(View.VISIBLE);
				}
			}

			// Shows the sending, delivered or error state stored on the item, which updateStage
			// refreshes.
			holder.stage.changeStage(message.getStageMessage());
		}

		if (ChatItemObject.Type.AD == holder.type) {
			// The item rides on the close button's tag so the handler removes the item this row
			// shows at click time.
			holder.closeButton.setTag(message);
			holder.closeButton.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					RelativeLayout self = (RelativeLayout) view.getParent();
					final ChatItemObject tag1 = (ChatItemObject) view.getTag();
					Animation.AnimationListener listener = new Animation.AnimationListener() {

						@Override
						public void onAnimationStart(Animation animation) {
						}

						@Override
						public void onAnimationRepeat(Animation animation) {
						}

						@Override
						public void onAnimationEnd(Animation animation) {
							// Runs once the collapse ends: the item leaves the list first, then
							// its stored copy is deleted by id off the main thread.
							remove(tag1);
							notifyDataSetChanged();
							MultithreadingManager.MANAGER.run(new Callable<Object>() {

								@Override
								public Object call() throws Exception {
									commonOrmService.deleteMessageWithId(tag1.messageId);
									return null;
								}
							});
						}
					};

					collapse(self, listener);
				}
			});

			holder.text.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View arg0) {
					try {
						Uri uri = Uri.parse(message.adLink);
						// Handle URI without scheme - set HTTP scheme
						if (uri.getScheme() == null) {
							uri = Uri.parse("http://" + message.adLink);
						}

						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						context.startActivity(intent);
						incrementAdMessageCount(message);
					} catch (Exception e) {
						Timber.e(e);
					}
				}
			});
		}
		if (ChatItemObject.Type.SELF_RECEIVED_GIFT == holder.type) {
			// Self-received gift rows never show a time or a stage.
			holder.giftTimestampTextView.setText("");
			holder.stage.setVisibility(View.GONE);
			if (message instanceof GiftChatItemObject) {
				GiftChatItemObject giftMessage = (GiftChatItemObject) message;
				updateGiftMessage(holder, giftMessage, R.string.friend_gave_gift_with_points);
				if (contact != null && contact instanceof GiftTransaction) {
					((GiftTransaction) contact).getType();
				} else if (message.isFlirt) {
					profileManager.isUserFemale();
				}
			}

			if (message.isFlirt && !subscriptionManager.hasValidSubscription()) {
				owner.isFlirtRequest();
			}
		}
		if (ChatItemObject.Type.FRIEND_RECEIVED_GIFT == holder.type) {
			if (message instanceof GiftChatItemObject) {
				GiftChatItemObject giftMessage = (GiftChatItemObject) message;
				updateGiftMessage(holder, giftMessage, R.string.friend_received_gift_with_points);
			}
		}
		if (ChatItemObject.Type.SENT_GIFT == holder.type) {
			holder.stage.setVisibility(View.VISIBLE);
			holder.giftTimestampTextView.setText(timeFormat.format(new Date(message.timestamp)));
			if (message instanceof GiftChatItemObject) {
				GiftChatItemObject giftMessage = (GiftChatItemObject) message;
				updateGiftMessage(holder, giftMessage, R.string.gave_gift_with_points);
				int status = giftMessage.getGiftStatus();
				StageMessage stage = StageMessage.SENT_ERROR;
				// Gift status maps to a stage: 1 or 4 gives DELIVERED, 5 gives SENDING, and any
				// other value keeps SENT_ERROR.
				switch (status) {
					case 1:
					case 4: {
						stage = StageMessage.DELIVERED;
						break;
					}
					case 5: {
						stage = StageMessage.SENDING;
						break;
					}
				}
				holder.stage.changeStage(stage);
				if (contact != null && contact instanceof GiftTransaction) {
					int transType = ((GiftTransaction) contact).getType();
					if (transType == 1 && !isGiftAccepted) {
						giftMessage.getGiftStatus();
					}
				}
			}
		}
		if (ChatItemObject.Type.FADING_CLOCK == holder.type) {
			TextView tv = holder.mFadingTimeInfo;
			// The updater is posted with the clock's sweep interval as delay, while the time text
			// is set once right away so it is not blank before the first tick.
			ChatFragment.TextUpdater tu = new ChatFragment.TextUpdater(tv, contact, holder.mFadingClock
					.getSweepInterval());

			// Clock, avatar and info text come from the contact, not from the item.
			holder.mFadingClock.setExpiryTime(contact.getMatchExpiryTime());
			holder.mFadingUserAvatar.setUrl(contact.getAvatar());
			holder.mFadingInfoText.setText(context.getString(R.string.fading_match_info_text_info, contact.getFirstName()));
			holder.mFadingTimeInfo.setText(ChatFragment.getTimeString(context, contact.getMatchExpiryTime()));
			holder.mFadingTimeInfo.postDelayed(tu, holder.mFadingClock.getSweepInterval());
		}

		if (ChatItemObject.Type.SIMILARITY_MESSAGE == holder.type ) {
			// message.message carries the similarity value for this row type; the explanatory line
			// is hidden when that value is one character or shorter.
			holder.guessInfoLayout.setSimilarity(message.message);

			String firstName = contact.getFirstName();
			holder.likeEachOtherTextView.setText(context.getString(R.string.chat_like_each_other, firstName));

			// The value is inserted into similarity_text and the result is parsed as HTML.
			holder.similarityTextView.setText(Html.fromHtml(context.getString(R.string.similarity_text, message.message)));
			holder.similarityTextView.setVisibility(message.message.length() <= 1 ? View.INVISIBLE : View.VISIBLE);
		}

		// Unread received rows are reported to metricsReporter each time they are bound; isRead is
		// not changed here.
		if(ChatItemObject.Type.RECEIVED_MESSAGE == holder.type && !message.isRead){
			metricsReporter.reportMessageRead(message.message, message.messageId,message.senderId);
		}

		// Last one-shot entry animation for rows still flagged; received and admin rows already
		// cleared the flag above. The stage is hidden and tagged true for 1000 ms, then shown and
		// tagged false.
		if (message.isAnimatable) {
			message.isAnimatable = false;
			holder.stage.setVisibility(View.GONE);
			convertView.setAnimation(chatSentAnimation);
			convertView.startAnimation(chatSentAnimation);

			holder.stage.setTag(new Boolean(true));
			final ViewHolder finalHolder1 = holder;
			holder.stage.postDelayed(new Runnable() {

				@Override
				public void run() {
					finalHolder1.stage.setVisibility(View.VISIBLE);
					finalHolder1.stage.setTag(new Boolean(false));
				}
			}, 1000);
		}
		return convertView;
	}

	/**
	 * Loads the gift's image URL into the row's gift image.
	 */
	private void updateGiftMessage(ViewHolder holder, GiftChatItemObject giftMessage, int stringID) {
		String giftUrl = giftMessage.getGiftUrl();
		holder.giftImage.setUrl(giftUrl);
	}

	/**
	 * Maps each item's packet id to a stage code and applies StageMessage.values()[code], e.g.
	 * code 1 selects the enum's second constant. An out-of-range code throws, is logged and leaves
	 * that item's stage as it was; one refresh follows the loop.
	 */
	public void updateStage(HashMap<String, Integer> offLineMapStage) {
		for (ChatItemObject ci : messages) {
			Integer code = offLineMapStage.get(ci.getIdPacket());
			if (code != null) {
				try {
					ci.setStageMessage(StageMessage.values()[code]);
				} catch (Exception e) {
					Timber.e(e);
				}
			}
		}
		notifyDataSetChanged();
	}


	/**
	 * Shrinks the view's height from its measured height to zero over 250 ms with acceleration,
	 * e.g. 200 px at interpolated time 0.5 becomes 100 px; at exactly 1 the view is set GONE, and
	 * the listener's end callback then removes the item.
	 */
	private void collapse(final View view, Animation.AnimationListener listener) {
		final int initialHeight = view.getMeasuredHeight();

		Animation animation = new Animation() {

			@Override
			protected void applyTransformation(float interpolatedTime, Transformation t) {
				if (1 == interpolatedTime) {
					view.setVisibility(View.GONE);
				} else {
					ViewGroup.LayoutParams lp = view.getLayoutParams();
					lp.height = initialHeight - (int) (initialHeight * interpolatedTime);
					view.requestLayout();
				}
			}

			@Override
			public boolean willChangeBounds() {
				// Tells the framework this animation changes layout bounds.
				return true;
			}
		};

		animation.setDuration(250);
		animation.setAnimationListener(listener);
		animation.setInterpolator(new AccelerateInterpolator(2.0f));
		view.startAnimation(animation);
	}

	/**
	 * The id must parse as an int: "42" is sent as "42", while a non-numeric id is logged and
	 * nothing is sent. The report pairs it with the own profile's user id as a string.
	 */
	private void incrementAdMessageCount(ChatItemObject message) {
		int messageId;
		try {
			messageId = Integer.parseInt(message.messageId);
		} catch (NumberFormatException e) {
			Timber.d("invalid message id %s", message.messageId);
			return;
		}

		String selfProfileId = Long.toString(profile.getUserId());
		restConnector.incrementCountOfReadMessages(selfProfileId, String.valueOf(messageId));
	}

	@Override
	public void onClick(View v) {
		// Only acts in the chat with user id 1; the tapped row's index comes from the Integer tag
		// set on holder.text in getView.
		if (contact.getUserId() == 1) {
			Object o = getItem((Integer) v.getTag());
			if (o instanceof ChatItemObject) {
				ChatItemObject message = (ChatItemObject) o;
				if (message != null && message.notificationType != null && !
						message.notificationType.equals("")) {
					TypeNotification type = TypeNotification.getInstant(message.notificationType);
					Intent intent = null;
					// For these types only multimedia items open anything: notificationData's
					// action_url, in-app when SchemeUtil accepts it and in WebActivity otherwise.
					switch (type) {
						case HOME:
						case MATCHES:
						case PROFILE:
						case MATCH_PREFERENCES:
						case SETTINGS:
						case ADMIN_CHAT:
						case HISTORY:
						case NEW_MATCH:
						case NEW_DIRECTED_REQUEST:
						case NEW_GROUP:
						case NEW_GROUP_MESSAGE:
						case LIKES_VIEWS:
						case UNLOCK_SWIPES:
						case FEMALE_FLIRT_MESSAGE:
						case ACHIEVEMENT_COMPLETE:
						case NEW_MESSAGE: {
							if (message.getType() == ChatItemObject.Type.MULTIMEDIA_MESSAGE) {
								final JSONObject notificationData;
								try {
									notificationData = new JSONObject(message.notificationData);
									final String action_url = (notificationData != null) ? notificationData.optString("action_url") : "";
									if (!TextUtils.isEmpty(action_url)) {
										if (SchemeUtil.startsWith(action_url)) {
											intent = new Intent(context, BonbonActivity.class);
											intent.setData(Uri.parse(action_url));
										} else {
											intent = new Intent(context, WebActivity.class);
											intent.putExtra("key_url", action_url);
										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
							}
							break;
						}
						case NEW_VERSION: {
							final String appPackageName = context.getPackageName();
							// Opens the store listing for this app's own package name.
							intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
							break;
						}
						case PROMO_CODE: {
							intent = new Intent(context, StoreActivity.class);
							if (message.message != null) {
								// The code is the text between the first '<' and the first '>';
								// e.g. "Use <ABC123> now" gives ABC123. With no '<', or '>' before
								// '<', no code is passed and the store opens plain.
								int index1 = message.message.indexOf('<');
								int index2 = message.message.indexOf('>');
								if (index1 < index2 && index1 >= 0) {
									intent.putExtra("PromoCode", "" + message.message.substring(index1 +
											1, index2));
								}
							}
							break;
						}
						case NEW_GIFT_FOR_MATCH: {
							intent = new Intent(context, BonbonActivity.class);
							intent.putExtra("TYPE", type);
							intent.putExtra("FROM_ID", message.notificationData);
							break;
						}
						case NEW_GIFT: {
							intent = new Intent(context, ChatActivity.class);
							intent.putExtra("user_id", message.notificationData);
							// CLEAR_TOP clears activities above an existing ChatActivity instead
							// of stacking a new one.
							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
							break;
						}
						default: {
							break;
						}
					}
					if (intent != null) {
						context.startActivity(intent);
					}
				}
			}
		}
	}

	/**
	 * Marker item whose equals ignores timestamp and fields and matches only other
	 * FadingClockObject instances.
	 */
	class FadingClockObject extends ChatItemObject {

		public FadingClockObject(long timestamp) {
			super(timestamp);
			type = ChatItemObject.Type.FADING_CLOCK;
		}

		@Override
		public boolean equals(Object o) {
			if (o instanceof FadingClockObject) {
				return true;
			}
			return false;
		}
	}

	private void initializeOneTouchGiftView(final LoadingImageView giftView) {
		// A null gift leaves the slot blank and without a click listener.
		final Gift gift = giftsManager.getRandomGift();
		if (gift == null) {
			return;
		}

		giftView.setUrl(gift.imageUrl);
		giftView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// The price is compared with the owner's balance at click time; a shortfall starts
				// the insufficient-points flow instead of sending.
				if (owner.getCreditBalance() < gift.price.intValue()) {
					final HandleInsufficientPoints upgradeHelper = new HandleInsufficientPoints();
					upgradeHelper.handleInsufficientPointsForSendingGift(subscriptionManager, configManager, context);
				} else {
					owner.selectAndSendGift(gift);
				}
			}
		});
	}

	public void setGiftAccepted(boolean giftAccepted) {
		// Read only while binding sent-gift rows, so it takes effect on their next bind.
		isGiftAccepted = giftAccepted;
	}

	/**
	 * Which fields are set depends on the inflated type; the rest stay null, which is why binding
	 * checks text, image and stage before use.
	 */
	private class ViewHolder {
		public StageMessageView stage;
		public LoadingImageView image;
		public TextView text;
		public TextView timeText;
		public ChatItemObject.Type type;
		public LoadingImageView sticker;
		public ImageView toggleExpandView;
		public MyTextView giftTimestampTextView;
		public MyTextView giftMessage;
		public LoadingImageView giftImage;
		public View contentLayout;
		public View mediaLayout;
		public LoadingImageView mediaImageView;
		public View progressLayout;
		public ImageView playImageView;
		public TextView tvActionLink;
		private TextView requestStatusTextView;
		public TextView flirtInfoView;

		private View actionsLayout;
		private TextView[] actionTexts = new TextView[3];

		private TextView actionButton;
		private GuessInfoLayout guessInfoLayout;
		private MyTextView likeEachOtherTextView;

		private MyTextView similarityTextView;

		private FadingClockView mFadingClock;
		private TextView mFadingTimeInfo;
		private LoadingImageView mFadingUserAvatar;
		private TextView mFadingInfoText;

		public TimeStampedTextView timeStampedTextView;
		public View closeButton;

		/**
		 * Method used to toggle expandable text view and action views
		 */
		public void toggleExpandableTextAndActionViews(Boolean expanded, boolean isShowingActions) {
			// A null expanded leaves the views unchanged. Collapsed text shows the toggle and
			// hides both actions and time; expanded hides the toggle and shows actions or time by
			// isShowingActions, which needs toggleExpandView, actionsLayout and timeText, bound
			// only by the admin layout.
			if (expanded != null) {
				if (text instanceof com.solrolor.bonbon.views.ExpandableTextView) {
					if (expanded) {
						((ExpandableTextView) text).expand(false);
						toggleExpandView.setVisibility(View.GONE);
						actionsLayout.setVisibility(isShowingActions ? View.VISIBLE : View.GONE);
						timeText.setVisibility(isShowingActions ? View.GONE : View.VISIBLE);
					} else {
						((ExpandableTextView) text).collapse(false);
						toggleExpandView.setVisibility(View.VISIBLE);
						actionsLayout.setVisibility(View.GONE);
						timeText.setVisibility(View.GONE);
					}
				}
			}
		}
	}
}
