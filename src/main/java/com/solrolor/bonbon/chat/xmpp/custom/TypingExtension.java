/*
 * Carries a typing indicator as an empty element <typing xmlns="com:bonbon:typing"
 * state="true|false"/> inside XMPP stanzas. toXML writes that element, and the nested Provider
 * reads it back into a new instance. XmppConnectionManager registers the Provider under the same
 * element name and namespace.
 */
package com.solrolor.bonbon.chat.xmpp.custom;

import java.util.List;
import java.util.Map;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.provider.EmbeddedExtensionProvider;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class TypingExtension implements ExtensionElement {
    Boolean typing = false;

    @Override
    public CharSequence toXML(String enclosingNamespace) {
        // Passing this makes the builder open the element with getElementName and getNamespace, so
        // those values must match the provider registration.
        XmlStringBuilder builder = new XmlStringBuilder(this);

        builder.attribute("state", typing ? "true" : "false");
        builder.closeEmptyElement();

        return builder.toString();
    }

    public void setTyping(Boolean typing) {
        this.typing = typing;
    }

    public Boolean getTyping() {
        return typing;
    }

    @Override
    public String getElementName() {
        return "typing";
    }

    @Override
    public String getNamespace() {
        return "com:bonbon:typing";
    }

    public static class Provider extends EmbeddedExtensionProvider<TypingExtension> {
        @Override
        protected TypingExtension createReturnExtension(String currentElement, String currentNamespace, Map<String, String> attributeMap, List<? extends ExtensionElement> content) {
            TypingExtension typingExtension = new TypingExtension();
            // Only a state equal to "true", ignoring case, reads as typing: "TRUE" gives true and
            // "yes" gives false.
            typingExtension.setTyping(attributeMap.get("state").equalsIgnoreCase("true"));

            return typingExtension;
        }
    }
}
