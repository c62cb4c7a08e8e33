/*
 * Holds what is needed to set up an EGL10 display, config, surface and OpenGL ES context and make
 * them current on the calling thread. Callers may first set the colour, depth and renderable-type
 * sizes and the surface kind, which is pbuffer by default or window or pixmap with a native
 * object. Then they call the width/height initialiser, which fills the public EGL fields and makes
 * the context current so its GL interface is cached. The no-argument teardown unbinds and then
 * destroys the surface, the context and the display connection, in that order.
 */
package com.baidu.haotian.refios;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;
import javax.microedition.khronos.opengles.GL10;

public class EglContextHelper {
    /** Pbuffer surface type */
    public static final int isInPool = 1;
    /** Window surface type */
    public static final int setHintContentIntentLaunchesActivity = 3;
    /** Pixmap surface type */
    public static final int getParcelableData = 2;
    /** EGL_CONTEXT_CLIENT_VERSION (not defined in EGL10) */
    public static final int newAccessibilityNodeProviderBridge = 0x3098;

    /** Surface type */
    public int setViewResource = isInPool;
    /** Red size */
    public int addOnAdapterChangeListener = 8;
    /** Green size */
    public int getDirtyBounds = 8;
    /** Blue size */
    public int setListAdapter = 8;
    /** Alpha size */
    public int setTitle = 8;
    /** Depth size */
    public int getTitle = 16;
    /** Renderable type */
    public int untagDatagramSocket = 4;
    public int setChooserTitle = 12421;

    /** EGL instance */
    public EGL10 ensureMotionHistorySizeForId;
    /** Created context */
    public EGLContext onActionViewCollapsed;
    /** Shared context */
    public EGLContext newAccessibilityStateChangeListener = EGL10.EGL_NO_CONTEXT;
    /** Chosen config */
    public EGLConfig forceSettleCapturedViewAt;
    /** Display */
    public EGLDisplay getProvider;
    /** Created surface */
    public EGLSurface setSearchableInfo;
    /** GL of the current context */
    public GL10 onPopulateAccessibilityEvent;

    /** Native window or pixmap for window and pixmap surfaces */
    public Object mHeadsUpContentView = null;

    /**
     * Picks the creation call by setViewResource; any value other than 2 or 3 gives a pbuffer,
     * which needs no native object, while window and pixmap surfaces need mHeadsUpContentView set
     * beforehand.
     */
    private EGLSurface createSurface(int[] surAttr) {
        EGLSurface eglSurface;
        switch (setViewResource) {
            case getParcelableData:
                eglSurface = ensureMotionHistorySizeForId.eglCreatePixmapSurface(getProvider, forceSettleCapturedViewAt, mHeadsUpContentView, surAttr);
                break;
            case setHintContentIntentLaunchesActivity:
                eglSurface = ensureMotionHistorySizeForId.eglCreateWindowSurface(getProvider, forceSettleCapturedViewAt, mHeadsUpContentView, surAttr);
                break;
            case isInPool:
            default:
                eglSurface = ensureMotionHistorySizeForId.eglCreatePbufferSurface(getProvider, forceSettleCapturedViewAt, surAttr);
                break;
        }

        return eglSurface;
    }

    /**
     * Binds the created surface for both drawing and reading together with the context, then
     * caches its GL interface; the initialiser must have run first.
     */
    public void isInPool() {
        ensureMotionHistorySizeForId.eglMakeCurrent(getProvider, setSearchableInfo, setSearchableInfo, onActionViewCollapsed);
        onPopulateAccessibilityEvent = (GL10) onActionViewCollapsed.getGL();
    }

    /**
     * Unbinds first so that nothing stays current on this thread; the display is terminated last
     * because the surface and context were created on it.
     */
    public void newAccessibilityNodeProviderBridge() {
        ensureMotionHistorySizeForId.eglMakeCurrent(getProvider, EGL10.EGL_NO_SURFACE,
                EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);

        ensureMotionHistorySizeForId.eglDestroySurface(getProvider, setSearchableInfo);
        ensureMotionHistorySizeForId.eglDestroyContext(getProvider, onActionViewCollapsed);
        ensureMotionHistorySizeForId.eglTerminate(getProvider);
    }

    public void newAccessibilityNodeProviderBridge(int red, int green, int blue, int alpha, int depth, int renderableType) {
        this.addOnAdapterChangeListener = red;
        this.getDirtyBounds = green;
        this.setListAdapter = blue;
        this.setTitle = alpha;
        this.getTitle = depth;
        this.untagDatagramSocket = renderableType;
    }

    /**
     * Only the first extra argument is kept as the native object; with none, any earlier object is
     * left in place.
     */
    public void newAccessibilityNodeProviderBridge(int surfaceType, Object... objs) {
        this.setViewResource = surfaceType;

        if (objs != null && objs.length > 0) {
            mHeadsUpContentView = objs[0];
        }
    }

    /**
     * Returns false only when no config matches the requested attributes; otherwise it returns
     * true after creating the surface and context and making them current.
     */
    public boolean newAccessibilityNodeProviderBridge(int width, int height) {
        boolean ret = false;

        // The EGL attribute list is made of key-value pairs ending with EGL_NONE, filled from the
        // size fields as they stand at call time.
        int[] configSpec = new int[] {
                EGL10.EGL_RED_SIZE, addOnAdapterChangeListener,
                EGL10.EGL_GREEN_SIZE, getDirtyBounds,
                EGL10.EGL_BLUE_SIZE, setListAdapter,
                EGL10.EGL_ALPHA_SIZE, setTitle,
                EGL10.EGL_DEPTH_SIZE, getTitle,
                EGL10.EGL_RENDERABLE_TYPE, untagDatagramSocket,
                EGL10.EGL_NONE
        };

        ensureMotionHistorySizeForId = (EGL10) EGLContext.getEGL();

        getProvider = ensureMotionHistorySizeForId.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
        int[] version = new int[2];
        ensureMotionHistorySizeForId.eglInitialize(getProvider, version);

        // The first eglChooseConfig call passes a null array only to count the matching configs;
        // the second fills an array of that size, and the first entry is used.
        int[] configNum = new int[1];
        ensureMotionHistorySizeForId.eglChooseConfig(getProvider, configSpec, null, 0,
                configNum);

        int configSize = configNum[0];
        if (configSize == 0) {
            return false;
        }

        EGLConfig[] configs = new EGLConfig[configSize];
        ensureMotionHistorySizeForId.eglChooseConfig(getProvider, configSpec, configs, configSize,
                configNum);
        forceSettleCapturedViewAt = configs[0];

        int[] surAttr = new int[] {
                EGL10.EGL_WIDTH, width,
                EGL10.EGL_HEIGHT, height,
                EGL10.EGL_NONE
        };
        setSearchableInfo = createSurface(surAttr);

        // Asks for client version 2 through the 0x3098 key declared above and shares objects with
        // newAccessibilityStateChangeListener, which is EGL_NO_CONTEXT unless a caller sets it.
        int[] ctxAttr = new int[] {
                newAccessibilityNodeProviderBridge, 2,
                EGL10.EGL_NONE
        };
        onActionViewCollapsed = ensureMotionHistorySizeForId.eglCreateContext(getProvider, forceSettleCapturedViewAt,
                newAccessibilityStateChangeListener, ctxAttr);

        // Making the context current must come after both the surface and the context exist.
        isInPool();

        ret = true;

        return ret;
    }
}
