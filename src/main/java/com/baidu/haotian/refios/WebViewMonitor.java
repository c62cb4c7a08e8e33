/*
 * Watches WebViews created in this process for content loaded into views the user cannot see, and
 * reports such cases. hookWebViewFactory swaps the platform WebView provider for a dynamic proxy;
 * each createWebView result is wrapped in a second proxy, and the new WebView is recorded in
 * webViews under the provider's hash code. Each loadUrl, loadData or loadDataWithBaseURL call
 * schedules a check two seconds later on the view. A hidden, tiny or detached view is reported,
 * while a normal one is dropped from tracking. scheduleCheck and the nested tasks run a separate
 * pooled check that updates counters in the settings store and posts a report.
 */
package com.baidu.haotian.refios;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;

import com.baidu.haotian.x0.EngineImpl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * WebView异常监控.
 * 
 */
public class WebViewMonitor{
	
	/**
	 * Set once by getInstance, so the Context from the first call is kept for the process
	 * lifetime.
	 */
	public static WebViewMonitor instance = null;
	/**
	 * Keys are autoboxed Integer hash codes of provider WebView objects, so a remove with the same
	 * target's hashCode() finds the entry put at creation.
	 */
	public HashMap<Object, WebView> webViews = new HashMap<>();//判断线上是否有异常的webview
	public Context context = null;
	public static final int LIMIT = 1000;
	public AtomicBoolean running = new AtomicBoolean(false);
	/**
	 * Keeps the counters that scheduleCheck increments when a check fails.
	 */
	public SecSettingsStore linearInterpolator = null;
	public Object proxyObject = null;
	/**
	 * Goes true on the first intercepted createWebView and back to false on any hook failure, and
	 * the reset task reads it to decide whether to run a fallback check.
	 */
	public boolean enabled = false;
	/**
	 * Cleared before a probe WebView is built on the main looper and set again only if building or
	 * destroying it throws.
	 */
	public boolean active = false;

	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void dispatchMessage(Message msg) {
			// Message 2 tests whether a WebView can be created and destroyed here, and the outcome
			// is kept in active for the state and update tasks.
			if (msg.what == 2) {
				try {
					active = false;
					WebView webView=new WebView(context);
					webView.destroy();
				} catch (Throwable e) {
					active = true;
					ViewCompatICS.logError(e);
				}
			}
			super.dispatchMessage(msg);
		}
	};

	public WebViewMonitor(Context context) {
		linearInterpolator = new SecSettingsStore(context);
		this.context = context;
	}

	/**
	 * The method lock already serialises callers, so the inner block adds no further ordering.
	 */
	public static synchronized WebViewMonitor getInstance(Context context) {
		if (instance == null) {
			synchronized (WebViewMonitor.class) {
				instance = new WebViewMonitor(context);
			}
		}
		return instance;
	}

	public synchronized void init() {
	}

	/*
	 * 初始化.
	 */
	private void hookWebViewFactory(int source) {
		try {
			// Guards against installing the proxy twice, and every failure path clears it so a
			// later call can retry.
			if (running.get()) {
				return;
			}

			running.set(true);
			final Object factory = WebViewProviderUtil.getWebViewProvider();
			if(factory==null)
			{
				running.set(false);
				enabled = false;
				return;
			}
			// Falls back to the superclass's interfaces, because the proxy can only expose
			// interfaces and the concrete provider class may declare none itself.
			Class[] interfaces = factory.getClass().getInterfaces();
			if(interfaces==null || interfaces.length==0)
			{
				interfaces = factory.getClass().getSuperclass().getInterfaces();
			}
			if(interfaces==null || interfaces.length==0)
			{
				running.set(false);
				enabled = false;
				return;
			}
			int _len = interfaces.length;
			for(int i = 0;i<_len;i++){
				Class anInterface = interfaces[i];
			}

			// Proxy methods other than createWebView pass straight to the saved factory.
			WebViewProviderUtil.setWebViewProvider(Proxy.newProxyInstance(context.getClass()
					.getClassLoader(), interfaces,
					new InvocationHandler() {
				@Override
				public Object invoke(Object proxy, Method method, Object[] args) {
					try {
						if(method.getName().equals("createWebView")) {
							Object target = method.invoke(factory, args);
							Object proxy_temp =  createWebViewProxy(target);
							// args[0] is expected to be the WebView asking for a provider, and it
							// is stored under the provider's hash so later load calls on that
							// provider can find the view.
							if (args[0] != null && args[0] instanceof WebView && target != null) {
								webViews.put(target.hashCode(), (WebView) args[0]);
							}
							if(!enabled){
								enabled = true;
								// Only a hook installed with source 1 starts a check on the first
								// WebView, and a later WebView never starts one again while
								// enabled stays true.
								if (source == 1) {  //执行判断webview的异常次数
									scheduleCheck(1);
								}
							}
							if(proxyObject==null)
							{
								proxyObject = factory;
							}
							// The caller gets the wrapping proxy, so its load and destroy calls go
							// through createWebViewProxy's handler.
							return proxy_temp;
						} else {
							return method.invoke(factory, args);
						}
					} catch (Throwable e) {
						ViewCompatICS.logError(e);
						running.set(false);
						enabled = false;
						return null;
					}
				}
			}));
		} catch (Throwable e) {
			ViewCompatICS.logError(e);
			running.set(false);
			enabled = false;
		}
	}

	public synchronized void stop() {
	}

	private Object createWebViewProxy(Object target) {
		if (target == null) {
			return target;
		}

		// Only interfaces declared directly on the target's class are exposed.
		Object object = Proxy.newProxyInstance(target.getClass()
				.getClassLoader(), target.getClass().getInterfaces(),
				new InvocationHandler() {
			@Override
			public Object invoke(Object proxy, Method method, Object[] args) {
				try {
					if(method.getName().equals("loadUrl"))
					{
						Object result=method.invoke(target, args);
						// The load runs first, then the check is queued, with code 1, 2 or 3
						// telling which load method fired.
						scheduleVisibilityCheck(target,args,1);
						return result;
					}
					else if(method.getName().equals("loadData"))
					{
						Object result=method.invoke(target, args);
						scheduleVisibilityCheck(target,args,2);
						return result;
					}
					else if(method.getName().equals("loadDataWithBaseURL"))
					{
						Object result=method.invoke(target, args);
						scheduleVisibilityCheck(target,args,3);
						return result;
					}
					if (method.getName().equals("destroy")) {
						Object result = method.invoke(target, args);
						try {
							// Destroy stops tracking the view so that a later check finds no entry
							// and returns early.
							if(webViews!=null && webViews.size() > 0) {
								webViews.remove(target.hashCode());
							}
						} catch (Throwable e) {
							ViewCompatICS.logError(e);
						}
						return result;
					} else {
						return method.invoke(target, args);
					}
				} catch (Throwable e) {
					ViewCompatICS.logError(e);
					return null;
				}
			}
		});
		return object;
	}

	/***
	 * 异步检查webview状态并上报.
	 */
	private void scheduleCheck(final int source) {
		try {
			SharedThreadPool.getParcelableData().newAccessibilityNodeProviderBridge(new PoolTask() {
				@Override
				public void doRun() {
					try {
						// A false result counts as a failure: the first counter always rises by
						// one, and the second rises only for source 1.
						boolean result = WebViewChecker.newAccessibilityNodeProviderBridge(context).newAccessibilityNodeProviderBridge(source);
						if(!result) {
							linearInterpolator.setValueAt(linearInterpolator.getBrowserRootHints()+ 1);
							if (source == 1) {
								linearInterpolator.addTouchables(linearInterpolator.initialize() + 1);
							}
						}
						// The report is built and sent whether or not the check failed, as long as
						// a JSON object comes back.
						JSONObject object = WebViewReportBuilder.newAccessibilityNodeProviderBridge(context, 2, source);
						if (object != null) {
							ReportHeader httpConfigData = new ReportHeader();
							httpConfigData.setHintContentIntentLaunchesActivity = EngineImpl.sAppkey;
							httpConfigData.ensureMotionHistorySizeForId = 0;
							httpConfigData.onActionViewCollapsed = PluginNames.getProvider;
							httpConfigData.onPopulateAccessibilityEvent = EngineImpl.sLoadVersion;
							ViewCompatICS.newAccessibilityNodeProviderBridge(context, httpConfigData, new JSONArray().put(object), "fEB!lH30");
						}
					} catch (Throwable e) {
						ViewCompatICS.logError(e);
					}
				}
			});
		} catch (Throwable e) {
			ViewCompatICS.logError(e);
		}
	}

	/***
	 * 上报异常webview的状态.
     */
	private void reportWebViewState(int originVisibility, int width,
                                    int height, String rootview, int what, Object[] objects) {
		try {
			JSONObject object = new JSONObject();
			// Visibility is encoded as VISIBLE 0, INVISIBLE 1, GONE 2, and 3 for any other value.
			if (originVisibility == View.VISIBLE) {
				object.put("1", 0);
			} else if (originVisibility == View.INVISIBLE) {
				object.put("1", 1);
			} else if (originVisibility == View.GONE) {
				object.put("1", 2);
			} else {
				object.put("1", 3);
			}
			// Size is written as width-height, for example "30-40".
			object.put("2", width + "-" + height);
			object.put("3", rootview);
			object.put("4", what);
			JSONArray jsonArray = new JSONArray();
			if (objects != null && objects.length > 0) {
				for (Object obj : objects) {
					// The load call's arguments are stored as strings, with null becoming an empty
					// string.
					jsonArray.put(obj != null ? obj.toString() : "");
				}
			}
			object.put("5", jsonArray);
			// Records how many WebViews are still tracked when the report is made.
			object.put("6",webViews.size());
			ReportHeader httpConfigData = new ReportHeader();
			httpConfigData.setHintContentIntentLaunchesActivity = EngineImpl.sAppkey;
			httpConfigData.ensureMotionHistorySizeForId = 0;
			httpConfigData.onActionViewCollapsed = PluginNames.getProvider;
			httpConfigData.onPopulateAccessibilityEvent = EngineImpl.sLoadVersion;
			ViewCompatICS.newAccessibilityNodeProviderBridge(context,httpConfigData, new JSONArray().put(object),"fCB!NH3v");
		} catch (Throwable e) {
			ViewCompatICS.logError(e);
		}
	}

	/***
	 * 延迟检查webview是否可见，异常则上报，正常则移出检测.
     */
	private void scheduleVisibilityCheck(final Object webView,final Object[] rootview,final int what) {
		try {
			int targetHashCode = webView.hashCode();
			// An empty map or an unknown hash means the view was never recorded or has already
			// been removed, so nothing is queued.
			if (webViews!=null && webViews.size() > 0) {
				final WebView target = webViews.get(targetHashCode);
				if(target == null){
					return;
				}
				// Posting on the view delays the check 2000 ms so layout and attachment can settle
				// after the load.
				target.postDelayed(new Runnable() {
					@Override
					public void run() {
						try {
							long startTime = System.currentTimeMillis();
							int visibleHeight = target.getHeight();
							int visibleWidth = target.getWidth();
							String rootview_str=target.getRootView().toString();
							int originVisibility = target.getVisibility();
							//不可见的
							if (originVisibility == View.INVISIBLE
									|| originVisibility == View.GONE) {
								reportWebViewState(originVisibility, visibleWidth,
										visibleHeight, rootview_str,what, rootview);
								long endTime = System.currentTimeMillis();
								return;
							}
							//高度宽度非常小视为不可见
							if (originVisibility == View.VISIBLE
									&& visibleHeight < 50 && visibleWidth <50) {
								reportWebViewState(originVisibility, visibleWidth,
										visibleHeight,rootview_str,what, rootview);
								long endTime = System.currentTimeMillis();
								return;
							}
							View contentRoot = target.getRootView();
							if (contentRoot != null
									&& !contentRoot.toString().toLowerCase().contains("decorview")) {
								reportWebViewState(originVisibility, visibleWidth,
										visibleHeight,rootview_str,what, rootview);
								long endTime = System.currentTimeMillis();
								return;
							}else{
								try {
									if(webViews!=null && webViews.size() > 0) {
										// Only views that pass every test stop being tracked;
										// reported views stay in the map, so their next load is
										// checked again.
										webViews.remove(webView.hashCode());
									}
								} catch (Throwable e) {
									ViewCompatICS.logError(e);
								}
							}
						} catch (Throwable e) {
							ViewCompatICS.logError(e);
						}
					}
				}, 2000);
			}
		} catch (Throwable e) {
			ViewCompatICS.logError(e);
		}
	}

	/**
	 * Runs a source 0 check only while no hook is installed and no WebView has been seen.
	 */
	public static class WebViewMonitorResetTask implements Runnable{
		public final WebViewMonitor owner;

		public WebViewMonitorResetTask(WebViewMonitor object) {
			this.owner = object;
		}
		@Override
		public void run() {
			if(!owner.running.get() && !owner.enabled){
				owner.scheduleCheck(0);
			}
		}
	}
	
	/**
	 * Uses source 1 only when the hook saw a WebView and the main-looper probe succeeded, then
	 * calls notifyInitialized.
	 */
	public static class WebViewMonitorStateTask implements Runnable{

		public final WebViewMonitor owner;

		public WebViewMonitorStateTask(WebViewMonitor owner) {
			this.owner = owner;
		}

		@Override
		public void run() {
			//执行判断webview的异常次数
			owner.scheduleCheck((owner.enabled && !owner.active)?1:0);
			owner.notifyInitialized();
		}
		
	}
	
	/**
	 * Does the same source choice as the state task, without calling notifyInitialized.
	 */
	public static class WebViewMonitorUpdateTask implements Runnable{
		public final WebViewMonitor owner;

		public WebViewMonitorUpdateTask(WebViewMonitor owner) {
			this.owner = owner;
		}
		
		

		@Override
		public void run() {
			//执行判断webview的异常次数
			owner.scheduleCheck((owner.enabled && !owner.active)?1:0);
		}
	}
	
	
	/**
	 * Runs on the shared pool and calls getParcelableData on the checker for the monitor's
	 * context.
	 */
	public static class WebViewMonitorProbeTask extends PoolTask{

		public final WebViewMonitor owner;

		public WebViewMonitorProbeTask(WebViewMonitor owner) {
			this.owner = owner;
		}

		@Override
		public void doRun() {
			try {
				WebViewChecker.newAccessibilityNodeProviderBridge(owner.context).getParcelableData();
			} catch (Throwable e) {
				ViewCompatICS.logError(e);
			}
		}
	}

	public synchronized void notifyInitialized()
	{

	}
	public void refresh(){

	}
}
