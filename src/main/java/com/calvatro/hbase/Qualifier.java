/*
 * Field annotation that overrides the column qualifier and names a DynQualifier class; neither
 * element has a default, so each use must give both.
 */
package com.calvatro.hbase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Qualifier {

    String name();

    Class<? extends DynQualifier> dynQualifier();

}
