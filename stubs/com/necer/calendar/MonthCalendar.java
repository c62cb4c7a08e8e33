// Stand-in for NCalendar (com.necer.ncalendar), which the registry does not serve.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

/** A calendar showing one month (the class a layout names). */
public class MonthCalendar extends BaseCalendar {
    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
