package com.baidu.haotian.refios;

import java.lang.reflect.Field;

public class FieldReader {
    // Member written from its callers (missing from the first commit): reads a field by name, looking
    // in the object's class and its superclasses; throws when the field is not there.
    public static Object newAccessibilityNodeProviderBridge(Object obj, String fieldName) throws Exception {
        Class<?> cls = obj.getClass();
        while (cls != null) {
            try {
                Field field = cls.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(obj);
            } catch (NoSuchFieldException e) {
                cls = cls.getSuperclass();
            }
        }
        throw new NoSuchFieldException(fieldName);
    }
}
