/*
 * Small working replacement for the unserved com.meituan.firefly library: only what the app's
 * callers use (Thrift.instance.create with a SimpleTProtocolFactory) and only the types the
 * com.solrolor.sdk.v2 services and models declare.
 */
package com.meituan.firefly;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TTransport;

/**
 * Builds clients of service interfaces annotated with @Func and @Field. Each call takes a new
 * protocol from the factory and sends one message named after the Java method, whose arguments
 * are a struct of the parameters by their @Field ids. The reply's field 0 is the return value (null
 * when absent); the ids in @Func name the result fields of the declared exceptions, in the order
 * of the throws clause, TException left out.
 *
 * Wire types: Boolean, Short, Integer, Long, Double, String, enums as i32 by getValue() and
 * findByValue(int) (an unknown value reads as null), List, Set and Map, and any other class as a
 * struct of its @Field fields. Null values, also in required fields, are left off the wire, and a
 * required field missing from a reply is not an error.
 */
public class Thrift {

    public static final Thrift instance = new Thrift();

    public interface TProtocolFactory {
        TProtocol get();
    }

    public abstract static class SimpleTProtocolFactory implements TProtocolFactory {
    }

    private final AtomicInteger seqid = new AtomicInteger();
    private final Map<Class<?>, List<java.lang.reflect.Field>> structFields = new ConcurrentHashMap<>();

    public <T> T create(final Class<T> service, final TProtocolFactory protocolFactory) {
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    switch (method.getName()) {
                        case "equals":
                            return proxy == args[0];
                        case "hashCode":
                            return System.identityHashCode(proxy);
                        default:
                            return service.getName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                    }
                }
                try {
                    return call(protocolFactory.get(), method, args == null ? new Object[0] : args);
                } catch (ReflectiveOperationException e) {
                    throw new TException(e);
                }
            }
        };
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, handler));
    }

    private Object call(TProtocol protocol, Method method, Object[] args) throws Exception {
        Func func = method.getAnnotation(Func.class);
        boolean oneway = func != null && func.oneway();
        int id = seqid.incrementAndGet();
        TTransport transport = protocol.getTransport();
        if (!transport.isOpen()) {
            transport.open();
        }
        try {
            protocol.writeMessageBegin(new TMessage(method.getName(), oneway ? TMessageType.ONEWAY : TMessageType.CALL, id));
            protocol.writeStructBegin(new TStruct(method.getName() + "_args"));
            Type[] types = method.getGenericParameterTypes();
            Annotation[][] annotations = method.getParameterAnnotations();
            for (int i = 0; i < args.length; i++) {
                writeField(protocol, fieldOf(annotations[i], method), types[i], args[i]);
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
            protocol.writeMessageEnd();
            transport.flush();
            return oneway ? null : readResult(protocol, method, func, id);
        } finally {
            transport.close();
        }
    }

    private Object readResult(TProtocol protocol, Method method, Func func, int id) throws Exception {
        TMessage message = protocol.readMessageBegin();
        if (message.type == TMessageType.EXCEPTION) {
            TApplicationException e = TApplicationException.readFrom(protocol);
            protocol.readMessageEnd();
            throw e;
        }
        if (message.seqid != id) {
            throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, method.getName() + " failed: out of sequence response");
        }
        List<Class<?>> exceptions = new ArrayList<>();
        for (Class<?> exception : method.getExceptionTypes()) {
            if (!TException.class.isAssignableFrom(exception)) {
                exceptions.add(exception);
            }
        }
        Field[] exceptionFields = func == null ? new Field[0] : func.value();
        Object success = null;
        Exception declared = null;
        protocol.readStructBegin();
        for (TField field = protocol.readFieldBegin(); field.type != TType.STOP; field = protocol.readFieldBegin()) {
            Type type = field.id == 0 && method.getReturnType() != void.class ? method.getGenericReturnType() : null;
            for (int i = 0; i < exceptionFields.length && i < exceptions.size(); i++) {
                if (exceptionFields[i].id() == field.id) {
                    type = exceptions.get(i);
                }
            }
            if (type != null && field.type == typeOf(type)) {
                Object value = read(protocol, type);
                if (field.id == 0) {
                    success = value;
                } else {
                    declared = (Exception) value;
                }
            } else {
                TProtocolUtil.skip(protocol, field.type);
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        protocol.readMessageEnd();
        if (declared != null) {
            throw declared;
        }
        return success;
    }

    private static Field fieldOf(Annotation[] annotations, Method method) throws TException {
        for (Annotation annotation : annotations) {
            if (annotation instanceof Field) {
                return (Field) annotation;
            }
        }
        throw new TException("Parameter without @Field in " + method);
    }

    private void writeField(TProtocol protocol, Field field, Type type, Object value) throws Exception {
        if (value == null) {
            return;
        }
        protocol.writeFieldBegin(new TField(field.name(), typeOf(type), field.id()));
        write(protocol, type, value);
        protocol.writeFieldEnd();
    }

    private static byte typeOf(Type type) {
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

    private static Class<?> raw(Type type) {
        return type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
    }

    private static Type argument(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }

    private void write(TProtocol protocol, Type type, Object value) throws Exception {
        switch (typeOf(type)) {
            case TType.BOOL:
                protocol.writeBool((Boolean) value);
                break;
            case TType.I16:
                protocol.writeI16((Short) value);
                break;
            case TType.I32:
                protocol.writeI32(value instanceof Enum ? (Integer) raw(type).getMethod("getValue").invoke(value) : (Integer) value);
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
                    writeField(protocol, field.getAnnotation(Field.class), field.getGenericType(), field.get(value));
                }
                protocol.writeFieldStop();
                protocol.writeStructEnd();
        }
    }

    private void writeAll(TProtocol protocol, Type type, Collection<?> values) throws Exception {
        for (Object value : values) {
            write(protocol, type, value);
        }
    }

    private Object read(TProtocol protocol, Type type) throws Exception {
        Class<?> raw = raw(type);
        switch (typeOf(type)) {
            case TType.BOOL:
                return protocol.readBool();
            case TType.I16:
                return protocol.readI16();
            case TType.I32:
                int value = protocol.readI32();
                return raw.isEnum() ? raw.getMethod("findByValue", int.class).invoke(null, value) : value;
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
                java.lang.reflect.Constructor<?> constructor = raw.getDeclaredConstructor();
                constructor.setAccessible(true);
                Object struct = constructor.newInstance();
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
                        target.set(struct, read(protocol, target.getGenericType()));
                    } else {
                        TProtocolUtil.skip(protocol, wire.type);
                    }
                    protocol.readFieldEnd();
                }
                protocol.readStructEnd();
                return struct;
        }
    }

    /**
     * The @Field fields of a struct class and its superclasses, by id.
     */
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
            Collections.sort(fields, (a, b) -> a.getAnnotation(Field.class).id() - b.getAnnotation(Field.class).id());
            structFields.put(type, fields);
        }
        return fields;
    }
}
