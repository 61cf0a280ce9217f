/*
 * Uploads a local file to Firebase Storage under bucket/name and resolves to its download URL
 * inside an RxJava Single.
 */
package com.solrolor.bonbon.data.managers.firebasestorage

import android.net.Uri

import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageException
import com.google.firebase.storage.StorageMetadata
import com.solrolor.bonbon.data.managers.firebasestorage.model.UploadResult

import io.reactivex.Single

import java.io.File

import timber.log.Timber

class FirebaseStorageManager {

    /**
     * Resolved on first use, so FirebaseStorage is not touched until an upload runs.
     */
    private val ref by lazy {
        FirebaseStorage.getInstance().reference
    }

    private fun uploadFile(bucket: String, name: String, file: File, contentType: String): Single<UploadResult> {
        // Each subscription starts a new upload. Failures from the upload or from the URL lookup
        // arrive as a successful UploadResult.Error, so subscribers branch on the result type
        // rather than on onError.
        return Single.create<UploadResult> { emitter ->
            Timber.e("gei, VoiceTagline -> uploading, fileExists; %s", file.exists())
            val reference = ref.child("$bucket/$name")
            val metadata = StorageMetadata.Builder()
                    .setContentType(contentType)
                    .build()

            reference.putFile(Uri.fromFile(file), metadata)
                    .addOnFailureListener { e ->
                        Timber.e("gei, VoiceTagline uploading -> %s", if (e is StorageException) e.errorCode else e.message)
                        emitter.onSuccess(UploadResult.Error(e))
                    }
                    .addOnSuccessListener {
                        // The download URL is requested only after putFile succeeds, so a finished
                        // upload can still yield Error if this second step fails.
                        reference.downloadUrl
                                .addOnSuccessListener { uri -> emitter.onSuccess(UploadResult.Result(uri.toString())) }
                                .addOnFailureListener { e -> emitter.onSuccess(UploadResult.Error(e)) }
                    }
        }
    }

    fun uploadVideo(bucket: String, name: String, file: File): Single<UploadResult> = uploadFile(bucket, name, file, "video/m4a")
}
