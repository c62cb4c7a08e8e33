/*
 * Declares an empty public class with no fields or methods.
 */
package com.baidu.haotian.x6.recv;

public class MyReceiver {
}
