// A small working replacement for com.theartofdev.edmodo.cropper.CropImage
// (com.theartofdev.edmodo:android-image-cropper), which no registry here serves. activity(uri)
// builds the start of CropImageActivity (the crop screen) with the options the caller sets; the
// screen answers CROP_IMAGE_ACTIVITY_REQUEST_CODE with the cropped image written to a file in the
// cache, whose uri getActivityResult() reads back from the result intent.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_GUIDELINES = "CROP_IMAGE_EXTRA_GUIDELINES";
    static final String EXTRA_AUTO_ZOOM = "CROP_IMAGE_EXTRA_AUTO_ZOOM";

    private CropImage() {
    }

    /** The crop screen for the image at uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The result carried by the data intent of CROP_IMAGE_ACTIVITY_REQUEST_CODE, or null without one. */
    public static ActivityResult getActivityResult(Intent data) {
        // The uri comes from the intent's data, unlike the library, which reads a parcelled result
        // extra that also holds the original uri, crop rectangle and any error.
        return data == null ? null : new ActivityResult(data.getData());
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private CropImageView.Guidelines mGuidelines;
        /**
         * Auto-zoom is false when unset in this stub, while the library turns it on by default.
         */
        private boolean mAutoZoomEnabled;

        private ActivityBuilder(Uri source) {
            mSource = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            mGuidelines = guidelines;
            return this;
        }

        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            mAutoZoomEnabled = autoZoomEnabled;
            return this;
        }

        /** Starts the crop screen; the answer comes to activity.onActivityResult. */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, mSource)
                    .putExtra(EXTRA_AUTO_ZOOM, mAutoZoomEnabled);
            if (mGuidelines != null) {
                intent.putExtra(EXTRA_GUIDELINES, mGuidelines.name());
            }
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri mUri;

        ActivityResult(Uri uri) {
            mUri = uri;
        }

        /** The file uri of the cropped image. */
        public Uri getUri() {
            return mUri;
        }
    }
}
