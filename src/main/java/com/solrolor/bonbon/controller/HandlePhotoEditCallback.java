/*
 * Handles the result of the photo crop step for a FragmentActivity. On success with request code
 * 2, it reads the cropped file, or Utils.currentPhotoPath when no crop name is set, and rewrites
 * it as solrolor.png in the save directory. It then sets Utils.checkResult, deletes the source
 * file and passes the result to every visible fragment. On cancel it deletes the crop file. It
 * depends on the static Utils fields holding this result's paths.
 */
package com.solrolor.bonbon.controller;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrolor.bonbon.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class HandlePhotoEditCallback {

    public void processCallback(int requestCode, int resultCode, Intent data, FragmentActivity activity) {
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == 2) {

                String folder = Utils.getSaveDirectory(activity);
                File file;
                if (!Utils.isBlank(Utils.fileNameCrop)) {
                    file = new File(folder, Utils.fileNameCrop);
                } else {
                    file = new File(Utils.currentPhotoPath); //Get the current photo
                }

                // Decoding happens before any deletion. If the bitmap is null, the write is
                // skipped, yet checkResult is still set and the source is still deleted.
                Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath());

                File solrolor_picture = new File(folder, "solrolor.png");

                // Any old solrolor.png is removed first, so the new output replaces it.
                if (solrolor_picture.exists()) {
                    solrolor_picture.delete();
                }

                File folder_img = new File(folder, "solrolor.png");
                FileOutputStream out;
                if (bm != null) {
                    try {
                        out = new FileOutputStream(folder_img);
                        // 100 is the highest JPEG quality. The bitmap is recycled after the write,
                        // so it must not be used after that.
                        bm.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    bm.recycle();
                }

                Utils.checkResult = true;

                if (file.exists()) {
                    file.delete();
                }
            }
            // Forwarding runs for every successful result, not only request code 2, and only after
            // the file work is done.
            passActivityResultToFragments(requestCode, resultCode, data, activity);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            String folder = Utils.getSaveDirectory(activity);
            File file = new File(folder, Utils.fileNameCrop);

            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Pass activity result with crop data. Examine requestCode value in fragment and take required action base on it.
     *
     * @param requestCode ActivityResult code
     * @param resultCode  ActivityResult type
     * @param data        ActivityResult data
     * @param activity    activity whose visible fragments receive the result
     */
    private void passActivityResultToFragments(int requestCode, int resultCode, Intent data, FragmentActivity activity) {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments == null) return;

        for (Fragment fragment : fragments) {
            // Null, hidden or detached fragments do not receive the result.
            if (fragment != null && fragment.isVisible()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
