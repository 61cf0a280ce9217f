/*
 * Renders one contact row in a RecyclerView. create inflates the layout, and the constructor looks
 * up the child views and wires the listeners once. On a full bind, populate draws every part of
 * the row. On a payload bind, update redraws only the parts whose ContactItem.Payload flags are
 * set. Taps on the row background go to OnContactListener. Accept and reject taps remember the
 * bound item and play a Lottie animation; the result reaches OnChatRequestListener only when that
 * animation ends. The colours and the two display flags are fixed for the life of the holder.
 */
package com.solrolor.bonbon.connect.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.connect.model.item.ContactItem;
import com.solrolor.bonbon.data.managers.model.GiftTransaction;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.views.ConnectAvatarView;
import com.solrolor.bonbon.views.MyTextView;

import java.util.List;

import timber.log.Timber;

public class ContactItemViewHolder extends BaseContactViewHolder<ContactItem> {

	public interface OnContactListener {
		void onContactClick(ContactItem contactItem, int position);
	}

	public interface OnChatRequestListener {
		void onChatRequestResult(ContactItem contactItem, boolean accepted);
	}

	/**
	 * Inflates with attachToRoot false because RecyclerView attaches the holder's view itself.
	 */
	public static ContactItemViewHolder create(ViewGroup parent,
											   int chatPreviewReadColor,
											   int chatPreviewUnreadColor,
											   boolean showPremiumLabelForWinks,
											   boolean hideChatRequestButtonsFromConnectScreen,
											   ContactItemViewHolder.OnContactListener onContactListener,
											   ContactItemViewHolder.OnChatRequestListener onChatRequestListener
	) {
		return new ContactItemViewHolder(
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.item_contact_layout_v2, parent, false),
				chatPreviewReadColor,
				chatPreviewUnreadColor,
				showPremiumLabelForWinks,
				hideChatRequestButtonsFromConnectScreen,
				onContactListener,
				onChatRequestListener
		);
	}

	/**
	 * Colour ints used by setMessageColor for preview text: unread for new messages, read
	 * otherwise.
	 */
	private int chatPreviewReadColor;
	private int chatPreviewUnreadColor;

	private FrameLayout foreground;
	private View itemBackground;

	private ConnectAvatarView connectAvatarView;
	private TextView nameTextView;
	private ImageView giftImageView;
	private MyTextView chatRequestTextView;
	private MyTextView premiumTextView;
	private MyTextView subContentTextView;

	private View requestButtonsContainer;
	private LottieAnimationView acceptRequestImageView;
	private LottieAnimationView rejectRequestImageView;
	private AppCompatImageView matchmakerBadgeImageView;

	private boolean showPremiumLabelForWinks;
	private boolean hideChatRequestButtonsFromConnectScreen;
	/**
	 * Each button captures the item at tap time. The animation-end callback then reports the item
	 * that was tapped, even if the holder is rebound before the animation finishes.
	 */
	private ContactItem rejectTappedItem;
	private ContactItem acceptTappedItem;

	public ContactItemViewHolder(
			View itemView,
			int chatPreviewReadColor,
			int chatPreviewUnreadColor,
			boolean showPremiumLabelForWinks,
			boolean hideChatRequestButtonsFromConnectScreen,
			OnContactListener onContactListener,
			OnChatRequestListener onChatRequestListener
	) {
		super(itemView);

		this.chatPreviewReadColor = chatPreviewReadColor;
		this.chatPreviewUnreadColor = chatPreviewUnreadColor;
		this.showPremiumLabelForWinks = showPremiumLabelForWinks;
		this.hideChatRequestButtonsFromConnectScreen = hideChatRequestButtonsFromConnectScreen;

		foreground = itemView.findViewById(R.id.foreground);
		itemBackground = itemView.findViewById(R.id.item_background);
		connectAvatarView = itemView.findViewById(R.id.connect_avatar_view);
		nameTextView = itemView.findViewById(R.id.tvName);
		giftImageView = itemView.findViewById(R.id.imageViewGift);
		chatRequestTextView = itemView.findViewById(R.id.tvChatRequest);
		premiumTextView = itemView.findViewById(R.id.tvPremium);
		subContentTextView = itemView.findViewById(R.id.tvSubContent);
		requestButtonsContainer = itemView.findViewById(R.id.button_container);
		acceptRequestImageView = itemView.findViewById(R.id.accept_request_image_button);
		rejectRequestImageView = itemView.findViewById(R.id.reject_request_image_button);
		matchmakerBadgeImageView = itemView.findViewById(R.id.matchmaker_badge_image_view);

		// The item and position are read at click time, not at bind time; getAdapterPosition can
		// be RecyclerView.NO_POSITION while the row is being removed.
		itemBackground.setOnClickListener(v -> onContactListener.onContactClick(getItem(), getAdapterPosition()));
		rejectRequestImageView.addAnimatorListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				// Rewinds the animation to its first frame so the button looks untouched and can
				// be played again on a later tap.
				rejectRequestImageView.setProgress(0f);
				onChatRequestListener.onChatRequestResult(rejectTappedItem, false);
			}
		});
		// The tap only starts the animation; the rejection is reported from onAnimationEnd above.
		rejectRequestImageView.setOnClickListener(v -> {
			rejectTappedItem = getItem();
			rejectRequestImageView.playAnimation();
		});
		// Same contract as reject: accepted=true is reported after the animation ends, against
		// the item that was bound when the button was tapped.
		acceptRequestImageView.addAnimatorListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				acceptRequestImageView.setProgress(0f);
				onChatRequestListener.onChatRequestResult(acceptTappedItem, true);
			}
		});
		acceptRequestImageView.setOnClickListener(v -> {
			acceptTappedItem = getItem();
			acceptRequestImageView.playAnimation();
		});

		// Hidden once here; nothing in this class shows the overlay again, so rebinding never
		// needs to reset it.
		connectAvatarView.hideOverlay();
	}

	@Override
	void populate(ContactItem contactItem) {
		// Logs every fully bound item at error level.
		Timber.e("gei, connect: %s", contactItem);
		setName(contactItem);
		setMessage(contactItem);
		setMessageColor(contactItem);
		setImage(contactItem);
		setClockView(contactItem);
		setStatus(contactItem);
		setLabel(contactItem);
		setFaded(contactItem);
		showMatchmakerBadge(contactItem);
	}

	@Override
	void update(ContactItem contactItem, List<Object> payloads) {
		// Only the first payload is read, so the list must be non-empty and begin with a
		// ContactItem.Payload, or this throws. Several flags can be set at once. Chat-request and
		// premium changes both call setLabel, which simply recomputes the label from the current
		// item state.
		ContactItem.Payload payload = (ContactItem.Payload) payloads.get(0);
		if (payload.getMessageChanged()) {
			setMessage(contactItem);
		}
		if (payload.getMessageColorChanged()) {
			setMessageColor(contactItem);
		}
		if (payload.getChatRequestStatusChanged()) {
			setLabel(contactItem);
		}
		if (payload.getMatchExpiryTimeChanged()) {
			setClockView(contactItem);
		}
		if (payload.getShowPremiumLabelChanged()) {
			setLabel(contactItem);
		}
		// A blur change reloads the whole avatar, because the blur flag is only passed in together
		// with the image URL.
		if (payload.getHasBlurChanged()) {
			setAvatar(contactItem);
		}
		if (payload.isFadedChanges()) {
			setFaded(contactItem);
		}
	}

	/**
	 * Reads the item from the last full bind; calling this before any bind dereferences null.
	 */
	public boolean canSacrifice() {
		return getItem().getCanSacrifice();
	}

	public View getForegroundView() {
		return foreground;
	}

	private void setName(ContactItem contactItem) {
		nameTextView.setText(contactItem.getName());
	}

	/**
	 * Text precedence: the typing string replaces the message. A similarities-type message is then
	 * overwritten with the HTML-rendered raw message, even while typing. Only the matched type
	 * gets the leading clock drawable; every other type has its drawables cleared so a recycled
	 * row loses a stale clock.
	 */
	private void setMessage(ContactItem contactItem) {
		String messageText = contactItem.getMessage();
		boolean isEmptyMessage = TextUtils.isEmpty(messageText);

		if (contactItem.isTyping()) {
			subContentTextView.setText(R.string.chat_is_typing);
		} else {
			subContentTextView.setText(contactItem.getMessage());
		}

		if (contactItem.getMessageType() == ContactItem.Companion.getMESSAGE_TYPE_MATCHED()) {
			subContentTextView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.contactlist_clock_transparent, 0, 0, 0);
		} else {
			subContentTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
			if (contactItem.getMessageType() == ContactItem.Companion.getMESSAGE_TYPE_SIMILARITIES()) {
				subContentTextView.setText(Html.fromHtml(messageText));
			}
		}
    }

	/**
	 * Unread colour requires both a non-empty message and the new-message flag. An empty or null
	 * message always gets the read colour, whatever hasNewMessage says.
	 */
	private void setMessageColor(ContactItem contactItem) {
		if (!TextUtils.isEmpty(contactItem.getMessage())) {
			if (contactItem.getHasNewMessage()) {
				subContentTextView.setTextColor(chatPreviewUnreadColor);
			} else {
				subContentTextView.setTextColor(chatPreviewReadColor);
			}
		} else {
			subContentTextView.setTextColor(chatPreviewReadColor);
		}
	}

    private void setImage(ContactItem contactItem) {
		setAvatar(contactItem);
    }

	/**
	 * The expiry is pushed only for a positive fade time, and the clock shows only for non-group
	 * items. For example, fadeTime 0 hides the clock and leaves the old expiry. A group with
	 * fadeTime 5000 sets the expiry but keeps the clock hidden.
	 */
	private void setClockView(ContactItem contactItem) {
    	long fadeTime = contactItem.getFadeTime();
    	if (fadeTime > 0) {
			connectAvatarView.setClockViewExpiryTime(fadeTime);
    	}
    	connectAvatarView.setClockViewVisible(!contactItem.isGroup() && fadeTime > 0);
	}

    /**
     * A null or empty URL shows the broken-image placeholder; otherwise the avatar loads with the
     * item's blur flag.
     */
    private void setAvatar(ContactItem contactItem) {
		connectAvatarView.setVisibility(View.VISIBLE);

		String imageUrl = contactItem.getImage();
		if (TextUtils.isEmpty(imageUrl)) {
			connectAvatarView.setAvatarResId(R.drawable.icon_broken_image_circle);
		} else {
			connectAvatarView.setAvatar(imageUrl, contactItem.getBlurImage());
		}
	}

	private void setStatus(ContactItem contactItem) {
    	connectAvatarView.setStatusVisible(contactItem.isActive());
	}

	/**
	 * The premium label needs both the item flag and the holder's showPremiumLabelForWinks.
	 * isMyQueue is true when the contact is a GiftTransaction whose receiverId equals its own
	 * userId. The request buttons show only for a chat request when isMyQueue, the hide flag and
	 * the premium label are all false. The chat-request text and the gift icon are always hidden
	 * here.
	 */
	private void setLabel(ContactItem contactItem) {
    	boolean showPremiumLabel = contactItem.getShowPremiumLabel() && showPremiumLabelForWinks;
		SolrolorContact contact = contactItem.getContact();
		boolean isMyQueue = contact instanceof GiftTransaction && ((GiftTransaction) contact).receiverId == contact.getUserId();

		chatRequestTextView.setVisibility(View.GONE);
		premiumTextView.setVisibility(showPremiumLabel ? View.VISIBLE : View.GONE);
    	giftImageView.setVisibility(View.GONE);

		requestButtonsContainer.setVisibility(
				isMyQueue || !contactItem.isChatRequest() || hideChatRequestButtonsFromConnectScreen || showPremiumLabel
						? View.GONE
						: View.VISIBLE
		);
	}

	private void setFaded(ContactItem contactItem) {

		boolean isFaded = contactItem.isFaded();
		// Faded rows drop the name and preview to 40% opacity and pass the state to the avatar,
		// which handles its own look.
		float alpha = isFaded ? 0.40f : 1.00f;

		connectAvatarView.setFaded(isFaded);

		nameTextView.setAlpha(alpha);
		subContentTextView.setAlpha(alpha);
	}

	/**
	 * The badge is hidden for non-matchmaker items so a recycled row never keeps a stale badge.
	 */
	private void showMatchmakerBadge(ContactItem contactItem) {
    	matchmakerBadgeImageView.setVisibility(
    			contactItem.isMatchMaker() ? View.VISIBLE : View.GONE
		);
	}
}
