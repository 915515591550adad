/*
 * Inflates a date picker; on confirm it formats the picked day, writes it into one of two text
 * fields of the hosting PassengerDetail screen, and closes the dialog.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import id.co.dalrania.www.rentalio.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Date dialog of PassengerDetail. The "DATE_PASSENGER" argument says which field gets the chosen
 * day as dd-MM-yyyy: "BIRTHDAY_PASSENGER" the birth date, "EXPIRE_PASSPORT" the passport expiry.
 */
public class DialogCalendarFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_calendar, container, false);
        final DatePicker dpDate = view.findViewById(R.id.dialog_calendar_dp_date);
        view.findViewById(R.id.dialog_calendar_btn_confirm).setOnClickListener(v -> {
            Calendar day = Calendar.getInstance();
            // set() replaces only the year, month and day, so the time of day stays at the current
            // moment, which the pattern drops. DatePicker and Calendar both count months from 0,
            // so the month passes through unchanged.
            day.set(dpDate.getYear(), dpDate.getMonth(), dpDate.getDayOfMonth());
            String date = new SimpleDateFormat("dd-MM-yyyy").format(day.getTime());
            // The cast assumes the host activity is PassengerDetail; any other host throws
            // ClassCastException on confirm.
            PassengerDetail screen = (PassengerDetail) getActivity();
            // Missing arguments or a missing key give "", which matches neither branch, so the
            // dialog closes without writing anything.
            String field = getArguments() != null ? getArguments().getString("DATE_PASSENGER", "") : "";
            if (field.equals("BIRTHDAY_PASSENGER")) {
                screen.txtbirthdayPassengerDetail.setText(date);
            } else if (field.equals("EXPIRE_PASSPORT")) {
                screen.txtExpiryPassenger.setText(date);
            }
            dismiss();
        });
        return view;
    }
}
