/*
 * Shows a contact card with four choices and closes itself with a shrinking circular animation.
 * setupUI inflates the layout, fills the injected fields from the application's component, and
 * wires each row to open a support ticket. After the first layout pass it records the card's size
 * and hides the whole view. hide() depends on that recorded width and height for the animation's
 * centre and radius, and both hide() and a row tap also hide the indicator view.
 */
package com.solrolor.bonbon.views;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import com.solrolor.bonbon.Application;
import com.solrolor.bonbon.R;
import com.solrolor.bonbon.data.managers.LocationTrackingManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.utils.ActivityUtils;
import com.solrolor.bonbon.zendesk.ZendeskTicketCreator;

import javax.inject.Inject;

import io.codetail.animation.ViewAnimationUtils;

public class ContactUsView extends FrameLayout {

    private CardView mCardView;
    private View mIndicatorView;
    /**
     * Width and height of the card from its first layout; before that pass they are 0, and hide()
     * then animates with radius 0.
     */
    private int viewWidth;
    private int viewHeight;

    @Inject
    ProfileManager profileManager;

    @Inject
    LocationTrackingManager locationManager;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    ZendeskTicketCreator zendeskTicketCreator;

    public ContactUsView(Context context) {
        super(context);
        setupUI();
    }

    public ContactUsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupUI();

    }

    public ContactUsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupUI();
    }

    public void setupUI() {
        View view = getView();
        // Injection runs after inflation but before any click listener can fire, so
        // zendeskTicketCreator is set by the time a row is tapped.
        Application.get(getContext()).inject(this);
        view.findViewById(R.id.reportIssue).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                handleSendEmail(R.string.email_help, R.string.report_an_issue, true);
            }
        });

        view.findViewById(R.id.makeSugg).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                handleSendEmail(R.string.email_make_sugg, R.string.make_a_suggestion, false);
            }
        });
        view.findViewById(R.id.partnerUs).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                handleSendEmail(R.string.email_partner_us, R.string.partner_with_us, false);
            }
        });
        view.findViewById(R.id.reportUser).setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                handleSendEmail(R.string.email_report_user, R.string.report_a_user, false);
            }
        });

        mCardView = (CardView) view.findViewById(R.id.card_view);
        // The card is left INVISIBLE rather than GONE so it is still measured. The listener
        // removes itself after the first layout, so later layouts do not overwrite the saved size
        // or hide the view again.
        mCardView.setVisibility(INVISIBLE);
        mIndicatorView = view.findViewById(R.id.hide_contact_us_image);
        mCardView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // removeOnGlobalLayoutListener exists only from Jelly Bean on, so older versions
                // use the older method name.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                    //noinspection deprecation
                    mCardView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    mCardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }

                viewWidth = mCardView.getWidth();
                viewHeight = mCardView.getHeight();
                setVisibility(GONE);
            }
        });

        // A tap on this view that no row handles closes it with the hide animation.
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                hide();
            }
        });
    }

    public View getView() {
        return LayoutInflater.from(getContext())
                .inflate(R.layout.contact_us_view, this);
    }

    /**
     * Hides the view at once, without animation, then opens the ticket flow. Only the report-issue
     * row passes true, which gives the ISSUE type; the other three give FEEDBACK. The context must
     * be an Activity, since it is cast to one.
     */
    private void handleSendEmail(int textId, int typeId, boolean isIssue) {
        setVisibility(GONE);
        mIndicatorView.setVisibility(GONE);
        Context context = getContext();
        if (ActivityUtils.isNotFinishing(context)) {
            zendeskTicketCreator.createTicket(((Activity) context), isIssue ? ZendeskTicketCreator.ReportType.ISSUE : ZendeskTicketCreator.ReportType.FEEDBACK, null, null);
        }
    }

    public void hide() {

        // The clip circle is centred on the card's bottom-right corner and shrinks from the larger
        // side to 0; for a 300 by 400 card it starts at radius 400.
        float endRadius = Math.max(viewWidth, viewHeight);

        Animator animatorReveal = ViewAnimationUtils.createCircularReveal(
                mCardView, viewWidth, viewHeight, endRadius, 0);
        animatorReveal.setDuration(250);
        animatorReveal.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {
                // The card is made visible when the animation starts so the shrinking clip is
                // drawn over it; end or cancel hides this whole view and the indicator.
                mCardView.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                setVisibility(GONE);
                mIndicatorView.setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                setVisibility(GONE);
                mIndicatorView.setVisibility(GONE);
            }
        });
        animatorReveal.start();
    }
}
