package com.baidu.haotian.refios;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

public class ActivityFieldCollector extends BaseViewCollector {
    public static final String onPopulateAccessibilityEvent = "";

    public ActivityFieldCollector() {
        this.onActionViewCollapsed = "";
    }

    @Override
    public void newAccessibilityNodeProviderBridge(View view, final Activity activity) {
        super.newAccessibilityNodeProviderBridge(view, activity);
        try {
            DelayedTaskHandler.getParcelableData().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        Object obj = null;
                        Field[] declaredFields = activity.getClass().getDeclaredFields();
                        int i = 0;
                        Field wrappedField = null;
                        Field directField = null;
                        while (i < declaredFields.length) {
                            Field field = declaredFields[i];
                            if (field.getType().getCanonicalName().equals(SdkCodec.newAccessibilityNodeProviderBridge("", 4))) {
                                wrappedField = field;
                                break;
                            }
                            if (field.getType().getCanonicalName().equals(SdkCodec.newAccessibilityNodeProviderBridge("", 4))) {
                                directField = field;
                                break;
                            }
                            i++;
                        }
                        if (wrappedField != null) {
                            wrappedField.setAccessible(true);
                            obj = FieldReader.newAccessibilityNodeProviderBridge(wrappedField.get(activity), "");
                        }
                        if (directField != null) {
                            directField.setAccessible(true);
                            obj = directField.get(activity);
                        }
                        if (obj != null) {
                            Object value = FieldReader.newAccessibilityNodeProviderBridge(FieldReader.newAccessibilityNodeProviderBridge(obj, ""), "");
                            ActivityFieldCollector.this.setSearchableInfo = (String) value;
                        }
                    } catch (Throwable t) {
                        ViewCompatICS.logError(t);
                    }
                }
            }, 800);
        } catch (Throwable t) {
            ViewCompatICS.logError(t);
        }
    }
}
