/*
 * Groups permission kinds and report file naming; the prefix timestamp is fixed when Report first
 * loads.
 */
package com.solrolor.bonbon.videochat

class VideoChat {
    enum class Permission {
        MICROPHONE, CAMERA, LOCATION;
    }

    object Report {
        val FILE_NAME_PREFIX = "report_" + System.currentTimeMillis()
        val FILE_NAME_EXTENSION = ".jpg"
    }
}
