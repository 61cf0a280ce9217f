/*
 * Builds the secondary banner text by putting the point count into a string resource.
 */
package com.solrolor.bonbon.myprofile.vc.common

import android.content.Context
import com.solrolor.bonbon.R

class MyProfileTextProvider(private val context: Context) {

    fun bannerSecondary(points: Int): String {
        return context.getString(R.string.my_profile_action_secondary, points.toString())
    }
}
