// One scheduled alarm event of the SDK: when it is due, the intent to dispatch and its priority (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Intent;

public class AlarmEvent {
    public long time;
    public Intent intent;
    public int priority;
}
