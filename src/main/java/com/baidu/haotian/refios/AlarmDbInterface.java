// The host's alarm-record store handed to the engine through sadi, written from its callers (missing from the first commit).
package com.baidu.haotian.refios;

public interface AlarmDbInterface {

    int deleteRecord(String key);

    int insertOrUpdateRecord(String key, long time, int flowType);
}
