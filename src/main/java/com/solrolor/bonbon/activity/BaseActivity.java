/*
 * Base activity for the app's screens. onCreate applies language and theme, sends a signed-out
 * MainActivity to login, injects dependencies and registers a bus handler that logs out on
 * authorization failure; that handler lives from create to destroy. The activity itself is
 * registered on the bus only between onResume and onPause, and isVisible follows the same window.
 * When the launching intent carries reveal-center extras, onPostCreate runs a circular reveal
 * whose center is stored so that back navigation can play it in reverse before finishing. Back
 * also dismisses the tracked popup first, and touches hide the soft keyboard.
 */
package com.solrolor.bonbon.activity;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import com.facebook.AccessToken;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.login.NewLoginActivity;
import com.solrolor.bonbon.scheduler.TaskScheduler;
import com.solrolor.bonbon.snackbar.SolrolorSnackbar;
import com.solrolor.bonbon.utils.NumberUtils;
import com.solrolor.bonbon.utils.SharedPreferenceUtils;
import com.solrolor.bonbon.utils.ShowPopupManager;
import com.solrolor.bonbon.utils.Utils;
import com.solrolor.bus.BusProvider;
import com.solrolor.bus.JustGotSacrificedEvent;
import com.solrolor.bus.NewMatchPnEvent;
import com.solrolor.bus.ShowSnackbarMessageEvent;
import com.solrolor.report.GAManager;
import com.solrolor.sdk.v2.AuthorizationErrorReason;
import com.solrolor.sdk.v2.CardType;
import com.squareup.otto.Subscribe;

import io.codetail.animation.ViewAnimationUtils;

import java.util.Locale;

import javax.inject.Inject;

import permission.auron.com.marshmallowpermissionhelper.ActivityManagePermission;

import timber.log.Timber;

public class BaseActivity extends ActivityManagePermission {

    /**
     * The one popup that back navigation dismisses; setMyPopupWindow replaces it and dismisses the
     * old one if it is still showing.
     */
    private PopupWindow myPopupWindow;
    /**
     * Anonymous bus subscriber kept separate from the activity, so authorization failures are
     * handled from onCreate to onDestroy, even while paused.
     */
    private Object authorizationFailedHandler;

    @Inject
    BusProvider bus;

    @Inject
    ProfileManager profileManager;

    @Inject
    GAManager gaManager;

    @Inject
    ConfigManager configManager;

    /**
     * Cleared by doNotInject; it only has an effect if that call comes before super.onCreate
     * reaches the injection check.
     */
    private boolean allowInjection = true;
    /**
     * Set once the entry reveal starts; onBackPressed then plays the reverse reveal instead of the
     * default back behavior.
     */
    protected boolean isRevealedViaCircularAnimation;
    /**
     * The reveal center, kept so that the reverse animation shrinks toward the same point it grew
     * from.
     */
    private int revealAnimationCenterX;
    private int revealAnimationCenterY;

    /**
     * True only between onResume and onPause; snackbar messages are shown only in that window.
     */
    private boolean isVisible = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.applyDefaultLanguage(this);
        
