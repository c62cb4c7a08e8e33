/*
 * Field annotation with one required string; CLASS retention keeps it in class files but not for
 * runtime reflection.
 */
package com.baidu.haotian.refios;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.FIELD })
public @interface RoundedRectHelperApi21 {
    String value();

}
