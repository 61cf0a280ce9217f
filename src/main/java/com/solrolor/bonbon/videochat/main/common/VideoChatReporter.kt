/*
 * Sends video chat preference selections to the metrics reporter as strings.
 */
package com.solrolor.bonbon.videochat.main.common

import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.setttings.mapper.ThriftMapper
import com.solrolor.report.MetricsReporter

class VideoChatReporter(
    private val metricsReporter: MetricsReporter,
    private val thriftMapper: ThriftMapper
) {
    /**
     * Reports the gender enum constant's name, converted to upper case with the default locale.
     */
    fun reportVideoChatSelectGender(gender: VideoChatPreference.Gender) = metricsReporter.reportVideoChatSelectGender(gender.name.toUpperCase())

    /**
     * The region is mapped to country codes, which are joined into one string with the default ",
     * " separator.
     */
    fun reportVideoChatSelectLocation(region: VideoChatPreference.Region) =
        metricsReporter.reportVideoChatSelectLocation(thriftMapper.mapRegionToCountryCodes(region).joinToString())
}
