/*
 * Fetches the HTML for a URL and passes it through each TagProcessor in the order given, with
 * every processor receiving the previous one's output.
 */
package com.solrolor.urlprocessor

import com.solrolor.helper.HtmlHelper
import io.reactivex.Single

class UrlProcessor(private val htmlHelper: HtmlHelper, private vararg val processors: TagProcessor) {

    fun processUrl(url: String): Single<String> {
        var single = htmlHelper.htmlFromUrl(url)
        // With no processors, the Single from htmlFromUrl is returned without any processing step.
        processors.forEach { tagProcessor ->
            single = single.flatMap {
                tagProcessor.processRx(it)
            }
        }
        return single
    }
}
