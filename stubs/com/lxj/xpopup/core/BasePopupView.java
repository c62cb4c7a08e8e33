// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve.
// A popup is a FrameLayout holding its layout (getImplLayoutId()); show() puts it in an
// android.app.Dialog, dismiss() closes it and then runs onDismiss() and the dismissWith task.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created = false;
    private Runnable dismissWithRunnable;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout of the popup's content; 0 when the subclass builds it in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Runs once, after the content is in place (views can be looked up here). */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    /** Runs after the popup has closed. */
    protected void onDismiss() {
    }

    protected int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    /** Gravity of the popup's window. */
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    /** Width of the popup's window. */
    protected int getPopupWidth() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return (int) (dm.widthPixels * 0.85f);
    }

    public View getPopupContentView() {
        return this;
    }

    public View getPopupImplView() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Puts the content in place: the layout of getImplLayoutId(), if any. */
    protected void initPopupContent() {
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        }
    }

    public BasePopupView show() {
        if (dialog != null && dialog.isShowing()) return this;
        if (!created) {
            created = true;
            initPopupContent();
            onCreate();
        }
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        final Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this);
        d.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        d.setCanceledOnTouchOutside(!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside));
        d.setOnDismissListener(di -> handleDismissed(d));
        dialog = d;
        d.show();
        Window window = d.getWindow();
        if (window != null) {
            window.setGravity(getPopupGravity());
            window.setLayout(getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        onShow();
        return this;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public boolean isDismiss() {
        return !isShow();
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        Dialog d = dialog;
        if (d == null) return;
        d.dismiss();
        handleDismissed(d);
    }

    /** Closes the popup and runs the task once it has closed. */
    public void dismissWith(Runnable runnable) {
        dismissWithRunnable = runnable;
        dismiss();
    }

    public void delayDismiss(long delay) {
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, delay);
    }

    public void delayDismissWith(long delay, Runnable runnable) {
        dismissWithRunnable = runnable;
        delayDismiss(delay);
    }

    private void handleDismissed(Dialog d) {
        if (dialog != d) return;
        dialog = null;
        onDismiss();
        if (popupInfo.isDestroyOnDismiss) {
            removeAllViews();
            created = false;
        }
        Runnable r = dismissWithRunnable;
        dismissWithRunnable = null;
        if (r != null) r.run();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int size = MeasureSpec.getSize(heightMeasureSpec);
            if (mode == MeasureSpec.UNSPECIFIED || size > max) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
