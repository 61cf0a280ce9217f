/*
 * Draws a fixed vector scene in a 644 by 1136 design space, scaled into the view's bounds: seven
 * gradient-filled four-pointed stars and two stacked, centred, shadowed text blocks. onDraw passes
 * the current view size, the AspectFit mode and the two scale fields to drawStarsAndText. That
 * method uses resizingBehaviorApply to place the design frame, then paints everything in that
 * frame's units. The setters only change fields and call invalidate, so each change shows on the
 * next onDraw pass. Inside drawStarsAndText a stack of Matrix objects is pushed and popped in step
 * with each canvas save and restore, and the text shadows read its top entry to undo and redo part
 * of the current transform.
 */
package com.solrolor.bonbon.views.widget;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;

import com.solrolor.bonbon.views.text.FontUtil;

import java.util.Stack;

public class StarsAndTextView extends View {
    /**
     * Uniform scale applied to the whole star group about design point (321.61, 568.76). It starts
     * at 1 and is increased by setBiggerStarScale rather than replaced.
     */
    private float biggerStarScale = 1f;
    /**
     * Uniform scale for both text blocks about design point (306, 565); it is passed to
     * drawStarsAndText as textScaleFactor.
     */
    private float textScale = 1f;
    /**
     * Upper text, laid out 550 design units wide and clipped to a 74-unit band; the empty default
     * draws no glyphs.
     */
    private String smallTextPart = "";
    /**
     * Lower text, laid out at the same width starting 23 units above the text pivot, with a clip
     * that grows with its height.
     */
    private String bigTextPart = "";

