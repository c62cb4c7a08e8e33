// One cached channel record of an installed app: package, its update stamp and the channel read from its APK (written from its callers, missing from the first commit).
package com.baidu.haotian.x0.applist;

public class ChannelModel {
    // Records are kept in one comma-separated string, so the fields of a record are joined with another separator.
    public static final String FIELD_SEPARATOR = "|";

    public String channelId = "";
    public String channelName = "";
    public String channelCode = "";

    public static ChannelModel parseFromString(String record) {
        ChannelModel model = new ChannelModel();
        if (record == null) {
            return model;
        }
        String[] fields = record.split("\\|", -1);
        if (fields.length > 0) {
            model.channelId = fields[0];
        }
        if (fields.length > 1) {
            model.channelName = fields[1];
        }
        if (fields.length > 2) {
            model.channelCode = fields[2];
        }
        return model;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    @Override
    public String toString() {
        return channelId + FIELD_SEPARATOR + channelName + FIELD_SEPARATOR + channelCode;
    }
}
