package com.baidu.haotian.refios;

import android.content.Context;

import com.baidu.haotian.x0.EngineImpl;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReportRunnable implements Runnable {
    public final Context context;
    public final String mid;
    public final String tag;
    public final long[] values;

    public ReportRunnable(String mid, String tag, long[] values, Context context) {
        this.mid = mid;
        this.tag = tag;
        this.values = values;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            ReportInfo info = new ReportInfo();
            info.appKey = EngineImpl.sAppkey;
            info.type = 0;
            info.source = PluginInfo.reportSource;
            info.loadVersion = EngineImpl.sLoadVersion;

            JSONArray array = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("from", "");
            obj.put("mid", mid);
            obj.put("", tag);

            for (int i = 0; i < values.length; i++) {
                obj.put(String.valueOf(i), values[i]);
            }

            array.put(obj);
            CommonUtil.upload(context,
                    new ReportInfo(),
                    array,"");
        } catch (Throwable e) {
            CommonUtil.handleThrowable(e);
        }
    }
}
