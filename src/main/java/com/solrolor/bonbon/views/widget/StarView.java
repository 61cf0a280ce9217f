/*
 * Draws a fixed group of five gradient-filled, four-pointed stars that are laid out on a 644 by
 * 1136 design canvas and fitted into the view. onDraw passes the current star scale to drawStars.
 * drawStars maps the design canvas onto the view through resizingBehaviorApply, moves the origin
 * to the group's anchor point and scales the whole group about that point. Each star is drawn by
 * clipping to its curved outline and filling a much larger rectangle with a shared vertical
 * gradient, inside its own save and restore. setStarScale adds to the scale and reset returns it
 * to 0.85; both invalidate the view so it redraws.
 */
package com.solrolor.bonbon.views.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import java.util.Stack;

public class StarView extends View {
    /**
     * Scale applied to the star group about its anchor in drawStars; 0.85 is both the starting
     * value and the value reset restores.
     */
    private float scale = 0.85f;

    public StarView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fits the 644 by 1136 design into the full view bounds without distortion, at whatever
        // scale setStarScale or reset last left.
        drawStars(canvas, new RectF(0, 0, getWidth(), getHeight()), StarsAndTextView.ResizingBehavior.AspectFit, scale);
    }

    /**
     * Adds to the current scale instead of replacing it, so the argument is a step: from 0.85, two
     * calls with 0.05 give 0.95. invalidate then schedules onDraw with the new value.
     */
    protected void setStarScale(float scale) {
        this.scale += scale;
        invalidate();
    }

    protected float getStarScale() {
        return scale;
    }

    protected void reset() {
        this.scale = 0.85f;
        invalidate();
    }

    //// Shapes Drawing Method
    public void drawStars(Canvas canvas, RectF targetFrame, StarsAndTextView.ResizingBehavior resizing, float starScale) {
        //// General Declarations
        Stack<Matrix> matrixStack = new Stack<>();
        matrixStack.push(new Matrix());


        //// Color Declarations
        int starColorLight = Color.argb(255, 255, 235, 204);
        int starColorMid = Color.argb(255, 255, 204, 112);

        //// Gradient Declarations
        PaintCodeGradient paintCodeStarGradient = new PaintCodeGradient(
                new int[]{starColorLight, starColorMid},
                new float[]{0.0f, 1.0f}
        );

        //// Resize to Target Frame
        canvas.save();
        // Maps the design rectangle into the target. With AspectFit and a 1080 by 1920 view the
        // scale is min(1080/644, 1920/1136) = min(1.677, 1.690) = 1.677, which gives a 1080 by
        // 1905.1 frame centred vertically with its top at 7.45.
        RectF resizedFrame = resizingBehaviorApply(resizing, new RectF(0, 0, 644, 1136), targetFrame);
        // Moves the origin to the fitted frame's top-left corner, which is (0, 7.45) in the
        // example above.
        canvas.translate(new PointF(resizedFrame.left, resizedFrame.top).x, new PointF(resizedFrame.left, resizedFrame.top).y);
        // Dividing the frame size by the design size lets every later coordinate be written in
        // design units. For AspectFit, AspectFill and Center both factors are equal, so the stars
        // keep their shape; only Stretch can make them differ.
        canvas.scale(resizedFrame.width() / 644.0f, resizedFrame.height() / 1136.0f);

        //// StarGroup
        canvas.save();
        // Moves the origin to the group's anchor, near the design centre (322, 568). Star frames
        // below are offsets from this point, and the following scale grows or shrinks the group
        // about it rather than about the view's corner.
        canvas.translate(318.5f, 567.68f);
        matrixStack.peek().postTranslate(318.5f, 567.68f);

        // With the default 0.85, a star offset of (68, -53) in design units lands about (57.8,
        // -45.1) from the anchor.
        canvas.scale(starScale, starScale);
        matrixStack.peek().postScale(starScale, starScale);



        // Each star has its own save and restore because clipPath intersects with the current
        // clip; without the restore, later stars would be limited to their overlap with this
        // outline.
        canvas.save();
        RectF topRightStarFrame = new RectF(47.5f, -72.5f, 88.5f, -33.52f);
        Path topRightStarPath = new Path();
        // The outline joins four points near the frame's corners: top-right (0.98539w, 0),
        // top-left (0, 0.01497h), bottom-left (0.01528w, h) and bottom-right (w, 0.98485h). The
        // cubic control points sit near the frame's inner thirds and pull each edge toward the
        // centre, which gives a four-pointed star. Every star reuses these fractions, so only its
        // frame changes.
        topRightStarPath.moveTo(topRightStarFrame.left + 0.98539f * topRightStarFrame.width(), topRightStarFrame.top + 0f * topRightStarFrame.height());
        topRightStarPath.cubicTo(topRightStarFrame.left + 0.66208f * topRightStarFrame.width(), topRightStarFrame.top + 0.33342f * topRightStarFrame.height(), topRightStarFrame.left + 0.33386f * topRightStarFrame.width(), topRightStarFrame.top + 0.3382f * topRightStarFrame.height(), topRightStarFrame.left + 0f * topRightStarFrame.width(), topRightStarFrame.top + 0.01497f * topRightStarFrame.height());
        topRightStarPath.cubicTo(topRightStarFrame.left + 0.33386f * topRightStarFrame.width(), topRightStarFrame.top + 0.3382f * topRightStarFrame.height(), topRightStarFrame.left + 0.33877f * topRightStarFrame.width(), topRightStarFrame.top + 0.66671f * topRightStarFrame.height(), topRightStarFrame.left + 0.01528f * topRightStarFrame.width(), topRightStarFrame.top + 1f * topRightStarFrame.height());
        topRightStarPath.cubicTo(topRightStarFrame.left + 0.33877f * topRightStarFrame.width(), topRightStarFrame.top + 0.66671f * topRightStarFrame.height(), topRightStarFrame.left + 0.6665f * topRightStarFrame.width(), topRightStarFrame.top + 0.66162f * topRightStarFrame.height(), topRightStarFrame.left + 1f * topRightStarFrame.width(), topRightStarFrame.top + 0.98485f * topRightStarFrame.height());
        topRightStarPath.cubicTo(topRightStarFrame.left + 0.6665f * topRightStarFrame.width(), topRightStarFrame.top + 0.66162f * topRightStarFrame.height(), topRightStarFrame.left + 0.66208f * topRightStarFrame.width(), topRightStarFrame.top + 0.33342f * topRightStarFrame.height(), topRightStarFrame.left + 0.98539f * topRightStarFrame.width(), topRightStarFrame.top + 0f * topRightStarFrame.height());
        topRightStarPath.close();
        // Everything filled until the matching restore is limited to this star shape.
        canvas.clipPath(topRightStarPath);

        //// Star4 Drawing
        RectF star4Frame = new RectF(-248.5f, -586.5f, 310.5f, 355.5f);
        Path star4Path = new Path();
        star4Path.addRect(star4Frame, Path.Direction.CW);
        Paint starPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        starPaint1.setStyle(Paint.Style.FILL);

        // Each width or height is divided by this frame's own width (559) or height (942), so the
        // offsets reduce to 37.12, 54.16 and 70.99. With the centre at (31, -115.5), the gradient
        // line runs vertically from (68.12, -61.34) to (68.12, -44.51), through the star frame (x
        // 47.5 to 88.5, y -72.5 to -33.52).
        Shader shader = paintCodeStarGradient.linearGradient(star4Frame.centerX() + star4Frame.width() * 37.12f / 559, star4Frame.centerY() + star4Frame.height() * 54.16f / 942, star4Frame.centerX() + star4Frame.width() * 37.12f / 559, star4Frame.centerY() + star4Frame.height() * 70.99f / 942);
        starPaint1.setShader(shader);
        canvas.drawPath(star4Path, starPaint1);

        //// Rectangle 9 Drawing
        RectF rectangle9Frame = new RectF(-248.5f, -586.5f, 310.5f, 355.5f);
        Path rectangle9Path = new Path();
        rectangle9Path.addRect(rectangle9Frame, Path.Direction.CW);
        Paint rectangle9Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectangle9Paint.setStyle(Paint.Style.FILL);

        Shader rectangle9Shader = paintCodeStarGradient.linearGradient(rectangle9Frame.centerX() + rectangle9Frame.width() * 37.12f / 559, rectangle9Frame.centerY() + rectangle9Frame.height() * 54.16f / 942, rectangle9Frame.centerX() + rectangle9Frame.width() * 37.12f / 559, rectangle9Frame.centerY() + rectangle9Frame.height() * 70.99f / 942);
        rectangle9Paint.setShader(rectangle9Shader);
        canvas.drawPath(rectangle9Path, rectangle9Paint);

        // Drops this star's clip before the next star is drawn.
        canvas.restore();



        canvas.save();
        // Same construction as the star above, with a frame at x -82.5 to -40.5 and y -112.5 to
        // -72.52.
        RectF topLeftStarFrame = new RectF(-82.5f, -112.5f, -40.5f, -72.52f);
        Path topLeftStarPath = new Path();
        topLeftStarPath.moveTo(topLeftStarFrame.left + 0.98539f * topLeftStarFrame.width(), topLeftStarFrame.top + 0f * topLeftStarFrame.height());
        topLeftStarPath.cubicTo(topLeftStarFrame.left + 0.66208f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.33342f * topLeftStarFrame.height(), topLeftStarFrame.left + 0.33386f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.3382f * topLeftStarFrame.height(), topLeftStarFrame.left + 0f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.01497f * topLeftStarFrame.height());
        topLeftStarPath.cubicTo(topLeftStarFrame.left + 0.33386f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.3382f * topLeftStarFrame.height(), topLeftStarFrame.left + 0.33877f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.66671f * topLeftStarFrame.height(), topLeftStarFrame.left + 0.01528f * topLeftStarFrame.width(), topLeftStarFrame.top + 1f * topLeftStarFrame.height());
        topLeftStarPath.cubicTo(topLeftStarFrame.left + 0.33877f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.66671f * topLeftStarFrame.height(), topLeftStarFrame.left + 0.6665f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.66162f * topLeftStarFrame.height(), topLeftStarFrame.left + 1f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.98485f * topLeftStarFrame.height());
        topLeftStarPath.cubicTo(topLeftStarFrame.left + 0.6665f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.66162f * topLeftStarFrame.height(), topLeftStarFrame.left + 0.66208f * topLeftStarFrame.width(), topLeftStarFrame.top + 0.33342f * topLeftStarFrame.height(), topLeftStarFrame.left + 0.98539f * topLeftStarFrame.width(), topLeftStarFrame.top + 0f * topLeftStarFrame.height());
        topLeftStarPath.close();
        canvas.clipPath(topLeftStarPath);


        //// Star5 Drawing
        RectF star5Frame = new RectF(-385.5f, -639.5f, 186.5f, 326.5f);
        Path star5Path = new Path();
        star5Path.addRect(star5Frame, Path.Direction.CW);
        Paint star5Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        star5Paint.setStyle(Paint.Style.FILL);

        // The frame is 572 by 966 and centred at (-99.5, -156.5), so the gradient line runs from
        // (-61.52, -100.96) to (-61.52, -83.7), inside the star frame above.
        Shader star5Shader = paintCodeStarGradient.linearGradient(star5Frame.centerX() + star5Frame.width() * 37.98f / 572, star5Frame.centerY() + star5Frame.height() * 55.54f / 966, star5Frame.centerX() + star5Frame.width() * 37.98f / 572, star5Frame.centerY() + star5Frame.height() * 72.8f / 966);
        star5Paint.setShader(star5Shader);
        canvas.drawPath(star5Path, star5Paint);

        //// Rectangle 10 Drawing
        RectF rectangle10Frame = new RectF(-385.5f, -639.5f, 186.5f, 326.5f);
        Path rectangle10Path = new Path();
        rectangle10Path.addRect(rectangle10Frame, Path.Direction.CW);
        Paint rectangle10Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectangle10Paint.setStyle(Paint.Style.FILL);

        Shader rectangle10Shader = paintCodeStarGradient.linearGradient(rectangle10Frame.centerX() + rectangle10Frame.width() * 37.98f / 572.0f, rectangle10Frame.centerY() + rectangle10Frame.height() * 55.54f / 966.0f, rectangle10Frame.centerX() + rectangle10Frame.width() * 37.98f / 572.0f, rectangle10Frame.centerY() + rectangle10Frame.height() * 72.8f / 966.0f);
        rectangle10Paint.setShader(rectangle10Shader);
        canvas.drawPath(rectangle10Path, rectangle10Paint);

        canvas.restore();


        canvas.save();
        // The smallest star, 22 by 20.98 units; its frame lies right of and below the anchor.
        RectF topMiddleStarFrame = new RectF(25f, 20f, 47f, 40.98f);
        Path topMiddleStarPath = new Path();
        topMiddleStarPath.moveTo(topMiddleStarFrame.left + 0.98539f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0f * topMiddleStarFrame.height());
        topMiddleStarPath.cubicTo(topMiddleStarFrame.left + 0.66208f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.33342f * topMiddleStarFrame.height(), topMiddleStarFrame.left + 0.33386f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.3382f * topMiddleStarFrame.height(), topMiddleStarFrame.left + 0f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.01497f * topMiddleStarFrame.height());
        topMiddleStarPath.cubicTo(topMiddleStarFrame.left + 0.33386f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.3382f * topMiddleStarFrame.height(), topMiddleStarFrame.left + 0.33877f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.66671f * topMiddleStarFrame.height(), topMiddleStarFrame.left + 0.01528f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 1f * topMiddleStarFrame.height());
        topMiddleStarPath.cubicTo(topMiddleStarFrame.left + 0.33877f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.66671f * topMiddleStarFrame.height(), topMiddleStarFrame.left + 0.6665f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.66162f * topMiddleStarFrame.height(), topMiddleStarFrame.left + 1f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.98485f * topMiddleStarFrame.height());
        topMiddleStarPath.cubicTo(topMiddleStarFrame.left + 0.6665f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.66162f * topMiddleStarFrame.height(), topMiddleStarFrame.left + 0.66208f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0.33342f * topMiddleStarFrame.height(), topMiddleStarFrame.left + 0.98539f * topMiddleStarFrame.width(), topMiddleStarFrame.top + 0f * topMiddleStarFrame.height());
        topMiddleStarPath.close();
        canvas.clipPath(topMiddleStarPath);

        //// Star3 Drawing
        RectF star3Frame = new RectF(-134f, -256f, 165f, 250f);
        Path star3Path = new Path();
        star3Path.addRect(star3Frame, Path.Direction.CW);
        Paint star3Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        star3Paint.setStyle(Paint.Style.FILL);

        // The frame is 299 by 506 and centred at (15.5, -3), so the gradient line runs from
        // (35.36, 26.09) to (35.36, 35.13), within the star frame x 25 to 47, y 20 to 40.98.
        Shader star3Shader = paintCodeStarGradient.linearGradient(star3Frame.centerX() + star3Frame.width() * 19.86f / 299, star3Frame.centerY() + star3Frame.height() * 29.09f / 506, star3Frame.centerX() + star3Frame.width() * 19.86f / 299, star3Frame.centerY() + star3Frame.height() * 38.13f / 506);
        star3Paint.setShader(star3Shader);
        canvas.drawPath(star3Path, star3Paint);

        //// Rectangle 11 Drawing
        RectF rectangle11Frame = new RectF(-134f, -256f, 165f, 250f);
        Path rectangle11Path = new Path();
        rectangle11Path.addRect(rectangle11Frame, Path.Direction.CW);
        Paint rectangle11Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectangle11Paint.setStyle(Paint.Style.FILL);

        Shader rectangle11Shader = paintCodeStarGradient.linearGradient(rectangle11Frame.centerX() + rectangle11Frame.width() * 19.86f / 299, rectangle11Frame.centerY() + rectangle11Frame.height() * 29.09f / 506, rectangle11Frame.centerX() + rectangle11Frame.width() * 19.86f / 299, rectangle11Frame.centerY() + rectangle11Frame.height() * 38.13f / 506);
        rectangle11Paint.setShader(rectangle11Shader);
        canvas.drawPath(rectangle11Path, rectangle11Paint);

        canvas.restore();


        canvas.save();
        // The largest star, 53 by 50.98 units, right of and below the anchor.
        RectF leftMiddleStarFrame = new RectF(22f, 64.5f, 75f, 115.48f);
        Path leftMiddleStarPath = new Path();
        leftMiddleStarPath.moveTo(leftMiddleStarFrame.left + 0.98539f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0f * leftMiddleStarFrame.height());
        leftMiddleStarPath.cubicTo(leftMiddleStarFrame.left + 0.66208f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.33342f * leftMiddleStarFrame.height(), leftMiddleStarFrame.left + 0.33386f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.3382f * leftMiddleStarFrame.height(), leftMiddleStarFrame.left + 0f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.01497f * leftMiddleStarFrame.height());
        leftMiddleStarPath.cubicTo(leftMiddleStarFrame.left + 0.33386f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.3382f * leftMiddleStarFrame.height(), leftMiddleStarFrame.left + 0.33877f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.66671f * leftMiddleStarFrame.height(), leftMiddleStarFrame.left + 0.01528f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 1f * leftMiddleStarFrame.height());
        leftMiddleStarPath.cubicTo(leftMiddleStarFrame.left + 0.33877f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.66671f * leftMiddleStarFrame.height(), leftMiddleStarFrame.left + 0.6665f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.66162f * leftMiddleStarFrame.height(), leftMiddleStarFrame.left + 1f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.98485f * leftMiddleStarFrame.height());
        leftMiddleStarPath.cubicTo(leftMiddleStarFrame.left + 0.6665f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.66162f * leftMiddleStarFrame.height(), leftMiddleStarFrame.left + 0.66208f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0.33342f * leftMiddleStarFrame.height(), leftMiddleStarFrame.left + 0.98539f * leftMiddleStarFrame.width(), leftMiddleStarFrame.top + 0f * leftMiddleStarFrame.height());
        leftMiddleStarPath.close();
        canvas.clipPath(leftMiddleStarPath);

        //// Star2 Drawing
        RectF star2Frame = new RectF(-361f, -606.5f, 360f, 623.5f);
        Path star2Path = new Path();
        star2Path.addRect(star2Frame, Path.Direction.CW);
        Paint star2Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        star2Paint.setStyle(Paint.Style.FILL);

        // The frame is 721 by 1230 and centred at (-0.5, 8.5), so the gradient line runs from
        // (47.38, 79.21) to (47.38, 101.19), across the star frame x 22 to 75, y 64.5 to 115.48.
        Shader star2Shader = paintCodeStarGradient.linearGradient(star2Frame.centerX() + star2Frame.width() * 47.88f / 721, star2Frame.centerY() + star2Frame.height() * 70.71f / 1230, star2Frame.centerX() + star2Frame.width() * 47.88f / 721, star2Frame.centerY() + star2Frame.height() * 92.69f / 1230);
        star2Paint.setShader(star2Shader);
        canvas.drawPath(star2Path, star2Paint);

        //// Rectangle 12 Drawing
        RectF rectangle12Frame = new RectF(-361f, -606.5f, 360f, 623.5f);
        Path rectangle12Path = new Path();
        rectangle12Path.addRect(rectangle12Frame, Path.Direction.CW);
        Paint rectangle12Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectangle12Paint.setStyle(Paint.Style.FILL);

        Shader rectangle12Shader = paintCodeStarGradient.linearGradient(rectangle12Frame.centerX() + rectangle12Frame.width() * 47.88f / 721, rectangle12Frame.centerY() + rectangle12Frame.height() * 70.71f / 1230, rectangle12Frame.centerX() + rectangle12Frame.width() * 47.88f / 721, rectangle12Frame.centerY() + rectangle12Frame.height() * 92.69f / 1230);
        rectangle12Paint.setShader(rectangle12Shader);
        canvas.drawPath(rectangle12Path, rectangle12Paint);

        canvas.restore();


        canvas.save();
        // This frame lies left of the anchor and straddles its horizontal line, y -5 to 19.98.
        RectF leftUpStarFrame = new RectF(-83f, -5f, -57f, 19.98f);
        Path leftUpStarPath = new Path();
        leftUpStarPath.moveTo(leftUpStarFrame.left + 0.98539f * leftUpStarFrame.width(), leftUpStarFrame.top + 0f * leftUpStarFrame.height());
        leftUpStarPath.cubicTo(leftUpStarFrame.left + 0.66208f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.33342f * leftUpStarFrame.height(), leftUpStarFrame.left + 0.33386f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.3382f * leftUpStarFrame.height(), leftUpStarFrame.left + 0f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.01497f * leftUpStarFrame.height());
        leftUpStarPath.cubicTo(leftUpStarFrame.left + 0.33386f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.3382f * leftUpStarFrame.height(), leftUpStarFrame.left + 0.33877f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.66671f * leftUpStarFrame.height(), leftUpStarFrame.left + 0.01528f * leftUpStarFrame.width(), leftUpStarFrame.top + 1f * leftUpStarFrame.height());
        leftUpStarPath.cubicTo(leftUpStarFrame.left + 0.33877f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.66671f * leftUpStarFrame.height(), leftUpStarFrame.left + 0.6665f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.66162f * leftUpStarFrame.height(), leftUpStarFrame.left + 1f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.98485f * leftUpStarFrame.height());
        leftUpStarPath.cubicTo(leftUpStarFrame.left + 0.6665f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.66162f * leftUpStarFrame.height(), leftUpStarFrame.left + 0.66208f * leftUpStarFrame.width(), leftUpStarFrame.top + 0.33342f * leftUpStarFrame.height(), leftUpStarFrame.left + 0.98539f * leftUpStarFrame.width(), leftUpStarFrame.top + 0f * leftUpStarFrame.height());
        leftUpStarPath.close();
        canvas.clipPath(leftUpStarPath);

        //// Star Drawing
        RectF starFrame = new RectF(-271f, -334f, 83f, 269f);
        Path starPath = new Path();
        starPath.addRect(starFrame, Path.Direction.CW);
        Paint starPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        starPaint.setStyle(Paint.Style.FILL);

        // The frame is 354 by 603 and centred at (-94, -32.5), so the gradient line runs from
        // (-70.49, 2.17) to (-70.49, 12.94), inside the star frame x -83 to -57.
        Shader starShader = paintCodeStarGradient.linearGradient(starFrame.centerX() + starFrame.width() * 23.51f / 354, starFrame.centerY() + starFrame.height() * 34.67f / 603, starFrame.centerX() + starFrame.width() * 23.51f / 354, starFrame.centerY() + starFrame.height() * 45.44f / 603);
        starPaint.setShader(starShader);
        canvas.drawPath(starPath, starPaint);

        //// Rectangle 13 Drawing
        RectF rectangle13Frame = new RectF(-271f, -334f, 83f, 269f);
        Path rectangle13Path = new Path();
        rectangle13Path.addRect(rectangle13Frame, Path.Direction.CW);
        Paint rectangle13Paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        rectangle13Paint.setStyle(Paint.Style.FILL);

        Shader rectangle13Shader = paintCodeStarGradient.linearGradient(rectangle13Frame.centerX() + rectangle13Frame.width() * 23.51f / 354, rectangle13Frame.centerY() + rectangle13Frame.height() * 34.67f / 603, rectangle13Frame.centerX() + rectangle13Frame.width() * 23.51f / 354, rectangle13Frame.centerY() + rectangle13Frame.height() * 45.44f / 603);
        rectangle13Paint.setShader(rectangle13Shader);
        canvas.drawPath(rectangle13Path, rectangle13Paint);

        canvas.restore();

        // Undoes the anchor translate and the star scale from the StarGroup save.
        canvas.restore();


        // Undoes the fit-to-view translate and scale, leaving the canvas as onDraw passed it in.
        canvas.restore();
    }

    /**
     * Returns the rectangle that rect should occupy inside target. rect comes back unchanged when
     * it already equals target or when target is null; equals returns false for null, so the null
     * check after it still applies.
     */
    public RectF resizingBehaviorApply(StarsAndTextView.ResizingBehavior behavior, RectF rect, RectF target) {
        if (rect.equals(target) || target == null) {
            return rect;
        }

        // Stretch returns the target object itself, so width and height scale independently and
        // the design can be distorted.
        if (behavior == StarsAndTextView.ResizingBehavior.Stretch) {
            return target;
        } else {
            // abs keeps both ratios positive even for rectangles whose right is left of left or
            // whose bottom is above top.
            float xRatio = Math.abs(target.width() / rect.width());
            float yRatio = Math.abs(target.height() / rect.height());
            float scale = 0;

            switch (behavior) {
                case AspectFit:
                    // The smaller ratio keeps the whole design inside the target and leaves
                    // margins in the other direction.
                    scale = Math.min(xRatio, yRatio);
                    break;

                case AspectFill:
                    // The larger ratio makes the design cover the target and overflow in the other
                    // direction: for 1080 by 1920, 1.690 gives 1088.5 by 1920, with the left edge
                    // at about -4.2.
                    scale = Math.max(xRatio, yRatio);
                    break;

                case Center:
                    // Keeps the design at its own size, 644 by 1136 for drawStars, whatever the
                    // target's size.
                    scale = 1;
                    break;
            }

            PointF newSize = new PointF(Math.abs(rect.width() * scale), Math.abs(rect.height() * scale));
            // A zero-size rect at the target's centre, inset by negative half sizes, grows equally
            // on each side, so the result is centred on target. In the AspectFit example, centre
            // (540, 960) and half sizes (540, 952.55) give top 7.45 and bottom 1912.55.
            rect = new RectF(target.centerX(), target.centerY(), target.centerX(), target.centerY());
            rect.inset(-newSize.x / 2, -newSize.y / 2);
            return rect;
        }
    }
}
