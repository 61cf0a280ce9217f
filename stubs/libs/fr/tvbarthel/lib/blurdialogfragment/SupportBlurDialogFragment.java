// A small working replacement for fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment
// (fr.tvbarthel.blurdialogfragment:lib), which no registry here serves. An androidx DialogFragment
// that, while its dialog shows, covers the activity behind it with a blurred picture of it: the
// activity's window is drawn into a bitmap shrunk by the down-scale factor, box-blurred with the
// blur radius (in pixels of the shrunk bitmap) and stretched back over the window.
package fr.tvbarthel.lib.blurdialogfragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

public class SupportBlurDialogFragment extends DialogFragment {

    private int mBlurRadius = 8;
    private float mDownScaleFactor = 4f;
    private ImageView mBlurView;

    public void setBlurRadius(int radius) {
        mBlurRadius = Math.max(0, radius);
    }

    public void setDownScaleFactor(float factor) {
        mDownScaleFactor = Math.max(1f, factor);
    }

    @Override
    public void onStart() {
        super.onStart();
        addBlur();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        removeBlur();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeBlur();
    }

    private void addBlur() {
        Activity activity = getActivity();
        if (mBlurView != null || activity == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        if (!(decor instanceof ViewGroup) || decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        float scale = 1f / mDownScaleFactor;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) (decor.getWidth() * scale)),
                Math.max(1, (int) (decor.getHeight() * scale)), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(scale, scale);
        // The library captures and blurs in a background task. Here both run on the main thread
        // inside onStart.
        decor.draw(canvas);
        boxBlur(bitmap, mBlurRadius);
        // The library fades the blurred picture in on show and out on dismiss. Here it appears at
        // once, and removeBlur takes it away at once.
        mBlurView = new ImageView(activity);
        mBlurView.setScaleType(ImageView.ScaleType.FIT_XY);
        mBlurView.setImageBitmap(bitmap);
        ((ViewGroup) decor).addView(mBlurView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void removeBlur() {
        if (mBlurView != null && mBlurView.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBlurView.getParent()).removeView(mBlurView);
        }
        mBlurView = null;
    }

    /** Averages every pixel with its neighbours within radius, first along rows, then along columns. */
    private static void boxBlur(Bitmap bitmap, int radius) {
        if (radius < 1) {
            return;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] line = new int[Math.max(w, h)];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int y = 0; y < h; y++) {
            blurLine(pixels, y * w, 1, w, radius, line);
        }
        for (int x = 0; x < w; x++) {
            blurLine(pixels, x, w, h, radius, line);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /** Box-blurs the count pixels at start, start + step, ... (each channel a running sum). */
    private static void blurLine(int[] pixels, int start, int step, int count, int radius, int[] line) {
        for (int i = 0; i < count; i++) {
            line[i] = pixels[start + i * step];
        }
        int a = 0, r = 0, g = 0, b = 0, n = 0;
        for (int i = 0; i < Math.min(radius, count); i++) {
            int c = line[i];
            a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
        }
        for (int i = 0; i < count; i++) {
            int in = i + radius;
            if (in < count) {
                int c = line[in];
                a += c >>> 24; r += (c >> 16) & 0xff; g += (c >> 8) & 0xff; b += c & 0xff; n++;
            }
            int out = i - radius - 1;
            if (out >= 0) {
                int c = line[out];
                a -= c >>> 24; r -= (c >> 16) & 0xff; g -= (c >> 8) & 0xff; b -= c & 0xff; n--;
            }
            pixels[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
        }
    }
}
