package com.solrolor.view.newswipe;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.solrolor.view.newswipe.view.SolrolorCardView;

/**
 * Card whose bottom buttons (dislike, message, like) do not take touches themselves: the stack
 * asks the card which button a tap at (x, y), in this card's coordinates, landed on. A button
 * counts only while it is shown and the button row is visible and opaque. Subclasses without
 * swipe buttons can override the tests to return false.
 */
public abstract class SolrolorCardViewV2 extends SolrolorCardView {

    /**
     * Extra touch margin around each button, in dp, so taps just outside the icon still count.
     */
    private static final int TOUCH_SLOP_DP = 8;

    private final Rect hitRect = new Rect();
    private float lastClickX = -1f;
    private float lastClickY = -1f;

    public SolrolorCardViewV2(Context context) {
        super(context);
    }

    public SolrolorCardViewV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SolrolorCardViewV2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Records the coordinates of the latest tap on the card, before the button tests run.
     */
    public void coordinateClicked(float x, float y) {
        lastClickX = x;
        lastClickY = y;
    }

    public float getLastClickX() {
        return lastClickX;
    }

    public float getLastClickY() {
        return lastClickY;
    }

    public boolean isLeftButtonClicked(float x, float y) {
        return mButtonsLayout != null && isInside(mButtonsLayout.getDislikeButton(), x, y);
    }

    public boolean isRightButtonClicked(float x, float y) {
        return mButtonsLayout != null && isInside(mButtonsLayout.getLikeButton(), x, y);
    }

    public boolean isCenterButtonClicked(float x, float y) {
        return mButtonsLayout != null && isInside(mButtonsLayout.getMessageButton(), x, y);
    }

    /**
     * Shrinks the message button while a finger rests on it.
     */
    public void animateDownMessageButton() {
        if (mButtonsLayout != null) {
            mButtonsLayout.animateDownMessageButton();
        }
    }

    /**
     * Restores the message button after animateDownMessageButton.
     */
    public void animateUpMessageButton() {
        if (mButtonsLayout != null) {
            mButtonsLayout.animateUpMessageButton();
        }
    }

    private boolean isInside(View button, float x, float y) {
        if (button == null || !isShownInCard(button) || mButtonsLayout.getAlpha() < 1f) {
            return false;
        }
        button.getDrawingRect(hitRect);
        offsetDescendantRectToMyCoords(button, hitRect);
        int slop = (int) (TOUCH_SLOP_DP * getResources().getDisplayMetrics().density);
        hitRect.inset(-slop, -slop);
        return hitRect.contains((int) x, (int) y);
    }

    /**
     * True when the view and all its ancestors up to this card are VISIBLE.
     */
    private boolean isShownInCard(View view) {
        View current = view;
        while (current != null && current != this) {
            if (current.getVisibility() != VISIBLE) {
                return false;
            }
            if (!(current.getParent() instanceof View)) {
                return false;
            }
            current = (View) current.getParent();
        }
        return current == this;
    }
}
