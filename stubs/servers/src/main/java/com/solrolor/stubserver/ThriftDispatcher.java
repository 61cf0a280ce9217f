/*
 * Part of a small working replacement for the app's back end, which can't be had: turns one Thrift
 * request (binary protocol, as the client's firefly proxies send it) into a call on a service
 * implementation and writes the reply.
 */
package com.solrolor.stubserver;

import com.meituan.firefly.annotations.Field;
import com.meituan.firefly.annotations.Func;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Serves one service interface: the message name picks the interface method, the argument struct
 * fills its parameters by their @Field ids, and the reply struct carries the return value as field
 * 0 or a declared exception under the id that @Func gives it (in the order of the throws clause,
 * TException left out). A TApplicationException thrown by the implementation, an unknown method
 * (UNKNOWN_METHOD) or any other failure (INTERNAL_ERROR) goes back as an EXCEPTION message.
 */
final class ThriftDispatcher {

    private static final Logger LOG = Logger.getLogger(ThriftDispatcher.class.getName());

    private final Object implementation;
    private final Map<String, Method> methods = new HashMap<>();
    private final ThriftCodec codec;

    /** With no service (null), every call is answered with UNKNOWN_METHOD. */
    ThriftDispatcher(Class<?> serviceInterface, Object implementation, ThriftCodec codec) {
        this.implementation = implementation;
        this.codec = codec;
        if (serviceInterface != null) {
            for (Method method : serviceInterface.getMethods()) {
                methods.put(method.getName(), method);
            }
        }
    }

    void process(TProtocol in, TProtocol out) throws TException {
        TMessage message = in.readMessageBegin();
        Method method = methods.get(message.name);
        if (method == null) {
            TProtocolUtil.skip(in, TType.STRUCT);
            in.readMessageEnd();
            writeException(out, message, new TApplicationException(TApplicationException.UNKNOWN_METHOD,
                    "Invalid method name: '" + message.name + "'"));
            return;
        }
        Object[] args = readArguments(in, method);
        in.readMessageEnd();
        Func func = method.getAnnotation(Func.class);
        boolean oneway = message.type == TMessageType.ONEWAY || (func != null && func.oneway());

        Object result = null;
        Throwable failure = null;
        try {
            result = method.invoke(implementation, args);
        } catch (InvocationTargetException e) {
            failure = e.getCause();
        } catch (ReflectiveOperationException | RuntimeException e) {
            failure = e;
        }
        if (oneway) {
            return;
        }
        if (failure == null) {
            writeReply(out, message, method, result, null, (short) 0);
            return;
        }
        if (failure instanceof TApplicationException) {
            writeException(out, message, (TApplicationException) failure);
            return;
        }
        List<Class<?>> declared = new ArrayList<>();
        for (Class<?> exception : method.getExceptionTypes()) {
            if (!TException.class.isAssignableFrom(exception)) {
                declared.add(exception);
            }
        }
        Field[] ids = func == null ? new Field[0] : func.value();
        for (int i = 0; i < declared.size() && i < ids.length; i++) {
            if (declared.get(i).isInstance(failure)) {
                writeReply(out, message, method, null, failure, ids[i].id());
                return;
            }
        }
        LOG.log(Level.WARNING, "Call " + message.name + " failed", failure);
        writeException(out, message, new TApplicationException(TApplicationException.INTERNAL_ERROR,
                message.name + " failed: " + failure));
    }

    private Object[] readArguments(TProtocol in, Method method) throws TException {
        Type[] types = method.getGenericParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        short[] ids = new short[types.length];
        for (int i = 0; i < types.length; i++) {
            for (Annotation annotation : annotations[i]) {
                if (annotation instanceof Field) {
                    ids[i] = ((Field) annotation).id();
                }
            }
        }
        Object[] args = new Object[types.length];
        in.readStructBegin();
        for (TField wire = in.readFieldBegin(); wire.type != TType.STOP; wire = in.readFieldBegin()) {
            int index = -1;
            for (int i = 0; i < types.length; i++) {
                if (ids[i] == wire.id && ThriftCodec.typeOf(types[i]) == wire.type) {
                    index = i;
                }
            }
            if (index >= 0) {
                args[index] = codec.read(in, types[index]);
            } else {
                TProtocolUtil.skip(in, wire.type);
            }
            in.readFieldEnd();
        }
        in.readStructEnd();
        return args;
    }

    private void writeReply(TProtocol out, TMessage call, Method method, Object result, Throwable exception, short exceptionId)
            throws TException {
        out.writeMessageBegin(new TMessage(call.name, TMessageType.REPLY, call.seqid));
        out.writeStructBegin(new TStruct(call.name + "_result"));
        if (exception != null) {
            codec.writeField(out, exceptionId, "e", exception.getClass(), exception);
        } else if (method.getReturnType() != void.class) {
            codec.writeField(out, (short) 0, "success", method.getGenericReturnType(), result);
        }
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
    }

    private static void writeException(TProtocol out, TMessage call, TApplicationException exception) throws TException {
        out.writeMessageBegin(new TMessage(call.name, TMessageType.EXCEPTION, call.seqid));
        exception.write(out);
        out.writeMessageEnd();
    }
}
