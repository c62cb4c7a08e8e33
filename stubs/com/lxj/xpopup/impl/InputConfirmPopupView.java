// Stand-in for XPopup (com.lxj.xpopup), which the registry does not serve.
// A confirm popup with a text input; confirm hands the input's text to the listener.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    public OnInputConfirmListener inputConfirmListener;
    public EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public EditText getEditText() {
        return et_input;
    }

    @Override
    protected void addExtraViews(LinearLayout root) {
        et_input = new EditText(getContext());
        et_input.setTextColor(Color.BLACK);
        et_input.setHint(hint);
        et_input.setText(inputContent);
        if (inputContent != null) et_input.setSelection(inputContent.length());
        root.addView(et_input, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) inputConfirmListener.onConfirm(et_input.getText().toString());
        dismiss();
    }
}
