/*
 * Declares a class with no members, and its companion object is empty too.
 */
package com.solrolor.bonbon.videochat.detector

class NSFWDetector {

    companion object {
    }
}
