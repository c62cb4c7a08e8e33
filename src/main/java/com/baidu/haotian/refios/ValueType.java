// Marks the type of value a report key carries ("STRING", "INT", "LONG", "JSON_ARRAY"), written from ReportKeys (missing from the first commit).
package com.baidu.haotian.refios;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ValueType {
    String value();
}
