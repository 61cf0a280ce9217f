/*
 * Encodes a Message with Thrift's JSON protocol and returns the bytes as a UTF-8 string, which
 * Deserializer.deserializeRawMessage can read back.
 */
package com.solrolor.bonbon.chat.pubnub.model

import org.apache.thrift.TException
import org.apache.thrift.TSerializer
import org.apache.thrift.protocol.TJSONProtocol
import java.nio.charset.Charset

class Serializer {

    private val serializer by lazy {
        TSerializer(TJSONProtocol.Factory())
    }

    @Throws(TException::class)
    fun serialize(message: Message): String {
        return serializer.serialize(message).toString(Charset.forName("UTF-8"))
    }
}
