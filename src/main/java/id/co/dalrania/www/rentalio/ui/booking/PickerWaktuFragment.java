/*
 * Shows a full-screen dialog where the user picks a time of day on two wheels, one for hours and
 * one for minutes in steps of ten, and writes that time back to the screen that opened it. The
 * "KEY" argument names the host. It decides where the start date is read from and where the result
 * is written on confirm. The hour and minute lists depend on whether that start date is later than
 * today. For the two adventure hosts, the lists are fixed and the wheels are locked. The fields
 * hours and minutes are shared by the wheel listeners and the confirm handler, so the confirm
 * handler sends whatever was last selected.
 */
package id.co.dalrania.www.rentalio.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PickerWaktuFragment extends DialogFragment {
    /**
     * Log tag, used only for the current-time debug line.
     */
    private static final String TAG = PickerWaktuFragment.class.getSimpleName();
    @BindView(R.id.wv_hours_picker_waktu)
    WheelView wvHoursPickerWaktu;
    @BindView(R.id.wv_minutes_picker_waktu)
    WheelView wvMinutesPickerWaktu;
    @BindView(R.id.btn_confirm)
    Button confirmBtn;
    /**
     * list holds the hour strings and list2 the minute strings; the wheels show these lists and
     * the listeners index into them by position, so they must be rebuilt and passed to setData
     * together.
     */
    List<String> list, list2;
    /**
     * tesJam and tesMenit hold the current hour and minute as text; they bound the choices when
     * the start date is today.
     */
    String hours, minutes, dateNow, dateChooseStart, tesJam, tesMenit;
    Date dateFormatNow = null, dateFormatChooseStart = null;
    /**
     * Set only for the two adventure keys; it switches to the fixed 07..23 hour list and locks
     * both wheels.
     */
    private boolean checkAdventure;

    public PickerWaktuFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_picker_waktu, container, false);
        ButterKnife.bind(this, view);
        initialiseTimeWheel();
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        // Consume the back key so the picker cannot be dismissed without confirming
        view.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down event of back is consumed; every other key and action returns
                // false, so it is handled as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            return true;
                    }
                }
                return false;
            }
        });
        return view;
    }

    @Override
    public int getTheme() {
        // Gives the dialog the full-screen style instead of the default floating window.
        return R.style.FullScreenDialog;
    }

    public void initialiseTimeWheel() {
        WheelView wheelViewHours = wvHoursPickerWaktu;
        WheelView wheelViewMinutes = wvMinutesPickerWaktu;

        list = new ArrayList<>();
        list2 = new ArrayList<>();
        // "HH:m" pads the hour but not the minute, so at 10:05 this yields "10:5" and tesMenit
        // becomes "5"; the fixed substring(0, 2) for the hour relies on that padding.
        SimpleDateFormat df = new SimpleDateFormat("HH:m");
        String waktuSekarang = df.format(new Date());
        tesJam = waktuSekarang.substring(0, 2);
        tesMenit = waktuSekarang.substring(3, waktuSekarang.length());
        Log.d(TAG, "waktuSekarang: " + tesJam + "-" + tesMenit);

        SimpleDateFormat df2 = new SimpleDateFormat("dd-MM-yyyy");

        if(getArguments() != null) {
            // The key picks the host; each activity branch casts getActivity() to that class, so
            // the dialog must be shown from the matching activity. The home key instead reads the
            // date from the arguments.
            switch (getArguments().getString("KEY","")) {
                case "BookingCriteriaDirect" : dateChooseStart = ((BookingCriteriaDirect) getActivity()).tvBookingDirectPickupDate.getText().toString();
                    break;
                case "BookingCriteriaGeneral" : dateChooseStart = ((BookingCriteriaGeneral) getActivity()).tvBookingGeneralPickupDate.getText().toString();
                    break;
                case "BookingCriteriaHome" : dateChooseStart = getArguments().getString("AwalTanggal","");
                    break;
                case "BookingCriteriaDirectPlane" : dateChooseStart = ((BookingCriteriaDirectPlane) getActivity()).dateFromDirect.getText().toString();
                    break;
                case "BookingCriteriaGeneralAdventure" : dateChooseStart = ((BookingCriteriaGeneralAdventure) getActivity()).tvBookingGeneralPickupDate.getText().toString();
                    checkAdventure = true;
                    break;
                case "BookingCriteriaDirectAdventure" : dateChooseStart = ((BookingCriteriaDirectAdventure) getActivity()).tvBookingDirectPickupDate.getText().toString();
                    checkAdventure = true;
                    break;
            }
        } else {
            dismiss();
        }
        // Formatting today as a date and parsing it back drops the time of day, so the comparisons
        // below are made per calendar day.
        dateNow = df2.format(new Date());
        try {
            dateFormatNow = df2.parse(dateNow);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            dateFormatChooseStart = df2.parse(dateChooseStart);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        if (!checkAdventure) {
            // Any strictly later day gets the full range, 07..21 for hours and 00..50 for minutes.
            if (dateFormatChooseStart.after(dateFormatNow)) {
                for (int i = 7; i <= 21; i++) {
                    list.add(String.valueOf(tambahNol(i)));
                }

                for (int i = 0; i <= 50; i += 10) {
                    list2.add(String.valueOf(tambahNol(i)));
                }
            } else {
                // For today, hours start two after the current hour and stay within 07..21, so at
                // 10:xx the list is 12..21. From 20:00 on, the current-hour bound no longer
                // applies and 07..21 is offered.
                for (int i = 1; i <= 24; i++) {
                    if (i >= Integer.parseInt(tesJam)+2&&Integer.parseInt(tesJam)<22) {
                        if (i > 6 && i < 22) {
                            list.add(String.valueOf(tambahNol(i)));
                        }
                    } else if (Integer.parseInt(tesJam)>19&&(i > 6 && i < 22)) {
                        list.add(String.valueOf(tambahNol(i)));
                    }
                }
                for (int i = 0; i <= 50; i += 10) {
                    // Only minutes strictly past the current minute are kept, e.g. at 10:35 the
                    // list is 40, 50 and at 10:00 it is 10..50. From minute 50 on no slot is
                    // later, so the else branch still offers "50" and the list is never empty.
                    if (i > Integer.parseInt(tesMenit)) {
                        list2.add(String.valueOf(tambahNol(i)));
                    } else if (Integer.parseInt(tesMenit) >= 50 && i == 50) {
                        list2.add(String.valueOf(50));
                    }
                }
            }
        } else {
            // Adventure hosts get 07..23 no matter which day was chosen: 17 hour entries and
            // 00..50 for minutes.
            for (int i = 7; i <= 23; i++) {
                list.add(String.valueOf(tambahNol(i)));
            }

            for (int i = 0; i <= 50; i += 10) {
                list2.add(String.valueOf(tambahNol(i)));
            }
        }


        wheelViewHours.setData(list);
        wheelViewMinutes.setData(list2);

        wheelViewHours.setShowDivider(true);
        wheelViewMinutes.setShowDivider(true);

        wheelViewHours.setDividerColor(getResources().getColor(R.color.colorPrimary));
        wheelViewMinutes.setDividerColor(getResources().getColor(R.color.colorPrimary));

        wheelViewHours.setTextSize(30, true);
        wheelViewMinutes.setTextSize(30, true);

        wheelViewHours.setCurvedRefractRatio(.7f);
        wheelViewMinutes.setCurvedRefractRatio(.7f);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wheelViewHours.setNestedScrollingEnabled(true);
            wheelViewMinutes.setNestedScrollingEnabled(true);
        }

        if (checkAdventure) {
            try {
                // Position 16 of 07..23 is "23" and position 3 of 00..50 is "30", so an adventure
                // booking is fixed at 23:30 and both wheels are then disabled.
                wheelViewHours.setSelectedItemPosition(16);
                wheelViewMinutes.setSelectedItemPosition(3);
                wheelViewHours.setEnabled(false);
                wheelViewHours.setFocusable(false);
                wheelViewMinutes.setEnabled(false);
                wheelViewMinutes.setFocusable(false);
            } catch (Exception ignored) {
            }
        }

        // These are seeded from the initial selection so that confirming without scrolling still
        // has values to use.
        hours = list.get(wheelViewHours.getSelectedItemPosition());
        minutes = list2.get(wheelViewMinutes.getSelectedItemPosition());
        wheelViewHours.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScroll(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                // A new hour rebuilds the minute list, because only the earliest hour of today is
                // limited by the current minute.
                hours = list.get(position);
                list2.clear();
                if (dateFormatChooseStart.after(dateFormatNow)) {
                    list.clear();
                    for (int i = 7; i <= 21; i++) {
                        list.add(String.valueOf(tambahNol(i)));
                    }

                    for (int i = 0; i <= 50; i += 10) {
                        list2.add(String.valueOf(tambahNol(i)));
                    }
                } else {
                    // list.get(0) is the earliest hour offered. At 10:35 the hours are 12..21, so
                    // picking 12 gives minutes 40, 50 and picking 13 gives 00..50.
                    if (Integer.parseInt(hours) > Integer.parseInt(list.get(0))) {
                        for (int i = 0; i <= 50; i += 10) {
                            list2.add(String.valueOf(tambahNol(i)));
                        }
                    } else {
                        for (int i = 0; i <= 50; i += 10) {
                            if (i > Integer.parseInt(tesMenit)) {
                                list2.add(String.valueOf(tambahNol(i)));
                            } else if (Integer.parseInt(tesMenit) >= 50 && i == 50) {
                                list2.add(String.valueOf(50));
                            }
                        }
                    }

                }
                wheelViewHours.setData(list);
                wheelViewMinutes.setData(list2);
                // The minute list was just replaced, so the stored minute is read again at the
                // wheel's current position.
                minutes = list2.get(wheelViewMinutes.getSelectedItemPosition());
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

        });

        wheelViewMinutes.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScroll(int offset) {

            }

            @Override
            public void onWheelSelected(int position) {
                // Store the chosen minute so the confirm handler can read it.
                minutes = list2.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }
        });

        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == confirmBtn) {
                    // Builds text such as "13:30"; the "HH:m" parser also accepts two-digit
                    // minutes.
                    String waktu = String.valueOf(hours + ":" + minutes);
                    SimpleDateFormat sdtf = new SimpleDateFormat("HH:m");
                    Date date2 = null;
                    try {
                        date2 = sdtf.parse(waktu);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    String waktuKeluar;
                    Bundle args = getArguments();
                    // "K:mm a" gives a 0..11 hour with the default locale's AM/PM marker, e.g.
                    // 13:30 becomes "1:30 PM" and 12:00 becomes "0:00 PM".
                    SimpleDateFormat toamPm = new SimpleDateFormat("K:mm a");
                    if (args != null) {
                        switch (args.getString("KEY","")) {
                            // The home flow gets its result through the target fragment's
                            // onActivityResult. The dates and day count are passed through from
                            // the arguments, and the same time is used for pickup and return.
                            case "BookingCriteriaHome" :
                                String dateBuatnya1 = args.getString("AwalTanggal","");
                                String dateBuatnya2 = args.getString("AkhirTanggal","");
                                int totalDays = args.getInt("TotalDays",0);
                                Intent i = new Intent();
                                i.putExtra("PICKUP_DATE", dateBuatnya1);
                                i.putExtra("RETURN_DATE", dateBuatnya2);
                                i.putExtra("TOTAL_DAYS", totalDays);
                                i.putExtra("PICKUP_TIME", toamPm.format(date2));

                                i.putExtra("RETURN_TIME", toamPm.format(date2));
                                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, i);
                                break;
                            // The activity hosts get no result object; the time is appended as " -
                            // time" to the date text views that already hold pickup and return
                            // dates.
                            case "BookingCriteriaDirect" :
                                String dateBuatnya3 = ((BookingCriteriaDirect) getActivity()).tvBookingDirectPickupDate.getText().toString();
                                String dateBuatnya4 = ((BookingCriteriaDirect) getActivity()).tvBookingDirectReturnDate.getText().toString();
                                ((BookingCriteriaDirect) getActivity()).tvBookingDirectPickupDate.setText(dateBuatnya3 + " - " +toamPm.format(date2));
                                ((BookingCriteriaDirect) getActivity()).tvBookingDirectReturnDate.setText(dateBuatnya4 + " - " +toamPm.format(date2));
                                break;
                            case "BookingCriteriaDirectPlane" :
                                String dateBuatnya5 = ((BookingCriteriaDirectPlane) getActivity()).tvBookingDirectDateFrom.getText().toString();
                                String dateBuatnya6 = ((BookingCriteriaDirectPlane) getActivity()).tvBookingDirectDateTo.getText().toString();
                                ((BookingCriteriaDirectPlane) getActivity()).tvBookingDirectDateFrom.setText(dateBuatnya5 + " - " +toamPm.format(date2));
                                ((BookingCriteriaDirectPlane) getActivity()).tvBookingDirectDateTo.setText(dateBuatnya6 + " - " +toamPm.format(date2));
                                break;
                            case "BookingCriteriaGeneral" :
                                String dateBuatnya7 = ((BookingCriteriaGeneral) getActivity()).tvBookingGeneralPickupDate.getText().toString();
                                String dateBuatnya8 = ((BookingCriteriaGeneral) getActivity()).txtBookingGeneralReturnDate.getText().toString();
                                ((BookingCriteriaGeneral) getActivity()).tvBookingGeneralPickupDate.setText(dateBuatnya7 + " - " +toamPm.format(date2));
                                ((BookingCriteriaGeneral) getActivity()).txtBookingGeneralReturnDate.setText(dateBuatnya8 + " - " +toamPm.format(date2));
                                break;
                            case "BookingCriteriaDirectAdventure" :
                                BookingCriteriaDirectAdventure purpose = ((BookingCriteriaDirectAdventure) getActivity());
                                String dateBuatnya9= purpose.tvBookingDirectPickupDate.getText().toString();
                                String dateBuatnya10 = purpose.tvBookingDirectReturnDate.getText().toString();
                                waktuKeluar = toamPm.format(date2);
                                purpose.tvBookingDirectPickupDate.setText(dateBuatnya9 + " - " +toamPm.format(date2));
                                // Cutting the last two characters drops the AM/PM marker and puts
                                // "AM" in its place, so with 23:30 the pickup shows "11:30 PM" and
                                // the return shows "11:30 AM".
                                purpose.tvBookingDirectReturnDate.setText(dateBuatnya10 + " - " +waktuKeluar.substring(0,waktuKeluar.length()-2)+ "AM");
                                break;
                            case "BookingCriteriaGeneralAdventure" :
                                BookingCriteriaGeneralAdventure purpose2 = ((BookingCriteriaGeneralAdventure) getActivity());
                                String dateBuatnya11 = purpose2.tvBookingGeneralPickupDate.getText().toString();
                                String dateBuatnya12 = purpose2.txtBookingGeneralReturnDate.getText().toString();
                                waktuKeluar = toamPm.format(date2);
                                purpose2.tvBookingGeneralPickupDate.setText(dateBuatnya11 + " - " +toamPm.format(date2));
                                purpose2.txtBookingGeneralReturnDate.setText(dateBuatnya12 + " - " +waktuKeluar.substring(0,waktuKeluar.length()-2)+ "AM");
                                break;

                        }
                    }
                    // Confirm is the only way out, since back is consumed, so the dialog closes
                    // here after any key.
                    dismiss();
                }
            }
        });
    }

    /**
     * Pads a number to two digits, 7 to "07" and 21 to "21", so hour and minute strings match the
     * "HH" format when joined and parsed.
     */
    public static String tambahNol(int jumlah) {
        String val;
        if (jumlah < 10)
            val = "0" + jumlah;
        else val = String.valueOf(jumlah);
        return val;
    }
}
