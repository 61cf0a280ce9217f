package com.solrolor.bonbon.contactus.v2

object HELP {
    /**
     * Null name or userId is printed as the text "null". Result starts with two blank lines, e.g.
     * "\n\n Name: Ann\nUserId: 7\n...".
     */
    fun body(name: String?, userId: String?, type: String, issue: String, message: String)
            = "\n\n Name: $name\nUserId: $userId\nType: $type\nIssue: $issue\n\nmessage; $message"
}
