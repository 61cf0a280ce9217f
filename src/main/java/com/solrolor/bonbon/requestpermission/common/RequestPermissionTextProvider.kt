/*
 * Resolves the screen's two title strings from resources through the given context; the view state
 * mapper picks one depending on whether the settings case applies.
 */
package com.solrolor.bonbon.requestpermission.common

import android.content.Context
import androidx.annotation.StringRes
import com.solrolor.bonbon.R

class RequestPermissionTextProvider(private val context: Context) {

    private fun string(@StringRes resId: Int) = context.getString(resId).orEmpty()

    fun titleAllowAll() = string(R.string.request_permission_title_allow_access)

    fun titlePermissionRequired() = string(R.string.request_permission_title_permission_required)
}
