/*
 * Rotates a view around its vertical axis, moving linearly with interpolated time from one angle
 * to another about a given pivot. FlippingAnimation uses it for each half of a card flip.
 */
package com.solrolor.view.newswipe.animations;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CustomFlip extends Animation {

  private final float mFromDegrees;
  private final float mToDegrees;
  private final float mCenterX;
  private final float mCenterY;
  private Camera mCamera;

  public CustomFlip(float fromDegrees, float toDegrees, float centerX, float centerY) {
    mFromDegrees = fromDegrees;
    mToDegrees = toDegrees;
    mCenterX = centerX;
    mCenterY = centerY;
  }

  @Override
  public void initialize(int width, int height, int parentWidth, int parentHeight) {
    super.initialize(width, height, parentWidth, parentHeight);
    // The Camera is created here, so applyTransformation relies on initialize having run first.
    mCamera = new Camera();
    mCamera.setLocation(0, 0, 100);
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation t) {
    final float fromDegrees = mFromDegrees;
    // Going from 0 to -90, an interpolatedTime of 0.5 gives -45 degrees.
    float degrees = fromDegrees + ((mToDegrees - fromDegrees) * interpolatedTime);

    final float centerX = mCenterX;
    final float centerY = mCenterY;
    final Camera camera = mCamera;

    final Matrix matrix = t.getMatrix();

    // save and restore leave the camera unrotated, so each frame rotates from zero rather than
    // adding to the last angle.
    camera.save();
    camera.rotateY(degrees);
    camera.getMatrix(matrix);
    camera.restore();

    // Shifting the pivot to the origin before the rotation and back after it makes the view turn
    // about (centerX, centerY) instead of its top-left corner.
    matrix.preTranslate(-centerX, -centerY);
    matrix.postTranslate(centerX, centerY);
  }
}
