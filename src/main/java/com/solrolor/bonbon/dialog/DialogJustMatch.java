/*
 * Shows a full-screen match announcement for one contact taken from the fragment arguments. It
 * animates the title, avatars, match text and send-message button in, then animates everything out
 * before either opening a chat with that contact or just closing. onCreate injects the
 * collaborators and reads the contact, setupView binds the views and starts the entrance
 * animations, and both buttons lead into dismissByAnimating. The bus is registered only between
 * onResume and onPause, so profile updates refresh the user's own avatar only while the dialog is
 * resumed.
 */
package com.solrolor.bonbon.dialog;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.activity.ChatActivity;
import com.solrolor.bonbon.chat.ChatLauncher;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.model.SolrolorContact;
import com.solrolor.bonbon.data.managers.model.SolrolorProfile;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.utils.AnimationUtils;
import com.solrolor.bonbon.utils.PushUtil;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bonbon.views.LoadingImageView;
import com.solrolor.bonbon.views.stackview.ScreenUtil;
import com.solrolor.bus.BusProvider;
import com.solrolor.objects.TypeNotification;
import com.solrolor.report.MetricsReporter;
import com.solrolor.report.model.EventScreen;
import com.squareup.otto.Subscribe;

import java.io.Serializable;

public class DialogJustMatch extends BaseBlurDialogFragment {

    /**
     * Package-private so DialogJustMatch_MembersInjector, in the same package, can assign them;
     * they are null until injection runs in onCreate.
     */
    BusProvider bus;
    ProfileManager profileManager;
    MetricsReporter metricsReporter;

    /**
     * Cached in setupView and used there to format the match text.
     */
    private Activity activity;
    private ViewGroup mainLayout;
    private TextView tvMatch;
    private TextView tvItsMatch;
    private LoadingImageView avatarFriend;
    private LoadingImageView avatarSelf;
    private View avatarFriendLayout;
    private View cancelButton;
    private View sendMessageButton;
    /**
     * Set once in onCreate, then read by setupView and again by the exit animation's end callback
     * for the chat user id.
     */
    private SolrolorContact contact;
    private View avatarsLayout;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before anything else, because onResume, onPause, setupView and
        // onProfileUpdated all dereference the injected fields.
        Application.get(getActivity()).inject(this);

