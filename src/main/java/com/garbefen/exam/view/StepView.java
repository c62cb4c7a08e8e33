package com.garbefen.exam.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garbefen.data.bean.StepBean;

import java.util.List;

/**
 * A row of steps (the sign-up progress on the internship detail): each step shows its name over
 * its time; steps whose state is not 0 are done and drawn in the accent colour.
 */
public class StepView extends LinearLayout {

    private static final int DONE_COLOR = Color.parseColor("#2AA5FD");
    private static final int TODO_COLOR = Color.parseColor("#999999");

    public StepView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSteps(List<StepBean> steps) {
        removeAllViews();
        if (steps == null) {
            return;
        }
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (StepBean step : steps) {
            TextView textView = new TextView(getContext());
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(padding, 0, padding, 0);
            textView.setText(step.getTime().isEmpty() ? step.getName() : step.getName() + "\n" + step.getTime());
            textView.setTextColor(step.getState() != 0 ? DONE_COLOR : TODO_COLOR);
            addView(textView);
        }
    }
}
