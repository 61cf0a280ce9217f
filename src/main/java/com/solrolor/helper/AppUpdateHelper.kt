/*
 * Decides whether an app update exists and whether to show its dialog, using the configured
 * version code, the build's version code and a last-shown timestamp in shared preferences that
 * saveUpdateAppDialogLastShownTime writes.
 */
package com.solrolor.helper

import com.solrolor.bonbon.common.Application
import com.solrolor.bonbon.common.BuildConfigHelper
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import java.util.concurrent.TimeUnit

class AppUpdateHelper(
    private val configManager: ConfigManager,
    private val buildConfigHelper: BuildConfigHelper
) {
    fun isUpdateAvailable(): Boolean {
        return configManager.currentAppVersionCode > buildConfigHelper.versionCode
    }

    fun shouldForceUpdate(): Boolean {
        return configManager.forceAppUpdate
    }

    fun shouldShowUpdateDialog(): Boolean {
        val updateAppDialogLastShownTime = SharedPreferenceUtils.getUpdateAppDialogLastShownTime(
            Application.getContext()
        )
        // A forced update shows the dialog every time; otherwise more than 24 hours must have
        // passed since the saved time.
        return shouldForceUpdate() || (System.currentTimeMillis() - updateAppDialogLastShownTime > TimeUnit.DAYS.toMillis(1))
    }

    fun saveUpdateAppDialogLastShownTime(time: Long) {
        SharedPreferenceUtils.saveUpdateAppDialogLastShownTime(
            Application.getContext(),
            time
        )
    }
}
