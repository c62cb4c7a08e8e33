package com.baidu.haotian.refios;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;

public class SplashAdCollector extends BaseViewCollector {

  public static final String MODEL_NAME = "SplashAdCollectModel";

  public SplashAdCollector() {
    onActionViewCollapsed = "0";
  }

  @Override
  public void newAccessibilityNodeProviderBridge(final View view, Activity activity) {
    super.newAccessibilityNodeProviderBridge(view, activity);
    try {
      Field[] fields = view.getClass().getDeclaredFields();
      for (Field field : fields) {
        field.setAccessible(true);
      }
    } catch (Throwable throwable) {
      ViewCompatICS.logError(throwable);
    }
    try {
      Object mListener = FieldReader.newAccessibilityNodeProviderBridge(view, "mListener");
      if (!mListener.getClass().getCanonicalName().equals(
          SdkCodec.newAccessibilityNodeProviderBridge("", 4))) {
        return;
      }
      setSearchableInfo = (String) FieldReader
          .newAccessibilityNodeProviderBridge(mListener, "");
    } catch (Throwable throwable) {
      ViewCompatICS.logError(throwable);
    }
  }
}
