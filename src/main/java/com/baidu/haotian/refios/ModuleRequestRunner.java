package com.baidu.haotian.refios;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class ModuleRequestRunner {
    // default refresh interval in milliseconds
    public static final long newAccessibilityNodeProviderBridge = 600000L;
    public static final int ensureMotionHistorySizeForId = -2;
    public static final int onActionViewCollapsed = -6;
    // no dispatch possible
    public static final int forceSettleCapturedViewAt = -4;
    // no provider available
    public static final int setSearchableInfo = -5;
    // failure
    public static final int setHintContentIntentLaunchesActivity = -1;
    public static final int isInPool = 1;
    public static final int getParcelableData = 2;
    // still pending or timed out
    public static final int getProvider = -3;
    public ConfigStatePrefs mHeadsUpContentView;
    public Context onPopulateAccessibilityEvent;
    public int setListAdapter = 0;
    public int addOnAdapterChangeListener;
    public volatile int getDirtyBounds;
    public ReportBodyFactory setViewResource;

    public ModuleRequestRunner(Context context, int id) {
        this.getDirtyBounds = getProvider;
        this.onPopulateAccessibilityEvent = context;
        this.addOnAdapterChangeListener = id;
        this.setViewResource = new ReportBodyFactory(context, id, 0);
        this.mHeadsUpContentView = new ConfigStatePrefs(this.onPopulateAccessibilityEvent);
    }

    private void saveTimestamp() {
        try {
            this.mHeadsUpContentView.getSupportLoaderManager(BrowseFrameLayout.getParcelableData());
            this.mHeadsUpContentView.getProvider(System.currentTimeMillis());
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }

    }

    public int newAccessibilityNodeProviderBridge(final String request, int timeoutSecs) {
        this.getDirtyBounds = getProvider;

        try {
            if (timeoutSecs < 0) {
                BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 13, request, String.valueOf(timeoutSecs));
                return getProvider;
            } else {
                long timeoutMs = System.currentTimeMillis() + (long) timeoutSecs * 1000L;
                Thread t = new Thread(new Runnable() {
                    public void run() {
                        try {
                            ModuleRequestRunner.newAccessibilityNodeProviderBridge(ModuleRequestRunner.this,
                                    ModuleRequestRunner.newAccessibilityNodeProviderBridge(ModuleRequestRunner.this, request));
                        } catch (Throwable e) {
                            ModuleRequestRunner.newAccessibilityNodeProviderBridge(ModuleRequestRunner.this, setHintContentIntentLaunchesActivity);
                            BrowseFrameLayout.logError(e);
                        }

                    }
                });
                t.start();
                if (timeoutSecs == 0) {
                    BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 13, request, String.valueOf(timeoutSecs));
                    return getProvider;
                } else {
                    // Poll until the worker thread stores a result or the timeout passes
                    while (getProvider == this.getDirtyBounds) {
                        if (timeoutMs - System.currentTimeMillis() <= 0L) {
                            BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 4, request);
                            return getProvider;
                        }

                        Thread.sleep(200L);
                    }

                    BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 5, request, String.valueOf(this.getDirtyBounds));
                    return this.getDirtyBounds;
                }
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
            BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 6, request, BrowseFrameLayout.newAccessibilityNodeProviderBridge(e));
            return setHintContentIntentLaunchesActivity;
        }
    }

    public static int newAccessibilityNodeProviderBridge(ModuleRequestRunner matrix4f, int result) {
        matrix4f.getDirtyBounds = result;
        return result;
    }

    public static int newAccessibilityNodeProviderBridge(ModuleRequestRunner matrix4f, String request) {
        return matrix4f.doRequest(request);
    }

    private int doRequest(String request) {
        try {
            BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 7, request);
            long currentMs = System.currentTimeMillis();
            long intervalMs = this.getIntervalMillis();
            boolean firstRequest = false;
            if (currentMs - this.mHeadsUpContentView.syncState() >= intervalMs) {
                firstRequest = true;
            }

            ReportBodyBuilder provider;
            if (firstRequest) {
                provider = this.setViewResource.isInPool();
                BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 9, request);
            } else {
                provider = this.setViewResource.newAccessibilityStateChangeListener();
                BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 8, request);
            }

            if (provider == null) {
                BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 10, request);
                return setSearchableInfo;
            } else {
                provider.newAccessibilityNodeProviderBridge(ReportHeaderKeys.getMessages, request);
                byte[] result = BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, provider, "", ViewPropertyAnimatorUpdateListener.newAccessibilityNodeProviderBridge("", 4), this.setListAdapter).newAccessibilityNodeProviderBridge(0);
                boolean canDispatch = BrowseFrameLayout.dispatchOnScrollStateChanged(this.onPopulateAccessibilityEvent);
                if (!canDispatch) {
                    BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 11, request);
                    return forceSettleCapturedViewAt;
                } else {
                    ResponseDecoder codec = new ResponseDecoder(this.onPopulateAccessibilityEvent, null);
                    if (result != null) {
                        String resultStr = codec.newAccessibilityNodeProviderBridge(result, 1);
                        JSONObject resultJson = new JSONObject(resultStr);
                        int resultCode = resultJson.optInt("");
                        BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 12, request, String.valueOf(resultCode));
                        if (firstRequest) {
                            this.saveTimestamp();
                        }

                        return resultCode == -1 ? getParcelableData : isInPool;
                    }
                }
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
            BrowseFrameLayout.newAccessibilityNodeProviderBridge(this.onPopulateAccessibilityEvent, "", 14, request, BrowseFrameLayout.newAccessibilityNodeProviderBridge(e));
        }

        return setHintContentIntentLaunchesActivity;
    }

    private long getIntervalMillis() {
        try {
            String jsonStr = BrowseFrameLayout.isInPool(this.onPopulateAccessibilityEvent, "");
            if (!TextUtils.isEmpty(jsonStr)) {
                JSONObject response = new JSONObject(jsonStr).getJSONObject("");
                if (response.has("")) {
                    return (long) response.optInt("") * 60000L;
                }
            }
        } catch (Throwable e) {
            BrowseFrameLayout.logError(e);
        }

        return ModuleRequestRunner.newAccessibilityNodeProviderBridge;
    }
}
