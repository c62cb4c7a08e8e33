// Stand-in for NCalendar (com.necer.ncalendar), which the registry does not serve.
package com.necer.enumeration;

/** How days get checked: one, checked on each page by default; one, only on click; several. */
public enum CheckModel {
    SINGLE_DEFAULT_CHECKED,
    SINGLE_DEFAULT_UNCHECKED,
    MULTIPLE
}
