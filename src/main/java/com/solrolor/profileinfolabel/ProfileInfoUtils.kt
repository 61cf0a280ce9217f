/*
 * Reports whether a label map has any key equal to a ProfileInfo.Type value; null or empty maps
 * give false.
 */
package com.solrolor.profileinfolabel

object ProfileInfoUtils {

    @JvmStatic
    fun containsProfileInfos(labels: Map<String, String>?): Boolean {
        return !(labels == null || labels.isEmpty()) && labels
                .filter { ProfileInfo.Type.values().map(ProfileInfo.Type::value).contains(it.key) }
                .isNotEmpty()
    }
}
