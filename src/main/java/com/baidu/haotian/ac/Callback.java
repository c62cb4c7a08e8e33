// What an asynchronous engine call tells its caller.
package com.baidu.haotian.ac;

public interface Callback {
    void onBegin();

    void onEnd(Object result);

    void onError(int code);
}
