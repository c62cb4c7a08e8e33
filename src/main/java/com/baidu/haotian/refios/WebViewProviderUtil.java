package com.baidu.haotian.refios;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class WebViewProviderUtil {
    public static Object getWebViewProvider() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Class<?> clazz = Class.forName("android.webkit.WebViewFactory");
        Method method = clazz.getDeclaredMethod("getProvider");
        method.setAccessible(true);
        return method.invoke(null);
    }

    public static void setWebViewProvider(Object obj) throws ClassNotFoundException, NoSuchFieldException, IllegalAccessException {
        Class<?> clazz = Class.forName("android.webkit.WebViewFactory");
        Field field = clazz.getDeclaredField("sProviderInstance");
        field.setAccessible(true);
        field.set("sProviderInstance", obj);
    }
}
