/*
 * Declares a class whose constructor takes a preference manager and a scheduler provider but keeps
 * neither as a property.
 */
package com.solrolor.bonbon.regionfilter

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager

class HandleRegionFilterResult(
        videoChatPreferenceManager: VideoChatPreferenceManager,
        schedulerProvider: SchedulerProvider
)
