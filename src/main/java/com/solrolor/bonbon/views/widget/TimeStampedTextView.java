/*
 * A FrameLayout that shows a main TextView with a smaller timestamp TextView pinned to its
 * bottom-right corner, and sizes itself in onMeasure so the stamp either sits beside the text or
 * drops below it. The constructors run init, which inflates both children from layouts named by
 * styled attributes and adds them at indices 0 and 1. onMeasure depends on that order. The widest
 * width ever offered is kept between measure passes, so the view can widen again after it has
 * shrunk itself.
 */
package com.solrolor.bonbon.views.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solrolor.view.R;

import timber.log.Timber;

public class TimeStampedTextView extends FrameLayout {

    private TextView mainText, timeStamp;
    private FrameLayout.LayoutParams timeStampParams;
    /**
     * marginTopOrLeft is the pixel gap between the text and the stamp, added sideways or
     * vertically depending on the branch taken in onMeasure. initialAllotedWidth only ever grows
     * and holds the largest width size seen in any measure spec.
     */
    private int marginTopOrLeft = 0, initialAllotedWidth = 0;

    public TimeStampedTextView(Context context) {
        super(context);
        init(null);
    }

    public TimeStampedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public TimeStampedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public TextView getMainTextView() {
        return mainText;
    }

    public TextView getTimeStampTextView() {
        return timeStamp;
    }

    public void setText(String text) {
        mainText.setText(text);
        invalidate();
    }

    public void setTimeStamp(String time) {
        timeStamp.setText(time);
        invalidate();
    }

    /**
     * Both layout resources must have a TextView as their root, because each inflated view is cast
     * to TextView. Inflating with a null parent leaves them without parent layout params until
     * init adds them.
     */
    private void obtainStyling(AttributeSet attrs) {
        if (attrs == null) return;

        LayoutInflater inflater = LayoutInflater.from(getContext());
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs,
                R.styleable.TimeStampedTextView,
                0, 0);
        mainText = (TextView) inflater.inflate(a.getResourceId(R.styleable.TimeStampedTextView_main_text_view,
                R.layout.bigger_text), null);
        timeStamp = (TextView) inflater.inflate(a.getResourceId(R.styleable.TimeStampedTextView_time_stamp_text_view,
                R.layout.smaller_text), null);

        // Uses the styled margin when it is present, and otherwise falls back to the
        // text_and_stamp_margin dimension.
        marginTopOrLeft = a.getDimensionPixelOffset(R.styleable.TimeStampedTextView_margin_between_text,
                getResources().getDimensionPixelSize(R.dimen.text_and_stamp_margin));
    }

    /**
     * obtainStyling must run first because it creates both child views that are added here.
     */
    private void init(AttributeSet attrs) {
        obtainStyling(attrs);

        timeStampParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Right plus bottom gravity keeps the stamp in the lower-right corner, whether the
        // container ends up narrowed or made taller.
        timeStampParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;

        addView(mainText, 0);
        addView(timeStamp, 1, timeStampParams);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int paddingVertical = getPaddingTop() + getPaddingBottom(),
                paddingHorizontal = getPaddingLeft() + getPaddingRight(),
                childCount = getChildCount();
        // The children are measured AT_MOST the largest width ever offered, not the current one. A
        // pass that follows this view's own EXACTLY narrowing therefore still lets the text spread
        // to the full width.
        final int allotedWidth = MeasureSpec.getSize(widthMeasureSpec);
        if (allotedWidth > initialAllotedWidth) initialAllotedWidth = allotedWidth;
        final int atMost = MeasureSpec.makeMeasureSpec(initialAllotedWidth, MeasureSpec.AT_MOST);

        float maxWidthOfTimeStamp = 0.0f, widthOfLastLine = 0.0f;
        for (int i = 0; i < childCount; ++i) {
            final View child = getChildAt(i);
            // Every visible child is cast to TextView and its Layout is read right after
            // measuring, so the container supports only TextView children.
            if (child.getVisibility() != View.GONE) {
                measureChild(child, atMost, heightMeasureSpec);
                Layout layout = ((TextView) child).getLayout();
                final int totalLinesInTextView = layout.getLineCount();
                float currentBiggerText = getBiggerLineTextWidth(layout);
                // maxWidthOfTimeStamp sums the widest line of each child, which is the width
                // needed to put the text and the stamp on one row.
                maxWidthOfTimeStamp += currentBiggerText;

                // widthOfLastLine ends up as the main text's last-line width plus the stamp's
                // widest line, and it decides whether the stamp fits after the final line.
                if (i == 0) widthOfLastLine = layout.getLineMax(totalLinesInTextView - 1);
                else if (i == 1) widthOfLastLine += currentBiggerText;
            }
        }

        int newContainerWidth = (int) (maxWidthOfTimeStamp + paddingHorizontal + marginTopOrLeft);
        int newContainerHeight = paddingVertical + getChildAt(0).getMeasuredHeight()
                + marginTopOrLeft / 2;
        final int additionalWidth = (int) (widthOfLastLine + paddingHorizontal + marginTopOrLeft);

        // There are three cases. When everything fits on one row, the width shrinks to fit. When
        // the last line plus the stamp is too wide, the stamp goes below the text and the parent's
        // width is kept. Otherwise the stamp shares the last line at the parent's width.
        if (newContainerWidth < initialAllotedWidth) {
            Timber.d("adjusting container width");
        } else if (additionalWidth >= initialAllotedWidth) {
            Timber.d("adjusting container height");
            newContainerHeight = paddingVertical + getChildAt(0).getMeasuredHeight() + marginTopOrLeft
                    + getChildAt(1).getMeasuredHeight();
            newContainerWidth = 0;
        } else newContainerWidth = 0;

        // When positive, the computed height replaces the parent's height constraint with an exact
        // size.
        if (newContainerHeight > 0) {
            Timber.d("adjusted height for container = %s", newContainerHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(newContainerHeight, MeasureSpec.EXACTLY);
        }

        if (newContainerWidth > 0) {
            Timber.d("adjusted width for container = %s", newContainerWidth);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(newContainerWidth, MeasureSpec.EXACTLY);
        }
        // FrameLayout measures the children again under the adjusted specs and records the final
        // size.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Returns the largest getLineMax over all lines, or 0 for a layout with no lines.
     */
    private float getBiggerLineTextWidth(Layout layout) {
        int totalLines = layout.getLineCount();
        float result = 0.0f;
        for (int i = 0; i < totalLines; i++) {
            if (result < layout.getLineMax(i)) {
                result = layout.getLineMax(i);
            }
        }
        return result;
    }
}
