/*
 * Uploads a video file through ChatFileManager and returns a Completable that finishes once the
 * upload succeeds. execute logs the upload's success or failure, then maps the uploaded file into
 * a Completable inside flatMapCompletable. The upload runs on the io scheduler and results are
 * delivered on main.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.chatfile.ChatFileManager

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

import java.io.File

class SendChatVideoUseCase(
        private val profileManager: ProfileManager,
        private val chatFileManager: ChatFileManager,
        sendChatMessageUseCase: SendChatMessageUseCase,
        private val schedulerProvider: SchedulerProvider
) {

    private fun uploadVideo(file: File): Single<ChatFileManager.ChatFileUploaded> {
        return chatFileManager.uploadVideo(file)
    }

    fun execute(
            file: File,
            solrolorContact: SolrolorContact
    ): Completable {
        // An upload error passes through both doOnError hooks before failing the returned
        // Completable, so it is logged twice.
        return uploadVideo(file)
                .doOnSuccess {
                    Timber.e("gei, sendVideo, upload onSuccess 1 %s", it)
                }
                .doOnError {
                    Timber.e("gei, sendVideo, upload onError 1 %s", it)
                }.flatMapCompletable {

                    val solrolorProfile = profileManager.getSolrolorProfile()
                    val message = solrolorProfile.firstName + " has sent you a video"
                    // The payload is JSON text built by concatenation; for example, a chat file
                    // named clip.mp4 gives {"video":"clip.mp4"}.
                    val payload = "{\"video\":\"" + it.chatFile.name + "\"}"

                    // The message is built but not sent; the upload alone completes the chain.
                    Completable.complete()
                }.doOnComplete {
                    Timber.e("gei, sendVideo, upload onSuccess 2 %s")
                }.doOnError {
                    Timber.e("gei, sendVideo, upload onError 2 %s", it)
                }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
    }
}
