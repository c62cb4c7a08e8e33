// Stand-in for NCalendar (com.necer.ncalendar), which the registry does not serve.
// The default painter: day number, grey outside the month, bold today, a filled circle on the
// checked day, and a dot under the days of the point list.
package com.necer.painter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

public class InnerPainter implements CalendarPainter {
    private final BaseCalendar calendar;
    private final List<LocalDate> pointList = new ArrayList<>();

    public InnerPainter(BaseCalendar calendar) {
        this.calendar = calendar;
    }

    /** Marks the given days ("yyyy-MM-dd") with a dot. */
    public void setPointList(List<String> list) {
        pointList.clear();
        if (list != null) {
            for (String date : list) {
                try {
                    pointList.add(new LocalDate(date));
                } catch (IllegalArgumentException e) {
                    throw new IllegalArgumentException("setPointList的参数需要 yyyy-MM-dd 格式的日期", e);
                }
            }
        }
        calendar.notifyCalendar();
    }

    @Override
    public void onDrawDay(TextView cell, LocalDate localDate, boolean isCurrentMonth, boolean isChecked, boolean isToday) {
        String day = String.valueOf(localDate.getDayOfMonth());
        cell.setText(pointList.contains(localDate) ? day + "\n•" : day + "\n ");
        cell.setTypeface(isToday ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (isChecked && isCurrentMonth) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.rgb(0xE7, 0x4C, 0x3C));
            cell.setBackground(circle);
            cell.setTextColor(Color.WHITE);
        } else {
            cell.setBackground(null);
            cell.setTextColor(isCurrentMonth ? Color.BLACK : Color.LTGRAY);
        }
    }
}
