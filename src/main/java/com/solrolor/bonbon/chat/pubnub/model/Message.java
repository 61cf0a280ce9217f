/*
 * Implements Thrift's TBase contract for the chat Message struct. read and write walk the protocol
 * field by field, and _Fields maps ids 1 to 4 to their names. isSet, getFieldValue and
 * setFieldValue expose the same four fields by enum. Only id has an explicit set flag; the three
 * object fields count as set when they are non-null. write emits id every time and the other
 * fields only when non-null. read accepts fields in any order and skips unknown or mistyped ones.
 * deepCopy, equals and hashCode all take the payload map into account.
 */
package com.solrolor.bonbon.chat.pubnub.model;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The Thrift chat message sent over PubNub (as Thrift JSON, see Serializer/Deserializer):
 * <pre>
 * struct Message {
 *   1: i64 id,                       // send time in milliseconds
 *   2: string sourceUser,
 *   3: string targetUser,
 *   4: map&lt;string, string&gt; payload  // keys of MessageKey
 * }
 * </pre>
 */
public class Message implements TBase<Message, Message._Fields>, Serializable, Cloneable {

    /**
     * write passes these descriptors to writeFieldBegin. Their ids and types must match the cases
     * in read, or a field written here is skipped when it is read back.
     */
    private static final TStruct STRUCT_DESC = new TStruct("Message");
    private static final TField ID_FIELD_DESC = new TField("id", TType.I64, (short) 1);
    private static final TField SOURCE_USER_FIELD_DESC = new TField("sourceUser", TType.STRING, (short) 2);
    private static final TField TARGET_USER_FIELD_DESC = new TField("targetUser", TType.STRING, (short) 3);
    private static final TField PAYLOAD_FIELD_DESC = new TField("payload", TType.MAP, (short) 4);

    private long id;
    /**
     * Tracks whether id was assigned, because 0 is a valid long and cannot mark absence. setId,
     * and through it read, sets the flag; clear and a null setFieldValue reset it.
     */
    private boolean idSet;
    private String sourceUser;
    private String targetUser;
    /**
     * Starts as an empty map, so a new Message writes an empty payload field. clear() and
     * setPayload(null) can make it null.
     */
    private Map<String, String> payload = new HashMap<>();

    public enum _Fields implements TFieldIdEnum {
        ID((short) 1, "id"),
        SOURCE_USER((short) 2, "sourceUser"),
        TARGET_USER((short) 3, "targetUser"),
        PAYLOAD((short) 4, "payload");

        private final short thriftId;
        private final String fieldName;

        _Fields(short thriftId, String fieldName) {
            this.thriftId = thriftId;
            this.fieldName = fieldName;
        }

        /**
         * A linear scan over the four constants that returns null for any other id, such as 5.
         */
        public static _Fields findByThriftId(int fieldId) {
            for (_Fields f : values()) {
                if (f.thriftId == fieldId) {
                    return f;
                }
            }
            return null;
        }

        @Override
        public short getThriftFieldId() {
            return thriftId;
        }

        @Override
        public String getFieldName() {
            return fieldName;
        }
    }

    public Message() {
    }

    /**
     * The payload is copied into a new HashMap, so changes to the copy's map leave the source's
     * map alone. The strings themselves are shared.
     */
    public Message(Message other) {
        this.id = other.id;
        this.idSet = other.idSet;
        this.sourceUser = other.sourceUser;
        this.targetUser = other.targetUser;
        this.payload = other.payload == null ? null : new HashMap<>(other.payload);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
        this.idSet = true;
    }

    public String getSourceUser() {
        return sourceUser;
    }

    public void setSourceUser(String sourceUser) {
        this.sourceUser = sourceUser;
    }

    public String getTargetUser() {
        return targetUser;
    }

    public void setTargetUser(String targetUser) {
        this.targetUser = targetUser;
    }

    /**
     * Never null: an absent payload reads as empty.
     */
    public Map<String, String> getPayload() {
        if (payload == null) {
            payload = new HashMap<>();
        }
        return payload;
    }

