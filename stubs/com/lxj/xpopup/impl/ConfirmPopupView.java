// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve.
// A confirm popup: title, content and two buttons (cancel, confirm), built in code.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected CharSequence title;
    protected CharSequence content;
    protected CharSequence hint;
    /**
     * These fixed Chinese labels are the defaults here; the real popup takes its default button
     * labels from its string resources.
     */
    protected CharSequence cancelText = "取消";
    protected CharSequence confirmText = "确定";
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    public boolean isHideCancel = false;
    public TextView tv_title;
    public TextView tv_content;
    public TextView tv_cancel;
    public TextView tv_confirm;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        if (!TextUtils.isEmpty(cancelText)) this.cancelText = cancelText;
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (!TextUtils.isEmpty(confirmText)) this.confirmText = confirmText;
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    protected int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Views between the content and the buttons (the input of InputConfirmPopupView). */
    protected void addExtraViews(LinearLayout root) {
    }

    /**
     * This always closes the popup after confirming; the real popup closes only when its
     * autoDismiss option is on, an option this stub lacks.
     */
    protected void onConfirmClick() {
        if (confirmListener != null) confirmListener.onConfirm();
        dismiss();
    }

    /**
     * The views are built in code with fixed colors and sizes; the real popup inflates a layout,
     * which can be a custom one passed to asConfirm, something this stub cannot take.
     */
    @Override
    protected void initPopupContent() {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(dp(20), dp(20), dp(20), dp(8));

        tv_title = new TextView(getContext());
        tv_title.setTextColor(Color.BLACK);
        tv_title.setTextSize(18);
        tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        tv_title.setGravity(Gravity.CENTER);
        tv_title.setText(title);
        tv_title.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        root.addView(tv_title);

        tv_content = new TextView(getContext());
        tv_content.setTextColor(Color.DKGRAY);
        tv_content.setTextSize(15);
        tv_content.setPadding(0, dp(12), 0, dp(12));
        tv_content.setText(content);
        tv_content.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        root.addView(tv_content);

        addExtraViews(root);

        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        tv_cancel = new TextView(getContext());
        tv_cancel.setText(cancelText);
        tv_cancel.setTextColor(Color.GRAY);
        tv_cancel.setTextSize(16);
        tv_cancel.setPadding(dp(16), dp(12), dp(16), dp(12));
        tv_cancel.setVisibility(isHideCancel ? GONE : VISIBLE);
        tv_cancel.setOnClickListener(v -> {
            if (cancelListener != null) cancelListener.onCancel();
            dismiss();
        });
        buttons.addView(tv_cancel);
        tv_confirm = new TextView(getContext());
        tv_confirm.setText(confirmText);
        tv_confirm.setTextColor(Color.rgb(0x12, 0x7F, 0xD8));
        tv_confirm.setTextSize(16);
        tv_confirm.setPadding(dp(16), dp(12), dp(16), dp(12));
        tv_confirm.setOnClickListener(v -> onConfirmClick());
        buttons.addView(tv_confirm);
        root.addView(buttons);

        addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
