/*
 * Runtime-retained annotation that tags a field, method or parameter with a short numeric id and a
 * name; required defaults to true.
 */
package com.meituan.firefly.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface Field {
    public short id();

    public String name();

    public boolean required() default true;
}