    public void setPayload(Map<String, String> payload) {
        this.payload = payload;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Reads fields until the STOP marker. Fields that are absent from the input keep the
        // values this object already had, because nothing is reset first.
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            // A field is taken only when both its id and its wire type match. Anything else is
            // skipped with TProtocolUtil.skip, so the rest of the struct still parses.
            switch (field.id) {
                case 1:
                    if (field.type == TType.I64) {
                        setId(iprot.readI64());
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if (field.type == TType.STRING) {
                        sourceUser = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 3:
                    if (field.type == TType.STRING) {
                        targetUser = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 4:
                    if (field.type == TType.MAP) {
                        TMap map = iprot.readMapBegin();
                        // The old payload is replaced, not merged into. A capacity of twice the
                        // entry count avoids resizing: 3 entries ask for 6, which HashMap rounds
                        // to 8 with a threshold of 6. If a key repeats, the later value wins.
                        payload = new HashMap<>(2 * map.size);
                        for (int i = 0; i < map.size; i++) {
                            String key = iprot.readString();
                            String value = iprot.readString();
                            payload.put(key, value);
                        }
                        iprot.readMapEnd();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                default:
                    TProtocolUtil.skip(iprot, field.type);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // id is written even when idSet is false, so an unset id goes out as 0.
        oprot.writeStructBegin(STRUCT_DESC);
        oprot.writeFieldBegin(ID_FIELD_DESC);
        oprot.writeI64(id);
        oprot.writeFieldEnd();
        if (sourceUser != null) {
            oprot.writeFieldBegin(SOURCE_USER_FIELD_DESC);
            oprot.writeString(sourceUser);
            oprot.writeFieldEnd();
        }
        if (targetUser != null) {
            oprot.writeFieldBegin(TARGET_USER_FIELD_DESC);
            oprot.writeString(targetUser);
            oprot.writeFieldEnd();
        }
        // An empty map is still written as a map of size 0; field 4 is left out only when payload
        // is null.
        if (payload != null) {
            oprot.writeFieldBegin(PAYLOAD_FIELD_DESC);
            oprot.writeMapBegin(new TMap(TType.STRING, TType.STRING, payload.size()));
            for (Map.Entry<String, String> entry : payload.entrySet()) {
                oprot.writeString(entry.getKey());
                oprot.writeString(entry.getValue());
            }
            oprot.writeMapEnd();
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    @Override
    public boolean isSet(_Fields field) {
        // For the object fields, set means non-null. For id only the flag counts, so an id of 0
        // read from the wire is set, while the 0 of a new Message is not.
        switch (field) {
            case ID:
                return idSet;
            case SOURCE_USER:
                return sourceUser != null;
            case TARGET_USER:
                return targetUser != null;
            case PAYLOAD:
                return payload != null;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    public Object getFieldValue(_Fields field) {
        switch (field) {
            case ID:
                // Autoboxed to Long, which matches the cast in setFieldValue.
                return id;
            case SOURCE_USER:
                return sourceUser;
            case TARGET_USER:
                return targetUser;
            case PAYLOAD:
                return payload;
            default:
                throw new IllegalStateException();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        switch (field) {
            case ID:
                // null unsets id entirely and returns it to the state of a new Message.
                if (value == null) {
                    id = 0;
                    idSet = false;
                } else {
                    setId((Long) value);
                }
                break;
            case SOURCE_USER:
                sourceUser = (String) value;
                break;
            case TARGET_USER:
                targetUser = (String) value;
                break;
            case PAYLOAD:
                // Stored without copying, so the caller's map itself becomes this message's
                // payload.
                payload = (Map<String, String>) value;
                break;
        }
    }

    @Override
    public Message deepCopy() {
        return new Message(this);
    }

    @Override
    public void clear() {
        // Unlike a new Message, clear leaves payload null. Until it is set again, write omits
        // field 4 and getPayload creates an empty map on demand.
        id = 0;
        idSet = false;
        sourceUser = null;
        targetUser = null;
        payload = null;
    }

    @Override
    public int compareTo(Message other) {
        // Orders by id, then sourceUser, then targetUser. Neither payload nor idSet takes part, so
        // two messages that differ only in payload compare as 0.
        int result = Long.compare(id, other.id);
        if (result != 0) {
            return result;
        }
        result = compareStrings(sourceUser, other.sourceUser);
        if (result != 0) {
            return result;
        }
        return compareStrings(targetUser, other.targetUser);
    }

    /**
     * null sorts before any string: (null, "a") gives -1, ("a", null) gives 1, and two nulls give
     * 0.
     */
    private static int compareStrings(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Message)) {
            return false;
        }
        Message that = (Message) o;
        // idSet is not compared, so an explicitly set id of 0 equals an unset one. Payload maps
        // are compared by content.
        return id == that.id
                && Objects.equals(sourceUser, that.sourceUser)
                && Objects.equals(targetUser, that.targetUser)
                && Objects.equals(payload, that.payload);
    }

    @Override
    public int hashCode() {
        // Hashes the same four values that equals compares, so equal messages get equal hashes.
        return Objects.hash(id, sourceUser, targetUser, payload);
    }

    @Override
    public String toString() {
        // Prints the payload through the map's own toString; a null payload prints as null.
        return "Message(id:" + id + ", sourceUser:" + sourceUser + ", targetUser:" + targetUser
                + ", payload:" + payload + ")";
    }
}
