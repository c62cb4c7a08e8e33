// Stand-in for NCalendar (com.necer.ncalendar), which the registry does not serve.
// A month grid of TextViews (Sunday first). A tap checks a day (a day of the next or previous
// month turns the page), a horizontal fling turns the page; each change is reported to the
// OnCalendarChangedListener with the page's year and month and the checked day.
package com.necer.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.necer.enumeration.CheckModel;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;
import com.necer.painter.InnerPainter;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike NCalendar, whose BaseCalendar is a ViewPager paging month views drawn on a Canvas, this
 * stub is one LinearLayout whose grid of TextViews notifyCalendar rebuilds for the page month, so
 * a page turn swaps content in place with no swipe animation.
 */
public abstract class BaseCalendar extends LinearLayout {
    private static final String[] WEEK = {"日", "一", "二", "三", "四", "五", "六"};

    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private OnCalendarChangedListener onCalendarChangedListener;
    private CalendarPainter calendarPainter;
    /** The first day of the month shown. */
    private LocalDate pageDate;
    private final List<LocalDate> checkedDates = new ArrayList<>();
    private final LinearLayout grid;
    private final GestureDetector gestureDetector;
    private boolean initialized = false;

    /**
     * Only LinearLayout reads attrs here; calendar attributes that NCalendar reads from the
     * layout, such as the first day of the week, are ignored, so weeks always start on Sunday.
     */
    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LocalDate today = new LocalDate();
        pageDate = today.withDayOfMonth(1);
        checkedDates.add(today);
        calendarPainter = new InnerPainter(this);

        LinearLayout header = new LinearLayout(context);
        for (String name : WEEK) {
            TextView tv = new TextView(context);
            tv.setText(name);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(Color.DKGRAY);
            header.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // A page turns only on a fling whose horizontal speed beats its vertical one; there is no
        // drag that follows the finger as in NCalendar's pager.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                turnPage(velocityX < 0 ? 1 : -1);
                return true;
            }
        });
        notifyCalendar();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return gestureDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!initialized) {
            initialized = true;
            post(() -> notifyChanged(DateChangeBehavior.INITIALIZE));
        }
    }

    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        checkedDates.clear();
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            LocalDate today = new LocalDate();
            checkedDates.add(sameMonth(today, pageDate) ? today : pageDate);
        }
        notifyCalendar();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    /** Shows the month of the date ("yyyy-MM-dd") with that date checked. */
    public void setInitializeDate(String formatDate) {
        LocalDate date;
        try {
            date = new LocalDate(formatDate);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("setInitializeDate的参数需要 yyyy-MM-dd 格式的日期", e);
        }
        pageDate = date.withDayOfMonth(1);
        checkedDates.clear();
        if (checkModel != CheckModel.SINGLE_DEFAULT_UNCHECKED) checkedDates.add(date);
        notifyCalendar();
        if (initialized) notifyChanged(DateChangeBehavior.INITIALIZE);
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public void setCalendarPainter(CalendarPainter calendarPainter) {
        this.calendarPainter = calendarPainter;
        notifyCalendar();
    }

    /** Redraws the page (after the painter's data changed). */
    public void notifyCalendar() {
        grid.removeAllViews();
        LocalDate today = new LocalDate();
        // Sunday first: joda's getDayOfWeek is 1 (Monday) .. 7 (Sunday).
        LocalDate first = pageDate.minusDays(pageDate.getDayOfWeek() % 7);
        LocalDate last = pageDate.dayOfMonth().withMaximumValue();
        int rows = (org.joda.time.Days.daysBetween(first, last).getDays() / 7) + 1;
        float density = getResources().getDisplayMetrics().density;
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                final LocalDate date = first.plusDays(r * 7 + c);
                TextView cell = new TextView(getContext());
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight((int) (44 * density));
                boolean currentMonth = sameMonth(date, pageDate);
                if (calendarPainter != null) {
                    calendarPainter.onDrawDay(cell, date, currentMonth, checkedDates.contains(date), date.equals(today));
                }
                cell.setOnClickListener(v -> onClickDate(date));
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private static boolean sameMonth(LocalDate a, LocalDate b) {
        return a.getYear() == b.getYear() && a.getMonthOfYear() == b.getMonthOfYear();
    }

    private void onClickDate(LocalDate date) {
        boolean otherMonth = !sameMonth(date, pageDate);
        if (checkModel == CheckModel.MULTIPLE) {
            if (!checkedDates.remove(date)) checkedDates.add(date);
        } else {
            checkedDates.clear();
            checkedDates.add(date);
        }
        if (otherMonth) pageDate = date.withDayOfMonth(1);
        notifyCalendar();
        notifyChanged(otherMonth ? DateChangeBehavior.CLICK_PAGE : DateChangeBehavior.CLICK);
    }

    /** Shows the next (1) or previous (-1) month. */
    private void turnPage(int months) {
        LocalDate previous = checkedDates.isEmpty() ? pageDate : checkedDates.get(checkedDates.size() - 1);
        pageDate = pageDate.plusMonths(months);
        if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            checkedDates.clear();
            int day = Math.min(previous.getDayOfMonth(), pageDate.dayOfMonth().getMaximumValue());
            checkedDates.add(pageDate.withDayOfMonth(day));
        }
        notifyCalendar();
        notifyChanged(DateChangeBehavior.PAGE);
    }

    private void notifyChanged(DateChangeBehavior behavior) {
        if (onCalendarChangedListener == null) return;
        LocalDate date = pageDate;
        for (LocalDate checked : checkedDates) {
            if (sameMonth(checked, pageDate)) date = checked;
        }
        onCalendarChangedListener.onCalendarChange(this, pageDate.getYear(), pageDate.getMonthOfYear(), date, behavior);
    }
}
