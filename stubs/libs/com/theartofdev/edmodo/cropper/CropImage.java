// A small working replacement for com.theartofdev.edmodo.cropper.CropImage
// (com.theartofdev.edmodo:android-image-cropper), which no registry here serves. Without the
// library's crop activity, start() lets the user pick an image (ACTION_GET_CONTENT) under
// CROP_IMAGE_ACTIVITY_REQUEST_CODE, and getActivityResult() hands back the picked image's uri as
// the result uri. Nothing is cropped.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder();
    }

    /** The result carried by the data intent of CROP_IMAGE_ACTIVITY_REQUEST_CODE, or null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : new ActivityResult(data.getData());
    }

    /** Without a crop screen the source uri and the options have no effect. */
    public static final class ActivityBuilder {

        private ActivityBuilder() {
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            return this;
        }

        /** Starts the image pick; the answer comes to activity.onActivityResult. */
        public void start(Activity activity) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
                    .addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;

        ActivityResult(Uri uri) {
            mUri = uri;
        }

        public Uri getUri() {
            return mUri;
        }
    }
}
