/*
 * Turns an object into a string; MappingInfoUtil instantiates the implementation named in
 * Qualifier.
 */
package com.calvatro.hbase;

public interface DynQualifier {

    String build(Object object);
}
