/*
 * Handles a gallery pick result for the profile screen. It checks the request code, result code
 * and intent, copies the picked content into a new file under the app cache, then passes that file
 * to ProfileManager for upload. Copying runs on the calling thread, and copy errors are logged
 * rather than thrown, so the upload still runs.
 */
package com.solrolor.bonbon.myprofile.vc.event

import android.app.Activity
import android.content.Intent
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import timber.log.Timber

class ParseRequestPhotoFromGallery(
    private val profileManager: ProfileManager,
    private val myProfileFragment: MyProfileFragment
) {

    fun parseResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any mismatch returns early, and passing the null check lets data be used as non-null
        // below.
        when {
            requestCode != 155 -> {
                return
            }
            resultCode != Activity.RESULT_OK -> {
                return
            }
            data == null -> {
                return
            }
        }

        val mContext = myProfileFragment.requireContext()
        val avatarUri = data.data
        // The name uses the current millisecond, so picks made in different milliseconds get
        // different files.
        val file = cacheAvatarFile()

        val inputStream = mContext.contentResolver.openInputStream(avatarUri!!)!!
        copyInputStreamToFile(inputStream, file)


        Timber.e("gei, myProfile getPhoto uri: %s", avatarUri.toString())
        Timber.e("gei, myProfile getPhoto fiiel: %s", file.absolutePath)

        profileManager.uploadAvatar(file)

    }

    private fun cacheAvatarFile(): File {
        val mContext = myProfileFragment.requireContext()

        val dir = File(mContext.cacheDir, "profile_uploads")

        // mkdir creates only this one level, directly under the cache directory.
        if (!dir.exists()) {
            dir.mkdir()
        }

        val fileName = "photo-" + System.currentTimeMillis() + ".jpg"

        return File(dir, fileName)
    }

    private fun copyInputStreamToFile(inputStream: InputStream, file: File) {
        var out: OutputStream? = null
        try {
            Timber.e("gei, myProfile copyInputStreamToFile 1")

            Timber.e("gei, myProfile copyInputStreamToFile 2")

            out = FileOutputStream(file)

            val buf = ByteArray(1024)
            var len: Int
            // read returns -1 at end of stream, so a stream yielding 1024, 1024 and 452 bytes and
            // then -1 writes 2500 bytes over three passes.
            while (true) {
                len = inputStream.read(buf)
                if (len <= 0) break
                out.write(buf, 0, len)
            }
        } catch (e: Exception) {
            Timber.e(e, "gei, myProfile copyInputStreamToFile 3: %s", e)
            e.printStackTrace()
        } finally {
            Timber.e("gei, myProfile copyInputStreamToFile 4")
            // Both streams are closed here whether or not copying failed, and the input stream is
            // closed even if out was never opened.
            try {
                Timber.e("gei, myProfile copyInputStreamToFile 5")

                if (out != null) {
                    Timber.e("gei, myProfile copyInputStreamToFile 6")

                    out.close()
                }
                inputStream.close()
            } catch (e: IOException) {
                Timber.e(e, "gei, myProfile copyInputStreamToFile 7: %s", e)
                e.printStackTrace()
            }
        }
    }

}
