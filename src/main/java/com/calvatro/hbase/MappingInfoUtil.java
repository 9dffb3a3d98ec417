/*
 * Builds and caches, per class, the MappingInfo set used as an entity's columns. Only fields with
 * a matching setter are mapped, and each gets the field name or its Qualifier name as qualifier.
 * The set is built on the first request for a class and reused afterwards.
 */
package com.calvatro.hbase;

import com.calvatro.common.ReflectionUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class MappingInfoUtil {

    /**
     * Concurrent map so threads can look up classes together; entries are only ever added.
     */
    private static final Map<Class,Set<MappingInfo>> caches=new ConcurrentHashMap<>();

    public static Set<MappingInfo> getMappingInfos(Class clazz) {
        if (caches.containsKey(clazz)) {
            return caches.get(clazz);
        }
        Set<MappingInfo> result=new HashSet<>();
        Set<Field> set =  getHasSetterFields(clazz);
        for (Field field : set) {
            MappingInfo info=new MappingInfo();
            field.setAccessible(true);
            info.setField(field);
            // Without the annotation, the field name is the qualifier. With it, the annotation
            // name is used and its DynQualifier class is instantiated, and a failure there aborts
            // the whole mapping with a RuntimeException.
            Qualifier qualifier = field.getAnnotation(Qualifier.class);
            if(qualifier==null){
                info.setQualifier(field.getName());
            }else{
                info.setQualifier(qualifier.name());
                try {
                    info.setDynQualifier(qualifier.dynQualifier().newInstance());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            result.add(info);
        }

        caches.put(clazz, result);
        return result;
    }

    private static Set<Field> getHasSetterFields(Class clazz) {
        Set<Field> fields = ReflectionUtils.getAllFields(clazz);
        Set<Method> methods = ReflectionUtils.getAllMethods(clazz);

        Map<String, Method> setters=new HashMap<>();

        for (Method method : methods) {
            if(ReflectionUtils.isSetter(method)){
                // Setters are keyed by the derived field name, so a field counts only when a
                // setter's name matches it exactly, including case and underscores.
                setters.put(getFieldName(method.getName()),method);
            }
        }

        Set<Field> result=new HashSet<>();
        for (Field field : fields) {
            if(setters.containsKey(field.getName())){
                result.add(field);
            }
        }

        return  result;
    }

    private static  String getFieldName(String setterMethodName) {
        // Drops the first three characters and lowercases the next one: setAppCode gives appCode,
        // and setAcc_time gives acc_time.
        String name = setterMethodName.substring(3);
        return name.substring(0,1).toLowerCase() + name.substring(1,name.length());
    }
}
