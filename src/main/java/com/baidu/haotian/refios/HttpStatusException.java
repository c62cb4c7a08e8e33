/*
 * Checked exception that carries the non-200 status code seen by fetch and download.
 */
package com.baidu.haotian.refios;

public class HttpStatusException extends Exception {
    public static final long serialVersionUID = -6200782265430372733L;

    public int statusCode;

    public HttpStatusException(int statusCode) {
        this.statusCode = statusCode;
    }
}
