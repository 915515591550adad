package pl.rafman.scrollcalendar.contract;

/**
 * Stand-in for ScrollCalendar's DateWatcher (pl.rafman.scrollcalendar, not served): the state of a
 * day (month 0-based). ScrollCalendar draws 0 plain, 1 greyed (past), 2 today, 3 unavailable,
 * 4 inside a range, 5 range start, 6 range end, 7 selected.
 */
public interface DateWatcher {
    int getStateForDate(int year, int month, int day);
}
