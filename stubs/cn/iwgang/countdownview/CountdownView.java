// Stand-in for CountdownView (cn.iwgang.countdownview), which the registry does not serve.
// Counts down from the time given to start(), showing the time left as [d天]HH:mm:ss.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

public class CountdownView extends TextView {
    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private CountDownTimer timer;
    private long remainTime;
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    /**
     * The attrs reach only TextView; the real CountdownView reads its own attributes (which units
     * to show, suffixes, colors) and draws the time itself instead of setting text.
     */
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateShow(0);
    }

    /** Starts counting down from millisecond. */
    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) {
            updateShow(0);
            return;
        }
        updateShow(millisecond);
        // This ticks once a second; the real view can also show milliseconds and then ticks
        // faster.
        timer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                updateShow(0);
                if (onCountdownEndListener != null) onCountdownEndListener.onEnd(CountdownView.this);
            }
        };
        timer.start();
    }

    public void stop() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void pause() {
        stop();
    }

    /** Goes on from the time left when it was paused. */
    public void restart() {
        start(remainTime);
    }

    public long getRemainTime() {
        return remainTime;
    }

    public void updateShow(long ms) {
        remainTime = Math.max(ms, 0);
        long totalSeconds = (remainTime + 999) / 1000;
        long days = totalSeconds / 86400;
        long hours = totalSeconds % 86400 / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        String time = String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
        setText(days > 0 ? days + "天" + time : time);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener onCountdownEndListener) {
        this.onCountdownEndListener = onCountdownEndListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }
}
