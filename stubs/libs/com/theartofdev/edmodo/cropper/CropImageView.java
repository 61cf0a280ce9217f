// A small working replacement for com.theartofdev.edmodo.cropper.CropImageView
// (com.theartofdev.edmodo:android-image-cropper), which no registry here serves. Only its
// Guidelines option is used, as a setting of CropImage.ActivityBuilder.
package com.theartofdev.edmodo.cropper;

public class CropImageView {

    private CropImageView() {
    }

    /** When the crop guidelines are shown. */
    public enum Guidelines {
        ON
    }
}
