/*
 * Uploads a local video under a generated unique name and reports the file that was sent. The name
 * joins the profile's user id, the current time in milliseconds and the source extension. The file
 * and name are then handed to the remote repository.
 */
package com.solrolor.chatfile

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.chatfile.local.CacheChatFireRepository
import com.solrolor.chatfile.model.ChatFile
import com.solrolor.chatfile.remote.FirebaseChatFileRepository
import io.reactivex.Single
import java.io.File

class ChatFileManager(
    private val profileManager: ProfileManager,
    private val firebaseChatFileRepository: FirebaseChatFileRepository,
    cacheChatFireRepository: CacheChatFireRepository
) {
    fun uploadVideo(file: File): Single<ChatFileUploaded> {
        val video = createVideo(file)
        // The storage upload result is dropped; the emitted value describes the file that was
        // sent.
        return firebaseChatFileRepository.uploadVideo(video.file, video.name).map { ChatFileUploaded(video) }
    }

    private fun createVideo(file: File): ChatFile {
        // For user id 42 and path /a/clip.mp4 this gives 42-<millis>.mp4; a path with no dot makes
        // lastIndexOf return -1, so substring throws.
        val name = StringBuilder().append(profileManager.userId).append("-").append(System.currentTimeMillis()).append(file.absolutePath.substring(file.absolutePath.lastIndexOf(".")))

        return ChatFile(name.toString(), file, ChatFile.Type.VIDEO)
    }

    data class ChatFileUploaded(val chatFile: ChatFile)
}
