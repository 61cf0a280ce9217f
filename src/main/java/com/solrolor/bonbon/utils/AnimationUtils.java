/*
 * Builds scale animations: scale() turns a list of scale factors into consecutive steps and runs
 * the X and Y chains side by side, using the scaleX and scaleY helpers for each single step.
 */
package com.solrolor.bonbon.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;

@SuppressWarnings("unused")
public class AnimationUtils {

  public static AnimatorSet scale(Object target, long duration, float... values) {
    // Fewer than two values leave no step to animate, so null, empty and single-value input are
    // rejected.
    if(values == null || values.length <= 1) throw new RuntimeException("Minimum two values needed to create Animator Set");
    ObjectAnimator[] scaleXObjectAnimator = new ObjectAnimator[values.length - 1];
    ObjectAnimator[] scaleYObjectAnimator = new ObjectAnimator[values.length - 1];

    //seq
    for (int i = 0; i < values.length - 1; i++) {
      // Step i animates from values[i] to values[i + 1]; for values 1, 1.2, 1 and duration 200
      // there are two steps per axis, so the whole set runs 400 ms.
      scaleXObjectAnimator[i] = scaleX(target,  values[i], values[i + 1], duration);
      scaleYObjectAnimator[i] = scaleY(target,  values[i], values[i + 1], duration);
    }
    AnimatorSet scaleXAnimatorSet = new AnimatorSet();
    scaleXAnimatorSet.playSequentially(scaleXObjectAnimator);
    AnimatorSet scaleYAnimatorSet = new AnimatorSet();
    scaleYAnimatorSet.playSequentially(scaleYObjectAnimator);

    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(scaleXAnimatorSet, scaleYAnimatorSet);

    return animatorSet;
  }

  public static ObjectAnimator scaleX(Object target, float prevScale, float toScale, long duration) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "scaleX", prevScale, toScale);
    objectAnimator.setDuration(duration);
    return objectAnimator;
  }

  public static ObjectAnimator scaleY(Object target, float prevScale, float toScale, long duration) {
    ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(target, "scaleY", prevScale, toScale);
    objectAnimator.setDuration(duration);
    return objectAnimator;
  }
}