        // Only on API 26 and above is the theme picked from the default locale's language code,
        // "ko" getting the light-blue variant; below that the activity keeps its declared theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Locale.getDefault().getLanguage().equals("ko")) {
                setTheme(R.style.SolrolorTheme_LightBlue);
            } else {
                setTheme(R.style.SolrolorTheme);
            }
        }

        // Any exception thrown by the signed-out check is printed and swallowed, so creation goes
        // on to injection as if a user were present.
        try {
            // The redirect applies only to MainActivity and only when there is no profile or its
            // user id is 0.
            if (this instanceof MainActivity && (profileManager.getSolrolorProfile() == null || profileManager.getSolrolorProfile().getUserId() == 0)) {

                // keep the deep-linked user id so it can be used after login
                if (getIntent() != null && getIntent().getData() != null &&
                        "profileCardOnTopOfHomeScreen".equalsIgnoreCase(getIntent().getData().getQueryParameter("action"))) {
                    // The id is saved only if it is present and NumberUtils accepts it as an
                    // integer; otherwise the redirect still happens but nothing is saved.
                    String thisUserId =  getIntent().getData().getQueryParameter("id");
                    if (thisUserId != null && NumberUtils.isInteger(thisUserId)) {
                        SharedPreferenceUtils.saveStringValue(this, SharedPreferenceUtils.EXTRA_SP_DEEPLINK_USER_ID,
                                thisUserId);
                    }
                }

                // These flags clear the existing task, so back from login cannot return here;
                // finish and return then skip injection and handler registration for this
                // instance.
                Intent intent = new Intent(this, NewLoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                finish();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Injection runs unless doNotInject was called. For MainActivity it also needs an
        // available user graph, so a MainActivity without one keeps null fields and registers
        // nothing on the bus.
        if ((this instanceof MainActivity == false || Application.get(this).isUserGraphAvailable()) && allowInjection) {
            Application.get(this).inject(this);
        }

        authorizationFailedHandler = new Object() {
            @Subscribe
            public void onAuthorizationFailed(ThriftConnector.AuthorizationFailedEvent event) {

                // a token that is already assigned does not force a logout
               if(AuthorizationErrorReason.TOKEN_ALREADY_ASSIGNED == event.reason){
                   return;
               }

               // The Facebook token is cleared on any other failure reason, even when no local
               // user exists.
               if(AccessToken.getCurrentAccessToken() != null) {
                    AccessToken.setCurrentAccessToken(null);
                }
                // Logout and the jump to login happen only when a user is stored. The activity
                // does not finish itself; the clear-task flags remove it along with the rest of
                // the stack.
                if (profileManager.hasUser()) {
                    profileManager.logout(getApplicationContext());
                    profileManager.clearAllPhoneTokens();
                    Application.get(BaseActivity.this).logout();
                    Intent intent = new Intent(BaseActivity.this, NewLoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        };

        // The bus is null when injection was skipped, so the handler is registered only if it can
        // later be unregistered in onDestroy.
        if (bus != null) {
            bus.register(authorizationFailedHandler);
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Only the X extra is checked; a missing Y extra defaults to 0, so the reveal would start
        // on the top edge.
        if (getIntent().hasExtra("RevealAnimationCenterX")) {
            // Subclasses launched with reveal extras must include a view with id
            // circular_reveal_layout, or creation fails with IllegalArgumentException.
            View layout = findViewById(R.id.circular_reveal_layout);
            if (layout == null) {
                throw new IllegalArgumentException("A View with id circular_reveal_layout must be present in the layout.");
            }

            startCircularRevealAnimation(savedInstanceState, layout, getIntent().getIntExtra("RevealAnimationCenterX", 0),
                getIntent().getIntExtra("RevealAnimationCenterY", 0));
        }
    }

    /**
     * Lets a subclass skip injection; it must be called before super.onCreate, which is where the
     * allowInjection check runs.
     */
    protected void doNotInject() {
        allowInjection = false;
    }

    public void startCircularRevealAnimation(Bundle savedInstanceState, final View rootLayout, final int centerX, final int centerY) {
        // Runs only on a fresh start; after recreation savedInstanceState is non-null and the
        // layout is shown without the animation.
        if (savedInstanceState == null) {
            // Hidden until the reveal starts, so the full layout never flashes before the
            // animation.
            rootLayout.setVisibility(View.INVISIBLE);
        
            ViewTreeObserver viewTreeObserver = rootLayout.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                // The reveal needs the layout's measured size, so it waits for the first global
                // layout pass and removes the listener at once so that it runs a single time.
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Below API 16 only the older removeGlobalOnLayoutListener method exists.
                        if (Build.VERSION.SDK_INT < 16) {
                            rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        } else {
                            rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }

                        circularRevealActivity(rootLayout, centerX, centerY);
                    }
                });
            }
        }
    }

    private void circularRevealActivity(View rootLayout, int revealAnimationCenterX, int revealAnimationCenterY) {

        this.revealAnimationCenterX = revealAnimationCenterX;
        this.revealAnimationCenterY = revealAnimationCenterY;

        isRevealedViaCircularAnimation = true;

        // The radius is the larger side of the layout; a 1080x1920 layout reveals from radius 0 to
        // 1920 over 250 ms.
        float finalRadius = Math.max(rootLayout.getWidth(), rootLayout.getHeight());
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(
            rootLayout, revealAnimationCenterX, revealAnimationCenterY, 0, finalRadius);

        circularReveal.setDuration(250L);
        rootLayout.setVisibility(View.INVISIBLE);

        circularReveal.addListener(
            new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // The layout becomes visible only when the animation actually starts, after
                    // the setVisibility(INVISIBLE) call above.
                    rootLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // A relayout and redraw after end or cancel leave the view in its normal,
                    // unclipped state.
                    rootLayout.requestLayout();
                    rootLayout.invalidate();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    rootLayout.requestLayout();
                    rootLayout.invalidate();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            }
        );
        circularReveal.start();
    }

    public void reverseCircularRevealAnimation(final View rootLayout) {
        // Without an entry reveal there is no stored center, so the activity simply finishes.
        if (!isRevealedViaCircularAnimation) {
            finish();
            return;
        }

        // The exit mirrors the entry: from the larger side down to 0 at the stored center, over
        // 250 ms with ease-in-out timing.
        float finalRadius = Math.max(rootLayout.getWidth(), rootLayout.getHeight());

        final Animator circularReveal = ViewAnimationUtils.createCircularReveal(
            rootLayout, revealAnimationCenterX, revealAnimationCenterY, finalRadius, 0);

        circularReveal.setDuration(250L);
        circularReveal.setInterpolator(new AccelerateDecelerateInterpolator());

        // fallback in case the animation never reports its end
        final Runnable finishUp = new Runnable() {
            @Override
            public void run() {
                // Skips the second finish if the animation's end or cancel callback has already
                // finished the activity.
                if (isFinishing()) {
                    return;
                }
                finish();
                circularReveal.cancel();
            }
        };

        // The fallback fires 100 ms after the planned 250 ms end; the end and cancel callbacks
        // remove it, so only one path normally finishes the activity.
        rootLayout.postDelayed(finishUp, 350L);

        circularReveal.addListener(
            new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    rootLayout.removeCallbacks(finishUp);
                    // Hidden before finish so the fully shrunk layout does not reappear during the
                    // window transition.
                    rootLayout.setVisibility(View.INVISIBLE);
                    finish();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    rootLayout.removeCallbacks(finishUp);
                    rootLayout.setVisibility(View.INVISIBLE);
                    finish();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        circularReveal.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (bus != null) {
            // Unregisters only the authorization handler; the activity's own registration was
            // already removed in onPause.
            bus.unregister(authorizationFailedHandler);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume and unregistered on every pause, so register and unregister
        // calls stay paired.
        isVisible = true;
        if (bus != null) {
            bus.register(this);
        }

        // Process-wide foreground flag; the pause/resume of the next activity switches it back and
        // forth between screens.
        Application.setAppInForeground();
    }

    @Override
    protected void onPause() {
        // Cleared before super.onPause, so no snackbar is shown while the activity is pausing.
        isVisible = false;
        super.onPause();

        if (bus != null) {
            bus.unregister(this);
        }

        Application.setAppInBackground();
    }

    public void onNewContact(ContactsManager.ContactListNewEntry contactListNewEntry) {
        // Contacts that are not visible anywhere produce neither the popup nor the metric.
        if (!contactListNewEntry.contact.isVisibleAnywhere()) {
            return;
        }

        ShowPopupManager.showPopupJustMatch(contactListNewEntry.contact, this, configManager);

        gaManager.sendMetric(6);
    }

    public void onJustGotSacrificed(JustGotSacrificedEvent event) {
        ShowPopupManager.showPopupJustGotSacrificed(event.contactId, event.contactName, event.contactAvatar, this);
    }

    public void onShowSnackbarMessageEvent(ShowSnackbarMessageEvent event) {
        if(isVisible) {
            new SolrolorSnackbar(this).showMessageFromNotification(event.getMessage(), event.getTitle(), event.getImageUrl());
        }
    }

    public void onNewMatchPnEvent(NewMatchPnEvent event) {
        // A missing "got_first_match" preference reads as false, so it counts as a first match;
        // this method does not set the flag, so every call schedules the service until some other
        // code stores it.
        boolean isFirstMatch = !SharedPreferenceUtils.getBooleanValue(this, "got_first_match");
        Timber.e("gei, onNewMatchPnEvent -> base activity, isFirstMatch: %s", isFirstMatch);
        if (isFirstMatch) {
            Bundle bundle = new Bundle();
            // The targeted cards service receives the card type as the int value of DYNAMIC_LAYOUT
            // under the key "cardType".
            bundle.putInt("cardType", CardType.DYNAMIC_LAYOUT.getValue());

            TaskScheduler.scheduleTargetedCardsService(this, bundle);
        }
    }

    @Override
    public void onBackPressed() {
        // A showing popup consumes the back press; only the next back press closes the screen.
        if (myPopupWindow != null) {
            if (myPopupWindow.isShowing()) {
                myPopupWindow.dismiss();
                return;
            }
        }

        if (isRevealedViaCircularAnimation) {
            // The reverse reveal finishes the activity itself, so super.onBackPressed is not
            // called on this path.
            reverseCircularRevealAnimation(findViewById(R.id.circular_reveal_layout));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard is hidden on every touch event (down, move and up) while any view has
        // focus, whether or not the touch is inside an EditText; subclasses return false from the
        // hook to turn this off.
        if (isHideKeyBoardWhenTouchOutsideEditText() && getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    protected boolean isHideKeyBoardWhenTouchOutsideEditText() {
        return true;
    }

    public void setMyPopupWindow(PopupWindow myPopupWindow) {
        if (this.myPopupWindow != null) {
            if(this.myPopupWindow.isShowing()) {
                this.myPopupWindow.dismiss();
            }
        }
        this.myPopupWindow = myPopupWindow;
    }

    public int resolveColor(int resId) {
        TypedValue typedValue = new TypedValue();
        // The attribute is looked up in the current theme with references resolved, so the result
        // is the final value, such as the ARGB int for a color attribute, rather than a resource
        // id.
        getTheme().resolveAttribute(resId, typedValue, true);
        return typedValue.data;
    }
}
