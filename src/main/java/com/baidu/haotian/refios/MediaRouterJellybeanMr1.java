/*
 * Declares an empty public class with no fields or methods.
 */
package com.baidu.haotian.refios;

public class MediaRouterJellybeanMr1 {
}
