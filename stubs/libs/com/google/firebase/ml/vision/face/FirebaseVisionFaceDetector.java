// Plain stand-in for the SDK Firebase ML Kit Vision face detector (not served here); it does no
// network work. Faces are found on the device by the framework's android.media.FaceDetector, on a
// background thread; the task fails if that detector cannot run.
package com.google.firebase.ml.vision.face;

import android.graphics.Bitmap;
import android.media.FaceDetector;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionFaceDetector {

    private static final int MAX_FACES = 8;

    public FirebaseVisionFaceDetector() {
    }

    public Task<List<FirebaseVisionFace>> detectInImage(final FirebaseVisionImage image) {
        final TaskCompletionSource<List<FirebaseVisionFace>> source = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Bitmap bitmap = image.getBitmap();
                    // The framework detector takes RGB_565 bitmaps of even width only.
                    Bitmap rgb = bitmap.copy(Bitmap.Config.RGB_565, false);
                    // Dropping a column at odd widths differs from ML Kit: at width 641 only
                    // columns 0 to 639 are searched.
                    int width = rgb.getWidth() & ~1;
                    if (width != rgb.getWidth()) rgb = Bitmap.createBitmap(rgb, 0, 0, width, rgb.getHeight());
                    FaceDetector.Face[] found = new FaceDetector.Face[MAX_FACES];
                    int count = new FaceDetector(width, rgb.getHeight(), MAX_FACES).findFaces(rgb, found);
                    List<FirebaseVisionFace> faces = new ArrayList<>();
                    for (int i = 0; i < count; i++) faces.add(new FirebaseVisionFace());
                    source.setResult(faces);
                } catch (RuntimeException | LinkageError e) {
                    source.setException(new IllegalStateException("Face detection failed", e));
                }
            }
        }).start();
        return source.getTask();
    }
}
