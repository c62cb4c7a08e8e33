// Stand-in for NCalendar (com.necer.ncalendar), which the registry does not serve.
// (The real painter draws on a Canvas; this stand-in's calendar is a grid of TextViews, so the
// painter styles one day's cell.)
package com.necer.painter;

import android.widget.TextView;

import org.joda.time.LocalDate;

public interface CalendarPainter {
    void onDrawDay(TextView cell, LocalDate localDate, boolean isCurrentMonth, boolean isChecked, boolean isToday);
}
