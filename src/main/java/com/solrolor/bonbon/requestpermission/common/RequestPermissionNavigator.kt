/*
 * Closes the request-permission screen by dismissing the fragment it was built with.
 */
package com.solrolor.bonbon.requestpermission.common

import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment

class RequestPermissionNavigator(private val requestPermissionFragment: RequestPermissionFragment) {

    fun close() {
        requestPermissionFragment.dismiss()
    }
}
