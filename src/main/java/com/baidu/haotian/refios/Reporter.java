/*
 * Contract for a sink that takes report strings and says whether reporting is on.
 */
package com.baidu.haotian.refios;

public interface Reporter {

    void report(String s);

    boolean isEnabled();

}
