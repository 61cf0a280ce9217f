/*
 * Turns a picked image into the profile avatar. execute copies the image behind the Uri into a new
 * cache file and asks ProfileManager to upload it. It then watches the profile stream until a new
 * avatar URL appears. That URL is written into RegistrationStateRepository, and only then does the
 * returned Completable finish. Live subscriptions are held in one CompositeDisposable that all
 * calls share.
 */
package com.solrolor.bonbon.registration.interaction

import android.net.Uri
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationStateRepository
import com.solrolor.bonbon.registration.ui.RegistrationDialogFragment
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import timber.log.Timber

class ImageChangedInteractor(
    private val registrationDialogFragment: RegistrationDialogFragment,
    private val registrationStateRepository: RegistrationStateRepository,
    private val profileManager: ProfileManager
) : SolrolorArchitecture.Interactor<Registration.Interaction.ImageChanged> {

    private val disposable = CompositeDisposable()

    /**
     * The copy and the upload start synchronously inside create, on whichever thread subscribes,
     * before the profile stream is watched.
     */
    override fun execute(input: Registration.Interaction.ImageChanged): Completable = Completable.create { emitter ->
        val previousAvatar = profileManager.solrolorProfile.avatar
        upload(input.image)
        val subscription =
            profileManager.solrolorProfileRx()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // Completion needs a non-empty avatar that differs from the one read before
                    // the upload; a repeat of the old URL, or an empty one, keeps it waiting.
                    if (!it?.avatar.isNullOrEmpty() && it?.avatar != previousAvatar) {
                        it?.avatar?.let { url ->
                            registrationStateRepository.changeAvatar(url)
                        }
                        emitter.onComplete()
                    }
                }
                .subscribe()
        disposable.add(subscription)
        // Disposing the Completable removes the profile subscription from the composite, which
        // also disposes it, so the waiting stops.
        emitter.setCancellable { disposable.remove(subscription) }
    }

    fun upload(imageUri: Uri?) {
        // A null Uri uploads nothing, so execute only finishes if the avatar changes by some other
        // path.
        imageUri?.let {
            val avatarFile = cacheAvatarFile()
            val inputStream = registrationDialogFragment.requireContext().contentResolver
                .openInputStream(it)!!
            copyInputStreamToFile(inputStream, avatarFile)

            profileManager.uploadAvatar(avatarFile)
        }
    }

    private fun cacheAvatarFile(): File {
        val cache = File(registrationDialogFragment.requireContext().cacheDir, "profile_uploads")
        if (!cache.exists()) { cache.mkdir() }
        // The millisecond timestamp gives each call its own file name, unless two calls fall in
        // the same millisecond.
        return File(cache, "photo-${System.currentTimeMillis()}.jpg")
    }

    private fun copyInputStreamToFile(inputStream: InputStream, file: File) {
        Timber.e("gei, myProfile copyInputStreamToFile 1")
        var out: OutputStream? = null
        try {
            Timber.e("gei, myProfile copyInputStreamToFile 2")
            out = FileOutputStream(file)
            val buf = ByteArray(1024)
            var len: Int  = inputStream.read(buf)
            // Copies in chunks of up to 1024 bytes until read returns -1 at the end of the stream.
            while (len  > 0) {
                out.write(buf, 0, len)
                len = inputStream.read(buf)
            }
        } catch (e: Exception) {
            // Copy errors are logged but not rethrown, so upload goes on to send whatever was
            // written.
            Timber.e(e, "gei, myProfile copyInputStreamToFile 3: %s", e)
            e.printStackTrace()
        } finally {
            Timber.e("gei, myProfile copyInputStreamToFile 4")
            // Close both streams even if copying failed.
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
