/*
 * Part of a small working replacement for the app's back end, which can't be had: the server side
 * of the Thrift wire format that the client's proxies (com.meituan.firefly.Thrift) speak.
 */
package com.solrolor.stubserver;

import com.meituan.firefly.annotations.Field;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Reads and writes values by the same rules as the client: Boolean, Short, Integer, Long, Double,
 * String, enums as i32 through getValue() and findByValue(int), List, Set and Map, and any other
 * class as a struct of its @Field fields (superclasses included, by id). Null values are left off
 * the wire; unknown or mistyped fields are skipped.
 */
final class ThriftCodec {

    private final Map<Class<?>, List<java.lang.reflect.Field>> structFields = new ConcurrentHashMap<>();

    /**
     * Only the types listed here get their own case, so a Byte, a byte[] or a ByteBuffer falls
     * through to STRUCT in this stub, whereas Thrift has a BYTE type for i8 values and sends
     * binary data as STRING.
     */
    static byte typeOf(Type type) {
        Class<?> raw = raw(type);
        if (raw == Boolean.class || raw == boolean.class) return TType.BOOL;
        if (raw == Short.class || raw == short.class) return TType.I16;
        if (raw == Integer.class || raw == int.class || raw.isEnum()) return TType.I32;
        if (raw == Long.class || raw == long.class) return TType.I64;
        if (raw == Double.class || raw == double.class) return TType.DOUBLE;
        if (raw == String.class) return TType.STRING;
        if (List.class.isAssignableFrom(raw)) return TType.LIST;
        if (Set.class.isAssignableFrom(raw)) return TType.SET;
        if (Map.class.isAssignableFrom(raw)) return TType.MAP;
        return TType.STRUCT;
    }

    static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    private static Type argument(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }

    /** Writes one field of a struct; nothing when the value is null. */
    void writeField(TProtocol protocol, short id, String name, Type type, Object value) throws TException {
        if (value == null) {
            return;
        }
        protocol.writeFieldBegin(new TField(name, typeOf(type), id));
        write(protocol, type, value);
        protocol.writeFieldEnd();
    }

    void write(TProtocol protocol, Type type, Object value) throws TException {
        switch (typeOf(type)) {
            case TType.BOOL:
                protocol.writeBool((Boolean) value);
                break;
            case TType.I16:
                protocol.writeI16((Short) value);
                break;
            case TType.I32:
                protocol.writeI32(value instanceof Enum ? enumValue((Enum<?>) value) : (Integer) value);
                break;
            case TType.I64:
                protocol.writeI64((Long) value);
                break;
            case TType.DOUBLE:
                protocol.writeDouble((Double) value);
                break;
            case TType.STRING:
                protocol.writeString((String) value);
                break;
            case TType.LIST:
                protocol.writeListBegin(new TList(typeOf(argument(type, 0)), ((List<?>) value).size()));
                writeAll(protocol, argument(type, 0), (List<?>) value);
                protocol.writeListEnd();
                break;
            case TType.SET:
                protocol.writeSetBegin(new TSet(typeOf(argument(type, 0)), ((Set<?>) value).size()));
                writeAll(protocol, argument(type, 0), (Set<?>) value);
                protocol.writeSetEnd();
                break;
            case TType.MAP:
                Map<?, ?> map = (Map<?, ?>) value;
                protocol.writeMapBegin(new TMap(typeOf(argument(type, 0)), typeOf(argument(type, 1)), map.size()));
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    write(protocol, argument(type, 0), entry.getKey());
                    write(protocol, argument(type, 1), entry.getValue());
                }
                protocol.writeMapEnd();
                break;
            default:
                protocol.writeStructBegin(new TStruct(raw(type).getSimpleName()));
                for (java.lang.reflect.Field field : fieldsOf(raw(type))) {
                    Field annotation = field.getAnnotation(Field.class);
                    try {
                        writeField(protocol, annotation.id(), annotation.name(), field.getGenericType(), field.get(value));
                    } catch (IllegalAccessException e) {
                        throw new TException(e);
                    }
                }
                protocol.writeFieldStop();
                protocol.writeStructEnd();
        }
    }

    private void writeAll(TProtocol protocol, Type type, Collection<?> values) throws TException {
        for (Object value : values) {
            write(protocol, type, value);
        }
    }

    Object read(TProtocol protocol, Type type) throws TException {
        Class<?> raw = raw(type);
        switch (typeOf(type)) {
            case TType.BOOL:
                return protocol.readBool();
            case TType.I16:
                return protocol.readI16();
            case TType.I32:
                int value = protocol.readI32();
                return raw.isEnum() ? enumOf(raw, value) : value;
            case TType.I64:
                return protocol.readI64();
            case TType.DOUBLE:
                return protocol.readDouble();
            case TType.STRING:
                return protocol.readString();
            case TType.LIST:
                TList list = protocol.readListBegin();
                List<Object> elements = new ArrayList<>(list.size);
                for (int i = 0; i < list.size; i++) {
                    elements.add(read(protocol, argument(type, 0)));
                }
                protocol.readListEnd();
                return elements;
            case TType.SET:
                TSet set = protocol.readSetBegin();
                Set<Object> members = new LinkedHashSet<>();
                for (int i = 0; i < set.size; i++) {
                    members.add(read(protocol, argument(type, 0)));
                }
                protocol.readSetEnd();
                return members;
            case TType.MAP:
                TMap map = protocol.readMapBegin();
                Map<Object, Object> entries = new LinkedHashMap<>();
                for (int i = 0; i < map.size; i++) {
                    entries.put(read(protocol, argument(type, 0)), read(protocol, argument(type, 1)));
                }
                protocol.readMapEnd();
                return entries;
            default:
                Object struct = newInstance(raw);
                List<java.lang.reflect.Field> fields = fieldsOf(raw);
                protocol.readStructBegin();
                for (TField wire = protocol.readFieldBegin(); wire.type != TType.STOP; wire = protocol.readFieldBegin()) {
                    java.lang.reflect.Field target = null;
                    for (java.lang.reflect.Field field : fields) {
                        if (field.getAnnotation(Field.class).id() == wire.id && typeOf(field.getGenericType()) == wire.type) {
                            target = field;
                        }
                    }
                    if (target != null) {
                        try {
                            target.set(struct, read(protocol, target.getGenericType()));
                        } catch (IllegalAccessException e) {
                            throw new TException(e);
                        }
                    } else {
                        TProtocolUtil.skip(protocol, wire.type);
                    }
                    protocol.readFieldEnd();
                }
                // Unlike the read methods that Thrift generates, which end with validate() and
                // throw when a required field is missing, this stub returns the struct with every
                // absent field left as its no-argument constructor set it.
                protocol.readStructEnd();
                return struct;
        }
    }

    private static Object newInstance(Class<?> type) throws TException {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new TException("Cannot create " + type.getName(), e);
        }
    }

    private static int enumValue(Enum<?> value) throws TException {
        try {
            return (Integer) value.getClass().getMethod("getValue").invoke(value);
        } catch (ReflectiveOperationException e) {
            throw new TException(e);
        }
    }

    private static Object enumOf(Class<?> type, int value) throws TException {
        try {
            return type.getMethod("findByValue", int.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            throw new TException(e);
        }
    }

    private List<java.lang.reflect.Field> fieldsOf(Class<?> type) {
        List<java.lang.reflect.Field> fields = structFields.get(type);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
                for (java.lang.reflect.Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Field.class) && !Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            fields.sort(Comparator.comparingInt(f -> f.getAnnotation(Field.class).id()));
            structFields.put(type, fields);
        }
        return fields;
    }
}