        // Contact stays null when the argument is absent or of another type, and setupView then
        // dereferences it, so callers must always pass a SolrolorContact under "Contact".
        if (getArguments() != null) {
            Serializable object = getArguments().getSerializable("Contact");
            if (object != null && object instanceof SolrolorContact) {
                contact = (SolrolorContact) object;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering here and unregistering in onPause keeps onProfileUpdated from running on a
        // paused dialog; the show and leave screen reports are paired the same way.
        bus.register( this );

        metricsReporter.reportShowScreen( EventScreen.JUST_GOT_MATCH );
    }

    @Override
    public void onPause() {
        super.onPause();

        bus.unregister( this );

        metricsReporter.reportLeaveScreen( EventScreen.JUST_GOT_MATCH );
    }

    @Override
    protected void setupView(final View dialogView) {

        activity = getActivity();

        mainLayout = (ViewGroup) dialogView.findViewById(R.id.main_layout);
        // Padding is cleared and the minimum size is set to the full screen width and height so
        // the main layout spans the whole display.
        mainLayout.setPadding( 0, 0, 0, 0 );

        final int width = ScreenUtil.getWidthScreen( getActivity() );
        final int height = ScreenUtil.getScreenHeight( getActivity() );
        mainLayout.setMinimumWidth( width );
        mainLayout.setMinimumHeight( height );

        // requestLayout and invalidate make the new padding and minimum size take effect on the
        // next layout and draw pass.
        mainLayout.requestLayout();
        mainLayout.invalidate();

        cancelButton = dialogView.findViewById( R.id.btnCancel );
        // Cancel and send-message share one exit animation; only the flag differs, and true means
        // a chat is launched once it ends.
        cancelButton.setOnClickListener(v -> dismissByAnimating(false));
        avatarFriend = (LoadingImageView) dialogView.findViewById(R.id.avatarFriend);
        avatarSelf = (LoadingImageView) dialogView.findViewById(R.id.avatarSelf);

        avatarFriendLayout = dialogView.findViewById(R.id.avatarFriendLayout);

        sendMessageButton = dialogView.findViewById(R.id.sendMessage);
        // Hidden at first so it isn't seen during set5's 300 ms start delay; set5's start callback
        // zeroes its scale and then makes it visible.
        sendMessageButton.setVisibility( View.INVISIBLE );
        sendMessageButton.setOnClickListener(v -> dismissByAnimating(true));

        tvMatch = (TextView) dialogView.findViewById(R.id.textMatched);

        final String name = contact.getFirstName();
        // The like_each_other string takes the contact's first name as its format argument.
        tvMatch.setText( activity.getString( R.string.like_each_other, name ) );

        // The friend avatar is loaded from getAvatar when either the thumbnail or the full avatar
        // URL is non-blank.
        if (!Utils.isBlank( contact.getAvatarThumbnail() ) || !Utils.isBlank( contact.getAvatar() )) {
            avatarFriend.setUrl(contact.getAvatar(), false);
        }

        // With a null profile the self avatar stays unset here, and onProfileUpdated can fill it
        // in later while the dialog is resumed.
        final SolrolorProfile profile = profileManager.getSolrolorProfile();
        if (profile != null) {
            if (!Utils.isBlank( profile.getAvatarThumbnail() ) || !Utils.isBlank( profile.getAvatar() )) {
                avatarSelf.setUrl(profile.getAvatar());
            }
        }

        // Clears any posted new-match notification, since this dialog already shows the match.
        PushUtil.cancelNotification(getActivity(), TypeNotification.NEW_MATCH);

        tvItsMatch = (TextView) dialogView.findViewById(R.id.its_match_title);

        if( contact.getUserId() != 1 ) {
            SharedPreferenceUtils.saveBooleanValue(getActivity(), "got_first_match", true);
        }

        avatarsLayout = dialogView.findViewById( R.id.avatarsLayout );

        // Each entrance is a grow phase followed by a settle phase, played one after another; the
        // title goes from 0.1 to 1.5 with duration 200, then through 1.5, 0.8, 1.1 to 1.0 with
        // duration 100.
        final AnimatorSet scale1Sequence = AnimationUtils.scale(tvItsMatch, 200, 0.1f, 1.5f);
        final AnimatorSet scale2Sequence = AnimationUtils.scale(tvItsMatch, 100, 1.5f, 0.8f, 1.1f, 1.0f);

        final AnimatorSet set1 = new AnimatorSet();
        set1.playSequentially( scale1Sequence, scale2Sequence );
        set1.start();

        // The avatars block gets the same two-phase scale as the title and starts at the same
        // moment, so the two pop in together.
        final AnimatorSet scale3Sequence = AnimationUtils.scale(avatarsLayout, 200, 0.1f, 1.5f);
        final AnimatorSet scale4Sequence = AnimationUtils.scale(avatarsLayout, 100, 1.5f, 0.8f, 1.1f, 1.0f);

        final AnimatorSet set2 = new AnimatorSet();
        set2.playSequentially( scale3Sequence, scale4Sequence );
        set2.start();

        // The match text has a smaller overshoot of 1.1 and a 200 ms start delay, so it follows
        // the title and avatars.
        final AnimatorSet scale5Sequence = AnimationUtils.scale(tvMatch, 200, 0.1f, 1.1f);
        final AnimatorSet scale6Sequence = AnimationUtils.scale(tvMatch, 100, 1.1f, 0.8f, 1.0f);

        final AnimatorSet set3 = new AnimatorSet();
        set3.playSequentially( scale5Sequence, scale6Sequence );
        set3.setStartDelay( 200 );
        set3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Scale is set to zero before the view is made visible, so it grows from nothing
                // instead of appearing at its laid-out size.
                tvMatch.setScaleX( 0.0f );
                tvMatch.setScaleY( 0.0f );
                tvMatch.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {}

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        } );
        set3.start();

