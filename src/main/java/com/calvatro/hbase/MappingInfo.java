/*
 * Links one entity field to its column qualifier and optional DynQualifier, and turns that field's
 * value into the string written to the column.
 */
package com.calvatro.hbase;

import com.alibaba.fastjson.JSONObject;
import com.calvatro.common.JSONUtil;

import java.lang.reflect.Field;
import java.util.Date;

import org.apache.log4j.Logger;

public class MappingInfo {

    private static final Logger logger=Logger.getLogger(MappingInfo.class);

    private String qualifier;

    private Field field;


    private DynQualifier dynQualifier;

    public String getQualifier() {
        return qualifier;
    }

    public void setQualifier(String qualifier) {
        this.qualifier = qualifier;
    }

    public Field getField() {
        return field;
    }

    public void setField(Field field) {
        this.field = field;
    }

    /**
     * Relies on the field already being accessible, as MappingInfoUtil makes it; any failure is
     * logged and yields null.
     */
    public Object getFieldValue(Object src) {
        try {
           return field.get(src);
        } catch (Exception e) {
            logger.error("getFieldValue error.",e);
        }
        return null;
    }

    /**
     * Unlike getFieldValue, it forces accessibility itself. A failed read is logged and leaves the
     * value null, which toString turns into an empty string.
     */
    public String getFieldStringValue(Object src) {
        Object fieldValue=null;
        field.setAccessible(true);
        try {
            fieldValue= field.get(src);
        } catch (Exception e) {
            logger.error("getFieldValue error.",e);
        }
        return toString(fieldValue);
    }

    public DynQualifier getDynQualifier() {
        return dynQualifier;
    }

    public void setDynQualifier(DynQualifier dynQualifier) {
        this.dynQualifier = dynQualifier;
    }

    /**
     * Null gives "" and a Date gives its epoch milliseconds, so new Date(1500000000000L) gives
     * "1500000000000". Simple types use String.valueOf, and everything else is serialized to JSON
     * by fastjson.
     */
    public static String toString(Object fieldValue) {
        if(fieldValue==null){
            return "";
        }
        Class type = fieldValue.getClass();
        //Date类型特殊处理
        if(type==Date.class){
            return String.valueOf(((Date)fieldValue).getTime());
        }
        //简单类型直接调用toString
        if(JSONUtil.isSimpleType(type)){
            return String.valueOf(fieldValue);
        }
        //复合类型转json
        return  JSONObject.toJSONString(fieldValue);
    }
}
