package id.co.dalrania.www.rentalio.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import id.co.dalrania.www.rentalio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Dialog for choosing the pickup and return days of a rental. The "KEY" argument names the screen
 * that opened it; without arguments it serves the plane screen. "AwalTanggal" and "AkhirTanggal"
 * (text starting with dd-MM-yyyy) reopen it on an earlier choice.
 * On confirm the home form gets PICKUP_DATE, RETURN_DATE and TOTAL_DAYS through its target
 * fragment. Every other screen gets the days written into its date texts as dd-MM-yyyy (the plane
 * screen into its departure and return texts and dateGo1/dateGo2), its totalDays set and its date
 * warning cleared, and the time picker then opens with the same KEY.
 * The return day must come after the pickup day, and on the direct screens no day of the range
 * may be one of the vehicle's unavailable days.
 */
public class CalendarFragment extends DialogFragment {
    private static final String PLANE = "BookingCriteriaDirectPlane";
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("dd-MM-yyyy");
    private DatePicker dpPickup, dpReturn;
    private TextView tvError;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_booking_calendar, container, false);
        dpPickup = view.findViewById(R.id.calendar_fragment_dp_pickup);
        dpReturn = view.findViewById(R.id.calendar_fragment_dp_return);
        tvError = view.findViewById(R.id.calendar_fragment_tv_error);

        Calendar today = startOfDay(Calendar.getInstance());
        dpPickup.setMinDate(today.getTimeInMillis());
        dpReturn.setMinDate(today.getTimeInMillis());
        Calendar pickup = (Calendar) today.clone();
        Calendar back = (Calendar) today.clone();
        back.add(Calendar.DATE, 1);
        Bundle args = getArguments();
        if (args != null) {
            parseDay(args.getString("AwalTanggal"), pickup);
            parseDay(args.getString("AkhirTanggal"), back);
        }
        setDay(dpPickup, pickup);
        setDay(dpReturn, back);

        view.findViewById(R.id.calendar_fragment_btn_confirm).setOnClickListener(v -> confirm());
        return view;
    }

    private void confirm() {
        Calendar pickup = dayOf(dpPickup);
        Calendar back = dayOf(dpReturn);
        if (!back.after(pickup)) {
            showError(R.string.bk_calendar_wrong_order);
            return;
        }
        List<Long> unavailable = unavailableDays();
        Calendar day = (Calendar) pickup.clone();
        while (!day.after(back)) {
            if (unavailable.contains(day.getTimeInMillis())) {
                showError(R.string.bk_calendar_unavailable);
                return;
            }
            day.add(Calendar.DATE, 1);
        }
        int totalDays = 0;
        for (day = (Calendar) pickup.clone(); day.before(back); day.add(Calendar.DATE, 1)) {
            totalDays++;
        }
        String pickupDate = dayFormat.format(pickup.getTime());
        String returnDate = dayFormat.format(back.getTime());

        Bundle args = getArguments();
        String key = args != null ? args.getString("KEY", PLANE) : PLANE;
        Activity activity = getActivity();
        switch (key) {
            case "BookingCriteriaHome": {
                Intent intent = new Intent();
                intent.putExtra("PICKUP_DATE", pickupDate);
                intent.putExtra("RETURN_DATE", returnDate);
                intent.putExtra("TOTAL_DAYS", totalDays);
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
                dismiss();
                return;
            }
            case "BookingCriteriaGeneral": {
                BookingCriteriaGeneral screen = (BookingCriteriaGeneral) activity;
                showDays(screen.tvBookingGeneralPickupDate, screen.txtBookingGeneralReturnDate, pickupDate, returnDate);
                screen.totalDays = totalDays;
                screen.disabledWarning(1);
                break;
            }
            case "BookingCriteriaGeneralAdventure": {
                BookingCriteriaGeneralAdventure screen = (BookingCriteriaGeneralAdventure) activity;
                showDays(screen.tvBookingGeneralPickupDate, screen.txtBookingGeneralReturnDate, pickupDate, returnDate);
                screen.totalDays = totalDays;
                screen.disabledWarning(1);
                break;
            }
            case "BookingCriteriaDirect": {
                BookingCriteriaDirect screen = (BookingCriteriaDirect) activity;
                showDays(screen.tvBookingDirectPickupDate, screen.tvBookingDirectReturnDate, pickupDate, returnDate);
                screen.totalDays = totalDays;
                screen.disabledWarning(1);
                break;
            }
            case "BookingCriteriaDirectAdventure": {
                BookingCriteriaDirectAdventure screen = (BookingCriteriaDirectAdventure) activity;
                showDays(screen.tvBookingDirectPickupDate, screen.tvBookingDirectReturnDate, pickupDate, returnDate);
                screen.totalDays = totalDays;
                screen.disabledWarning(1);
                break;
            }
            default: {
                BookingCriteriaDirectPlane screen = (BookingCriteriaDirectPlane) activity;
                screen.dateFromDirect.setText(pickupDate);
                screen.dateGoDirect.setText(returnDate);
                BookingCriteriaDirectPlane.dateGo1 = pickupDate;
                BookingCriteriaDirectPlane.dateGo2 = returnDate;
                BookingCriteriaDirectPlane.statusCalendar = true;
                screen.totalDays = totalDays;
                key = PLANE;
            }
        }
        // The time picker reads the pickup day back from the screen and appends the time.
        PickerWaktuFragment picker = new PickerWaktuFragment();
        Bundle pickerArgs = new Bundle();
        pickerArgs.putString("KEY", key);
        picker.setArguments(pickerArgs);
        picker.show(getParentFragmentManager(), "sPickerWaktuFragment");
        dismiss();
    }

    private void showDays(TextView pickupView, TextView returnView, String pickupDate, String returnDate) {
        pickupView.setText(pickupDate);
        pickupView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        returnView.setText(returnDate);
    }

    /**
     * The direct screens keep the vehicle's unavailable and already booked days, each as the
     * millisecond of its local midnight.
     */
    private List<Long> unavailableDays() {
        Activity activity = getActivity();
        if (activity instanceof BookingCriteriaDirect) {
            return ((BookingCriteriaDirect) activity).listDateBooking;
        }
        if (activity instanceof BookingCriteriaDirectAdventure) {
            return ((BookingCriteriaDirectAdventure) activity).listDateBooking;
        }
        return new ArrayList<>();
    }

    private void showError(int message) {
        tvError.setText(message);
        tvError.setVisibility(View.VISIBLE);
    }

    private void parseDay(String text, Calendar into) {
        if (text == null || text.length() < 10) return;
        try {
            into.setTime(dayFormat.parse(text.substring(0, 10)));
        } catch (ParseException ignored) {
            // A warning text in the date field keeps the default day.
        }
    }

    private static Calendar startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private static void setDay(DatePicker picker, Calendar day) {
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    private static Calendar dayOf(DatePicker picker) {
        Calendar day = startOfDay(Calendar.getInstance());
        day.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return day;
    }
}