        // The button starts last, after 300 ms, and only dips to 0.8 before settling at 1.0.
        final AnimatorSet scale7Sequence = AnimationUtils.scale(sendMessageButton, 200, 0.1f, 1.0f);
        final AnimatorSet scale8Sequence = AnimationUtils.scale(sendMessageButton, 100, 1.0f, 0.8f, 1.0f);

        final AnimatorSet set5 = new AnimatorSet();
        set5.playSequentially( scale7Sequence, scale8Sequence );
        set5.setStartDelay( 300 );
        set5.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                sendMessageButton.setScaleX( 0.0f );
                sendMessageButton.setScaleY( 0.0f );
                sendMessageButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {}

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        } );
        set5.start();
    }

    @Subscribe
    public void onProfileUpdated(ProfileManager.ProfileUpdated event) {
        // we update the self avatar every time the user updated his/her profile in case he/she change any avatars
        SolrolorProfile newProfile = profileManager.getSolrolorProfile();
        // Only a non-null full avatar URL is applied; unlike setupView, the thumbnail is not
        // checked.
        if (newProfile != null && newProfile.getAvatar() != null) {
            avatarSelf.setUrl(newProfile.getAvatar());
        }
    }

    /**
     * Plays every exit animation at once, shrinking the title, avatars, text and both buttons
     * while the main layout fades its alpha from 1 to 0. Only when the whole set ends does it act:
     * if the host activity still exists and isn't finishing, it launches the chat when openChat is
     * true and then dismisses.
     */
    private void dismissByAnimating(final boolean openChat) {
        final AnimatorSet scale9Sequence = AnimationUtils.scale(tvItsMatch, 100, 1.0f, 0.5f, 1.6f, 0.0f);
        final AnimatorSet scale10Sequence = AnimationUtils.scale(avatarsLayout, 100, 1.0f, 0.5f, 1.6f, 0.0f);

        final AnimatorSet scale11Sequence = AnimationUtils.scale(tvMatch, 200, 1.0f, 0.0f);
        final AnimatorSet scale12Sequence = AnimationUtils.scale(sendMessageButton, 200, 1.0f, 0.0f);

        final AnimatorSet scale13Sequence = AnimationUtils.scale(cancelButton, 100, 1.0f, 0.5f, 1.3f, 0.0f);
        final ObjectAnimator mainLayoutFade = ObjectAnimator.ofFloat(mainLayout, "alpha", 1f, 0f);

        final AnimatorSet dismissingAnimation = new AnimatorSet();
        // An interpolator set on an AnimatorSet is applied to all of its child animations, so
        // every shrink and the fade speed up toward the end.
        dismissingAnimation.setInterpolator( new AccelerateInterpolator() );
        dismissingAnimation.playTogether( scale9Sequence, scale10Sequence, scale11Sequence, scale12Sequence, scale13Sequence, mainLayoutFade );
        dismissingAnimation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {}

            @Override
            public void onAnimationEnd(Animator animation) {
                // getActivity can return null once the fragment is detached during the animation;
                // the check avoids launching or dismissing against a missing or finishing
                // activity.
                final FragmentActivity activity = getActivity();
                if (activity != null && !ActivityUtils.isFinishing( activity )) {
                    if ( openChat ) {
                        Intent intent = new Intent(getActivity(), ChatActivity.class);
                        intent.putExtra("user_id", "" + contact.getUserId());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The chat is opened through ChatLauncher with the contact's user id
                        // turned into a string; dismiss follows in both branches.
                        new ChatLauncher( activity ).launchChat(activity, "" + contact.getUserId(), null, null, true, null );
                    }
                    dismiss();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {}

            @Override
            public void onAnimationRepeat(Animator animation) {}
        } );
        dismissingAnimation.start();
    }

    /**
     * Supplies the popup_just_match layout through the base class hook, and setupView looks up its
     * views by id in that layout.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.popup_just_match;
    }
}
