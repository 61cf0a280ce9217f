/*
 * Rebuilds a Thrift Message from text in Thrift's JSON encoding and creates the TDeserializer on
 * first use.
 */
package com.solrolor.bonbon.chat.pubnub.model

import com.google.gson.JsonElement
import org.apache.thrift.TDeserializer
import org.apache.thrift.TException
import org.apache.thrift.protocol.TJSONProtocol

class Deserializer {

    private val deserializer by lazy {
        TDeserializer(TJSONProtocol.Factory())
    }

    @Throws(TException::class)
    fun deserialize(jsonElement: JsonElement): Message? {
        val rawMessage = when {
            // A primitive is taken as already-encoded text, and an object is turned back into
            // text; arrays and JSON null give null.
            jsonElement.isJsonPrimitive -> jsonElement.asString
            jsonElement.isJsonObject -> jsonElement.toString()
            else -> null
        }

        return rawMessage?.run { deserializeRawMessage(this) }
    }

    @Throws(TException::class)
    fun deserializeRawMessage(rawMessage: String): Message {
        val message = Message()
        deserializer.deserialize(message, rawMessage, "UTF-8")
        return message
    }
}
