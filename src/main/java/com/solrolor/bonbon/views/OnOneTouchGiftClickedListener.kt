/*
 * Callback contract for reacting to a click on a gift, which may be null.
 */
package com.solrolor.bonbon.views

import com.solrolor.sdk.v2.Gift

interface OnOneTouchGiftClickedListener {
    fun onOneTouchGiftClicked(gift: Gift?)
}
