// Stand-in for NCalendar (com.necer.ncalendar), which the registry does not serve.
package com.necer.enumeration;

/** What changed the calendar's date. */
public enum DateChangeBehavior {
    INITIALIZE,
    CLICK,
    PAGE,
    API,
    CLICK_PAGE
}
