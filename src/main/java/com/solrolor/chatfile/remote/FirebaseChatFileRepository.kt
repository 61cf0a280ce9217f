/*
 * Uploads chat videos by delegating to the storage manager with a fixed folder path built from the
 * companion constants.
 */
package com.solrolor.chatfile.remote

import com.solrolor.bonbon.data.managers.firebasestorage.FirebaseStorageManager
import com.solrolor.bonbon.data.managers.firebasestorage.model.UploadResult
import io.reactivex.Single
import java.io.File

class FirebaseChatFileRepository(private val firebaseStorageManager: FirebaseStorageManager) {

    fun uploadVideo(file: File, name: String): Single<UploadResult> {
        return firebaseStorageManager.uploadVideo(videoBucket(), name, file)
    }

    companion object {
        private var BUCKET = "chat"
        private var VIDEO = "video"

        /**
         * Joins the base and media folder names with a slash, giving chat/video.
         */
        fun videoBucket(): String = "$BUCKET/$VIDEO"
    }
}
