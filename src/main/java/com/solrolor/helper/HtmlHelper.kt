/*
 * Fetches a URL's body as text inside an RxJava Single, which runs the blocking request only when
 * subscribed, on whatever scheduler the caller picks.
 */
package com.solrolor.helper

import io.reactivex.Single
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

class HtmlHelper {
    fun htmlFromUrl(url: String): Single<String> {
        return Single.create<String> {
            // A malformed URL or I/O failure thrown here reaches subscribers as onError.
            val urlVar = URL(url)
            val urlConnection = urlVar.openConnection() as HttpURLConnection
            val connectionResultCode = urlConnection.responseCode
            val sb = StringBuilder()
            // Any status other than 200 yields an empty string, not an error.
            if (connectionResultCode == HttpURLConnection.HTTP_OK) {
                val inputStream = BufferedInputStream(urlConnection.inputStream)
                val bufferedReader = BufferedReader(InputStreamReader(inputStream))
                bufferedReader.forEachLine { string ->
                    sb.appendln(string)
                }
                inputStream.close()
            }
            it.onSuccess(sb.toString())
        }
    }
}
