// A small working replacement for com.theartofdev.edmodo.cropper.CropImageView
// (com.theartofdev.edmodo:android-image-cropper), which no registry here serves. Shows a bitmap
// fitted to the view with a crop window over it (at first the image less 10% on each side); a
// drag inside the window moves it, a drag at a corner resizes it, both kept inside the image.
// Guidelines.ON draws the rule-of-thirds lines; with auto zoom on, the image is zoomed (up to 4x)
// after each drag so the window fills about 65% of the view. getCroppedImage() cuts the window
// out of the bitmap at its own resolution.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    /** When the crop guidelines are shown. */
    public enum Guidelines {
        /**
         * Only ON exists here. The library's enum also has OFF and ON_TOUCH, and in this stub any
         * value but ON draws no guidelines.
         */
        ON
    }

    private static final float MIN_SIZE_PX = 40;
    private static final float HANDLE_PX = 48;

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mShadePaint = new Paint();
    private final Matrix mMatrix = new Matrix();
    private final Matrix mInverse = new Matrix();
    /** The crop window in bitmap coordinates. */
    private final RectF mCrop = new RectF();
    private Bitmap mBitmap;
    private Guidelines mGuidelines;
    /**
     * Starts false here, so nothing zooms until setAutoZoomEnabled(true) is called. The library
     * starts with auto zoom on.
     */
    private boolean mAutoZoomEnabled;
    /** 0 nothing, 1 move, 2..5 the corners left-top, right-top, left-bottom, right-bottom. */
    private int mDrag;
    private float mLastX;
    private float mLastY;

    /**
     * Only this constructor exists, so the stub can't be inflated from a layout file. The
     * library's view also has a constructor that takes an AttributeSet.
     */
    public CropImageView(Context context) {
        super(context);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(3);
        mShadePaint.setColor(0x88000000);
    }

    public void setGuidelines(Guidelines guidelines) {
        mGuidelines = guidelines;
        invalidate();
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        mAutoZoomEnabled = autoZoomEnabled;
        updateMatrix();
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // A null bitmap throws here, unlike the library, which accepts null and clears the image.
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        mCrop.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
        updateMatrix();
    }

    /** The part of the image inside the crop window. */
    public Bitmap getCroppedImage() {
        // With no image set this throws, where the library returns null.
        int left = Math.round(mCrop.left);
        int top = Math.round(mCrop.top);
        int width = Math.max(1, Math.min(mBitmap.getWidth() - left, Math.round(mCrop.width())));
        int height = Math.max(1, Math.min(mBitmap.getHeight() - top, Math.round(mCrop.height())));
        return Bitmap.createBitmap(mBitmap, left, top, width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        float w = getWidth();
        float h = getHeight();
        if (mBitmap == null || w == 0 || h == 0) {
            return;
        }
        float bw = mBitmap.getWidth();
        float bh = mBitmap.getHeight();
        float scale = Math.min(w / bw, h / bh);
        if (mAutoZoomEnabled) {
            float zoom = 0.65f * Math.min(w / mCrop.width(), h / mCrop.height());
            scale = Math.max(scale, Math.min(scale * 4, zoom));
        }
        float dx = offset(w, bw * scale, w / 2 - mCrop.centerX() * scale);
        float dy = offset(h, bh * scale, h / 2 - mCrop.centerY() * scale);
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(dx, dy);
        mMatrix.invert(mInverse);
        invalidate();
    }

    /** Centres an image smaller than the view, else keeps the view covered by it. */
    private static float offset(float view, float image, float wanted) {
        return image <= view ? (view - image) / 2 : Math.min(0, Math.max(view - image, wanted));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.drawBitmap(mBitmap, mMatrix, null);
        RectF r = new RectF();
        mMatrix.mapRect(r, mCrop);
        canvas.drawRect(0, 0, getWidth(), r.top, mShadePaint);
        canvas.drawRect(0, r.bottom, getWidth(), getHeight(), mShadePaint);
        canvas.drawRect(0, r.top, r.left, r.bottom, mShadePaint);
        canvas.drawRect(r.right, r.top, getWidth(), r.bottom, mShadePaint);
        canvas.drawRect(r, mBorderPaint);
        if (mGuidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = r.left + r.width() * i / 3;
                float y = r.top + r.height() * i / 3;
                canvas.drawLine(x, r.top, x, r.bottom, mBorderPaint);
                canvas.drawLine(r.left, y, r.right, y, mBorderPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        float[] p = {event.getX(), event.getY()};
        mInverse.mapPoints(p);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDrag = hit(p[0], p[1]);
                break;
            case MotionEvent.ACTION_MOVE:
                drag(p[0] - mLastX, p[1] - mLastY);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDrag = 0;
                updateMatrix();
                break;
        }
        mLastX = p[0];
        mLastY = p[1];
        return mDrag != 0 || event.getActionMasked() != MotionEvent.ACTION_DOWN;
    }

    private int hit(float x, float y) {
        float slop = HANDLE_PX / mMatrix.mapRadius(1);
        boolean left = Math.abs(x - mCrop.left) < slop;
        boolean right = Math.abs(x - mCrop.right) < slop;
        boolean top = Math.abs(y - mCrop.top) < slop;
        boolean bottom = Math.abs(y - mCrop.bottom) < slop;
        if ((left || right) && (top || bottom)) {
            return 2 + (right ? 1 : 0) + (bottom ? 2 : 0);
        }
        return mCrop.contains(x, y) ? 1 : 0;
    }

    private void drag(float dx, float dy) {
        float bw = mBitmap.getWidth();
        float bh = mBitmap.getHeight();
        float min = Math.min(MIN_SIZE_PX, Math.min(bw, bh));
        if (mDrag == 1) {
            dx = Math.max(-mCrop.left, Math.min(bw - mCrop.right, dx));
            dy = Math.max(-mCrop.top, Math.min(bh - mCrop.bottom, dy));
            mCrop.offset(dx, dy);
            return;
        }
        if (mDrag == 2 || mDrag == 4) {
            mCrop.left = Math.max(0, Math.min(mCrop.right - min, mCrop.left + dx));
        } else if (mDrag != 0) {
            mCrop.right = Math.min(bw, Math.max(mCrop.left + min, mCrop.right + dx));
        }
        if (mDrag == 2 || mDrag == 3) {
            mCrop.top = Math.max(0, Math.min(mCrop.bottom - min, mCrop.top + dy));
        } else if (mDrag != 0) {
            mCrop.bottom = Math.min(bh, Math.max(mCrop.top + min, mCrop.bottom + dy));
        }
    }
}
