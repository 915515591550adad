package pl.rafman.scrollcalendar.contract;

/** Stand-in for ScrollCalendar's OnDateClickListener (pl.rafman.scrollcalendar, not served): a tapped day (month 0-based, as java.util.Calendar). */
public interface OnDateClickListener {
    void onCalendarDayClicked(int year, int month, int day);
}
