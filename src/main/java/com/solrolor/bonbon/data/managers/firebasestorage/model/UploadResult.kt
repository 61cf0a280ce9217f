/*
 * Outcome of an upload, carrying either the resulting URL or the exception that stopped it.
 */
package com.solrolor.bonbon.data.managers.firebasestorage.model

sealed class UploadResult {
    data class Result(private val url: String) : UploadResult()
    data class Error(private val exception: Exception) : UploadResult()
}
