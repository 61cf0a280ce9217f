/*
 * A Smack stanza extension that puts one optional custom type string, escaped, inside a namespaced
 * custom_type element.
 */
package com.solrolor.bonbon.chat.xmpp.custom

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class CustomTypeExtension: ExtensionElement {
    var customType: String? = null

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    /**
     * The output is the start tag with its xmlns, the escaped text and the end tag, so x&y is
     * written as x&amp;y.
     */
    override fun toXML(enclosingNamespace: String?): CharSequence {
        return XmlStringBuilder(this).rightAngleBracket()
            .escape(customType)
            .closeElement(this)
            .toString()
    }

    companion object {
        @JvmField var NAMESPACE = "com:bonbon:custom_type"

        @JvmField var ELEMENT = "custom_type"
    }
}
