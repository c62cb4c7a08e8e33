// Holds the SDK's pending alarm events, the regular list and the extra list (written from its callers, missing from the first commit).
package com.baidu.haotian.refios;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AlarmEventStore {
    public static volatile AlarmEventStore instance;
    public final List<AlarmEvent> eventList = new ArrayList<>();
    public final List<AlarmEvent> extraEventList = new ArrayList<>();

    public static AlarmEventStore getInstance(Context context) {
        if (instance == null) {
            synchronized (AlarmEventStore.class) {
                if (instance == null) {
                    instance = new AlarmEventStore();
                }
            }
        }
        return instance;
    }

    public synchronized List<AlarmEvent> getEventList() {
        return new ArrayList<>(eventList);
    }

    public synchronized List<AlarmEvent> getExtraEventList() {
        return new ArrayList<>(extraEventList);
    }
}
