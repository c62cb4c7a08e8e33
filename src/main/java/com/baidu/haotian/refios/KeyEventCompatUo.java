/*
 * Contract for reading and writing values by string key, with flags on writes.
 */
package com.baidu.haotian.refios;

public interface KeyEventCompatUo {
     int getState(String key);

     long getValue(String key);

     int putValue(String key, long value, int flags);
}
