/*
 * Opens an external web deeplink by starting an ACTION_VIEW intent whose data is the deeplink's
 * URL, so Android hands the link to whichever installed app resolves it, such as a browser.
 */
package com.solrolor.bonbon.deeplink.handler

import android.content.Intent
import android.net.Uri

import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.deeplink.Deeplink

import io.reactivex.disposables.CompositeDisposable

class ExternalWebViewDeeplink {

    fun handle(deeplink: Deeplink.ExternalWebView, mainActivity: MainActivity, disposable: CompositeDisposable) {
        Intent(Intent.ACTION_VIEW)
            .apply {
                data = Uri.parse(deeplink.url)
            }.also { intent ->
                mainActivity.startActivity(intent)
            }
    }
}
