/*
 * Centered popup that shows a status, address and time fixed at construction, with a close button
 * that finishes the host activity. The fields are final and written into the views once in
 * onCreate, so a new dialog is needed to show different values.
 */
package com.garbefen.exam.registration;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.garbefen.exam.R;

public class RegistrationResultDialog extends CenterPopupView {

    public final String status;
    public final String address;
    public final String time;

    public RegistrationResultDialog(@NonNull Context context, String status,
                                    String address, String time) {
        super(context);
        // Kept for onCloseClick, which casts it to Activity; a non-Activity context makes closing
        // throw.
        this.hostContext = context;
        this.status = status;
        this.address = address;
        this.time = time;
    }

    public Context hostContext;

    private void onCloseClick(View view) {
        ((Activity)hostContext).finish();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_registration_result;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView addressText = findViewById(R.id.address_text);
        TextView statusText = findViewById(R.id.status_text);
        statusText.setText(status);
        addressText.setText(address);
        TextView timeText = findViewById(R.id.time_text);
        timeText.setText(time);
        ((ImageView) findViewById(R.id.close_button)).setOnClickListener(this::onCloseClick);
    }
}
