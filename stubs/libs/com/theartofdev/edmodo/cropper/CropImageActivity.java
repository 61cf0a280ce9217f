// A small working replacement for com.theartofdev.edmodo.cropper.CropImageActivity
// (com.theartofdev.edmodo:android-image-cropper), which no registry here serves. Shows the image
// of CropImage.activity(uri) in a CropImageView with the builder's options; "Crop" writes the
// chosen rectangle as a JPEG into the cache directory and returns RESULT_OK with the file's uri as
// the result intent's data; back or "Cancel" returns RESULT_CANCELED.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {

    private CropImageView mCropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bitmap bitmap = null;
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        if (source != null) {
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException | SecurityException e) {
                bitmap = null;
            }
        }
        // A missing source cancels here, where the library's activity opens an image picker
        // instead; an unreadable source cancels too.
        if (bitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mCropImageView = new CropImageView(this);
        String guidelines = getIntent().getStringExtra(CropImage.EXTRA_GUIDELINES);
        mCropImageView.setGuidelines(guidelines == null ? null : CropImageView.Guidelines.valueOf(guidelines));
        mCropImageView.setAutoZoomEnabled(getIntent().getBooleanExtra(CropImage.EXTRA_AUTO_ZOOM, false));
        mCropImageView.setImageBitmap(bitmap);

        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button crop = new Button(this);
        crop.setText("Crop");
        crop.setOnClickListener(v -> cropAndFinish());

        LinearLayout buttons = new LinearLayout(this);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(crop, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(mCropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private void cropAndFinish() {
        File file = new File(getCacheDir(), "cropped-" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            mCropImageView.getCroppedImage().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // A failed write gives RESULT_CANCELED here, unlike the library, which answers with
            // CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE and the exception in its result.
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        finish();
    }
}
