/*
 * Declares a body-less class whose constructor takes a video chat preference manager and a
 * scheduler provider.
 */
package com.solrolor.bonbon.genderfilter

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager

class HandleGenderFilterResult(videoChatPreferenceManager: VideoChatPreferenceManager, schedulerProvider: SchedulerProvider)
