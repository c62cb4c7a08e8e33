package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Message;

public class PresenterSwitcher {


	public Context context;

    public static volatile  PresenterSwitcher instance;

	public PlaybackStateCompatApi21 playbackState;

	public PresenterSwitcher(Context context) {
		this.context = context;
        playbackState = new PlaybackStateCompatApi21(context);
	}

	/**
	 * 获取单例
	 */
	public static synchronized PresenterSwitcher getInstance(Context context) {
        if (instance == null) {
            synchronized (PresenterSwitcher.class) {
                if (instance == null) {
                    instance = new PresenterSwitcher(context);
                }
            }
        }
		return instance;
	}


	public void setState(int delaySec) {
	}

	public void reset() {
	}

	public synchronized void send(String buff) {
	}

	public void handleMessage(Message message) {
	}
}
