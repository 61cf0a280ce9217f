/*
 * Answers whether the voice tagline experiment is enabled; the check returns true for every
 * device, whatever context or reporter the constructor receives.
 */
package com.solrolor.localexperiment

import android.content.Context
import com.solrolor.bonbon.utils.DeviceUtils
import com.solrolor.report.MetricsReporter

class LocalExperimentManager(context: Context, metricsReporter: MetricsReporter) {

    private object EXPERIMENT {
        var VOICE_TAGLINE = "voice_tagline"
    }

    companion object {}

    init {
        val experimentName = EXPERIMENT.VOICE_TAGLINE
        val deviceId = DeviceUtils.getHardwareId(context)
    }

    fun isVoiceTaglineEnabled(): Boolean {
        return true
    }
}
