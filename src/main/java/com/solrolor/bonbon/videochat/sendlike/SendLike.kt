/*
 * Declares the send-like screen's state and its three taps; each Interaction object has a matching
 * interactor.
 */
package com.solrolor.bonbon.videochat.sendlike

/**
 * Contract of the screen offered after a chat in which no like was sent: send a like to the last
 * match, skip, or never be asked again.
 */
class SendLike {
    /**
     * likeSent turns true once the like has gone out; the screen then stays for three seconds.
     */
    data class ViewState(
        val likeSent: Boolean = false
    )

    /**
     * Plain objects, since none of the taps carries data.
     */
    sealed class Interaction {
        object SkipClick : Interaction()
        object SendALikeClick : Interaction()
        object DoNotRemindMeClick : Interaction()
    }
}
