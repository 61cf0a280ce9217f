/*
 * Holds typed, final references to the views of one chat layout, so callers can reach them without
 * calling findViewById. This abstract class only stores the views. A subclass constructor finds
 * each view in the inflated tree and passes it in, and ViewDataBinding supplies the rebind
 * lifecycle. Every field is assigned once, in the constructor, before any caller can read it, so a
 * reference taken from the binding stays valid for the binding's whole life.
 */
package com.solrolor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrolor.bonbon.views.LoadingImageView;

public abstract class FragmentChat2Binding extends ViewDataBinding {
  /**
   * The view parameters come in alphabetical order of field name, not in layout order, so a
   * subclass must pass each view in exactly this position. Several parameters share a type, such
   * as the two Barrier and the four AppCompatImageView parameters, so swapping two of them still
   * compiles but points a field at the wrong view.
   */
  protected FragmentChat2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptFriendRequestTextView, View appbarBackground, View appbarDivider,
      LoadingImageView avatarImageView, View backButton, AppCompatImageView backImageView,
      TextView declineFriendRequestTextView, EditText editText, View friendRequestBackground,
      Group friendRequestGroup, TextView friendRequestTextView, Group inputGroup,
      TextView nameTextView, ImageView onlineStatusImageView, RecyclerView recyclerView,
      Barrier recyclerViewBottomBarrier, Barrier recyclerViewTopBarrier, View reportButton,
      AppCompatImageView reportImageView, View sendButton, AppCompatImageView sendImageView,
      AppCompatImageView timeImageView, TextView timeTextView) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptFriendRequestTextView = acceptFriendRequestTextView;
    this.appbarBackground = appbarBackground;
    this.appbarDivider = appbarDivider;
    this.avatarImageView = avatarImageView;
    this.backButton = backButton;
    this.backImageView = backImageView;
    this.declineFriendRequestTextView = declineFriendRequestTextView;
    this.editText = editText;
    this.friendRequestBackground = friendRequestBackground;
    this.friendRequestGroup = friendRequestGroup;
    this.friendRequestTextView = friendRequestTextView;
    this.inputGroup = inputGroup;
    this.nameTextView = nameTextView;
    this.onlineStatusImageView = onlineStatusImageView;
    this.recyclerView = recyclerView;
    this.recyclerViewBottomBarrier = recyclerViewBottomBarrier;
    this.recyclerViewTopBarrier = recyclerViewTopBarrier;
    this.reportButton = reportButton;
    this.reportImageView = reportImageView;
    this.sendButton = sendButton;
    this.sendImageView = sendImageView;
    this.timeImageView = timeImageView;
    this.timeTextView = timeTextView;
  }

  public final TextView acceptFriendRequestTextView;

  public final View appbarBackground;

  public final View appbarDivider;

  public final LoadingImageView avatarImageView;

  public final View backButton;

  public final AppCompatImageView backImageView;

  public final TextView declineFriendRequestTextView;

  public final EditText editText;

  public final View friendRequestBackground;

  /**
   * This is a ConstraintLayout Group, so changing its visibility changes the visibility of every
   * view it lists in the layout at once.
   */
  public final Group friendRequestGroup;

  public final TextView friendRequestTextView;

  /**
   * This is also a Group, so one visibility change covers all the views it references.
   */
  public final Group inputGroup;

  public final TextView nameTextView;

  public final ImageView onlineStatusImageView;

  public final RecyclerView recyclerView;

  /**
   * This is a ConstraintLayout Barrier that sits at the edge of the views it references and moves
   * when they resize or are hidden, so any view constrained to it follows them.
   */
  public final Barrier recyclerViewBottomBarrier;

  public final Barrier recyclerViewTopBarrier;

  public final View reportButton;

  public final AppCompatImageView reportImageView;

  public final View sendButton;

  public final AppCompatImageView sendImageView;

  public final AppCompatImageView timeImageView;

  public final TextView timeTextView;
}