    public StarsAndTextView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A new RectF of the current size is built on every pass, so the scene always refits the
        // current bounds. AspectFit keeps the 644 by 1136 proportions and centres the leftover
        // space.
        drawStarsAndText(getContext(), canvas,
                new RectF(0, 0, getWidth(), getHeight()), ResizingBehavior.AspectFit,
                textScale, biggerStarScale);
    }

    /**
     * Stores both strings and requests a redraw; nothing is measured here, because all layout
     * happens inside drawStarsAndText.
     */
    protected void setText(String smallText, String bigText) {
        this.smallTextPart = smallText;
        this.bigTextPart = bigText;
        invalidate();
    }

    protected void setBiggerStarScale(float biggerStarScale) {
        // Adds the argument to the current value instead of assigning it: starting from 1, calls
        // with 0.1 and then 0.2 leave a scale of 1.3. Only reset brings it back to 1.
        this.biggerStarScale += biggerStarScale;
        invalidate();
    }

    /**
     * Unlike setBiggerStarScale, this replaces the stored value.
     */
    protected void setTextScale(float textScale) {
        this.textScale = textScale;
        invalidate();
    }

    /**
     * Restores both scales to 1 but leaves the text strings unchanged.
     */
    protected void reset() {
        this.biggerStarScale = 1f;
        this.textScale = 1f;
        invalidate();
    }


    /**
     * Paints in design units after fitting the 644 by 1136 frame into targetFrame. context only
     * supplies the bold typeface, and the two scale arguments are applied about fixed design
     * points. The caller's canvas state comes back unchanged, because every save and saveLayer
     * here is matched by a restore before the method ends.
     */
    public void drawStarsAndText(Context context, Canvas canvas, RectF targetFrame, ResizingBehavior resizing, float textScaleFactor, float biggerStarScale) {
        // Holds only the transforms that are mirrored with postTranslate and postScale. It starts
        // with identity, and each push copies the current top, so popping returns to the outer
        // level. The frame fit below is applied to the canvas only and never enters this stack.
        Stack<Matrix> matrix = new Stack();
        matrix.push(new Matrix());
        //// Color Declarations
        int colMain = Color.argb(255, 255, 255, 255);
        // The pale and deeper yellows are the two stops of every star gradient; colMain is the
        // text colour.
        int colYellow1 = Color.argb(255, 255, 235, 204);
        int colYellow = Color.argb(255, 255, 204, 112);

        // One gradient definition shared by all seven stars; each fill asks it for a linear shader
        // between two points of its own.
        PaintCodeGradient stars = new PaintCodeGradient(new int[]{colYellow1, colYellow}, new float[]{0, 1});
        // Shared by both text blocks; its dx, dy, radius and color fields drive the shadow passes
        // below.
        PaintCodeShadow shadow = new PaintCodeShadow(Color.argb(255, 0, 0, 0), (float) 3, 6, 0);

        //// frame1 Drawing
        canvas.save();
        matrix.push(new Matrix(matrix.peek()));
        // Worked example: a 1288 by 1136 target gives ratios 2 and 1. AspectFit takes 1, so frame1
        // is 644 by 1136 centred at (644, 568), that is left 322 and top 0.
        RectF frame1 = resizingBehaviorApply(resizing, new RectF(0, 0, 644, 1136), targetFrame);
        canvas.translate(new PointF(frame1.left, frame1.top).x, new PointF(frame1.left, frame1.top).y);
        // Maps design units onto the fitted frame; in the example both factors are 1. A zero-sized
        // view gives factor 0, so nothing is visible.
        canvas.scale(frame1.width() / 644f, frame1.height() / 1136f);


        //// starsAndText
        {
            //// biggerStar En Drawing
            canvas.save();
            matrix.push(new Matrix(matrix.peek()));
            // The star group pivots on this point. Translating first and then scaling makes
            // biggerStarScale grow or shrink all seven stars around it, and every star rect below
            // is relative to it.
            canvas.translate(321.61F, 568.76F);
            // Mirrors the canvas transform in the tracked matrix; this entry is popped when the
            // star group closes.
            matrix.peek().postTranslate(321.61F, 568.76F);
            canvas.scale(biggerStarScale, biggerStarScale);
            matrix.peek().postScale(biggerStarScale, biggerStarScale);


            //// Bezier 5 Drawing
            canvas.save();
            matrix.push(new Matrix(matrix.peek()));
            // Each star is described only by its bounding rect. The path below turns fractions of
            // that rect into points, so moving or resizing a star needs only a new rect.
            RectF bezier5Rect = new RectF(-14.61F, -202.59F, 18.61F, -169.41F);
            Path bezier5Path = new Path();
            // Starts near the bottom-left corner. The four curves visit points near the
            // bottom-right, top-right and top-left corners and then return, each with control
            // points pulled toward the middle, giving four tips at the corners and sides bowed
            // inward.
            bezier5Path.moveTo(bezier5Rect.left + 0.01514F * bezier5Rect.width(), bezier5Rect.top + 1F * bezier5Rect.height());
            bezier5Path.cubicTo(bezier5Rect.left + 0.33838F * bezier5Rect.width(), bezier5Rect.top + 0.66653F * bezier5Rect.height(), bezier5Rect.left + 0.66617F * bezier5Rect.width(), bezier5Rect.top + 0.66216F * bezier5Rect.height(), bezier5Rect.left + 1F * bezier5Rect.width(), bezier5Rect.top + 0.9857F * bezier5Rect.height());
            bezier5Path.cubicTo(bezier5Rect.left + 0.66617F * bezier5Rect.width(), bezier5Rect.top + 0.66216F * bezier5Rect.height(), bezier5Rect.left + 0.66162F * bezier5Rect.width(), bezier5Rect.top + 0.33329F * bezier5Rect.height(), bezier5Rect.left + 0.98504F * bezier5Rect.width(), bezier5Rect.top + 0F * bezier5Rect.height());
            bezier5Path.cubicTo(bezier5Rect.left + 0.66162F * bezier5Rect.width(), bezier5Rect.top + 0.33329F * bezier5Rect.height(), bezier5Rect.left + 0.33378F * bezier5Rect.width(), bezier5Rect.top + 0.33839F * bezier5Rect.height(), bezier5Rect.left + 0F * bezier5Rect.width(), bezier5Rect.top + 0.0148F * bezier5Rect.height());
            bezier5Path.cubicTo(bezier5Rect.left + 0.33378F * bezier5Rect.width(), bezier5Rect.top + 0.33839F * bezier5Rect.height(), bezier5Rect.left + 0.33838F * bezier5Rect.width(), bezier5Rect.top + 0.66653F * bezier5Rect.height(), bezier5Rect.left + 0.01514F * bezier5Rect.width(), bezier5Rect.top + 1F * bezier5Rect.height());
            bezier5Path.close();

            // Everything drawn until the matching restore is limited to the star outline; the
            // large rectangle fill below shows only through this shape.
            canvas.clipPath(bezier5Path);

            /////// Oval 5 Drawing
            RectF oval5Rect = new RectF(-242.61F, -625.59F, 328.39F, 389.41F);
            Path oval5Path = new Path();
            // The filled area is a plain rectangle far larger than the star; the clip alone gives
            // the star its outline.
            oval5Path.addRect(oval5Rect, Path.Direction.CW);
            // The gradient runs vertically at x = centerX - 40.5 = 42.89 - 40.5 = 2.39, near the
            // star's centre x of 2. Its y runs from -118.09 - 75.47 = -193.56 to -118.09 - 61.13 =
            // -179.22, inside the star's span of -202.59 to -169.41, so the colour change falls
            // across the star itself.
            Paint oval5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval5Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval5Paint.setShader(stars.linearGradient(oval5Rect.centerX() - oval5Rect.width() * 40.5F / 571F, oval5Rect.centerY() - oval5Rect.height() * 75.47F / 1015F,
                    oval5Rect.centerX() - oval5Rect.width() * 40.5F / 571F, oval5Rect.centerY() - oval5Rect.height() * 61.13F / 1015F));
            canvas.drawPath(oval5Path, oval5Paint);


            /////// Oval 5 Drawing
            oval5Rect = new RectF(-242.61F, -625.59F, 328.39F, 389.41F);
            // Repeats the previous fill with the same rect and gradient, painting the star a
            // second time inside the same clip.
            oval5Path = new Path();
            oval5Path.addRect(oval5Rect, Path.Direction.CW);
            oval5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval5Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval5Paint.setShader(stars.linearGradient(oval5Rect.centerX() - oval5Rect.width() * 40.5F / 571F, oval5Rect.centerY() - oval5Rect.height() * 75.47F / 1015F,
                    oval5Rect.centerX() - oval5Rect.width() * 40.5F / 571F, oval5Rect.centerY() - oval5Rect.height() * 61.13F / 1015F));
            canvas.drawPath(oval5Path, oval5Paint);


            // Pops the tracked matrix and drops the clip before the next star, so each star's clip
            // applies only to its own fill.
            matrix.pop();
            canvas.restore();

            //Bezier 4 Drawing
            canvas.save();
            matrix.push(new Matrix(matrix.peek()));
            // Same shape recipe as the first star, placed in a 37.22-unit rect to the lower left
            // of the pivot.
            RectF bezier4Rect = new RectF(-248.61F, 164.41F, -211.39F, 201.59F);
            Path bezier4Path = new Path();
            bezier4Path.moveTo(bezier4Rect.left + 0.01514F * bezier4Rect.width(), bezier4Rect.top + 1F * bezier4Rect.height());
            bezier4Path.cubicTo(bezier4Rect.left + 0.33838F * bezier4Rect.width(), bezier4Rect.top + 0.66653F * bezier4Rect.height(), bezier4Rect.left + 0.66617F * bezier4Rect.width(), bezier4Rect.top + 0.66216F * bezier4Rect.height(), bezier4Rect.left + 1F * bezier4Rect.width(), bezier4Rect.top + 0.9857F * bezier4Rect.height());
            bezier4Path.cubicTo(bezier4Rect.left + 0.66617F * bezier4Rect.width(), bezier4Rect.top + 0.66216F * bezier4Rect.height(), bezier4Rect.left + 0.66162F * bezier4Rect.width(), bezier4Rect.top + 0.33329F * bezier4Rect.height(), bezier4Rect.left + 0.98504F * bezier4Rect.width(), bezier4Rect.top + 0F * bezier4Rect.height());
            bezier4Path.cubicTo(bezier4Rect.left + 0.66162F * bezier4Rect.width(), bezier4Rect.top + 0.33329F * bezier4Rect.height(), bezier4Rect.left + 0.33378F * bezier4Rect.width(), bezier4Rect.top + 0.33839F * bezier4Rect.height(), bezier4Rect.left + 0F * bezier4Rect.width(), bezier4Rect.top + 0.0148F * bezier4Rect.height());
            bezier4Path.cubicTo(bezier4Rect.left + 0.33378F * bezier4Rect.width(), bezier4Rect.top + 0.33839F * bezier4Rect.height(), bezier4Rect.left + 0.33838F * bezier4Rect.width(), bezier4Rect.top + 0.66653F * bezier4Rect.height(), bezier4Rect.left + 0.01514F * bezier4Rect.width(), bezier4Rect.top + 1F * bezier4Rect.height());
            bezier4Path.close();

            canvas.clipPath(bezier4Path);

            /////// Oval 4 Drawing
            RectF oval4Rect = new RectF(-503.61F, -309.59F, 135.39F, 827.41F);
            Path oval4Path = new Path();
            oval4Path.addRect(oval4Rect, Path.Direction.CW);
            // Gradient x is -184.11 - 45.32 = -229.43, close to the star's centre x of -230. Its y
            // runs from 258.91 - 84.54 = 174.37 to 258.91 - 68.47 = 190.44, within the star's
            // 164.41 to 201.59.
            Paint oval4Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval4Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval4Paint.setShader(stars.linearGradient(oval4Rect.centerX() - oval4Rect.width() * 45.32F / 639F, oval4Rect.centerY() - oval4Rect.height() * 84.54F / 1137F,
                    oval4Rect.centerX() - oval4Rect.width() * 45.32F / 639F, oval4Rect.centerY() - oval4Rect.height() * 68.47F / 1137F));
            canvas.drawPath(oval4Path, oval4Paint);


            ///////// Oval 4 Drawing
            oval4Rect = new RectF(-503.61F, -309.59F, 135.39F, 827.41F);
            // Second identical pass over the same clip, as with the first star.
            oval4Path = new Path();
            oval4Path.addRect(oval4Rect, Path.Direction.CW);
            oval4Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval4Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval4Paint.setShader(stars.linearGradient(oval4Rect.centerX() - oval4Rect.width() * 45.32F / 639F, oval4Rect.centerY() - oval4Rect.height() * 84.54F / 1137F,
                    oval4Rect.centerX() - oval4Rect.width() * 45.32F / 639F, oval4Rect.centerY() - oval4Rect.height() * 68.47F / 1137F));
            canvas.drawPath(oval4Path, oval4Paint);

            // Each star needs its own save and restore pair, because clipPath only narrows the
            // clip; without the restore the next star would be clipped to this one.
            matrix.pop();
            canvas.restore();

            //// Bezier 3 Drawing
            canvas.save();
            matrix.push(new Matrix(matrix.peek()));
            // Third star, 50.22 units wide, below the pivot and slightly to its left.
            RectF bezier3Rect = new RectF(-66.61F, 262.41F, -16.39F, 312.59F);
            Path bezier3Path = new Path();
            bezier3Path.moveTo(bezier3Rect.left + 0.01514F * bezier3Rect.width(), bezier3Rect.top + 1F * bezier3Rect.height());
            bezier3Path.cubicTo(bezier3Rect.left + 0.33838F * bezier3Rect.width(), bezier3Rect.top + 0.66653F * bezier3Rect.height(), bezier3Rect.left + 0.66617F * bezier3Rect.width(), bezier3Rect.top + 0.66216F * bezier3Rect.height(), bezier3Rect.left + 1F * bezier3Rect.width(), bezier3Rect.top + 0.9857F * bezier3Rect.height());
            bezier3Path.cubicTo(bezier3Rect.left + 0.66617F * bezier3Rect.width(), bezier3Rect.top + 0.66216F * bezier3Rect.height(), bezier3Rect.left + 0.66162F * bezier3Rect.width(), bezier3Rect.top + 0.33329F * bezier3Rect.height(), bezier3Rect.left + 0.98504F * bezier3Rect.width(), bezier3Rect.top + 0F * bezier3Rect.height());
            bezier3Path.cubicTo(bezier3Rect.left + 0.66162F * bezier3Rect.width(), bezier3Rect.top + 0.33329F * bezier3Rect.height(), bezier3Rect.left + 0.33378F * bezier3Rect.width(), bezier3Rect.top + 0.33839F * bezier3Rect.height(), bezier3Rect.left + 0F * bezier3Rect.width(), bezier3Rect.top + 0.0148F * bezier3Rect.height());
            bezier3Path.cubicTo(bezier3Rect.left + 0.33378F * bezier3Rect.width(), bezier3Rect.top + 0.33839F * bezier3Rect.height(), bezier3Rect.left + 0.33838F * bezier3Rect.width(), bezier3Rect.top + 0.66653F * bezier3Rect.height(), bezier3Rect.left + 0.01514F * bezier3Rect.width(), bezier3Rect.top + 1F * bezier3Rect.height());
            bezier3Path.close();

            canvas.clipPath(bezier3Path);

            /////// Oval 3 Drawing
            RectF oval3Rect = new RectF(-410.61F, -377.59F, 451.39F, 1157.41F);
            Path oval3Path = new Path();
            oval3Path.addRect(oval3Rect, Path.Direction.CW);
            // The divisors 862 and 1535 are this rect's own width and height, so the offsets come
            // out as the raw numbers and the gradient sits at fixed design positions.
            Paint oval3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval3Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval3Paint.setShader(stars.linearGradient(oval3Rect.centerX() - oval3Rect.width() * 61.14F / 862F, oval3Rect.centerY() - oval3Rect.height() * 114.14F / 1535F,
                    oval3Rect.centerX() - oval3Rect.width() * 61.14F / 862F, oval3Rect.centerY() - oval3Rect.height() * 92.44F / 1535F));
            canvas.drawPath(oval3Path, oval3Paint);

            ///////// Oval 3 Drawing
            oval3Rect = new RectF(-410.61F, -377.59F, 451.39F, 1157.41F);
            oval3Path = new Path();
            oval3Path.addRect(oval3Rect, Path.Direction.CW);
            oval3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval3Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval3Paint.setShader(stars.linearGradient(oval3Rect.centerX() - oval3Rect.width() * 61.14F / 862F, oval3Rect.centerY() - oval3Rect.height() * 114.14F / 1535F,
                    oval3Rect.centerX() - oval3Rect.width() * 61.14F / 862F, oval3Rect.centerY() - oval3Rect.height() * 92.44F / 1535F));
            canvas.drawPath(oval3Path, oval3Paint);

            matrix.pop();
            canvas.restore();


            //// Bezier 2 Drawing
            canvas.save();
            matrix.push(new Matrix(matrix.peek()));
            // Fourth star, 48.22 units wide, to the lower right of the pivot.
            RectF bezier2Rect = new RectF(169.39F, 312.41F, 217.61F, 360.59F);
            Path bezier2Path = new Path();
            bezier2Path.moveTo(bezier2Rect.left + 0.01514F * bezier2Rect.width(), bezier2Rect.top + 1F * bezier2Rect.height());
            bezier2Path.cubicTo(bezier2Rect.left + 0.33838F * bezier2Rect.width(), bezier2Rect.top + 0.66653F * bezier2Rect.height(), bezier2Rect.left + 0.66617F * bezier2Rect.width(), bezier2Rect.top + 0.66216F * bezier2Rect.height(), bezier2Rect.left + 1F * bezier2Rect.width(), bezier2Rect.top + 0.9857F * bezier2Rect.height());
            bezier2Path.cubicTo(bezier2Rect.left + 0.66617F * bezier2Rect.width(), bezier2Rect.top + 0.66216F * bezier2Rect.height(), bezier2Rect.left + 0.66162F * bezier2Rect.width(), bezier2Rect.top + 0.33329F * bezier2Rect.height(), bezier2Rect.left + 0.98504F * bezier2Rect.width(), bezier2Rect.top + 0F * bezier2Rect.height());
            bezier2Path.cubicTo(bezier2Rect.left + 0.66162F * bezier2Rect.width(), bezier2Rect.top + 0.33329F * bezier2Rect.height(), bezier2Rect.left + 0.33378F * bezier2Rect.width(), bezier2Rect.top + 0.33839F * bezier2Rect.height(), bezier2Rect.left + 0F * bezier2Rect.width(), bezier2Rect.top + 0.0148F * bezier2Rect.height());
            bezier2Path.cubicTo(bezier2Rect.left + 0.33378F * bezier2Rect.width(), bezier2Rect.top + 0.33839F * bezier2Rect.height(), bezier2Rect.left + 0.33838F * bezier2Rect.width(), bezier2Rect.top + 0.66653F * bezier2Rect.height(), bezier2Rect.left + 0.01514F * bezier2Rect.width(), bezier2Rect.top + 1F * bezier2Rect.height());
            bezier2Path.close();

            canvas.clipPath(bezier2Path);

            /////// Oval 2 Drawing
            RectF oval2Rect = new RectF(-160.61F, -301.59F, 666.39F, 1171.41F);
            Path oval2Path = new Path();
            oval2Path.addRect(oval2Rect, Path.Direction.CW);
            // Width 827 and height 1473 match this rect, so the gradient x lands at 252.89 - 58.66
            // = 194.23, near the star's centre x of 193.5.
            Paint oval2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval2Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval2Paint.setShader(stars.linearGradient(oval2Rect.centerX() - oval2Rect.width() * 58.66F / 827F, oval2Rect.centerY() - oval2Rect.height() * 109.53F / 1473F,
                    oval2Rect.centerX() - oval2Rect.width() * 58.66F / 827F, oval2Rect.centerY() - oval2Rect.height() * 88.71F / 1473F));
            canvas.drawPath(oval2Path, oval2Paint);


            /////// Oval 2 Drawing
            oval2Rect = new RectF(-160.61F, -301.59F, 666.39F, 1171.41F);
            oval2Path = new Path();
            oval2Path.addRect(oval2Rect, Path.Direction.CW);
            oval2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval2Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval2Paint.setShader(stars.linearGradient(oval2Rect.centerX() - oval2Rect.width() * 58.66F / 827F, oval2Rect.centerY() - oval2Rect.height() * 109.53F / 1473F,
                    oval2Rect.centerX() - oval2Rect.width() * 58.66F / 827F, oval2Rect.centerY() - oval2Rect.height() * 88.71F / 1473F));
            canvas.drawPath(oval2Path, oval2Paint);

            matrix.pop();
            canvas.restore();


            //// Bezier Drawing
            canvas.save();
            matrix.push(new Matrix(matrix.peek()));
            // Fifth star, about 35 units wide, to the upper right of the pivot.
            RectF bezierRect = new RectF(168.39F, -128.59F, 203.61F, -93.41F);
            Path bezierPath = new Path();
            bezierPath.moveTo(bezierRect.left + 0.01514F * bezierRect.width(), bezierRect.top + 1F * bezierRect.height());
            bezierPath.cubicTo(bezierRect.left + 0.33838F * bezierRect.width(), bezierRect.top + 0.66653F * bezierRect.height(), bezierRect.left + 0.66617F * bezierRect.width(), bezierRect.top + 0.66216F * bezierRect.height(), bezierRect.left + 1F * bezierRect.width(), bezierRect.top + 0.9857F * bezierRect.height());
            bezierPath.cubicTo(bezierRect.left + 0.66617F * bezierRect.width(), bezierRect.top + 0.66216F * bezierRect.height(), bezierRect.left + 0.66162F * bezierRect.width(), bezierRect.top + 0.33329F * bezierRect.height(), bezierRect.left + 0.98504F * bezierRect.width(), bezierRect.top + 0F * bezierRect.height());
            bezierPath.cubicTo(bezierRect.left + 0.66162F * bezierRect.width(), bezierRect.top + 0.33329F * bezierRect.height(), bezierRect.left + 0.33378F * bezierRect.width(), bezierRect.top + 0.33839F * bezierRect.height(), bezierRect.left + 0F * bezierRect.width(), bezierRect.top + 0.0148F * bezierRect.height());
            bezierPath.cubicTo(bezierRect.left + 0.33378F * bezierRect.width(), bezierRect.top + 0.33839F * bezierRect.height(), bezierRect.left + 0.33838F * bezierRect.width(), bezierRect.top + 0.66653F * bezierRect.height(), bezierRect.left + 0.01514F * bezierRect.width(), bezierRect.top + 1F * bezierRect.height());
            bezierPath.close();

            canvas.clipPath(bezierPath);

            /////// Oval Drawing
            RectF ovalRect = new RectF(-72.61F, -576.59F, 531.39F, 498.41F);
            Path ovalPath = new Path();
            ovalPath.addRect(ovalRect, Path.Direction.CW);
            Paint ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            ovalPaint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            ovalPaint.setShader(stars.linearGradient(ovalRect.centerX() - ovalRect.width() * 42.84F / 604F, ovalRect.centerY() - ovalRect.height() * 79.93F / 1075F,
                    ovalRect.centerX() - ovalRect.width() * 42.84F / 604F, ovalRect.centerY() - ovalRect.height() * 64.74F / 1075F));
            canvas.drawPath(ovalPath, ovalPaint);


            ///////// Oval Drawing
            ovalRect = new RectF(-72.61F, -576.59F, 531.39F, 498.41F);
            ovalPath = new Path();
            ovalPath.addRect(ovalRect, Path.Direction.CW);
            ovalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            ovalPaint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            ovalPaint.setShader(stars.linearGradient(ovalRect.centerX() - ovalRect.width() * 42.84F / 604F, ovalRect.centerY() - ovalRect.height() * 79.93F / 1075F,
                    ovalRect.centerX() - ovalRect.width() * 42.84F / 604F, ovalRect.centerY() - ovalRect.height() * 64.74F / 1075F));
            canvas.drawPath(ovalPath, ovalPaint);


            matrix.pop();
            canvas.restore();

            //// Bezier 6 Drawing
            canvas.save();
            matrix.push(new Matrix(matrix.peek()));
            // Sixth star, 50.22 by 49.18 units, high on the right.
            RectF bezier6Rect = new RectF(198.39F, -360.59F, 248.61F, -311.41F);
            Path bezier6Path = new Path();
            bezier6Path.moveTo(bezier6Rect.left + 0.01514F * bezier6Rect.width(), bezier6Rect.top + 1F * bezier6Rect.height());
            bezier6Path.cubicTo(bezier6Rect.left + 0.33838F * bezier6Rect.width(), bezier6Rect.top + 0.66653F * bezier6Rect.height(), bezier6Rect.left + 0.66617F * bezier6Rect.width(), bezier6Rect.top + 0.66216F * bezier6Rect.height(), bezier6Rect.left + 1F * bezier6Rect.width(), bezier6Rect.top + 0.9857F * bezier6Rect.height());
            bezier6Path.cubicTo(bezier6Rect.left + 0.66617F * bezier6Rect.width(), bezier6Rect.top + 0.66216F * bezier6Rect.height(), bezier6Rect.left + 0.66162F * bezier6Rect.width(), bezier6Rect.top + 0.33329F * bezier6Rect.height(), bezier6Rect.left + 0.98504F * bezier6Rect.width(), bezier6Rect.top + 0F * bezier6Rect.height());
            bezier6Path.cubicTo(bezier6Rect.left + 0.66162F * bezier6Rect.width(), bezier6Rect.top + 0.33329F * bezier6Rect.height(), bezier6Rect.left + 0.33378F * bezier6Rect.width(), bezier6Rect.top + 0.33839F * bezier6Rect.height(), bezier6Rect.left + 0F * bezier6Rect.width(), bezier6Rect.top + 0.0148F * bezier6Rect.height());
            bezier6Path.cubicTo(bezier6Rect.left + 0.33378F * bezier6Rect.width(), bezier6Rect.top + 0.33839F * bezier6Rect.height(), bezier6Rect.left + 0.33838F * bezier6Rect.width(), bezier6Rect.top + 0.66653F * bezier6Rect.height(), bezier6Rect.left + 0.01514F * bezier6Rect.width(), bezier6Rect.top + 1F * bezier6Rect.height());
            bezier6Path.close();

            canvas.clipPath(bezier6Path);

            /////// Oval 6 Drawing
            RectF oval6Rect = new RectF(-146.61F, -987.59F, 717.39F, 517.41F);
            Path oval6Path = new Path();
            oval6Path.addRect(oval6Rect, Path.Direction.CW);
            Paint oval6Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval6Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval6Paint.setShader(stars.linearGradient(oval6Rect.centerX() - oval6Rect.width() * 61.28F / 864F, oval6Rect.centerY() - oval6Rect.height() * 111.91F / 1505F,
                    oval6Rect.centerX() - oval6Rect.width() * 61.28F / 864F, oval6Rect.centerY() - oval6Rect.height() * 90.64F / 1505F));
            canvas.drawPath(oval6Path, oval6Paint);


            /////// Oval 6 Drawing
            oval6Rect = new RectF(-146.61F, -987.59F, 717.39F, 517.41F);
            oval6Path = new Path();
            oval6Path.addRect(oval6Rect, Path.Direction.CW);
            oval6Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval6Paint.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval6Paint.setShader(stars.linearGradient(oval6Rect.centerX() - oval6Rect.width() * 61.28F / 864F, oval6Rect.centerY() - oval6Rect.height() * 111.91F / 1505F,
                    oval6Rect.centerX() - oval6Rect.width() * 61.28F / 864F, oval6Rect.centerY() - oval6Rect.height() * 90.64F / 1505F));
            canvas.drawPath(oval6Path, oval6Paint);

            matrix.pop();
            canvas.restore();


            //// Bezier 7 Drawing
            canvas.save();
            matrix.push(new Matrix(matrix.peek()));
            // Seventh and largest star, 68.22 by 67.18 units, to the upper left of the pivot.
            RectF bezier7Rect = new RectF(-189.61F, -330.59F, -121.39F, -263.41F);
            Path bezier7Path = new Path();
            bezier7Path.moveTo(bezier7Rect.left + 0.01514F * bezier7Rect.width(), bezier7Rect.top + 1F * bezier7Rect.height());
            bezier7Path.cubicTo(bezier7Rect.left + 0.33838F * bezier7Rect.width(), bezier7Rect.top + 0.66653F * bezier7Rect.height(), bezier7Rect.left + 0.66617F * bezier7Rect.width(), bezier7Rect.top + 0.66216F * bezier7Rect.height(), bezier7Rect.left + 1F * bezier7Rect.width(), bezier7Rect.top + 0.9857F * bezier7Rect.height());
            bezier7Path.cubicTo(bezier7Rect.left + 0.66617F * bezier7Rect.width(), bezier7Rect.top + 0.66216F * bezier7Rect.height(), bezier7Rect.left + 0.66162F * bezier7Rect.width(), bezier7Rect.top + 0.33329F * bezier7Rect.height(), bezier7Rect.left + 0.98504F * bezier7Rect.width(), bezier7Rect.top + 0F * bezier7Rect.height());
            bezier7Path.cubicTo(bezier7Rect.left + 0.66162F * bezier7Rect.width(), bezier7Rect.top + 0.33329F * bezier7Rect.height(), bezier7Rect.left + 0.33378F * bezier7Rect.width(), bezier7Rect.top + 0.33839F * bezier7Rect.height(), bezier7Rect.left + 0F * bezier7Rect.width(), bezier7Rect.top + 0.0148F * bezier7Rect.height());
            bezier7Path.cubicTo(bezier7Rect.left + 0.33378F * bezier7Rect.width(), bezier7Rect.top + 0.33839F * bezier7Rect.height(), bezier7Rect.left + 0.33838F * bezier7Rect.width(), bezier7Rect.top + 0.66653F * bezier7Rect.height(), bezier7Rect.left + 0.01514F * bezier7Rect.width(), bezier7Rect.top + 1F * bezier7Rect.height());
            bezier7Path.close();

            canvas.clipPath(bezier7Path);

            /////// Oval 5 Drawing
            RectF oval5Rect1 = new RectF(-658.61F, -1187.59F, 515.39F, 868.41F);
            // Uses the names oval5Rect1, oval5Path1 and oval5Paint1 because oval5Rect, oval5Path
            // and oval5Paint are already declared in this block.
            Path oval5Path1 = new Path();
            oval5Path1.addRect(oval5Rect1, Path.Direction.CW);
            Paint oval5Paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval5Paint1.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval5Paint1.setShader(stars.linearGradient(oval5Rect1.centerX() - oval5Rect1.width() * 83.27F / 1174F, oval5Rect1.centerY() - oval5Rect1.height() * 152.88F / 2056F,
                    oval5Rect1.centerX() - oval5Rect1.width() * 83.27F / 1174F, oval5Rect1.centerY() - oval5Rect1.height() * 123.82F / 2056F));
            canvas.drawPath(oval5Path1, oval5Paint1);


            ///////// Oval 5 Drawing
            oval5Rect1 = new RectF(-658.61F, -1187.59F, 515.39F, 868.41F);
            oval5Path1 = new Path();
            oval5Path1.addRect(oval5Rect1, Path.Direction.CW);
            oval5Paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
            oval5Paint1.setStyle(Paint.Style.FILL);

            //// Gradient Drawing
            oval5Paint1.setShader(stars.linearGradient(oval5Rect1.centerX() - oval5Rect1.width() * 83.27F / 1174F, oval5Rect1.centerY() - oval5Rect1.height() * 152.88F / 2056F,
                    oval5Rect1.centerX() - oval5Rect1.width() * 83.27F / 1174F, oval5Rect1.centerY() - oval5Rect1.height() * 123.82F / 2056F));
            canvas.drawPath(oval5Path1, oval5Paint1);

            matrix.pop();
            canvas.restore();

            // Closes the star group, removing the pivot translate and biggerStarScale so the text
            // group starts from the frame transform alone.
            matrix.pop();
            canvas.restore();


            //// texts
            canvas.save();
            matrix.push(new Matrix(matrix.peek()));
            // Text group pivot; textScaleFactor scales both blocks about (306, 565), independently
            // of the stars.
            canvas.translate(306, 565);
            // After this, the tracked matrix holds only the text translate and scale, which the
            // shadow passes undo and reapply.
            matrix.peek().postTranslate(306, 565);
            canvas.scale(textScaleFactor, textScaleFactor);
            matrix.peek().postScale(textScaleFactor, textScaleFactor);

            //// smallText 2 Drawing
            RectF rectPath4 = new RectF(-275, -92, 275, -18);
            // Box for the upper text: 550 wide and running from 92 to 18 units above the pivot, so
            // 74 units tall.
            TextPaint reusableStringPaint5 = new TextPaint();
            reusableStringPaint5.setColor(colMain);
            reusableStringPaint5.setTypeface(FontUtil.getTypefaceBold(context));
            // The fixed size of 40 is in design units, so the rendered size follows the frame fit
            // and textScaleFactor.
            reusableStringPaint5.setTextSize(40);

            // StaticLayout takes an integer width; 550 converts exactly.
            int paintWidth = (int) rectPath4.width();
            // Wraps smallTextPart to the box width and centres each line horizontally. This layout
            // draws the visible text, while a second layout with a blurred copy of the paint draws
            // the shadow.
            StaticLayout staticLayout = new StaticLayout(smallTextPart, reusableStringPaint5, paintWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0, false);
            {
                //text
                canvas.save();
                matrix.push(new Matrix(matrix.peek()));
                // The clip comes first so both the shadow and the text are cut at the box edges;
                // text taller than 74 units is trimmed at top and bottom.
                canvas.clipRect(rectPath4);

                float drawHeight = staticLayout.getHeight();
                float drawTop = rectPath4.top;
                // Centres the layout vertically: a layout 50 units high gives drawTop = -92 + (74
                // - 50) / 2 = -80. A taller layout gives a negative offset and overflows both
                // edges equally before clipping.
                drawTop = drawTop + (rectPath4.height() - drawHeight) / 2f;
                canvas.translate(rectPath4.left, drawTop);

                int alpha = 255;
                int saveFlags = Canvas.ALL_SAVE_FLAG;
                // Offscreen layer that receives the shadow, so the later SRC_IN recolouring sees
                // only shadow pixels; alpha 255 composites the layer back unchanged.
                canvas.saveLayerAlpha(null, alpha, saveFlags);
                matrix.push(new Matrix(matrix.peek()));
                Matrix invertedMatrix = new Matrix();
                // The top entry is the text group's tracked transform; inverting it lets the next
                // concat undo that part of the canvas transform.
                matrix.peek().invert(invertedMatrix);
                canvas.concat(invertedMatrix);

                //draw text shadow
                canvas.translate(shadow.dx, shadow.dy);
                // With the inverse, the shadow offset and then the tracked matrix concatenated in
                // that order, points are mapped by the tracked matrix, shifted by the shadow
                // offset and then mapped back. The offset is therefore taken in the space that
                // matrix maps into, not in the local text units.
                canvas.concat(matrix.peek());

                TextPaint paint = new TextPaint(reusableStringPaint5);
                // A blur is added only for a positive radius; otherwise the shadow is a hard-edged
                // copy of the glyphs.
                if (shadow.radius > 0) {
                    BlurMaskFilter maskFilter = new BlurMaskFilter(shadow.radius, BlurMaskFilter.Blur.NORMAL);
                    paint.setMaskFilter(maskFilter);
                }
                // Copy of the layout with the blurred paint; it shares the width and alignment so
                // the shadow lines up with the text.
                StaticLayout smallTextLayoutSolidColor = new StaticLayout(smallTextPart, paint, paintWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0, false);
                smallTextLayoutSolidColor.draw(canvas);

                int saveLayerFlags = Canvas.ALL_SAVE_FLAG;
                PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
                // SRC_IN on the layer paint keeps the colour layer only where the shadow layer
                // already has pixels, using their coverage.
                paint.setXfermode(xfermode);
                canvas.saveLayer(null, paint, saveLayerFlags);
                matrix.push(new Matrix(matrix.peek()));
                //Use shadow color
                canvas.drawColor(shadow.color);
                // The first restore composites the flat shadow.color fill through SRC_IN, turning
                // the glyph-coloured shadow into shadow.color. The second restore merges the
                // shadow layer onto the canvas.
                matrix.pop();
                canvas.restore();
                matrix.pop();
                canvas.restore();

                // Drawn after the shadow layer is merged, so the white text sits on top of its
                // shadow within the same clip.
                staticLayout.draw(canvas);
                matrix.pop();
                // Ends the clip and translation for the upper text; the lower block starts again
                // from the text group transform.
                canvas.restore();
            }


            //// bigText 2 Drawing
            RectF bigText2Rect = new RectF(-275, -23, 275, 98);
            // Same paint settings as the upper text; only the top and sides of bigText2Rect's
            // initial bounds are kept, since its bottom is replaced below.
            TextPaint bigText2Paint = new TextPaint();
            bigText2Paint.setColor(colMain);
            bigText2Paint.setTypeface(FontUtil.getTypefaceBold(context));
            bigText2Paint.setTextSize(40);

            paintWidth = (int) bigText2Rect.width();

            StaticLayout bigTextLayout = new StaticLayout(bigTextPart, bigText2Paint, paintWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0, false);
            {
                //text
                canvas.save();
                matrix.push(new Matrix(matrix.peek()));

                float drawHeight = bigTextLayout.getHeight();
                float drawTop = bigText2Rect.top;
                // Resizes the box to the layout height starting at -23, so its height always
                // equals drawHeight; a 100-unit layout gives a box from -23 to 77.
                bigText2Rect.set(-275, -23, 275, bigTextLayout.getHeight() - 23);

                // Because the heights match, the centring term is zero and drawTop stays at -23.
                // The lower text is top-anchored, and the layout fits its clip exactly.
                drawTop = drawTop + (bigText2Rect.height() - drawHeight) / 2f;

                // The clip is applied after resizing, so it matches the grown box rather than the
                // initial 121-unit one.
                canvas.clipRect(bigText2Rect);

                canvas.translate(bigText2Rect.left, drawTop);

                int alpha = 255;
                int saveFlags = Canvas.ALL_SAVE_FLAG;
                // From here the shadow steps repeat those of the upper text, using the lower paint
                // and string.
                canvas.saveLayerAlpha(null, alpha, saveFlags);
                matrix.push(new Matrix(matrix.peek()));
                Matrix invertedMatrix = new Matrix();
                matrix.peek().invert(invertedMatrix);
                canvas.concat(invertedMatrix);

                //draw text shadow
                canvas.translate(shadow.dx, shadow.dy);
                canvas.concat(matrix.peek());

                TextPaint paint = new TextPaint(bigText2Paint);
                if (shadow.radius > 0) {
                    BlurMaskFilter maskFilter = new BlurMaskFilter(shadow.radius, BlurMaskFilter.Blur.NORMAL);
                    paint.setMaskFilter(maskFilter);
                }
                StaticLayout textLayoutSolidColor = new StaticLayout(bigTextPart, paint, paintWidth, Layout.Alignment.ALIGN_CENTER, 1f, 0, false);
                textLayoutSolidColor.draw(canvas);

                int saveLayerFlags = Canvas.ALL_SAVE_FLAG;
                PorterDuffXfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
                paint.setXfermode(xfermode);
                canvas.saveLayer(null, paint, saveLayerFlags);
                matrix.push(new Matrix(matrix.peek()));
                //Use shadow color
                canvas.drawColor(shadow.color);
                matrix.pop();
                canvas.restore();
                matrix.pop();
                canvas.restore();

                // Visible lower text, drawn over its shadow.
                bigTextLayout.draw(canvas);
                matrix.pop();
                canvas.restore();
            }
            // Closes the text group; the final pop and restore below undo the frame fit and return
            // the canvas to the caller's state.
            matrix.pop();
            canvas.restore();
        }

        matrix.pop();
        canvas.restore();
    }

    /**
     * Ways resizingBehaviorApply can fit the design rect into a target; onDraw always asks for
     * AspectFit.
     */
    public enum ResizingBehavior {
        AspectFit, //!< The content is proportionally resized to fit into the target rectangle.
        AspectFill, //!< The content is proportionally resized to completely fill the target rectangle.
        Stretch, //!< The content is stretched to match the entire target rectangle.
        Center, //!< The content is centered in the target rectangle, but it is NOT resized.
    }

    /**
     * Returns a rect with the same proportions as rect (except for Stretch), centred in target;
     * each axis ratio is the target size over the design size.
     */
    public RectF resizingBehaviorApply(ResizingBehavior behavior, RectF rect, RectF target) {
        // Equal rects or a null target need no fitting, so the design rect is returned as is.
        if (rect.equals(target) || target == null) {
            return rect;
        }

        if (behavior == ResizingBehavior.Stretch) {
            // Returns the caller's target object itself, not a copy, so the target's aspect ratio
            // replaces the design's.
            return target;
        }

        PointF xy = new PointF();
        // Math.abs keeps the ratios positive if either rect has a negative width or height.
        xy.x = Math.abs(target.width() / rect.width());
        xy.y = Math.abs(target.height() / rect.height());
        float scaleX = 1, scaleY = 1;

        switch (behavior) {
            case AspectFit: {
                // AspectFit picks the smaller ratio so the whole design stays inside the target: a
                // 1000 by 1136 target against 644 by 1136 gives ratios 1.553 and 1, so the scale
                // is 1.
                scaleX = scaleY = Math.min(xy.x, xy.y);
                break;
            }
            case AspectFill: {
                // AspectFill picks the larger ratio, so the design covers the target and overflows
                // on one axis.
                scaleX = scaleY = Math.max(xy.x, xy.y);
                break;
            }
            case Center: {
                // Center keeps both scales at 1, so the result is the design size centred in the
                // target.
                break;
            }
            default:
                break;
        }

        PointF scale = new PointF(
                Math.abs(rect.width() * scaleX), Math.abs(rect.height() * scaleY));
        // Starts as a zero-size rect at the target's centre and grows by half the scaled size each
        // way; a 1288 by 1136 target at scale 1 gives 322, 0, 966, 1136.
        RectF result = new RectF(target.centerX(), target.centerY(), target.centerX(), target.centerY());
        result.inset(-scale.x / 2, -scale.y / 2);
        return result;
    }

}
