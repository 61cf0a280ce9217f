/*
 * Keeps process-wide support state in two volatile fields that any thread may read. One is the
 * flag, which only init sets and nothing here clears. The other is the current Identity, which is
 * always replaced whole rather than edited, so a reader sees either the old or the new requester
 * and never a mix of the two.
 */
package com.solrolor.bonbon.zendesk

import android.content.Context
import timber.log.Timber

/**
 * Sets up the support desk for the process and keeps who the requests are sent as. The Zendesk
 * Support SDK of this build has no remote part (zendesk.support is a local stand-in: requests
 * become e-mails, articles open as web pages), so nothing here reaches the network:
 * - init (Application.onCreate) reads the support language and marks support as set up;
 * - initEmptyIdentity (login screen) makes the requester anonymous;
 * - initIdentity (once signed in) names the requester with the user's e-mail and name.
 */
object ZendeskInitializer {

    /**
     * Who support requests are sent as; empty fields mean an anonymous requester.
     */
    data class Identity(val email: String?, val name: String?) {
        /**
         * Checks emptiness, not blankness: Identity(" ", null) counts as named, which initIdentity
         * avoids by trimming first.
         */
        val isAnonymous: Boolean get() = email.isNullOrEmpty() && name.isNullOrEmpty()
    }

    @Volatile
    private var initialized = false

    @Volatile
    private var identity: Identity = Identity(null, null)

    /**
     * True once init has run in this process.
     */
    @JvmStatic
    fun isInitialized(): Boolean = initialized

    @JvmStatic
    fun identity(): Identity = identity

    @JvmStatic
    fun init(context: Context) {
        ZendeskLocale.init(context.applicationContext ?: context)
        // The locale is read before the flag is set, so a thread that sees initialized as true
        // also sees the new locale.
        initialized = true
        Timber.d("support desk ready, locale %s", ZendeskLocale.get())
    }

    /**
     * Forgets the signed-in user: later requests are anonymous until initIdentity.
     */
    @JvmStatic
    fun initEmptyIdentity(context: Context) {
        identity = Identity(null, null)
    }

    /**
     * The requester becomes the user: the e-mail as given, the name from the non-empty parts of
     * first and last name.
     */
    @JvmStatic
    fun initIdentity(context: Context, email: String?, firstName: String?, lastName: String?) {
        // Null and blank parts are dropped and the rest trimmed: (" Ann ", "Lee") gives "Ann Lee",
        // ("Ann", " ") gives "Ann", and (null, null) gives "".
        val name = listOf(firstName, lastName)
            .filter { !it.isNullOrBlank() }
            .joinToString(" ") { it!!.trim() }
        // Empty results become null, so an all-blank call leaves isAnonymous true.
        identity = Identity(email?.trim()?.takeIf { it.isNotEmpty() }, name.takeIf { it.isNotEmpty() })
    }
}
