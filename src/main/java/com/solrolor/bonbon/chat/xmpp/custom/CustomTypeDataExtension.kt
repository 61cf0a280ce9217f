/*
 * A Smack stanza extension that carries one optional string as the escaped text inside a
 * namespaced custom_type_data element.
 */
package com.solrolor.bonbon.chat.xmpp.custom

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class CustomTypeDataExtension : ExtensionElement {
    var customTypeData: String? = null

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    /**
     * This writes the start tag with its namespace, then the escaped text, then the end tag, so a
     * value of a<b becomes a&lt;b inside the element.
     */
    override fun toXML(enclosingNamespace: String?): CharSequence {
        return XmlStringBuilder(this).rightAngleBracket()
            .escape(customTypeData)
            .closeElement(this)
            .toString()
    }

    companion object {
        @JvmField
        var NAMESPACE = "com:bonbon:custom_type_data"

        @JvmField
        var ELEMENT = "custom_type_data"
    }
}
