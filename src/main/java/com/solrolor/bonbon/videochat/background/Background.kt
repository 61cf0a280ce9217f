/*
 * Holds the flags and avatar that pick which background media shows.
 */
package com.solrolor.bonbon.videochat.background

class Background {
    data class ViewState(val avatar: String?, val showProfileImage: Boolean, val showProfileStream: Boolean, val showMatchStream: Boolean)
}
