/*
 * Runtime-retained method annotation holding an array of Field annotations, empty by default, and
 * a oneway flag that defaults to false.
 */
package com.meituan.firefly.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value={ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface Func {
    public Field[] value() default {};

    public boolean oneway() default false;
}
