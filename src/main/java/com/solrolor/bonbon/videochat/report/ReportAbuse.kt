/*
 * Files an abuse report for a video chat match: an image is uploaded against the match first, then
 * an offence report is sent with text chosen by the report type. Both steps send the profile token
 * and the match id parsed with Integer.parseInt, so a non-numeric id throws NumberFormatException.
 * The upload asks the thrift connector for a receipt, rejects files larger than the receipt's
 * limit, then posts the file to the receipt's presigned URL.
 */
package com.solrolor.bonbon.videochat.report

import com.solrolor.SchedulerProvider
import com.solrolor.api.HttpsPhotoUploader
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bus.BusProvider
import com.solrolor.sdk.v2.BinaryObjectType

import io.reactivex.Completable
import io.reactivex.Single

import java.io.File

import okhttp3.Response

import timber.log.Timber

class ReportAbuse(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val busProvider: BusProvider,
    private val schedulerProvider: SchedulerProvider
) {

    /**
     * The offence report starts only after the upload emits its response; the report result is
     * discarded, so the Completable signals completion or the first error from either step.
     */
    fun report(type: ReportType, matchId: String, image: File): Completable {
        return uploadImage(matchId, image)
            .doOnSuccess {
                Timber.e("dev, reportAbuse, updateImage onSuccess: %s", it)
            }.doOnError {
                Timber.e(it, "dev, reportAbuse, updateImage onError: %s", it)
            }
            .flatMap {
                reportOffence(type, matchId)
                    .doOnSuccess {
                        Timber.e("dev, reportAbuse, reeportOffence onSuccess: %s", it)
                    }
                    .doOnError {
                        Timber.e(it, "dev, reportAbuse, reeportOffence onError: %s", it)
                    }
            }
            .flatMapCompletable { Completable.complete() }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    fun reportOffence(type: ReportType, matchId: String): Single<ThriftConnector.ReportOffenceResponse> {
        return thriftConnector.reportOffenceRx(
            profileManager.token,
            Integer.parseInt(matchId),
            reportDescription(type)
        )
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    sealed class ReportType {
        object NUDITY : ReportType()
        object HARASSMENT : ReportType()
        data class OTHERS(val reason: String) : ReportType()
    }




    fun uploadImage(matchId: String, image: File): Single<Response> {
        return thriftConnector.upload(
            profileManager.token,
            Integer.parseInt(matchId),
            BinaryObjectType.VIDEO_CHAT, image.name, null
        )
            .map { it.binaryUploadReceipt }
            .map { binaryUploadReceipt ->
                Timber.d(
                    "photo upload maxSize %d actualSize %d",
                    binaryUploadReceipt.maxSize,
                    image.length()
                )
                // No size limit from the server means any size is accepted
                val reason = when {
                    binaryUploadReceipt.maxSize == null -> null
                    // Example: with a limit of 5000, a 6000-byte file gets the size-exceeded
                    // reason, while a 5000-byte file passes.
                    binaryUploadReceipt.maxSize >= image.length() -> null
                    else -> {
                        ProfileManager.PHOTO_UPLOAD_ERROR_FILE_SIZE_EXCEEDED
                    }
                }

                if (reason != null) {
                    // Throwing inside map turns the size error into the Single's onError, so the
                    // presigned upload is never attempted.
                    throw IllegalArgumentException(reason)
                }

                // The HTTP upload runs synchronously inside map, on whatever thread the Single is
                // subscribed on.
                return@map HttpsPhotoUploader(
                    image,
                    binaryUploadReceipt.presignedUrl,
                    busProvider
                ).uploadUsingOkhttp3()
            }
    }

    /**
     * The description has a fixed prefix per type, and OTHERS appends its free-text reason after
     * that prefix.
     */
    private fun reportDescription(reportType: ReportType) = when (reportType) {
        is ReportType.NUDITY -> {
            "[Video Chat] Nudity"
        }
        is ReportType.HARASSMENT -> {
            "[Video Chat] Harassment"
        }
        is ReportType.OTHERS -> {
            "[Video Chat] Others: ${reportType.reason}"
        }
    }


}
