package com.calvatro.common;

import org.apache.commons.lang.ClassUtils;

public class JSONUtil {

    /**
     * Primitives, their wrappers, String and other Number types are simple; anything else goes out
     * as JSON.
     */
    public static boolean isSimpleType(Class type) {
        return type.isPrimitive() || ClassUtils.wrapperToPrimitive(type) != null
                || type == String.class || Number.class.isAssignableFrom(type);
    }
}
