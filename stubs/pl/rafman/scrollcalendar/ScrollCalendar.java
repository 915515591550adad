/*
 * Builds all twelve month grids in the constructor, each week a row of seven equal-width cells.
 * Each day cell is tagged with its {year, month, day} array, which refresh reads back to ask the
 * watcher for a state. setDateWatcher posts that refresh, so states are applied after the current
 * layout pass. Cells before day 1 and after the last day stay blank, untagged and unclickable.
 */
package pl.rafman.scrollcalendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import pl.rafman.scrollcalendar.contract.DateWatcher;
import pl.rafman.scrollcalendar.contract.OnDateClickListener;

/**
 * Stand-in for rafman's ScrollCalendar (pl.rafman.scrollcalendar, not served): a scrolling list
 * of month grids from the current month on (12 months), each day a TextView showing its number.
 * Each day's look comes from DateWatcher.getStateForDate (see DateWatcher for the states), asked
 * again on refresh(); a tap on a day calls OnDateClickListener.onCalendarDayClicked.
 */
public class ScrollCalendar extends LinearLayout {
    private static final int MONTHS = 12;
    private final List<TextView> days = new ArrayList<>();
    private OnDateClickListener onDateClickListener;
    private DateWatcher dateWatcher;

    public ScrollCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        ScrollView scroll = new ScrollView(context);
        LinearLayout months = new LinearLayout(context);
        months.setOrientation(VERTICAL);
        scroll.addView(months);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < MONTHS; i++) {
            addMonth(months, month.get(Calendar.YEAR), month.get(Calendar.MONTH));
            month.add(Calendar.MONTH, 1);
        }
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        onDateClickListener = listener;
    }

    public void setDateWatcher(DateWatcher watcher) {
        dateWatcher = watcher;
        post(this::refresh); // asked when the days are next drawn, as a list would bind them
    }

    /** Asks the watcher again for every day's state and redraws the days. */
    public void refresh() {
        for (TextView day : days) {
            int[] ymd = (int[]) day.getTag();
            style(day, dateWatcher != null ? dateWatcher.getStateForDate(ymd[0], ymd[1], ymd[2]) : 0);
        }
    }

    private void addMonth(LinearLayout parent, int year, int month) {
        Context context = getContext();
        TextView title = new TextView(context);
        title.setText(new DateFormatSymbols().getMonths()[month] + " " + year);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        title.setPadding(dp(16), dp(12), dp(16), dp(8));
        parent.addView(title);

        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, 1);
        int firstColumn = (c.get(Calendar.DAY_OF_WEEK) - c.getFirstDayOfWeek() + 7) % 7;
        int length = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = null;
        for (int cell = 0; cell < firstColumn + length || cell % 7 != 0; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(context);
                parent.addView(week);
            }
            TextView day = new TextView(context);
            day.setGravity(Gravity.CENTER);
            day.setPadding(0, dp(10), 0, dp(10));
            int number = cell - firstColumn + 1;
            if (number >= 1 && number <= length) {
                day.setText(String.valueOf(number));
                final int[] ymd = {year, month, number};
                day.setTag(ymd);
                day.setOnClickListener(v -> {
                    if (onDateClickListener != null) onDateClickListener.onCalendarDayClicked(ymd[0], ymd[1], ymd[2]);
                });
                days.add(day);
                style(day, 0);
            }
            week.addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void style(TextView day, int state) {
        int background = Color.TRANSPARENT;
        int text = Color.BLACK;
        switch (state) {
            case 1: text = Color.rgb(158, 158, 158); break;                         // past
            case 2: text = Color.rgb(21, 101, 192); break;                          // today
            case 3: background = Color.rgb(189, 189, 189); text = Color.rgb(66, 66, 66); break; // unavailable
            case 4: background = Color.rgb(200, 230, 201); break;                   // in range
            case 5:
            case 6: background = Color.rgb(46, 125, 50); text = Color.WHITE; break; // range start / end
            case 7: background = Color.rgb(21, 101, 192); text = Color.WHITE; break; // selected
            default: break;
        }
        day.setBackgroundColor(background);
        day.setTextColor(text);
        day.setTypeface(state == 2 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        day.setPaintFlags(state == 3 ? day.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                : day.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
