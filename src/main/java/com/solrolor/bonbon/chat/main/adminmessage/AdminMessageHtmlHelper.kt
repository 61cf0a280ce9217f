/*
 * Turns an admin message body into a Spanned through SchemeUtil's promo-code link formatter, which
 * may return null.
 */
package com.solrolor.bonbon.chat.main.adminmessage

import android.text.Spanned

import com.solrolor.bonbon.utils.SchemeUtil

class AdminMessageHtmlHelper {

    fun convertMessageToHtml(adminMessage: AdminMessage): Spanned? {
        return SchemeUtil.getPromoCodeLinkAsHtml(adminMessage.message)
    }
}
