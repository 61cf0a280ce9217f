/*
 * Exposes the views of a chat layout as public final fields. They are typed to the project's own
 * widgets and to Lottie, MaterialRipple and RecyclerView classes. A subclass constructor finds
 * each view in the inflated tree and passes it in; the base class only stores them, and
 * ViewDataBinding supplies the rebind lifecycle. The fields never change after construction, so a
 * reference read once stays valid for the life of the binding.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.balysv.materialripple.MaterialRippleLayout;
import com.solrolor.bonbon.views.ConnectAvatarView;
import com.solrolor.bonbon.views.EmptyChatLayout;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.MyTextView;
import com.solrolor.bonbon.views.RippleButton;
import com.solrolor.view.newswipe.chatinputlayout.ChatInputLayout;
import com.solrolor.view.newswipe.chatinputlayout.ChatInputLayout2;

public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * The 28 view parameters come in alphabetical order of field name, so the subclass must match
   * this order exactly. Many share a type: six MyTextView, five RippleButton, four LinearLayout,
   * two RelativeLayout, two FrameLayout and two LoadingImageView. A misplaced argument of the same
   * type compiles yet binds the field to another view.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adminButtonLayout, RelativeLayout cancelButton, LinearLayout chatDisabledContent,
      MyTextView chatDisabledTextView, ChatInputLayout chatInputLayout,
      ChatInputLayout2 chatInputLayout2, RecyclerView chatRecyclerView,
      ConnectAvatarView connectAvatarView, RippleButton contactUsButton, FrameLayout container,
      EmptyChatLayout emptyChatLayout, RippleButton eventsButton, LinearLayout eventsContainer,
      MyTextView fadingTimerTextView, RippleButton faqButton, RelativeLayout header,
      LinearLayout headerTitleContainer, LoadingImageView info, LottieAnimationView lottieAnimationView,
      FrameLayout mainContentLayout, MyTextView nameTextView,
      LoadingImageView remoteBackgroundImageView, RippleButton reviveChatButton,
      RippleButton sayHiFlirtButton, MyTextView typingTextView,
      MaterialRippleLayout unmatchContainer, MyTextView unmatchPrimaryTextView,
      MyTextView unmatchSecondaryText) {
    // The subclass shown passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminButtonLayout = adminButtonLayout;
    this.cancelButton = cancelButton;
    this.chatDisabledContent = chatDisabledContent;
    this.chatDisabledTextView = chatDisabledTextView;
    this.chatInputLayout = chatInputLayout;
    this.chatInputLayout2 = chatInputLayout2;
    this.chatRecyclerView = chatRecyclerView;
    this.connectAvatarView = connectAvatarView;
    this.contactUsButton = contactUsButton;
    this.container = container;
    this.emptyChatLayout = emptyChatLayout;
    this.eventsButton = eventsButton;
    this.eventsContainer = eventsContainer;
    this.fadingTimerTextView = fadingTimerTextView;
    this.faqButton = faqButton;
    this.header = header;
    this.headerTitleContainer = headerTitleContainer;
    this.info = info;
    this.lottieAnimationView = lottieAnimationView;
    this.mainContentLayout = mainContentLayout;
    this.nameTextView = nameTextView;
    this.remoteBackgroundImageView = remoteBackgroundImageView;
    this.reviveChatButton = reviveChatButton;
    this.sayHiFlirtButton = sayHiFlirtButton;
    this.typingTextView = typingTextView;
    this.unmatchContainer = unmatchContainer;
    this.unmatchPrimaryTextView = unmatchPrimaryTextView;
    this.unmatchSecondaryText = unmatchSecondaryText;
  }

  public final LinearLayout adminButtonLayout;

  public final RelativeLayout cancelButton;

  public final LinearLayout chatDisabledContent;

  public final MyTextView chatDisabledTextView;

  /**
   * This and chatInputLayout2 are separate views of two different classes, each found under its
   * own id, and both are held at once.
   */
  public final ChatInputLayout chatInputLayout;

  public final ChatInputLayout2 chatInputLayout2;

  public final RecyclerView chatRecyclerView;

  public final ConnectAvatarView connectAvatarView;

  public final RippleButton contactUsButton;

  /**
   * In the subclass shown, this is slot 0, the layout's root itself, not a child view.
   */
  public final FrameLayout container;

  public final EmptyChatLayout emptyChatLayout;

  public final RippleButton eventsButton;

  public final LinearLayout eventsContainer;

  public final MyTextView fadingTimerTextView;

  public final RippleButton faqButton;

  public final RelativeLayout header;

  public final LinearLayout headerTitleContainer;

  /**
   * This is typed as LoadingImageView; the subclass reads its id from a different R class than the
   * other views.
   */
  public final LoadingImageView info;

  public final LottieAnimationView lottieAnimationView;

  public final FrameLayout mainContentLayout;

  public final MyTextView nameTextView;

  /**
   * This is a second LoadingImageView, distinct from info, so callers must pick the right one of
   * the two.
   */
  public final LoadingImageView remoteBackgroundImageView;

  public final RippleButton reviveChatButton;

  public final RippleButton sayHiFlirtButton;

  public final MyTextView typingTextView;

  /**
   * This is a MaterialRippleLayout rather than a plain view group, so touches on it use that
   * library's ripple handling.
   */
  public final MaterialRippleLayout unmatchContainer;

  public final MyTextView unmatchPrimaryTextView;

  public final MyTextView unmatchSecondaryText;
}
