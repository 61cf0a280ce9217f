/*
 * Wraps Firebase ML Kit face detection on a bitmap in an RxJava Single that emits whether at least
 * one face was found, or fails with the detector's error.
 */
package com.solrolor.bonbon.videochat.detector

import android.graphics.Bitmap
import com.google.firebase.ml.vision.FirebaseVision
import com.google.firebase.ml.vision.common.FirebaseVisionImage
import io.reactivex.Single

class FaceDetector {
    enum class Result {
        HAS_FACE, NO_FACE
    }

    fun detectFaces(bitmap: Bitmap): Single<Result> {
        // Detection only starts when the Single is subscribed, and each subscription runs a new
        // detection.
        return Single.create<Result> { emittter ->
            val image = FirebaseVisionImage.fromBitmap(bitmap)
            val firebaseVisionImageFaceDetector = FirebaseVision.getInstance().visionFaceDetector
            firebaseVisionImageFaceDetector.detectInImage(image)
                .addOnSuccessListener { result ->
                    emittter.onSuccess(if (result.size > 0) {
                        Result.HAS_FACE
                    } else {
                        Result.NO_FACE
                    })
                }
                .addOnFailureListener { error ->
                    emittter.onError(error)
                }
        }
    }
}
