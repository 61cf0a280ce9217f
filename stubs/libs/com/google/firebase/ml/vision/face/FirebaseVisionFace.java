// Plain stand-in for the SDK Firebase ML Kit Vision face detector (not served here); it does no
// network work. One found face; the app only counts them.
package com.google.firebase.ml.vision.face;

/**
 * Carries no bounds or landmarks.
 */
public class FirebaseVisionFace {

    FirebaseVisionFace() {
    }
}
