/*
 * Centered popup for registration sign-in with two display modes held in state. Mode 1 shows the
 * current position, which arrives through setLocationResult, and a clock ticking every second.
 * Mode 2 shows the previous record from a ClockBean. setClockedData, setCheckClockData and
 * setClocktips must run before onCreate for showLastClock to use them at creation. onCreate binds
 * the views, loads the colors, starts the ticker and then switches to mode 2 if a record is set.
 * In mode 2, confirm calls onRelocateClick, which returns to mode 1 and routes confirm to the
 * listener. Close dismisses the popup and then finishes the host activity.
 */
package com.garbefen.exam.registration;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lxj.xpopup.core.CenterPopupView;
import com.garbefen.data.bean.ClockBean;
import com.garbefen.exam.R;

import app.date.DateUtilsKt;

/**
 * 签到弹窗
 *
 */
public class RegistrationDialog extends CenterPopupView {

    /**
     * Set in onDismiss(); stops startTimeTicker from rescheduling itself.
     */
    public boolean isDismissed = false;

    /**
     * All view fields stay null until onCreate binds them.
     */
    public ImageView iconView;
    public TextView statusText;
    public TextView addressText;
    public TextView timeText;
    public View confirmButton;
    public TextView addressLabel;
    public TextView timeLabel;
    public TextView clockTipsText;
    @ColorInt
    public int abnormalColor;
    @ColorInt
    public int normalColor;

    /**
     * Must be set with setListener before confirm is tapped, because both confirm handlers call it
     * directly.
     */
    public ClickListener listener;

    /**
     * 1为显示当前位置和时间，2为显示上次注册数据
     */
    public int state = 1;

    @Nullable
    public ClockBean lastClock = null;
    /**
     * Read only in showLastClock: true shows the success icon, false shows the loading icon.
     */
    public boolean checkClockEnabled = true;
    /**
     * Copied into clockTipsText only by showLastClock, so in mode 1 the tips view keeps its layout
     * text.
     */
    public String clockTips = "学籍注册";


    public RegistrationDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Installed by onRelocateClick; it behaves the same as onClickRegister, which onCreate
     * installs.
     */
    private void onClickConfirm(View view) {
        listener.onClick();
    }

    /**
     * Restores the mode 1 look with both values in the abnormal color. The address waits for
     * setLocationResult, and the time refreshes on the next tick because state is 1 again.
     */
    private void onRelocateClick(View view) {
        state = 1;
        iconView.setImageResource(R.drawable.location_loading);
        iconView.setVisibility(GONE);
        statusText.setText("");
        addressLabel.setText("您当前所在位置：");
        addressText.setText("获取中……");
        timeLabel.setText("当前时间：");
        addressText.setTextColor(abnormalColor);
        timeText.setTextColor(abnormalColor);
        confirmButton.setOnClickListener(this::onClickConfirm);
    }

    private void onClickRegister(View view) {
        listener.onClick();
    }

    /**
     * The popup's context must be an Activity, or this cast throws ClassCastException.
     */
    private void finishActivity() {
        ((Activity) getContext()).finish();
    }

    private void onCloseClick(View view) {
        // The host activity is finished only after the dismissal completes.
        dismissWith(this::finishActivity);
    }

    @Override
    public void onDismiss() {
        // Set before super so the next scheduled tick stops the ticker loop.
        isDismissed = true;
        super.onDismiss();
    }

    /**
     * Does nothing if already in mode 2 or no ClockBean is set; onCreate() calls this once, so a
     * ClockBean set later shows only if this is called again.
     */
    public final void showLastClock() {
        if (state == 2) return;
        if (lastClock == null) return;
        state = 2;
        statusText.setText(lastClock.getLastClockMsg());
        addressLabel.setText("您上次注册位置：");
        addressText.setText(lastClock.getAddress());
        // A flag value of 1 means abnormal; any other value uses the normal color.
        if (lastClock.getAbnormalAddress() == 1) {
            addressText.setTextColor(abnormalColor);
        } else {
            addressText.setTextColor(normalColor);
        }
        timeLabel.setText("您上次注册时间：");
        timeText.setText(lastClock.getTime());
        if (lastClock.getAbnormalTime() == 1) {
            timeText.setTextColor(abnormalColor);
        } else {
            timeText.setTextColor(normalColor);
        }
        //根据之前是否可以打卡的结果设置图标
        if (checkClockEnabled) {
            iconView.setImageResource(R.drawable.location_success);
        } else {
            iconView.setImageResource(R.drawable.location_loading);
        }
        iconView.setVisibility(VISIBLE);
        clockTipsText.setText(clockTips);
        confirmButton.setOnClickListener(this::onRelocateClick);
    }

    /**
     * 返回定位的结果
     *
     * @param success 是定位成功
     * @param address 地址描述信息
     */
    public void setLocationResult(boolean success, String address) {
        // Ignored before onCreate() binds the views and while the last record is shown, so a late
        // location result cannot overwrite it.
        if (addressText == null || state == 2) return;
        // The address text is written whether or not location succeeded. Both branches then hide
        // the icon and clear the status, differing only in which drawable the hidden icon holds.
        addressText.setText(address);
        if (success) {
            iconView.setImageResource(R.drawable.location_loading);
            iconView.setVisibility(GONE);
            statusText.setText("");
        } else {
            iconView.setImageResource(R.drawable.location_success);
            iconView.setVisibility(GONE);
            statusText.setText("");
        }
        confirmButton.setEnabled(true);
    }

    /**
     * Reschedules itself every 1000 ms through postDelayed. Ticks keep running in mode 2 without
     * writing, so returning to mode 1 resumes updates. Each extra call starts another chain.
     */
    public final void startTimeTicker() {
        if (isDismissed) return;
        if (state == 1) {
            timeText.setText(DateUtilsKt.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        }
        postDelayed(this::startTimeTicker, 1000);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_registration;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        iconView = findViewById(R.id.icon_image);
        statusText = findViewById(R.id.status_text);
        addressText = findViewById(R.id.address_text);
        timeText = findViewById(R.id.time_text);
        confirmButton = findViewById(R.id.confirm_button);
        addressLabel = findViewById(R.id.address_label);
        timeLabel = findViewById(R.id.time_label);
        clockTipsText = findViewById(R.id.registration_tips);

        // showLastClock below may replace this handler with onRelocateClick.
        confirmButton.setOnClickListener(this::onClickRegister);
        findViewById(R.id.close_button).setOnClickListener(this::onCloseClick);
        // Colors stay 0 until this runs, so no coloring method should run before onCreate().
        abnormalColor = getContext().getResources().getColor(R.color.abnormal);
        normalColor = getContext().getResources().getColor(R.color.normal);
        // The ticker writes the current time first; showLastClock may then switch to mode 2 and
        // overwrite it with the record's time, which later ticks leave alone.
        startTimeTicker();
        showLastClock();
    }


    /**
     * 表示是否能注册
     */
    public void setCheckClockData(boolean enabled) {
        // Takes effect only on the next showLastClock call that actually switches modes.
        checkClockEnabled = enabled;
    }

    public void setClockedData(ClockBean lastClock) {
        this.lastClock = lastClock;
    }

    /**
     * 提示文字
     */
    public void setClocktips(String tips) {
        // Like setCheckClockData, this is shown only when showLastClock switches to mode 2.
        clockTips = tips;
    }

    public void setListener(@NonNull ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void onClick();
    }
}
