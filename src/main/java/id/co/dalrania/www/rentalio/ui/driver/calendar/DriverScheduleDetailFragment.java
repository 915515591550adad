/*
 * Shows a scrollable calendar of a driver's schedule and opens an availability dialog when a day
 * is tapped. The calendar asks the date watcher for each visible day's state, and
 * doGetStateForDate works that out from the current selection or the single booked days, the
 * shared unavailable list in SingletonDClass, the booked ranges, today and the past. Taps go to
 * doOnCalendarDayClicked, which shows DriverCalendarManageAvailabilityFragment with this fragment
 * as its target. The dialog's result returns through onActivityResult, which can add a price
 * change to the singleton and then refreshes the calendar. The from and until fields are shared
 * between the watcher and isInRange, which overwrites them.
 */
package id.co.dalrania.www.rentalio.ui.driver.calendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.model.constants.SingletonDClass;
import id.co.dalrania.www.rentalio.model.mitra.calendar.ModelCalendarScheduleDetailListRangeBooked;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import pl.rafman.scrollcalendar.ScrollCalendar;
import pl.rafman.scrollcalendar.contract.DateWatcher;
import pl.rafman.scrollcalendar.contract.OnDateClickListener;

public class DriverScheduleDetailFragment extends Fragment {
    private ScrollCalendar scrollCalendar;
    private Calendar from;
    private Calendar until;
    /**
     * When null, isSelected falls back to checking dateBookedSingle instead of a single chosen
     * day.
     */
    private Calendar selected;
    /**
     * Reset to 450000 on every tap before any stored price change for that day can override it.
     */
    private int setPrice;
    /**
     * Parallel to arrayListDateUntil: entry i here is the start of the range whose end is entry i
     * there, and isInRange reads both at the same index.
     */
    private ArrayList<Long> arrayListDateFrom;
    private ArrayList<Long> arrayListDateUntil;
    private Long[] dateFrom = {1538499600000L, 1539450000000L, 1540400400000L, 1540746000000L};
    private Long[] dateUntil = {1538586000000L, 1539622800000L, 1540486800000L, 1540918800000L};
    /**
     * Matched by exact equality against a day's local midnight in milliseconds, so an entry counts
     * only if it falls exactly on midnight in the device time zone.
     */
    private long[] dateBookedSingle = {1539968400000L,1540659600000L};
    /**
     * Passed to setTargetFragment so that onActivityResult can tell the availability dialog's
     * result apart.
     */
    private static final int SECOND_ACTIVITY_REQUEST_CODE = 123;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_schedule_detail, container, false);
        ButterKnife.bind(this,v);

        // Both lists must exist before initSetDateRange runs, because it appends to them.
        arrayListDateFrom = new ArrayList<Long>();
        arrayListDateUntil = new ArrayList<Long>();
        initSetDateRange();

        scrollCalendar = v.findViewById(R.id.mitra_calendar_scroll_calendar);
        // Without the calendar view in the layout, no click listener or date watcher is attached.
        if (scrollCalendar == null) return v;

        scrollCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onCalendarDayClicked(int year, int month, int dayOfMonth) {
                doOnCalendarDayClicked(year,month,dayOfMonth);
            }
        });
        scrollCalendar.setDateWatcher(new DateWatcher() {
            @Override
            public int getStateForDate(int year, int month, int dayOfMonth) {
                // These are new instances on every call because isInRange calls setTimeInMillis on
                // them and so needs them to be non-null.
                from = Calendar.getInstance();
                until = Calendar.getInstance();
                return doGetStateForDate(year, month, dayOfMonth);
            }
        });
        return v;
    }

    /**
     * Copies the two arrays pairwise by index; the loop is bounded by dateFrom, so dateUntil needs
     * at least as many entries.
     */
    private void initSetDateRange() {
        for (int i = 0; i < dateFrom.length ; i++) {
            arrayListDateFrom.add(dateFrom[i]);
            arrayListDateUntil.add(dateUntil[i]);
        }
    }

    /**
     * Checks run in a fixed priority order: selected or single booked days return 7, unavailable
     * days 3, days in a booked range 4, 5 or 6, today 2, past days 1, and anything else 0. Only
     * the first matching case counts.
     */
    private int doGetStateForDate(int year, int month, int dayOfMonth) {
        if (isSelected(selected, year, month, dayOfMonth)) {
            return 7;
        } else if (isUnavailable(year, month, dayOfMonth)) {
            return 3;
        } else if (isInRange(from, until, year, month, dayOfMonth)) {
            if(until == null) {
                return 7;
            }else if(isSelected(from, year, month, dayOfMonth)) {
                return 5;
            } else if(isSelected(until, year, month, dayOfMonth)){
                return 6;
            }else {
                return 4;
            }
        } else if (isToday(year, month, dayOfMonth)) {
            if(until == null) {
                return 7;
            }else if(isSelected(from, year, month, dayOfMonth)){
                return 5;
            } else if(isSelected(until, year, month, dayOfMonth)){
                return 6;
            }else {
                return 2;
            }
        } else if (isInThePast(year, month, dayOfMonth)) {
            if(until == null) {
                return 7;
            }else if(isSelected(from, year, month, dayOfMonth)){
                return 5;
            } else if(isSelected(until, year, month, dayOfMonth)){
                return 6;
            }else {
                return 1;
            }
        }
        // Reached by future days that fall in no list or range.
        return 0;
    }

    /**
     * Builds the tapped day at local midnight so it can be compared with the stored millisecond
     * lists.
     */
    private void doOnCalendarDayClicked(int year, int month, int dayOfMonth) {
        SingletonDClass singleton = SingletonDClass.getInstance();
        int unavailableIndex;

        Calendar d1 = Calendar.getInstance();
        d1.set(Calendar.YEAR, year);
        d1.set(Calendar.MONTH, month);
        d1.set(Calendar.DATE, dayOfMonth);
        d1.set(Calendar.HOUR_OF_DAY, 0);
        d1.set(Calendar.MINUTE, 0);
        d1.set(Calendar.SECOND, 0);
        d1.set(Calendar.MILLISECOND, 0);
        Long dated1 = d1.getTimeInMillis();
        setPrice = 450000;

        // Past days, days in a booked range and selected days open no dialog; the empty branches
        // only stop the later cases from running.
        if (isInThePast(year, month, dayOfMonth)) {
        } else if (isInRange(from, until, year, month, dayOfMonth)) {
        } else if (isSelected(selected, year, month, dayOfMonth)) {
        } else if (isUnavailable(year, month, dayOfMonth)) {

            DriverCalendarManageAvailabilityFragment dialog = new DriverCalendarManageAvailabilityFragment();
            Bundle args = new Bundle();
            args.putString("DATE", String.valueOf(d1.getTimeInMillis()));

            // The day's position in the unavailable list, or -1 if it is absent; the dialog
            // receives it as a string under INDEX.
            unavailableIndex = singleton.getSingletonCalDateUnavailable().indexOf(dated1);
            args.putString("INDEX", String.valueOf(unavailableIndex));

            dialog.setArguments(args);
            dialog.show(getFragmentManager(),"DialogCalendarManageAvailability");
            dialog.setTargetFragment(this, SECOND_ACTIVITY_REQUEST_CODE);

        } else {
            if (selected != null && selected.equals(d1)) {

            } else {
                selected = null;
                // The loop does not stop at the first match, so if several price changes share the
                // day, the last one in the list sets the price.
                if (singleton.getSingletonCalPriceChange().size() > 0) {
                    for (int i = 0; i < singleton.getSingletonCalPriceChange().size(); i++) {
                        if (singleton.getSingletonCalPriceChange().get(i).getDateRangeBooked() == d1.getTimeInMillis()) {
                            setPrice = Integer.parseInt(singleton.getSingletonCalPriceChange().get(i).getStatusRangeBooked());
                        }
                    }
                }


                DriverCalendarManageAvailabilityFragment dialog = new DriverCalendarManageAvailabilityFragment();
                Bundle args = new Bundle();
                args.putString("DATE", String.valueOf(d1.getTimeInMillis()));
                args.putString("PRICE", String.valueOf(setPrice));
                dialog.setArguments(args);
                dialog.show(getFragmentManager(),"DialogCalendarManageAvailability");
                dialog.setTargetFragment(this, SECOND_ACTIVITY_REQUEST_CODE);

            }
        }
    }

    /**
     * Compares the day's local midnight with every entry in the singleton's unavailable list,
     * using exact millisecond equality.
     */
    private boolean isUnavailable(int year, int month, int dayOfMonth) {
        boolean result = false;
        Calendar d1 = Calendar.getInstance();
        d1.set(Calendar.YEAR, year);
        d1.set(Calendar.MONTH, month);
        d1.set(Calendar.DATE, dayOfMonth);
        d1.set(Calendar.HOUR_OF_DAY, 0);
        d1.set(Calendar.MINUTE, 0);
        d1.set(Calendar.SECOND, 0);
        d1.set(Calendar.MILLISECOND, 0);
        long dated1 = d1.getTimeInMillis();

        SingletonDClass singleton = SingletonDClass.getInstance();

        if (singleton.getSingletonCalDateUnavailable().size() > 0) {
            for (int i = 0; i < singleton.getSingletonCalDateUnavailable().size(); i++) {
                if (dated1 == singleton.getSingletonCalDateUnavailable().get(i)){
                    result = true;
                }
            }
            return result;
        }
        return false;

    }

    /**
     * Both instants keep today's time of day set to 01:00, so only the date differs. For example,
     * yesterday at 01:00 is earlier than today at 01:00, which gives true, while today gives equal
     * values and false.
     */
    private boolean isInThePast(int year, int month, int dayOfMonth) {
        Calendar d1 = Calendar.getInstance();
        d1.set(Calendar.HOUR_OF_DAY, 1);
        d1.set(Calendar.MINUTE, 0);
        d1.set(Calendar.SECOND, 0);
        d1.set(Calendar.MILLISECOND, 0);
        Long dated1 = d1.getTimeInMillis();

        // same time of day, moved to the given date
        d1.set(Calendar.YEAR, year);
        d1.set(Calendar.MONTH, month);
        d1.set(Calendar.DATE, dayOfMonth);
        Long dated2 = d1.getTimeInMillis();
        return dated1 > dated2;
    }

    /**
     * With a calendar given, only its year, month and day are copied onto a midnight instant, so
     * any time of day it carries is ignored.
     */
    private boolean isSelected(Calendar selectedCal, int year, int month, int dayOfMonth) {
        boolean result = false;
        Calendar d1 = Calendar.getInstance();
        d1.set(Calendar.YEAR, year);
        d1.set(Calendar.MONTH, month);
        d1.set(Calendar.DATE, dayOfMonth);
        d1.set(Calendar.HOUR_OF_DAY, 0);
        d1.set(Calendar.MINUTE, 0);
        d1.set(Calendar.SECOND, 0);
        d1.set(Calendar.MILLISECOND, 0);
        Long dated1 = d1.getTimeInMillis();

        if (selectedCal == null) {
            if (dateBookedSingle.length > 0) {
                for (int i = 0; i<dateBookedSingle.length; i++) {
                    if (dated1 == dateBookedSingle[i]) {
                        result = true;
                    }
                }
                return result;
            } else {
                return false;
            }
        } else {
            d1.set(Calendar.YEAR, selectedCal.get(Calendar.YEAR));
            d1.set(Calendar.MONTH, selectedCal.get(Calendar.MONTH));
            d1.set(Calendar.DATE, selectedCal.get(Calendar.DAY_OF_MONTH));

            Long dated2 = d1.getTimeInMillis();
            if (dated2.longValue() == dated1.longValue() || result) {
                return true;
            }
        }

        return false;
    }

    /**
     * Today's midnight and the given day's midnight share the same time fields, so the two values
     * are equal only when year, month and day match.
     */
    private boolean isToday(int year, int month, int dayOfMonth) {
        Calendar d1 = Calendar.getInstance();
        d1.set(Calendar.HOUR_OF_DAY, 0);
        d1.set(Calendar.MINUTE, 0);
        d1.set(Calendar.SECOND, 0);
        d1.set(Calendar.MILLISECOND, 0);
        Date date1 = d1.getTime();
        long d1ms = date1.getTime();

        d1.set(Calendar.YEAR, year);
        d1.set(Calendar.MONTH, month);
        d1.set(Calendar.DATE, dayOfMonth);
        Date date2 = d1.getTime();
        long date2ms = date2.getTime();
        return d1ms == date2ms;
    }

    /**
     * Both ends are inclusive. With a range from the 10th to the 12th, the 10th, 11th and 12th all
     * return true.
     */
    private boolean isInRange(Calendar fromCal, Calendar untilCal, int year, int month, int dayOfMonth) {
        Long dated1;
        Long dated2;
        Long dated3;

        int listDateSize = arrayListDateFrom.size();
        if(listDateSize > 0){
            // true if the date falls in any of the booked ranges
            for (int i = 0; i < arrayListDateFrom.size(); i++) {
                // This writes into the caller's calendars, which is how doGetStateForDate
                // afterwards sees the bounds of the matched range.
                fromCal.setTimeInMillis(arrayListDateFrom.get(i));
                untilCal.setTimeInMillis(arrayListDateUntil.get(i));
                if(fromCal!=null && untilCal!=null){
                    Calendar d1 = Calendar.getInstance();
                    d1.set(Calendar.YEAR, fromCal.get(Calendar.YEAR));
                    d1.set(Calendar.MONTH, fromCal.get(Calendar.MONTH));
                    d1.set(Calendar.DATE, fromCal.get(Calendar.DAY_OF_MONTH));
                    d1.set(Calendar.HOUR_OF_DAY, 0);
                    d1.set(Calendar.MINUTE, 0);
                    d1.set(Calendar.SECOND, 0);
                    d1.set(Calendar.MILLISECOND, 0);
                    dated1 = d1.getTimeInMillis();

                    // d1 still has its time fields set to zero, so the start, end and queried day
                    // can be compared as plain midnight values.
                    d1.set(Calendar.YEAR, untilCal.get(Calendar.YEAR));
                    d1.set(Calendar.MONTH, untilCal.get(Calendar.MONTH));
                    d1.set(Calendar.DATE, untilCal.get(Calendar.DAY_OF_MONTH));
                    dated2 = d1.getTimeInMillis();

                    d1.set(Calendar.YEAR, year);
                    d1.set(Calendar.MONTH, month);
                    d1.set(Calendar.DATE, dayOfMonth);
                    dated3 = d1.getTimeInMillis();
                    // Inclusive on both ends. Stops at the first match, so fromCal and untilCal
                    // keep the matching range.
                    if (dated3 >= dated1 && dated3 <= dated2) {
                        return true;
                    }
                } else {
                    return fromCal != null && isSelected(fromCal, year, month, dayOfMonth);
                }
            }
        }
        return false;
    }

    /**
     * Makes the calendar ask the date watcher again for every visible day.
     */
    public void update() {
        scrollCalendar.refresh();
    }


    /**
     * Expects the dialog to return its values as string extras. DATE and INDEX are read when
     * present, and when PRICE is present the day comes from DATE_PRICE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // check that it is the availability dialog with an OK result
        if (requestCode == SECOND_ACTIVITY_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                SingletonDClass singleton = SingletonDClass.getInstance();
                Bundle bundle = data.getExtras();
                Long dateForRemove = null;
                String indexForRemoveSingle = null;
                if(bundle.getString("DATE") != null){
                    dateForRemove = Long.parseLong(bundle.getString("DATE"));
                }
                indexForRemoveSingle = bundle.getString("INDEX");
                if (bundle.getString("PRICE") != null) {
                    ModelCalendarScheduleDetailListRangeBooked newPrice = new ModelCalendarScheduleDetailListRangeBooked();
                    // DATE_PRICE must accompany PRICE; if it is missing, Long.parseLong throws
                    // NumberFormatException.
                    Long dateNew = Long.parseLong(bundle.getString("DATE_PRICE"));
                    String priceNew = bundle.getString("PRICE");

                    newPrice.setDateRangeBooked(dateNew);
                    newPrice.setStatusRangeBooked(priceNew);
                    singleton.getSingletonCalPriceChange().add(newPrice);
                }
                // A refresh is needed so the new price change or availability shows in the day
                // states.
                scrollCalendar.refresh();

                // Prints the size of the unavailable list to standard output.
                System.out.println(singleton.getSingletonCalDateUnavailable().size());
            }
        }
    }



}
