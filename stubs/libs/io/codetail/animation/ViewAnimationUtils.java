// A small working replacement for io.codetail.animation.ViewAnimationUtils (CircularReveal,
// com.github.ozodrukh:CircularReveal), which no registry here serves: a backport of the circular
// reveal, which every Android version this app runs on has, so it hands on to the framework's.
package io.codetail.animation;

import android.animation.Animator;
import android.view.View;

public final class ViewAnimationUtils {

    private ViewAnimationUtils() {
    }

    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
    }
}
