/*
 * Collects the fields and methods that a class declares together with those of every superclass,
 * and recognises setter-shaped methods by their name and parameter count.
 */
package com.calvatro.common;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * The declared members of a class and of all its superclasses, so that a subclass keeps its
 * parent's members.
 */
public class ReflectionUtils {

    public static Set<Field> getAllFields(Class clazz) {
        Set<Field> result = new HashSet<>();
        // Climbs until getSuperclass returns null, which happens after Object, or at once for an
        // interface. A null clazz gives an empty set. Private and static members are included, and
        // the set has no order.
        for (Class curt = clazz; curt != null; curt = curt.getSuperclass()) {
            result.addAll(Arrays.asList(curt.getDeclaredFields()));
        }
        return result;
    }

    public static Set<Method> getAllMethods(Class clazz) {
        Set<Method> result = new HashSet<>();
        for (Class curt = clazz; curt != null; curt = curt.getSuperclass()) {
            result.addAll(Arrays.asList(curt.getDeclaredMethods()));
        }
        return result;
    }

    /**
     * A method counts only if its name is longer than "set" and it takes exactly one parameter.
     * The return type and modifiers are not checked, so a static setX(int) also counts.
     */
    public static boolean isSetter(Method method) {
        String name = method.getName();
        return name.startsWith("set") && name.length() > 3 && method.getParameterTypes().length == 1;
    }
}
