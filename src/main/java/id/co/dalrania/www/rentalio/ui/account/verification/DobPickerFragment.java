/*
 * Shows a full-screen dialog with three wheels for the day, month and year of a birth date, and
 * writes the chosen date back into the activity that opened it. onCreateView inflates the layout
 * and binds the views, then fills and wires the wheels. Each wheel's selection listener keeps its
 * matching string field current. On submit those strings are fitted to the month length,
 * zero-padded and joined as year-month-day, then handed to the activity named by the LAYOUT
 * argument before the dialog closes.
 */
package id.co.dalrania.www.rentalio.ui.account.verification;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zyyoona7.wheel.WheelView;

import id.co.dalrania.www.rentalio.R;
import id.co.dalrania.www.rentalio.ui.account.ViewAccount;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DobPickerFragment extends DialogFragment {


    @BindView(R.id.wheel_birthdate_picker_day)
    WheelView wheelBirthdatePickerDay;
    @BindView(R.id.wheel_birthdate_picker_mounth)
    WheelView wheelBirthdatePickerMounth;
    @BindView(R.id.wheel_birthdate_picker_year)
    WheelView wheelBirthdatePickerYear;
    @BindView(R.id.btn_cancel_picker_birthdate)
    Button btnCancelPickerBirthdate;
    @BindView(R.id.btn_submit_picker_birthdate)
    Button btnSubmitPickerBirthdate;

    /**
     * Current selections as unpadded decimal strings, such as "7". Submit pads them in place.
     */
    private String days, mounths, years;
    /**
     * Wheel contents. Listeners map a wheel position straight to an entry, so each list must stay
     * in the order it was given to its wheel.
     */
    List<String> listD, listM, listY;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dob_picker, container, false);
        ButterKnife.bind(this, view);

        thisWheelView();

        return view;
    }

    /**
     * Both buttons land here and are told apart by view id.
     */
    @OnClick({R.id.btn_cancel_picker_birthdate, R.id.btn_submit_picker_birthdate})
    public void onBtnSubmitPickerBirthdateClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel_picker_birthdate:
                dismiss();
                break;
            case R.id.btn_submit_picker_birthdate:
                // With no arguments nothing is written back, but the dialog still closes.
                Bundle args = getArguments();
                if (args != null) {
                    // A missing or unknown LAYOUT falls through both branches below, so the dialog
                    // just closes.
                    String layout = args.getString("LAYOUT", "");

                    // The day list always has 31 entries, so the day is capped to the length of
                    // the chosen month in the chosen year.
                    Calendar chosen = Calendar.getInstance();
                    // clear() drops the current date and time so only year, month and day 1 are
                    // set. Calendar months start at 0, hence the minus one. Example: day 31, month
                    // 2, year 2024 gives 2024-02-01, a maximum of 29, so days becomes "29".
                    chosen.clear();
                    chosen.set(Integer.parseInt(years), Integer.parseInt(mounths) - 1, 1);
                    int maxDay = chosen.getActualMaximum(Calendar.DAY_OF_MONTH);
                    if (Integer.parseInt(days) > maxDay) {
                        days = Integer.toString(maxDay);
                    }
                    // Pads to two digits so the result reads like 2024-02-09 rather than 2024-2-9.
                    if (Integer.parseInt(mounths) < 10) {
                        mounths = "0" + mounths;
                    }
                    if (Integer.parseInt(days) < 10) {
                        days = "0" + days;
                    }
                    // The pattern has no regex metacharacters, so this holds only when the whole
                    // string equals it. The host activity must be
                    // AccountVerificationDocumentDataActivity or the cast fails. The date goes
                    // into its birth-date field, recoloured to the hint grey, and any earlier
                    // validation error there is cleared.
                    if (layout.matches("ACCDOCVERIF")) {
                        AccountVerificationDocumentDataActivity accountVerificationDocumentDataActivity = (AccountVerificationDocumentDataActivity) getActivity();
                        accountVerificationDocumentDataActivity.tvAccVerificationDocDataBirthDate.setText(years + "-" + mounths + "-" + days);
                        accountVerificationDocumentDataActivity.tvAccVerificationDocDataBirthDate.setTextColor(getActivity().getResources().getColor(R.color.colorGreyHint));
                        accountVerificationDocumentDataActivity.tvAccVerificationDocDataBirthDate.setError(null);
                    } else if (layout.matches("CUSTEDITACC")) {
                        // In this mode the host must be ViewAccount, which takes the formatted
                        // date through setDob.
                        ViewAccount viewAccount = (ViewAccount) getActivity();
                        viewAccount.setDob(years + "-" + mounths + "-" + days);
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * Builds the three lists, styles the wheels identically, and seeds and tracks the selected
     * values.
     */
    private void thisWheelView() {
        WheelView wheelBirthdatePickerD = wheelBirthdatePickerDay;
        WheelView wheelBirthdatePickerM = wheelBirthdatePickerMounth;
        WheelView wheelBirthdatePickerY = wheelBirthdatePickerYear;
        listD = new ArrayList<>();
        listM = new ArrayList<>();
        listY = new ArrayList<>();

        // Only the four-digit year is read from the calendar, so setting the day, month and time
        // fields does not change the result.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        int current;
        int b;
        current = Integer.parseInt(String.valueOf(formatter.format(calendar.getTimeInMillis())));
        // Years from the current one down to 1931
        for (b = current; b > 1930; b--) {
            listY.add(Integer.toString(b));
        }
        // The day list always holds 1 to 31 whatever month is chosen; submit trims impossible
        // days.
        for (b = 1; b <= 12; b++) {
            listM.add(Integer.toString(b));
        }
        for (b = 1; b <= 31; b++) {
            listD.add(Integer.toString(b));
        }
        wheelBirthdatePickerD.setData(listD);
        wheelBirthdatePickerM.setData(listM);
        wheelBirthdatePickerY.setData(listY);
        wheelBirthdatePickerD.setShowDivider(true);
        wheelBirthdatePickerM.setShowDivider(true);
        wheelBirthdatePickerY.setShowDivider(true);
        wheelBirthdatePickerD.setDividerColor(getResources().getColor(R.color.colorPrimary));
        wheelBirthdatePickerM.setDividerColor(getResources().getColor(R.color.colorPrimary));
        wheelBirthdatePickerY.setDividerColor(getResources().getColor(R.color.colorPrimary));

        wheelBirthdatePickerD.setTextSize(30, true);
        wheelBirthdatePickerM.setTextSize(30, true);
        wheelBirthdatePickerY.setTextSize(30, true);
        wheelBirthdatePickerD.setCurvedRefractRatio((float) 0.7);
        wheelBirthdatePickerM.setCurvedRefractRatio((float) 0.7);
        wheelBirthdatePickerY.setCurvedRefractRatio((float) 0.7);
        // setNestedScrollingEnabled exists on View only from API 21, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wheelBirthdatePickerD.setNestedScrollingEnabled(true);
            wheelBirthdatePickerM.setNestedScrollingEnabled(true);
            wheelBirthdatePickerY.setNestedScrollingEnabled(true);
        }

        // Seeded from the positions the wheels show now, so submitting without scrolling still has
        // a value for each field.
        days = listD.get(wheelBirthdatePickerD.getSelectedItemPosition());
        mounths = listM.get(wheelBirthdatePickerM.getSelectedItemPosition());
        years = listY.get(wheelBirthdatePickerY.getSelectedItemPosition());

        wheelBirthdatePickerD.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

            @Override
            public void onWheelSelected(int position) {
                // Of the four callbacks, only the settled selection updates state; the scroll and
                // item-change callbacks are left empty.
                days = listD.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });

        wheelBirthdatePickerM.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

            @Override
            public void onWheelSelected(int position) {
                // The month is kept as "1" to "12" here; the minus one for Calendar happens at
                // submit.
                mounths = listM.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });

        wheelBirthdatePickerY.setOnWheelChangedListener(new WheelView.OnWheelChangedListener() {
            @Override
            public void onWheelScroll(int scrollOffsetY) {

            }

            @Override
            public void onWheelItemChanged(int oldPosition, int newPosition) {

            }

            @Override
            public void onWheelSelected(int position) {
                // The year list runs newest first, so position 0 is the current year.
                years = listY.get(position);
            }

            @Override
            public void onWheelScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Applies the FullScreenDialog style so the picker fills the screen instead of showing as a
     * small dialog.
     */
    @Override
    public int getTheme() {
        return R.style.FullScreenDialog;
    }
}
